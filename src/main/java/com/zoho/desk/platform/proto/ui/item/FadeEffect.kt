/*
 * Holds a fade animation as a proto3 message with an optional animation spec and start and end
 * alpha inputs, and converts it to and from protobuf wire bytes. The companion ADAPTER handles
 * sizing, forward and reverse encoding, decoding and redaction, and is passed to Message as this
 * type's adapter. Tags 1 (spec), 2 (fromAlpha) and 3 (toAlpha) are shared by every adapter method
 * and must stay in step across them. Instances never change after construction: copy builds a new
 * one, and equals, hashCode and toString read the three fields together with the retained unknown
 * field bytes.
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
 * All three fields are nullable with null defaults. unknownFields keeps the bytes of tags not
 * listed here, so a decode followed by an encode carries them through.
 */
class FadeEffect(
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
    val fromAlpha: ZPInputParam? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        schemaIndex = 2
    )
    val toAlpha: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<FadeEffect, Nothing>(ADAPTER, unknownFields) {
    /**
     * Throws AssertionError on every call; copy with named arguments is the way to change a field.
     */
    @Deprecated(message = "Builders are not available")
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Unspecified parameters keep the current values, so copy(toAlpha = x) leaves spec, fromAlpha
     * and the unknown bytes as they were.
     */
    fun copy(
        spec: AnimationSpec? = this.spec,
        fromAlpha: ZPInputParam? = this.fromAlpha,
        toAlpha: ZPInputParam? = this.toAlpha,
        unknownFields: ByteString = this.unknownFields
    ): FadeEffect = FadeEffect(spec, fromAlpha, toAlpha, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FadeEffect) return false
        // Comparing unknown bytes makes messages decoded from inputs with different unrecognized
        // tags unequal, even when all three fields match.
        if (unknownFields != other.unknownFields) return false
        if (spec != other.spec) return false
        if (fromAlpha != other.fromAlpha) return false
        if (toAlpha != other.toAlpha) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // A 0 in super.hashCode means no hash is cached yet; the computed value is stored there
        // for later calls.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (spec?.hashCode() ?: 0)
            result = result * 37 + (fromAlpha?.hashCode() ?: 0)
            // With unknown hash u and field hashes s, f and a (each 0 when null), the result is
            // u*37*37*37 + s*37*37 + f*37 + a.
            result = result * 37 + (toAlpha?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only non-null fields are listed, so setting just toAlpha prints FadeEffect{toAlpha=...}.
        if (spec != null) result += """spec=$spec"""
        if (fromAlpha != null) result += """fromAlpha=$fromAlpha"""
        if (toAlpha != null) result += """toAlpha=$toAlpha"""
        return result.joinToString(prefix = "FadeEffect{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FadeEffect> = object : ProtoAdapter<FadeEffect>(
            FieldEncoding.LENGTH_DELIMITED,
            FadeEffect::class,
            "type.googleapis.com/FadeEffect",
            Syntax.PROTO_3,
            null,
            "Animation.proto"
        ) {
            override fun encodedSize(value: FadeEffect): Int {
                var size = value.unknownFields.size
                // The spec size is added only when spec is set. The alpha sizes rely on
                // encodedSizeWithTag returning 0 for null. The sum must match the bytes encode
                // produces.
                if (value.spec != null) size += AnimationSpec.ADAPTER.encodedSizeWithTag(1, value.spec)
                size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.fromAlpha)
                size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.toAlpha)
                return size
            }

            override fun encode(writer: ProtoWriter, value: FadeEffect) {
                if (value.spec != null) AnimationSpec.ADAPTER.encodeWithTag(writer, 1, value.spec)
                // A null alpha passed here writes nothing, so unset alphas are absent from the
                // output.
                ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.fromAlpha)
                ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.toAlpha)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer prepends, so writing unknown bytes, then tag 3, 2 and 1 leaves
            // tags 1, 2, 3 followed by the unknown bytes in the final output, matching the forward
            // encode.
            override fun encode(writer: ReverseProtoWriter, value: FadeEffect) {
                writer.writeBytes(value.unknownFields)
                ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.toAlpha)
                ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.fromAlpha)
                if (value.spec != null) AnimationSpec.ADAPTER.encodeWithTag(writer, 1, value.spec)
            }

            override fun decode(reader: ProtoReader): FadeEffect {
                var spec: AnimationSpec? = null
                var fromAlpha: ZPInputParam? = null
                var toAlpha: ZPInputParam? = null
                val token = reader.beginMessage()
                while (true) {
                    // -1 marks the end of the message
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        1 -> spec = AnimationSpec.ADAPTER.decode(reader)
                        2 -> fromAlpha = ZPInputParam.ADAPTER.decode(reader)
                        // Assignment means a tag seen twice keeps its last decoded value.
                        3 -> toAlpha = ZPInputParam.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Returns the unknown tags gathered since the beginMessage call that produced
                // token, so it must be paired with that same token.
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return FadeEffect(
                    spec = spec,
                    fromAlpha = fromAlpha,
                    toAlpha = toAlpha,
                    unknownFields = unknownFields
                )
            }

            // Each set field goes through its own adapter's redact, and the unknown bytes are
            // replaced with empty, so no untyped data survives redaction.
            override fun redact(value: FadeEffect): FadeEffect = value.copy(
                spec = value.spec?.let(AnimationSpec.ADAPTER::redact),
                fromAlpha = value.fromAlpha?.let(ZPInputParam.ADAPTER::redact),
                toAlpha = value.toAlpha?.let(ZPInputParam.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Serialization version identifier for the class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
