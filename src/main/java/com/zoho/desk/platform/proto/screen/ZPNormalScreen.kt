/*
 * Holds a normal screen as an immutable proto3 message with a layout, an initial method id,
 * actions, named methods, screen variables, their defaults and screen configuration. Encoding and
 * decoding go through the companion ZPNormalScreenAdapter, which the Message base class receives.
 * The field set matches the drawer screen minus property, paths and startDestination, so
 * defaultScreenVariable is tag 6 and screenConfiguration tag 7 here. Because the tags differ, the
 * bytes of one screen type do not decode as the other. Any change goes through copy, which builds
 * a new instance through the constructor.
 */
package com.zoho.desk.platform.proto.screen

import proto.adapter.ZPNormalScreenAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import com.zoho.desk.platform.proto.businessLogic.ZPMethod
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPResourceData
import com.zoho.desk.platform.proto.ui.ZPLayout
import okio.ByteString

/**
 * Represents a normal screen in the Platform.
 */
class ZPNormalScreen(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.ui.ZPLayout#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val layout: ZPLayout? = null,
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
    defaultScreenVariable: Map<String, ZPInputParam> = emptyMap(),
    @field:WireField(
        tag = 7,
        adapter = "com.zoho.desk.platform.proto.screen.ZPScreenConfig#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
    )
    val screenConfiguration: ZPScreenConfig? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPNormalScreen, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 3,
        adapter = "com.zoho.desk.platform.proto.screen.ZPScreenAction#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 2,
    )
    /**
     * The list is copied through immutableCopyOf under the name "actions", so later changes to the
     * caller's list do not reach this message, and the order stays as given.
     */
    val actions: List<ZPScreenAction> = immutableCopyOf("actions", actions)

    /**
     * Containerizes the respective screen's [ZPMethod].
     */
    @field:WireField(
        tag = 4,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.zoho.desk.platform.proto.businessLogic.ZPMethod#ADAPTER",
        schemaIndex = 3,
    )
    val method: Map<String, ZPMethod> = immutableCopyOf("method", method)

    /**
     * Storage tank that holds data specific to the screen
     */
    @field:WireField(
        tag = 5,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.zoho.desk.platform.proto.type.ZPResourceData#ADAPTER",
        schemaIndex = 4,
    )
    val screenVariable: Map<String, ZPResourceData> = immutableCopyOf("screenVariable", screenVariable)

    /**
     * Holds information about the default values of the Screen Variables
     */
    @field:WireField(
        tag = 6,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        schemaIndex = 5,
    )
    /**
     * Default values are keyed by string, like screenVariable, but the two maps are stored
     * separately, and nothing here requires their keys to match.
     */
    val defaultScreenVariable: Map<String, ZPInputParam> =
        immutableCopyOf("defaultScreenVariable", defaultScreenVariable)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Hidden from Kotlin and typed Nothing, so a call that reaches it throws AssertionError
     * instead of returning a builder.
     */
    public override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPNormalScreen) return false
        // A normal screen decoded with extra unrecognized fields is not equal to one built
        // directly with the same known values.
        if (unknownFields != other.unknownFields) return false
        if (layout != other.layout) return false
        if (initialMethodId != other.initialMethodId) return false
        if (actions != other.actions) return false
        if (method != other.method) return false
        if (screenVariable != other.screenVariable) return false
        if (defaultScreenVariable != other.defaultScreenVariable) return false
        if (screenConfiguration != other.screenConfiguration) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = super.hashCode
        // Zero marks the cached hash as not yet computed, so the combination below runs on the
        // first call and the result is stored for later calls.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Null messages add 0, so a missing layout and a layout whose hash is 0 give the same
            // step; with a running value of 3 and no layout the value becomes 3 * 37 + 0 = 111.
            result = result * 37 + (layout?.hashCode() ?: 0)
            result = result * 37 + initialMethodId.hashCode()
            result = result * 37 + actions.hashCode()
            result = result * 37 + method.hashCode()
            result = result * 37 + screenVariable.hashCode()
            result = result * 37 + defaultScreenVariable.hashCode()
            result = result * 37 + (screenConfiguration?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (layout != null) result += """layout=$layout"""
        // initialMethodId is always printed, so it appears in the text even when unset, while
        // empty maps and lists are skipped.
        result += """initialMethodId=${sanitize(initialMethodId)}"""
        if (actions.isNotEmpty()) result += """actions=$actions"""
        if (method.isNotEmpty()) result += """method=$method"""
        if (screenVariable.isNotEmpty()) result += """screenVariable=$screenVariable"""
        if (defaultScreenVariable.isNotEmpty()) result += """defaultScreenVariable=$defaultScreenVariable"""
        if (screenConfiguration != null) result += """screenConfiguration=$screenConfiguration"""
        return result.joinToString(prefix = "ZPNormalScreen{", separator = ", ", postfix = "}")
    }

    /**
     * Passing a new unknownFields value replaces the preserved unrecognized bytes; leaving it at
     * the default keeps them for re-encoding.
     */
    public fun copy(
        layout: ZPLayout? = this.layout,
        initialMethodId: String = this.initialMethodId,
        actions: List<ZPScreenAction> = this.actions,
        method: Map<String, ZPMethod> = this.method,
        screenVariable: Map<String, ZPResourceData> = this.screenVariable,
        defaultScreenVariable: Map<String, ZPInputParam> = this.defaultScreenVariable,
        screenConfiguration: ZPScreenConfig? = this.screenConfiguration,
        unknownFields: ByteString = this.unknownFields,
    ): ZPNormalScreen = ZPNormalScreen(
        layout = layout,
        initialMethodId = initialMethodId,
        actions = actions,
        method = method,
        screenVariable = screenVariable,
        defaultScreenVariable = defaultScreenVariable,
        screenConfiguration = screenConfiguration,
        unknownFields = unknownFields,
    )

    public companion object {
        // This adapter is constructed when the companion object is first initialized, and
        // @JvmField lets Java code read it as ZPNormalScreen.ADAPTER.
        @JvmField
        public val ADAPTER: ProtoAdapter<ZPNormalScreen> = ZPNormalScreenAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            ZPNormalScreen::class,
            Syntax.PROTO_3,
        )

        // Fixed serial version for Java serialization of this message.
        private const val serialVersionUID: Long = 0L
    }
}
