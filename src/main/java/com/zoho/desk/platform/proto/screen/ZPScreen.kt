/*
 * Holds one screen definition as an immutable Wire proto3 message: an id, a name, and at most one
 * of three screen variants that share the oneof "screen". The constructor enforces the oneof rule,
 * so every instance, including those made by copy, has zero or one variant set. equals, the lazily
 * cached hashCode and toString all cover the same fields plus unknownFields. The companion ADAPTER
 * handles encoding and decoding.
 */
package com.zoho.desk.platform.proto.screen

import com.squareup.wire.internal.countNonNull
import proto.adapter.ZPScreenAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import proto.adapter.ToStringHelpers
/**
 * screenId and name use OMIT_IDENTITY, so their empty-string default is not written; name carries
 * tag 5 even though it is second in schema order.
 */
class ZPScreen(
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val screenId: String = "",
    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val name: String = "",
    @WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.screen.ZPNormalScreen#ADAPTER",
        oneofName = "screen",
        schemaIndex = 2,
    )
    val normalScreen: ZPNormalScreen? = null,
    @WireField(
        tag = 3,
        adapter = "com.zoho.desk.platform.proto.screen.ZPDrawerScreen#ADAPTER",
        oneofName = "screen",
        schemaIndex = 3,
    )
    val drawerScreen: ZPDrawerScreen? = null,
    @WireField(
        tag = 4,
        adapter = "com.zoho.desk.platform.proto.screen.ZPBottomBarScreen#ADAPTER",
        oneofName = "screen",
        schemaIndex = 4,
    )
    val bottomBarScreen: ZPBottomBarScreen? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPScreen, Nothing>(ADAPTER, unknownFields) {
    init {
        // Throws IllegalArgumentException when two or more variants are non-null; leaving all
        // three null is allowed.
        require(countNonNull(normalScreen, drawerScreen, bottomBarScreen) <= 1) {
            "At most one of normalScreen, drawerScreen, bottomBarScreen may be non-null"
        }
    }

    /**
     * Always throws AssertionError, so instances are made with the constructor or with copy.
     */
    @Deprecated("Builders are not available for this message")
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Goes through the primary constructor, so setting a second variant without clearing the first
     * fails the oneof check.
     */
    fun copy(
        screenId: String = this.screenId,
        name: String = this.name,
        normalScreen: ZPNormalScreen? = this.normalScreen,
        drawerScreen: ZPDrawerScreen? = this.drawerScreen,
        bottomBarScreen: ZPBottomBarScreen? = this.bottomBarScreen,
        unknownFields: ByteString = this.unknownFields,
    ): ZPScreen = ZPScreen(screenId, name, normalScreen, drawerScreen, bottomBarScreen, unknownFields)

    /**
     * Unknown fields take part in the comparison, so two screens with equal known fields but
     * different preserved unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPScreen) return false
        if (unknownFields != other.unknownFields) return false
        if (screenId != other.screenId) return false
        if (name != other.name) return false
        if (normalScreen != other.normalScreen) return false
        if (drawerScreen != other.drawerScreen) return false
        if (bottomBarScreen != other.bottomBarScreen) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the Message base field, where 0 means not yet computed; a hash
        // that really is 0 is therefore recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            // mixes screenId and name into the running hash
            result = ((unknownFields.hashCode() * 37 + screenId.hashCode()) * 37 + name.hashCode()) * 37
            // A null variant contributes 0, so only the variant that is set changes the result.
            result = result + (normalScreen?.hashCode() ?: 0)
            result = result * 37 + (drawerScreen?.hashCode() ?: 0)
            result = result * 37 + (bottomBarScreen?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        ToStringHelpers.addField(screenId, "screenId=", result)
        ToStringHelpers.addField(name, "name=", result)
        // A variant appears only when it is set, so at most one of these three entries is printed.
        if (normalScreen != null) result += """normalScreen=$normalScreen"""
        if (drawerScreen != null) result += """drawerScreen=$drawerScreen"""
        if (bottomBarScreen != null) result += """bottomBarScreen=$bottomBarScreen"""
        return result.joinToString(prefix = "ZPScreen{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ZPScreen> = ZPScreenAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            ZPScreen::class,
            "type.googleapis.com/ZPScreen",
            Syntax.PROTO_3,
            null,
            "Screen.proto"
        )

        /**
         * Fixed serial version used when the message goes through Java serialization.
         */
        private const val serialVersionUID: Long = 0L
    }
}
