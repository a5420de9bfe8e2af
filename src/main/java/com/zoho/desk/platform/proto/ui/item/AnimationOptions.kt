/*
 * Holds two optional animation settings, autoreverse and repeatCount, each a ZPInputParam message,
 * and converts them to and from protobuf bytes. The companion ADAPTER does all the byte work:
 * encodedSize, encode and decode handle tags 1 and 2 and pass each field to ZPInputParam.ADAPTER.
 * Unrecognised tags read while decoding are kept in unknownFields, written back after the known
 * fields. Instances are immutable, so copy is how a changed one is made.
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

class AnimationOptions(
    @field:WireField(adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        schemaIndex = 0, tag = 1)
    val autoreverse: ZPInputParam? = null,
    @field:WireField(adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        schemaIndex = 1, tag = 2)
    val repeatCount: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AnimationOptions, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError because no builder exists, so use the constructor or copy
     * instead.
     */
    @Deprecated("Builders are not available")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AnimationOptions) return false
        // Unknown fields count toward equality, so two decodes that differ only in unrecognised
        // tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (autoreverse != other.autoreverse) return false
        if (repeatCount != other.repeatCount) return false
        return true
    }

    public override fun hashCode(): Int {
        // super.hashCode caches the result, and 0 means it has not been computed yet, so a hash
        // that really works out to 0 is recomputed on each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (autoreverse?.hashCode() ?: 0)
            result = result * 37 + (repeatCount?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are left out, so an instance with only repeatCount set prints as
        // AnimationOptions{repeatCount=...}.
        if (autoreverse != null) result += """autoreverse=$autoreverse"""
        if (repeatCount != null) result += """repeatCount=$repeatCount"""
        return result.joinToString(prefix = "AnimationOptions{", separator = ", ", postfix = "}")
    }

    fun copy(
        autoreverse: ZPInputParam? = this.autoreverse,
        repeatCount: ZPInputParam? = this.repeatCount,
        unknownFields: ByteString = this.unknownFields
    ): AnimationOptions = AnimationOptions(autoreverse, repeatCount, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        // Declared LENGTH_DELIMITED so the message can be embedded as a length-prefixed field
        // inside another message, as AnimationSpec does with tag 4.
        @JvmField
        val ADAPTER: ProtoAdapter<AnimationOptions> = object : ProtoAdapter<AnimationOptions>(
    FieldEncoding.LENGTH_DELIMITED,
            AnimationOptions::class,
            "type.googleapis.com/AnimationOptions",
            Syntax.PROTO_3,
            null,
            "Animation.proto"
        ) {
            override fun encodedSize(value: AnimationOptions): Int {
                // Starts from the raw unknown bytes, then adds each field with its tag; a null
                // field adds nothing.
                var size = value.unknownFields.size
                size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.autoreverse)
                size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.repeatCount)
                return size
            }

            override fun encode(writer: ProtoWriter, value: AnimationOptions) {
                ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.autoreverse)
                ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.repeatCount)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so the steps run backwards:
            // unknown fields first, then tag 2, then tag 1. This gives the same byte order as the
            // forward encode.
            override fun encode(writer: ReverseProtoWriter, value: AnimationOptions) {
                writer.writeBytes(value.unknownFields)
                ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.repeatCount)
                ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.autoreverse)
            }

            override fun decode(reader: ProtoReader): AnimationOptions {
                var autoreverse: ZPInputParam? = null
                var repeatCount: ZPInputParam? = null
                // The token returned here must be passed to endMessageAndGetUnknownFields once the
                // loop ends.
                val unknownFields = reader.beginMessage()
                while (true) {
                    // -1 marks the end of the message
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // If a tag appears twice, the later value overwrites the earlier one
                        // rather than being merged with it.
                        1 -> autoreverse = ZPInputParam.ADAPTER.decode(reader)
                        2 -> repeatCount = ZPInputParam.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return AnimationOptions(
                    autoreverse = autoreverse,
                    repeatCount = repeatCount,
                    unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
                )
            }

            // Redacts each non-null param through its own adapter, leaves null fields null and
            // discards unknown fields entirely.
            override fun redact(value: AnimationOptions): AnimationOptions = value.copy(
                autoreverse = value.autoreverse?.let(ZPInputParam.ADAPTER::redact),
                repeatCount = value.repeatCount?.let(ZPInputParam.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
