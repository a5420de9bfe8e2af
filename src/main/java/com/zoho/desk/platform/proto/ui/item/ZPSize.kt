/*
 * Describes a size as a mode from ZPItemSizeType plus an optional ZPInputParam value, stored as an
 * immutable protobuf message for Wire. The companion ADAPTER handles tag 1 as an enum varint
 * through the nested enum's own adapter and tag 2 as a nested ZPInputParam. It keeps other tags,
 * and enum numbers it does not know, in unknownFields, so those bytes are written back when the
 * message is re-encoded.
 */
package com.zoho.desk.platform.proto.ui.item

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString

/**
 * type is nullable, so null means the field was absent, while a present wrapContent is a real
 * value distinct from null.
 */
class ZPSize(
    @field:WireField(tag = 1, adapter = "com.zoho.desk.platform.proto.ui.item.ZPSize${'$'}ZPItemSizeType#ADAPTER", schemaIndex = 0) val type: ZPSize.ZPItemSizeType? = null,
    @field:WireField(tag = 2, adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER", declaredName = "value", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1) val value_: ZPInputParam? = null, unknownFields: ByteString = ByteString.EMPTY
) : Message<ZPSize, Nothing>(ADAPTER, unknownFields) {

    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )
    /**
     * Always throws, so build modified instances with copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPSize) return false
        // Unknown bytes count toward equality, including any unrecognized size type that decode
        // stored there.
        if (unknownFields != other.unknownFields) return false
        if (type != other.type) return false
        if (value_ != other.value_) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // The hash is cached after the first call, but a computed 0 looks the same as not yet
        // computed and is recalculated on every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + value_.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (type != null) result += """type=$type"""
        if (value_ != null) result += """value_=$value_"""
        return result.joinToString(prefix = "ZPSize{", separator = ", ", postfix = "}")
    }

    fun copy(
        type: ZPSize.ZPItemSizeType? = this.type,
        value_: ZPInputParam? = this.value_,
        unknownFields: ByteString = this.unknownFields
    ): ZPSize = ZPSize(type, value_, unknownFields)

    /**
     * Each constant's value is its protobuf number, and fromValue must list the same numbers, or
     * decode treats a new constant as unknown.
     */
    enum class ZPItemSizeType(
        override val value: Int
    ) : WireEnum {
        wrapContent(0),

        stretchToParent(1),

        staticValue(2);

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<ZPItemSizeType> = object : EnumAdapter<ZPItemSizeType>(ZPItemSizeType::class, Syntax.PROTO_3, wrapContent) {
                override fun fromValue(value: Int): ZPItemSizeType? = ZPItemSizeType.fromValue(value)
            }

            @JvmStatic
            fun fromValue(value: Int): ZPItemSizeType? = when (value) {
                0 -> wrapContent
                1 -> stretchToParent
                2 -> staticValue
                else -> null
            }
        }
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<ZPSize> = object : ProtoAdapter<ZPSize>(
            FieldEncoding.LENGTH_DELIMITED,
            ZPSize::class,
            "type.googleapis.com/ZPSize",
            Syntax.PROTO_3,
            null,
            "UIItem.proto"
        ) {
            override fun encodedSize(value: ZPSize): Int {var size = value.unknownFields.size
                // A present type costs one tag byte plus the varint of its number, so even
                // wrapContent adds 2 bytes, while null adds 0.
                size += ZPItemSizeType.ADAPTER.encodedSizeWithTag(1, value.type)
                size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.value_)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ZPSize) {
                ZPItemSizeType.ADAPTER.encodeWithTag(writer, 1, value.type)
                ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.value_)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: ZPSize) {
                writer.writeBytes(value.unknownFields)
                // The steps run in reverse so that the finished buffer holds tag 1, then tag 2,
                // then the unknown bytes, as the forward encode does.
                ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.value_)
                ZPItemSizeType.ADAPTER.encodeWithTag(writer, 1, value.type)
            }

            override fun decode(reader: ProtoReader): ZPSize {
                val token = reader.beginMessage()
                var type: ZPSize.ZPItemSizeType? = null
                var value: ZPInputParam? = null
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // Example: a varint 7 under tag 1 throws here, so type keeps whatever it
                        // held before (null if this is the first occurrence), and tag 1 with value
                        // 7 is stored as an unknown varint that encode later writes back after the
                        // known fields.
                        1 -> try {
                            type = ZPSize.ZPItemSizeType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // Unrecognized enum values are kept as unknown fields
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // A repeated tag 2 replaces the earlier value rather than merging with it.
                        2 -> value = ZPInputParam.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ZPSize(
                    type = type,
                    value_ = value,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // type stays as it is because copy defaults it to the current value; only value_ is
            // redacted, and the unknown bytes are dropped, including unrecognized enum numbers.
            override fun redact(value: ZPSize): ZPSize = value.copy(
                value_ = value.value_?.let(ZPInputParam.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
