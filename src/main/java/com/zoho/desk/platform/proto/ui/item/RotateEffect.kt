/*
 * Holds a rotation effect as a Wire protobuf message: an optional animation spec plus start and
 * end angles, each given as a ZPInputParam. The companion ADAPTER turns instances into bytes and
 * back. The class itself supplies value equality, a cached hash, a toString that skips null
 * fields, and copy. Decoding fills local variables tag by tag and then builds one immutable
 * instance, while encoding walks the fields in tag order. Bytes under tags this class does not
 * know are kept in unknownFields, so a decode followed by an encode does not drop them.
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
import kotlin.jvm.JvmField

/**
 * Immutable; all three fields default to null, and any of them may be absent after decoding.
 */
class RotateEffect(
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
    val fromAngle: ZPInputParam? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        schemaIndex = 2,
    )
    val toAngle: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<RotateEffect, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so callers that need a changed instance must use copy instead.
     */
    @Deprecated(message = "Builders are deprecated")
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RotateEffect) return false
        // Two messages whose known fields match but which carry different unknown bytes are not
        // equal.
        if (unknownFields != other.unknownFields) return false
        if (spec != other.spec) return false
        if (fromAngle != other.fromAngle) return false
        if (toAngle != other.toAngle) return false
        return true
    }

    override fun hashCode(): Int {
        // The inherited hashCode field caches the result, and 0 means not yet computed, so a hash
        // that happens to be 0 is recomputed on every call. Null fields add 0, so the value is
        // ((u*37 + spec)*37 + fromAngle)*37 + toAngle, where u is the unknownFields hash, wrapping
        // on Int overflow.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + spec.hashCode()
            result = result * 37 + fromAngle.hashCode()
            result = result * 37 + toAngle.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only non-null fields appear, so an instance with all fields null prints as
        // RotateEffect{}.
        if (spec != null) result += """spec=$spec"""
        if (fromAngle != null) result += """fromAngle=$fromAngle"""
        if (toAngle != null) result += """toAngle=$toAngle"""
        return result.joinToString(prefix = "RotateEffect{", separator = ", ", postfix = "}")
    }

    /**
     * Arguments left out keep the current values, including unknownFields, so a copy re-encodes
     * the same unknown bytes.
     */
    fun copy(
        spec: AnimationSpec? = this.spec,
        fromAngle: ZPInputParam? = this.fromAngle,
        toAngle: ZPInputParam? = this.toAngle,
        unknownFields: ByteString = this.unknownFields,
    ) = RotateEffect(spec, fromAngle, toAngle, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RotateEffect> = object : ProtoAdapter<RotateEffect>(
            FieldEncoding.LENGTH_DELIMITED, 
            RotateEffect::class, 
            "type.googleapis.com/RotateEffect", 
            Syntax.PROTO_3, 
            null, 
            "Animation.proto"
        ) {
            // Must add up to exactly the bytes encode writes; Wire's encodedSizeWithTag yields 0
            // for a null value, so absent angles cost nothing.
            override fun encodedSize(`value`: RotateEffect): Int {
                var size = value.unknownFields.size
                if (value.spec != null) size += AnimationSpec.ADAPTER.encodedSizeWithTag(1, value.spec)
                size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.fromAngle)
                size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.toAngle)
                return size
            }

            // Writes tags 1 to 3 in ascending order and appends the kept unknown bytes last.
            override fun encode(writer: ProtoWriter, `value`: RotateEffect) {
                if (value.spec != null) AnimationSpec.ADAPTER.encodeWithTag(writer, 1, value.spec)
                ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.fromAngle)
                ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.toAngle)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so fields go in descending tag
            // order with unknown bytes first; the finished bytes then match the forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: RotateEffect) {
                writer.writeBytes(value.unknownFields)
                ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.toAngle)
                ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.fromAngle)
                if (value.spec != null) AnimationSpec.ADAPTER.encodeWithTag(writer, 1, value.spec)
            }

            override fun decode(reader: ProtoReader): RotateEffect {
                var spec: AnimationSpec? = null
                var fromAngle: ZPInputParam? = null
                var toAngle: ZPInputParam? = null
                // The token from beginMessage must be handed to endMessageAndGetUnknownFields once
                // nextTag returns -1 at the end of this message.
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        // If a tag appears more than once, the last decoded value replaces earlier
                        // ones.
                        1 -> spec = AnimationSpec.ADAPTER.decode(reader)
                        2 -> fromAngle = ZPInputParam.ADAPTER.decode(reader)
                        3 -> toAngle = ZPInputParam.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return RotateEffect(spec, fromAngle, toAngle, unknownFields)
            }

            // Redacts the nested messages that are present and drops all unknown bytes.
            override fun redact(`value`: RotateEffect): RotateEffect = value.copy(
                spec = value.spec?.let { AnimationSpec.ADAPTER.redact(it) },
                fromAngle = value.fromAngle?.let { ZPInputParam.ADAPTER.redact(it) },
                toAngle = value.toAngle?.let { ZPInputParam.ADAPTER.redact(it) },
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
