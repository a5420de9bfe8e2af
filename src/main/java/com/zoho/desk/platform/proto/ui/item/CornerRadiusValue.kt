/*
 * Pairs an optional ZPInputParam under tag 1 with an optional ValueAnimation under tag 2, and is
 * the type that each corner of CornerRadius carries. The companion ADAPTER sizes, redacts, reads
 * and writes both fields by delegating to ZPInputParam.ADAPTER and ValueAnimation.ADAPTER. It
 * keeps any other tag as unknownFields bytes, which are written back after the known fields.
 * Equality, the cached hash and copy all cover both fields plus unknownFields.
 */
package com.zoho.desk.platform.proto.ui.item

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString

import kotlin.jvm.JvmField

/**
 * The schema name of tag 1 is value, as declaredName records, while the Kotlin property is value_;
 * either field may be null, which means it is absent on the wire.
 */
class CornerRadiusValue(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        declaredName = "value",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val value_: ZPInputParam? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.ui.item.ValueAnimation#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val animation: ValueAnimation? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<CornerRadiusValue, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws and is hidden from Kotlin; use copy to change a field.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Omitted arguments keep their current values, so copy(animation = null) keeps value_ and
     * unknownFields and removes only the animation.
     */
    public fun copy(
        value_: ZPInputParam? = this.value_,
        animation: ValueAnimation? = this.animation,
        unknownFields: ByteString = this.unknownFields,
    ): CornerRadiusValue = CornerRadiusValue(
        value_ = value_,
        animation = animation,
        unknownFields = unknownFields,
    )

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CornerRadiusValue) return false
        if (unknownFields != other.unknownFields) return false
        if (value_ != other.value_) return false
        if (animation != other.animation) return false
        return true
    }

    /**
     * Computed once and stored in the inherited hashCode field, where 0 means not yet computed. A
     * null field contributes 0, so with both fields null the result is the unknownFields hash
     * times 1369 (37 × 37).
     */
    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + value_.hashCode()
            result = result * 37 + animation.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Prints only non-null fields under the Kotlin name value_ and never unknownFields, giving
     * CornerRadiusValue{} when both fields are null.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (value_ != null) result += """value_=$value_"""
        if (animation != null) result += """animation=$animation"""
        return result.joinToString(prefix = "CornerRadiusValue{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<CornerRadiusValue> = object : ProtoAdapter<CornerRadiusValue>(
            FieldEncoding.LENGTH_DELIMITED, 
            CornerRadiusValue::class, 
            "type.googleapis.com/CornerRadiusValue", 
            Syntax.PROTO_3, 
            null, 
            "UIItem.proto"
        ) {
            // Adds each present field's tagged size to the unknown byte count; the total has to
            // match the bytes that the forward encode produces.
            override fun encodedSize(`value`: CornerRadiusValue): Int {
                var size = value.unknownFields.size
                if (value.value_ != null) size += ZPInputParam.ADAPTER.encodedSizeWithTag(1,
                        value.value_)
                if (value.animation != null) size += ValueAnimation.ADAPTER.encodedSizeWithTag(2,
                        value.animation)
                return size
            }

            // Redacts both nested messages through their own adapters, leaves null fields null and
            // discards unknownFields.
            public override fun redact(`value`: CornerRadiusValue):
                    CornerRadiusValue {
                val result = value.copy(
                    value_ = value.value_?.let(ZPInputParam.ADAPTER::redact),
                    animation = value.animation?.let(ValueAnimation.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
                return result
            }

            // An absent tag leaves its field null, and a repeated tag keeps the last value
            // decoded; forEachTag collects tags other than 1 and 2 into unknownFields.
            public override fun decode(reader: ProtoReader): CornerRadiusValue {
                var valueAdapter: ZPInputParam? = null
                var animationAdapter: ValueAnimation? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> valueAdapter = ZPInputParam.ADAPTER.decode(reader)
                        2 -> animationAdapter = ValueAnimation.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CornerRadiusValue(valueAdapter, animationAdapter, unknownFields)
            }

            public override fun encode(writer: ProtoWriter, `value`: CornerRadiusValue):
                    Unit {
                if (value.value_ != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 1,
                        value.value_)
                if (value.animation != null) ValueAnimation.ADAPTER.encodeWithTag(writer, 2,
                        value.animation)
                writer.writeBytes(value.unknownFields)
            }

            // Writes in reverse because ReverseProtoWriter builds from the end: unknown bytes,
            // then tag 2, then tag 1, which gives the same final order as the forward encode.
            public override fun encode(writer: ReverseProtoWriter, `value`:
                    CornerRadiusValue): Unit {
                writer.writeBytes(value.unknownFields)
                if (value.animation != null) ValueAnimation.ADAPTER.encodeWithTag(writer, 2,
                        value.animation)
                if (value.value_ != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 1,
                        value.value_)
            }
        }

        private const val serialVersionUID: Long = 0L
    }
}
