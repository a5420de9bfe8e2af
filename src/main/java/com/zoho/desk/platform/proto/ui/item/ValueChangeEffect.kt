/*
 * Holds an optional AnimationSpec as a proto3 Wire message and supplies the adapter that sizes,
 * writes, reads and redacts it. The companion ADAPTER's encodedSize adds the spec's tagged size to
 * the retained unknown bytes. Both encode paths emit the spec under tag 1 and then those unknown
 * bytes. Decoding puts tag 1 into spec and keeps every other tag as unknown fields, so bytes from
 * a newer schema survive a decode and re-encode. Instances are immutable, so copy is how a changed
 * message is made.
 */
package com.zoho.desk.platform.proto.ui.item

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label
import kotlin.jvm.JvmField
import okio.ByteString

class ValueChangeEffect(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.ui.item.AnimationSpec#ADAPTER",
        schemaIndex = 0,
        label = Label.OMIT_IDENTITY
    )
    val spec: AnimationSpec? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ValueChangeEffect, Nothing>(ADAPTER, unknownFields) {
    // Builders are only generated for Java interop builds.
    @Deprecated("Builders are deprecated")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
        spec: AnimationSpec? = this.spec,
        unknownFields: ByteString = this.unknownFields
    ): ValueChangeEffect = ValueChangeEffect(spec, unknownFields)

    /**
     * Unknown fields take part in equality, so two messages with the same spec but different
     * retained bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ValueChangeEffect) return false
        if (unknownFields != other.unknownFields) return false
        if (spec != other.spec) return false
        return true
    }

    /**
     * The hash is cached in the base class's hashCode field, where 0 means not yet computed, so a
     * message whose hash works out to 0 is recomputed on every call. With a null spec, the second
     * step adds 0 to 37 times the unknown-field hash.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (spec?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (spec != null) result += """spec=$spec"""
        return result.joinToString(prefix = "ValueChangeEffect{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ValueChangeEffect> = object : ProtoAdapter<ValueChangeEffect>(
            FieldEncoding.LENGTH_DELIMITED,
            ValueChangeEffect::class,
            "type.googleapis.com/ValueChangeEffect",
            PROTO_3,
            null,
            "Animation.proto"
        ) {
            override fun encodedSize(value: ValueChangeEffect): Int {
                var size = value.unknownFields.size
                if (value.spec != null) size += AnimationSpec.ADAPTER.encodedSizeWithTag(1, value.spec)
                return size
            }

            // A null spec writes nothing for tag 1, as OMIT_IDENTITY requires. Unknown bytes are
            // written last, after the known field.
            override fun encode(writer: ProtoWriter, value: ValueChangeEffect) {
                if (value.spec != null) AnimationSpec.ADAPTER.encodeWithTag(writer, 1, value.spec)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so these steps run in the opposite
            // order of the forward encode to give the same byte layout.
            override fun encode(writer: ReverseProtoWriter, value: ValueChangeEffect) {
                writer.writeBytes(value.unknownFields)
                if (value.spec != null) AnimationSpec.ADAPTER.encodeWithTag(writer, 1, value.spec)
            }

            // If tag 1 appears more than once, the last decoded spec replaces earlier ones. A
            // missing tag leaves spec null.
            override fun decode(reader: ProtoReader): ValueChangeEffect {
                var spec: AnimationSpec? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> spec = AnimationSpec.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ValueChangeEffect(
                    spec = spec,
                    unknownFields = unknownFields
                )
            }

            // Redaction recurses into the spec through its own adapter and drops the unknown
            // fields entirely.
            override fun redact(value: ValueChangeEffect): ValueChangeEffect = value.copy(
                spec = value.spec?.let(AnimationSpec.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
