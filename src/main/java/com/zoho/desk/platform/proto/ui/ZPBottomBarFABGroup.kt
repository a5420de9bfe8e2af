/*
 * Describes a bottom-bar group of floating action buttons as an immutable Wire protobuf message: a
 * string key, a repeated list of ZPFloatingActionButton and an optional
 * ZPBottomBarFABGroupProperty. The incoming list goes through immutableCopyOf before being stored
 * as fabList, and new values are made with copy. equals and hashCode cover every field plus
 * unknownFields, and the companion ADAPTER handles encoding.
 */
package com.zoho.desk.platform.proto.ui

import proto.adapter.ZPBottomBarFABGroupAdapter
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import proto.adapter.ToStringHelpers
/**
 * key defaults to "" and is OMIT_IDENTITY, so an empty key is not written. Tag 3 is named
 * "property" in the schema through declaredName.
 */
class ZPBottomBarFABGroup(
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val key: String = "",
    fabList: List<ZPFloatingActionButton> = emptyList(),
    @WireField(
        tag = 3,
        adapter = "com.zoho.desk.platform.proto.ui.ZPBottomBarFABGroupProperty#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        declaredName = "property",
        schemaIndex = 2,
    )
    val property_: ZPBottomBarFABGroupProperty? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPBottomBarFABGroup, Nothing>(ADAPTER, unknownFields) {
    /**
     * fabList is declared in the body, not as a constructor val, so the argument passes through
     * immutableCopyOf first. REPEATED means each button is written as its own tag-2 entry and an
     * empty list writes nothing.
     */
    @WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.ui.ZPFloatingActionButton#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 1,
    )
    val fabList: List<ZPFloatingActionButton> = immutableCopyOf("fabList", fabList)

    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPBottomBarFABGroup) return false
        // unknownFields is checked first. Lists compare element by element in order, so the same
        // buttons in a different order make two groups unequal.
        if (unknownFields != other.unknownFields) return false
        if (key != other.key) return false
        if (fabList != other.fabList) return false
        if (property_ != other.property_) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // key and fabList can never be null, so they are hashed directly without the ?: 0
            // fallback used for property_.
            result = result * 37 + key.hashCode()
            result = result * 37 + fabList.hashCode()
            result = result * 37 + (property_?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // key is always handed to addStringField, but fabList is listed only when it is non-empty
        // and property_ only when it is set.
        ToStringHelpers.addStringField(key, "key=", result)
        if (fabList.isNotEmpty()) ToStringHelpers.addListField("fabList=", fabList, result)
        if (property_ != null) result += """property_=$property_"""
        return result.joinToString(prefix = "ZPBottomBarFABGroup{", separator = ", ", postfix = "}")
    }

    /**
     * The list, whether new or unchanged, goes back through the constructor and so through
     * immutableCopyOf again.
     */
    fun copy(
        key: String = this.key,
        fabList: List<ZPFloatingActionButton> = this.fabList,
        property_: ZPBottomBarFABGroupProperty? = this.property_,
        unknownFields: ByteString = this.unknownFields,
    ): ZPBottomBarFABGroup = ZPBottomBarFABGroup(key, fabList, property_, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ZPBottomBarFABGroup> = ZPBottomBarFABGroupAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            ZPBottomBarFABGroup::class,
            "type.googleapis.com/ZPBottomBarFABGroup",
            Syntax.PROTO_3,
            null,
            "UIBuilder.proto"
        )

        // Fixes the Java serialization id at 0.
        private const val serialVersionUID: Long = 0L
    }
}
