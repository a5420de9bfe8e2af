/*
 * Describes the layout of a group of floating action buttons as an immutable Wire protobuf
 * message. It holds a horizontal position, an optional intersection type, and an optional margin
 * and spacing given as ZPInputParam. position can never be null and defaults to
 * ZPHorizontalAlignment.start, while the other three fields stay null when not supplied. Instances
 * are changed only through copy, compared and hashed on all four fields plus unknownFields, and
 * encoded through the companion ADAPTER.
 */
package com.zoho.desk.platform.proto.ui

import proto.adapter.ZPBottomBarFABGroupPropertyAdapter
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.ui.item.ZPHorizontalAlignment
import proto.adapter.ToStringHelpers
/**
 * @property fabSpacing Horizontal or Vertical spacing between the FABs in a group item will either increase or decrease based on this value.
 */
class ZPBottomBarFABGroupProperty(
    @WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.ui.item.ZPHorizontalAlignment#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val position: ZPHorizontalAlignment = ZPHorizontalAlignment.start,
    @WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.ui.ZPBottomFABIntersectionType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val intersectionType: ZPBottomFABIntersectionType? = null,
    @WireField(
        tag = 3,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val fabMargin: ZPInputParam? = null,
    /**
     * Horizontal or Vertical spacing between the FABs in a group
     * item will either increase or decrease based on this value.
     */
    @WireField(
        tag = 4,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val fabSpacing: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPBottomBarFABGroupProperty, Nothing>(ADAPTER, unknownFields) {
    /**
     * ERROR-level deprecation blocks Kotlin callers at compile time, and the body throws
     * AssertionError if the method is reached anyway; use copy instead.
     */
    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * unknownFields is compared first, so copies that differ only in unrecognised tags are unequal
     * even when all four declared fields match.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPBottomBarFABGroupProperty) return false
        if (unknownFields != other.unknownFields) return false
        if (position != other.position) return false
        if (intersectionType != other.intersectionType) return false
        if (fabMargin != other.fabMargin) return false
        if (fabSpacing != other.fabSpacing) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, and 0 means not yet computed. A hash
     * that really equals 0 is therefore rebuilt on every call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // position is never null, so it is hashed directly. Worked example: with u as the hash
            // of unknownFields, p as the hash of position, and the three other fields null, the
            // result is u*1874161 + p*50653, wrapped to Int.
            result = result * 37 + position.hashCode()
            result = result * 37 + (intersectionType?.hashCode() ?: 0)
            result = result * 37 + (fabMargin?.hashCode() ?: 0)
            result = result * 37 + (fabSpacing?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // position is printed unconditionally, even when it still holds the default start, while
        // the other fields appear only when set.
        result += """position=$position"""
        if (intersectionType != null) result += """intersectionType=$intersectionType"""
        if (fabMargin != null) ToStringHelpers.addField("fabMargin=", fabMargin, result)
        if (fabSpacing != null) ToStringHelpers.addField("fabSpacing=", fabSpacing, result)
        return result.joinToString(prefix = "ZPBottomBarFABGroupProperty{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, unknownFields included. Pass
     * ByteString.EMPTY to drop unrecognised tags from the copy.
     */
    fun copy(
        position: ZPHorizontalAlignment = this.position,
        intersectionType: ZPBottomFABIntersectionType? = this.intersectionType,
        fabMargin: ZPInputParam? = this.fabMargin,
        fabSpacing: ZPInputParam? = this.fabSpacing,
        unknownFields: ByteString = this.unknownFields,
    ): ZPBottomBarFABGroupProperty =
        ZPBottomBarFABGroupProperty(position, intersectionType, fabMargin, fabSpacing, unknownFields)

    companion object {
        // The adapter receives length-delimited encoding, proto3 syntax, the type URL
        // "type.googleapis.com/ZPBottomBarFABGroupProperty", a null argument and the schema file
        // name "UIBuilder.proto". Every instance shares this one adapter.
        @JvmField
        val ADAPTER: ProtoAdapter<ZPBottomBarFABGroupProperty> = ZPBottomBarFABGroupPropertyAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            ZPBottomBarFABGroupProperty::class,
            "type.googleapis.com/ZPBottomBarFABGroupProperty",
            Syntax.PROTO_3,
            null,
            "UIBuilder.proto"
        )

        // Fixes the Java serialization id at 0, the same value the other message classes in this
        // package use.
        private const val serialVersionUID: Long = 0L
    }
}
