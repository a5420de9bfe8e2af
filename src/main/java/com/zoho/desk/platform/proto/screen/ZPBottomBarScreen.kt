/*
 * Holds a screen built around a bottom bar as an immutable proto3 message for the Wire runtime. It
 * carries the bar view, the id of a method to run first, screen actions, named methods, screen
 * variables and their defaults, navigation paths, a start destination and screen configuration.
 * Encoding and decoding go through the companion ADAPTER, which the constructor hands to Message
 * together with unknownFields. unknownFields holds bytes this class does not model and counts in
 * equality and hashing. Collection fields are frozen on construction, and copy is the way to
 * derive a changed instance because newBuilder throws.
 */
package com.zoho.desk.platform.proto.screen

import proto.adapter.BottomBarScreenAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import com.zoho.desk.platform.proto.businessLogic.ZPMethod
import com.zoho.desk.platform.proto.navigation.NavigationPath
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPResourceData
import okio.ByteString

/**
 * Parameters follow tag order 1 to 9. Tags 1, 2, 7 and 9 become properties directly, while the
 * collection parameters are plain parameters turned into frozen fields in the body. Under proto3,
 * OMIT_IDENTITY means a value equal to its default, the empty string or null, is left out of the
 * encoding.
 */
class ZPBottomBarScreen(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.screen.ZPBottomBarView#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val bottomBar: ZPBottomBarView? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val initialMethodId: String = "",
    actions: List<ZPScreenAction> = emptyList(),
    method: Map<String, ZPMethod> = emptyMap(),
    screenVariable: Map<String, ZPResourceData> = emptyMap(),
    paths: List<NavigationPath> = emptyList(),
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
    )
    val startDestination: String = "",
    defaultScreenVariable: Map<String, ZPInputParam> = emptyMap(),
    @field:WireField(
        tag = 9,
        adapter = "com.zoho.desk.platform.proto.screen.ZPScreenConfig#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 8,
    )
    val screenConfiguration: ZPScreenConfig? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPBottomBarScreen, Nothing>(ADAPTER, unknownFields) {
    /**
     * Repeated message field, so each action is written as its own entry under tag 3, in list
     * order.
     */
    @field:WireField(
        tag = 3,
        adapter = "com.zoho.desk.platform.proto.screen.ZPScreenAction#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 2,
    )
    /**
     * immutableCopyOf keeps a read-only list, so later edits to a caller's mutable list do not
     * reach this message, and a null element is rejected under the given name.
     */
    public val actions: List<ZPScreenAction> = immutableCopyOf("actions", actions)

    /**
     * Map fields name a keyAdapter for the String key and an adapter for the value, and take no
     * label; each entry is encoded under tag 4.
     */
    @field:WireField(
        tag = 4,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.zoho.desk.platform.proto.businessLogic.ZPMethod#ADAPTER",
        schemaIndex = 3,
    )
    public val method: Map<String, ZPMethod> = immutableCopyOf("method", method)

    @field:WireField(
        tag = 5,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.zoho.desk.platform.proto.type.ZPResourceData#ADAPTER",
        schemaIndex = 4,
    )
    public val screenVariable: Map<String, ZPResourceData> =
        immutableCopyOf("screenVariable", screenVariable)

    @field:WireField(
        tag = 6,
        adapter = "com.zoho.desk.platform.proto.navigation.NavigationPath#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 5,
    )
    public val paths: List<NavigationPath> = immutableCopyOf("paths", paths)

    @field:WireField(
        tag = 8,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        schemaIndex = 7,
    )
    public val defaultScreenVariable: Map<String, ZPInputParam> =
        immutableCopyOf("defaultScreenVariable", defaultScreenVariable)

    /**
     * Every parameter defaults to the current value, so callers name only the fields to change.
     * The new instance runs the collections through immutableCopyOf again and starts with no
     * cached hash.
     */
    public fun copy(
        bottomBar: ZPBottomBarView? = this.bottomBar,
        initialMethodId: String = this.initialMethodId,
        actions: List<ZPScreenAction> = this.actions,
        method: Map<String, ZPMethod> = this.method,
        screenVariable: Map<String, ZPResourceData> = this.screenVariable,
        paths: List<NavigationPath> = this.paths,
        startDestination: String = this.startDestination,
        defaultScreenVariable: Map<String, ZPInputParam> = this.defaultScreenVariable,
        screenConfiguration: ZPScreenConfig? = this.screenConfiguration,
        unknownFields: ByteString = this.unknownFields,
    ): ZPBottomBarScreen =
        ZPBottomBarScreen(
            bottomBar,
            initialMethodId,
            actions,
            method,
            screenVariable,
            paths,
            startDestination,
            defaultScreenVariable,
            screenConfiguration,
            unknownFields
        )

    /**
     * Checks unknownFields first, then each field in tag order. Two messages with the same known
     * fields but different unknown bytes are therefore unequal, and collections compare by
     * content.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPBottomBarScreen) return false
        if (unknownFields != other.unknownFields) return false
        if (bottomBar != other.bottomBar) return false
        if (initialMethodId != other.initialMethodId) return false
        if (actions != other.actions) return false
        if (method != other.method) return false
        if (screenVariable != other.screenVariable) return false
        if (paths != other.paths) return false
        if (startDestination != other.startDestination) return false
        if (defaultScreenVariable != other.defaultScreenVariable) return false
        if (screenConfiguration != other.screenConfiguration) return false
        return true
    }

    /**
     * hashCode is Message's cached slot, where 0 means not yet computed, and each field folds in
     * as result * 37 + h. For example, if unknownFields hashes to u and bottomBar is null, the
     * first two steps give u * 37 + 0 = 37u. A total that itself comes out 0 is recomputed on
     * every call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (bottomBar?.hashCode() ?: 0)
            result = result * 37 + initialMethodId.hashCode()
            result = result * 37 + actions.hashCode()
            result = result * 37 + method.hashCode()
            result = result * 37 + screenVariable.hashCode()
            result = result * 37 + paths.hashCode()
            result = result * 37 + startDestination.hashCode()
            result = result * 37 + defaultScreenVariable.hashCode()
            result = result * 37 + (screenConfiguration?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Collections appear only when non-empty and message fields only when non-null. Both strings
     * always appear, passed through sanitize before the parts are joined.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (bottomBar != null) result += """bottomBar=$bottomBar"""
        result += """initialMethodId=${sanitize(initialMethodId)}"""
        if (actions.isNotEmpty()) result += """actions=$actions"""
        if (method.isNotEmpty()) result += """method=$method"""
        if (screenVariable.isNotEmpty()) result += """screenVariable=$screenVariable"""
        if (paths.isNotEmpty()) result += """paths=$paths"""
        result += """startDestination=${sanitize(startDestination)}"""
        if (defaultScreenVariable.isNotEmpty()) result += """defaultScreenVariable=$defaultScreenVariable"""
        if (screenConfiguration != null) result += """screenConfiguration=$screenConfiguration"""
        return result.joinToString(prefix = "ZPBottomBarScreen{", separator = ", ", postfix = "}")
    }

    /**
     * Always throws AssertionError; build a new value with the constructor or copy instead.
     */
    @Deprecated(message = "Builders are deprecated")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public companion object {
        // JvmField exposes ADAPTER as a static field for Java callers, and the constructor passes
        // it to Message. It is set up for length-delimited proto3 encoding.
        @JvmField
        public val ADAPTER: ProtoAdapter<ZPBottomBarScreen> = BottomBarScreenAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            ZPBottomBarScreen::class,
            Syntax.PROTO_3,
        )

        // Fixed serial version for Message's Java serialization.
        private const val serialVersionUID: Long = 0L
    }
}
