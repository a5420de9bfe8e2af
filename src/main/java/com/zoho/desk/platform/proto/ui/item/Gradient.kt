/*
 * Defines an immutable proto3 message that pairs an optional gradient style with an optional color
 * animation, together with the adapter that sizes, writes, reads and redacts it. To encode, a
 * writer calls encodedSize to size the payload and then one of the two encode methods. Decoding
 * goes through decode, which rebuilds the message and keeps any unrecognized tags as
 * unknownFields. Those bytes are written back after the known fields. equals, hashCode and copy
 * cover both fields plus unknownFields, so the preserved bytes also affect equality.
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
import okio.ByteString

/**
 * The Kotlin property is value_ while the schema name stays value (declaredName). Both fields
 * default to null, and a null field is not encoded at all.
 */
class Gradient(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.ui.item.ZPGradientStyle#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        declaredName = "value",
        schemaIndex = 0
    )
    val value_: ZPGradientStyle? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.ui.item.ColorAnimation#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val animation: ColorAnimation? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Gradient, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * This is hidden from Kotlin callers and always throws; build modified instances with copy
     * instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Gradient) return false
        // Unknown fields are compared first, so two messages with equal known fields but different
        // preserved unknown bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (value_ != other.value_) return false
        if (animation != other.animation) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result, with 0 meaning not yet computed, so a hash that really
        // comes out as 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null field contributes 0, and each step multiplies the running result by 37 before
            // adding the next field's hash.
            result = result * 37 + (value_?.hashCode() ?: 0)
            result = result * 37 + (animation?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are left out, so an all-null message with no unknown fields prints as
        // Gradient{}.
        if (value_ != null) result += """value_=$value_"""
        if (animation != null) result += """animation=$animation"""
        return result.joinToString(prefix = "Gradient{", separator = ", ", postfix = "}")
    }

    fun copy(
        value_: ZPGradientStyle? = this.value_,
        animation: ColorAnimation? = this.animation,
        unknownFields: ByteString = this.unknownFields
    ): Gradient = Gradient(value_, animation, unknownFields)

    companion object {
        @JvmField
        val ADAPTER : ProtoAdapter<Gradient> = object : ProtoAdapter<Gradient>(
            FieldEncoding.LENGTH_DELIMITED,
            Gradient::class,
            "type.googleapis.com/Gradient",
            Syntax.PROTO_3,
            null,
            "UIItem.proto"
        ) {
            override fun encodedSize(value: Gradient): Int {
                var size = value.unknownFields.size
                if (value.value_ != null)
                    // encodedSizeWithTag covers the tag, the length prefix and the nested body; a
                    // null field adds nothing.
                    size += ZPGradientStyle.ADAPTER.encodedSizeWithTag(1, value.value_)
                if (value.animation != null)
                    size += ColorAnimation.ADAPTER.encodedSizeWithTag(2, value.animation)
                return size
            }

            // ReverseProtoWriter fills its buffer from the end, so fields go in here in opposite
            // order: unknown bytes, then tag 2, then tag 1. The output therefore reads tag 1, tag
            // 2, unknown bytes, the same order as the forward encode below.
            override fun encode(writer: ReverseProtoWriter, value: Gradient) {
                writer.writeBytes(value.unknownFields)
                if (value.animation != null)
                    ColorAnimation.ADAPTER.encodeWithTag(writer, 2, value.animation)
                if (value.value_ != null)
                    ZPGradientStyle.ADAPTER.encodeWithTag(writer, 1, value.value_)
            }

            override fun encode(writer: ProtoWriter, value: Gradient) {
                if (value.value_ != null)
                    ZPGradientStyle.ADAPTER.encodeWithTag(writer, 1, value.value_)
                if (value.animation != null)
                    ColorAnimation.ADAPTER.encodeWithTag(writer, 2, value.animation)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): Gradient {
                var value_: ZPGradientStyle? = null
                var animation: ColorAnimation? = null
                // The token from beginMessage is needed by endMessageAndGetUnknownFields to close
                // this message and return the bytes of every tag the loop did not handle.
                val unknownFields = reader.beginMessage().let { token ->
                  while (true) {
                    // nextTag returns -1 once the end of this message is reached, which ends the
                    // loop.
                    when (val tag = reader.nextTag()) {
                      -1 -> break
                      // If tag 1 or tag 2 occurs more than once, the later decoded value replaces
                      // the earlier one.
                      1 -> value_ = ZPGradientStyle.ADAPTER.decode(reader)
                      2 -> animation = ColorAnimation.ADAPTER.decode(reader)
                      else -> reader.readUnknownField(tag)
                    }
                  }
                  reader.endMessageAndGetUnknownFields(token)
                }
                return Gradient(
                  value_ = value_,
                  animation = animation,
                  unknownFields = unknownFields
                )
            }

            // Redaction recurses into both nested messages and drops unknownFields, whose contents
            // this adapter cannot inspect.
            override fun redact(value: Gradient): Gradient = value.copy(
              value_ = value.value_?.let(ZPGradientStyle.ADAPTER::redact),
              animation = value.animation?.let(ColorAnimation.ADAPTER::redact),
              unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
