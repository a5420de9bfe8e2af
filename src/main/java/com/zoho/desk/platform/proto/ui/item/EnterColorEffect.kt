/*
 * Pairs an AnimationSpec (tag 1) with a ZPInputParam (tag 2) in a protobuf message, and keeps any
 * unrecognised fields as well. ADAPTER encodes by delegating each field to the nested type's own
 * adapter. It decodes by dispatching on tag numbers and buffering the rest as unknownFields.
 * Redaction recurses into both nested values. equals, hashCode and toString all cover the same two
 * fields, and hashCode is cached after its first computation.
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
import kotlin.jvm.JvmField
import okio.ByteString

class EnterColorEffect(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.ui.item.AnimationSpec#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val spec: AnimationSpec? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        schemaIndex = 1,
    )
    val fromColor: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<EnterColorEffect, Nothing>(ADAPTER, unknownFields) {
    public fun copy(
        spec: AnimationSpec? = this.spec,
        fromColor: ZPInputParam? = this.fromColor,
        unknownFields: ByteString = this.unknownFields,
    ): EnterColorEffect = EnterColorEffect(spec, fromColor, unknownFields)

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EnterColorEffect) return false
        if (unknownFields != other.unknownFields) return false
        if (spec != other.spec) return false
        if (fromColor != other.fromColor) return false
        return true
    }

    public override fun hashCode(): Int {
        // super.hashCode caches the result, with 0 meaning not yet computed, so a combination that
        // happens to equal 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Worked example: an unknownFields hash of 1 with spec and fromColor both null (hash
            // 0) gives (1*37+0)*37+0 = 1369.
            result = result * 37 + spec.hashCode()
            result = result * 37 + fromColor.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (spec != null) result += """spec=$spec"""
        if (fromColor != null) result += """fromColor=$fromColor"""
        // Null fields are skipped, so an instance with nothing set prints EnterColorEffect{} and
        // one with only spec prints EnterColorEffect{spec=...}.
        return result.joinToString(prefix = "EnterColorEffect{", separator = ", ", postfix = "}")
    }

    @Deprecated(message = "Builders are not supported for this message")
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    private class ProtoAdapterImpl : ProtoAdapter<EnterColorEffect>(FieldEncoding.LENGTH_DELIMITED, EnterColorEffect::class, "type.googleapis.com/EnterColorEffect", Syntax.PROTO_3, null, "Animation.proto") {
        override fun encodedSize(`value`: EnterColorEffect): Int {
            var size = value.unknownFields.size
            if (value.spec != null) size += AnimationSpec.ADAPTER.encodedSizeWithTag(1, value.spec)
            // The size mirrors encode: retained bytes plus each tagged field, with spec counted
            // only when present.
            size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.fromColor)
            return size
        }

        override fun encode(writer: ProtoWriter, `value`: EnterColorEffect) {
            if (value.spec != null) AnimationSpec.ADAPTER.encodeWithTag(writer, 1, value.spec)
            ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.fromColor)
            writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: EnterColorEffect) {
            // The reverse writer fills its buffer from the end, so writing unknownFields, then tag
            // 2, then tag 1 yields the same byte order as the forward encode: tag 1, tag 2, then
            // unknown bytes.
            writer.writeBytes(value.unknownFields)
            ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.fromColor)
            if (value.spec != null) AnimationSpec.ADAPTER.encodeWithTag(writer, 1, value.spec)
        }

        override fun decode(reader: ProtoReader): EnterColorEffect {
            var spec: AnimationSpec? = null
            var fromColor: ZPInputParam? = null
            val unknownFields = reader.beginMessage()
            while (true) {
                val tag = reader.nextTag()
                if (tag == -1) break
                when (tag) {
                    // A repeated tag overwrites the earlier value, so the last occurrence of spec
                    // or fromColor wins.
                    1 -> spec = AnimationSpec.ADAPTER.decode(reader)
                    2 -> fromColor = ZPInputParam.ADAPTER.decode(reader)
                    else -> reader.readUnknownField(tag)
                }
            }
            return EnterColorEffect(
                spec = spec,
                fromColor = fromColor,
                unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
            )
        }

        // Redaction applies each nested adapter's redact to non-null values and drops unknown
        // bytes, while nulls stay null.
        override fun redact(`value`: EnterColorEffect): EnterColorEffect = value.copy(
            spec = value.spec?.let(AnimationSpec.ADAPTER::redact),
            fromColor = value.fromColor?.let(ZPInputParam.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
        )
    }

    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<EnterColorEffect> = ProtoAdapterImpl()

    }
}
