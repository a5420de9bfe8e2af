/*
 * Holds an exit animation's color effect as a proto3 message with an optional animation spec and a
 * target color, and converts it to and from protobuf wire bytes. The companion ADAPTER does the
 * sizing, encoding, decoding and redaction, and it is handed to Message as this type's adapter.
 * Tag 1 (spec) and tag 2 (toColor) must match across encodedSize, both encode methods and decode,
 * or a round trip loses data. Instances are immutable. copy, equals, hashCode and toString all
 * read the same two fields plus the unknown field bytes kept from decoding.
 */
package com.zoho.desk.platform.proto.ui.item

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam

/**
 * Both fields default to null. unknownFields carries bytes for tags this schema does not list, so
 * they survive a decode followed by a re-encode.
 */
class ExitColorEffect(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.ui.item.AnimationSpec#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val spec: AnimationSpec? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        schemaIndex = 1
    )
    val toColor: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ExitColorEffect, Nothing>(ADAPTER, unknownFields) {
    /**
     * Throws AssertionError on every call, so callers derive a changed instance with copy instead.
     */
    @Deprecated(message = "Builders are not available")
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Each parameter defaults to the current value, so copy(toColor = c) keeps spec and the
     * unknown bytes.
     */
    fun copy(
        spec: AnimationSpec? = this.spec,
        toColor: ZPInputParam? = this.toColor,
        unknownFields: ByteString = this.unknownFields
    ): ExitColorEffect = ExitColorEffect(spec, toColor, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ExitColorEffect) return false
        // Unknown field bytes count toward equality, so two messages with equal spec and toColor
        // but different unrecognized tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (spec != other.spec) return false
        if (toColor != other.toColor) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result, and 0 means not yet computed; a hash that really
        // computes to 0 is recomputed on each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (spec?.hashCode() ?: 0)
            // Each step is result*37 plus the field hash, which is 0 for null. With unknown hash
            // u, spec hash s and toColor hash t, the result is u*37*37 + s*37 + t.
            result = result * 37 + (toColor?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are left out, so a message with neither field set prints as
        // ExitColorEffect{}.
        if (spec != null) result += """spec=$spec"""
        if (toColor != null) result += """toColor=$toColor"""
        return result.joinToString(prefix = "ExitColorEffect{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ExitColorEffect> = object : ProtoAdapter<ExitColorEffect>(
            FieldEncoding.LENGTH_DELIMITED,
            ExitColorEffect::class,
            "type.googleapis.com/ExitColorEffect",
            Syntax.PROTO_3,
            null,
            "Animation.proto"
        ) {
            override fun encodedSize(value: ExitColorEffect): Int {
                var size = value.unknownFields.size
                // spec is sized only when set, while toColor is sized unconditionally because
                // encodedSizeWithTag yields 0 for null. This total must equal what encode writes.
                if (value.spec != null) size += AnimationSpec.ADAPTER.encodedSizeWithTag(1, value.spec)
                size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.toColor)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ExitColorEffect) {
                if (value.spec != null) AnimationSpec.ADAPTER.encodeWithTag(writer, 1, value.spec)
                ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.toColor)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its output from the end, so the steps run backwards.
            // Writing unknown bytes first and tag 1 last gives the same byte order as the forward
            // encode.
            override fun encode(writer: ReverseProtoWriter, value: ExitColorEffect) {
                writer.writeBytes(value.unknownFields)
                ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.toColor)
                if (value.spec != null) AnimationSpec.ADAPTER.encodeWithTag(writer, 1, value.spec)
            }

            override fun decode(reader: ProtoReader): ExitColorEffect {
                var spec: AnimationSpec? = null
                var toColor: ZPInputParam? = null
                val token = reader.beginMessage()
                while (true) {
                    // -1 marks the end of the message
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        // Assignment overwrites any earlier value, so if a tag appears twice the
                        // last occurrence wins.
                        1 -> spec = AnimationSpec.ADAPTER.decode(reader)
                        2 -> toColor = ZPInputParam.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Collects the bytes skipped by readUnknownField since beginMessage, so they are
                // kept on the returned message.
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return ExitColorEffect(
                    spec = spec,
                    toColor = toColor,
                    unknownFields = unknownFields
                )
            }

            // Redacts each nested message through its own adapter and drops the unknown bytes
            // entirely.
            override fun redact(value: ExitColorEffect): ExitColorEffect = value.copy(
                spec = value.spec?.let(AnimationSpec.ADAPTER::redact),
                toColor = value.toColor?.let(ZPInputParam.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Serialization version identifier for the class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
