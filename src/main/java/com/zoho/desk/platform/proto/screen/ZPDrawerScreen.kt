/*
 * Holds a drawer screen as an immutable proto3 message: its layout, the method to run first,
 * actions, named methods, screen variables and their defaults, drawer properties, navigation paths
 * with a start destination, and screen configuration. The companion ADAPTER, a
 * DrawerScreenAdapter, is passed to the Message base class and does the encoding and decoding,
 * while each WireField annotation maps a property to its proto tag. Collection arguments are
 * stored through immutableCopyOf, so a changed screen comes from copy, which builds a new
 * instance. Equality and hashing cover all ten fields plus the unrecognized bytes kept in
 * unknownFields.
 */
package com.zoho.desk.platform.proto.screen

import proto.adapter.DrawerScreenAdapter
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
import com.zoho.desk.platform.proto.ui.ZPLayout
import okio.ByteString

/**
 * Represents a Drawer Screen in the Platform.
 */
class ZPDrawerScreen(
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
    @field:WireField(
        tag = 6,
        adapter = "com.zoho.desk.platform.proto.screen.ZPDrawerProperty#ADAPTER",
        declaredName = "property",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    val property_: ZPDrawerProperty? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
    )
    val startDestination: String = "",
    paths: List<NavigationPath> = emptyList(),
    defaultScreenVariable: Map<String, ZPInputParam> = emptyMap(),
    @field:WireField(
        tag = 10,
        adapter = "com.zoho.desk.platform.proto.screen.ZPScreenConfig#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 9,
    )
    val screenConfiguration: ZPScreenConfig? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPDrawerScreen, Nothing>(ADAPTER, unknownFields) {
    // Repeated field 3: the constructor argument goes through immutableCopyOf, whose first
    // argument names the field in any error it raises, and the list keeps the order it was given
    // in.
    @field:WireField(
        tag = 3,
        adapter = "com.zoho.desk.platform.proto.screen.ZPScreenAction#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 2,
    )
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
    // Map fields use a keyAdapter instead of a label, so keys are encoded as proto strings and
    // values with ZPMethod's adapter; as a Kotlin Map, each key appears only once.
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

    // startDestination is a separate string at tag 7, and nothing in this class checks that it
    // names one of these paths.
    @field:WireField(
        tag = 8,
        adapter = "com.zoho.desk.platform.proto.navigation.NavigationPath#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 7,
    )
    val paths: List<NavigationPath> = immutableCopyOf("paths", paths)

    /**
     * Holds information about the default values of the Screen Variables
     */
    @field:WireField(
        tag = 9,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        schemaIndex = 8,
    )
    val defaultScreenVariable: Map<String, ZPInputParam> =
        immutableCopyOf("defaultScreenVariable", defaultScreenVariable)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    // The Nothing builder type and HIDDEN deprecation keep Kotlin callers away from this method,
    // and any call that gets here throws AssertionError; use copy to derive a changed instance.
    public override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPDrawerScreen) return false
        // Unknown fields are compared too, so two drawers with the same known fields but different
        // unrecognized bytes from decoding are not equal.
        if (unknownFields != other.unknownFields) return false
        if (layout != other.layout) return false
        if (initialMethodId != other.initialMethodId) return false
        if (actions != other.actions) return false
        if (method != other.method) return false
        if (screenVariable != other.screenVariable) return false
        if (property_ != other.property_) return false
        if (startDestination != other.startDestination) return false
        if (paths != other.paths) return false
        if (defaultScreenVariable != other.defaultScreenVariable) return false
        if (screenConfiguration != other.screenConfiguration) return false
        return true
    }

    // The value is cached in the base class's hashCode slot, where 0 means not yet computed, so a
    // hash that truly comes out as 0 is recomputed on every call.
    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the next field's hash, or 0
            // for a null message, so field order matters: a running value of 2 and a layout hash
            // of 5 give 2 * 37 + 5 = 79. Int overflow wraps silently.
            result = result * 37 + (layout?.hashCode() ?: 0)
            result = result * 37 + initialMethodId.hashCode()
            result = result * 37 + actions.hashCode()
            result = result * 37 + method.hashCode()
            result = result * 37 + screenVariable.hashCode()
            result = result * 37 + (property_?.hashCode() ?: 0)
            result = result * 37 + startDestination.hashCode()
            result = result * 37 + paths.hashCode()
            result = result * 37 + defaultScreenVariable.hashCode()
            result = result * 37 + (screenConfiguration?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (layout != null) result += """layout=$layout"""
        // String fields are always printed after sanitize, while null messages and empty
        // collections are left out; with initialMethodId "init", startDestination "home" and
        // nothing else set, the result is ZPDrawerScreen{initialMethodId=init,
        // startDestination=home}.
        result += """initialMethodId=${sanitize(initialMethodId)}"""
        if (actions.isNotEmpty()) result += """actions=$actions"""
        if (method.isNotEmpty()) result += """method=$method"""
        if (screenVariable.isNotEmpty()) result += """screenVariable=$screenVariable"""
        if (property_ != null) result += """property_=$property_"""
        result += """startDestination=${sanitize(startDestination)}"""
        if (paths.isNotEmpty()) result += """paths=$paths"""
        if (defaultScreenVariable.isNotEmpty()) result += """defaultScreenVariable=$defaultScreenVariable"""
        if (screenConfiguration != null) result += """screenConfiguration=$screenConfiguration"""
        return result.joinToString(prefix = """ZPDrawerScreen{""", separator = """, """, postfix = """}""")
    }

    // Each argument defaults to this instance's value, so naming one changes only that field; the
    // result goes back through the constructor, so the collections pass through immutableCopyOf
    // again.
    public fun copy(
        layout: ZPLayout? = this.layout,
        initialMethodId: String = this.initialMethodId,
        actions: List<ZPScreenAction> = this.actions,
        method: Map<String, ZPMethod> = this.method,
        screenVariable: Map<String, ZPResourceData> = this.screenVariable,
        property_: ZPDrawerProperty? = this.property_,
        startDestination: String = this.startDestination,
        paths: List<NavigationPath> = this.paths,
        defaultScreenVariable: Map<String, ZPInputParam> = this.defaultScreenVariable,
        screenConfiguration: ZPScreenConfig? = this.screenConfiguration,
        unknownFields: ByteString = this.unknownFields,
    ): ZPDrawerScreen = ZPDrawerScreen(
        layout = layout,
        initialMethodId = initialMethodId,
        actions = actions,
        method = method,
        screenVariable = screenVariable,
        property_ = property_,
        startDestination = startDestination,
        paths = paths,
        defaultScreenVariable = defaultScreenVariable,
        screenConfiguration = screenConfiguration,
        unknownFields = unknownFields,
    )

    public companion object {
        // The base class gets this shared adapter through the constructor, and it reads and writes
        // the type as a length-delimited proto3 message; @JvmField exposes it to Java as a static
        // field.
        @JvmField
        public val ADAPTER: ProtoAdapter<ZPDrawerScreen> = DrawerScreenAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            ZPDrawerScreen::class,
            Syntax.PROTO_3,
        )

        private const val serialVersionUID: Long = 0L
    }
}
