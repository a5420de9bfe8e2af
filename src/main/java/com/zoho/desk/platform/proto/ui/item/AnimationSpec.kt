/*
 * Describes one animation as four optional parts: duration and delay as ZPInputParam messages, a
 * Curve, and the nested AnimationOptions. It converts the animation to and from protobuf bytes.
 * The companion ADAPTER handles tags 1 to 4 and passes each field to that type's own ADAPTER, so
 * options is encoded, decoded and redacted through AnimationOptions.ADAPTER. Tags it does not know
 * are kept in unknownFields, written back after the known fields and included in equality and
 * hashing. Only duration carries the OMIT_IDENTITY label, and every size and encode path guards it
 * with an explicit null check.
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

class AnimationSpec(
    @field:WireField(adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0, tag = 1)
    val duration: ZPInputParam? = null,
    @field:WireField(adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        schemaIndex = 1, tag = 2)
    val delay: ZPInputParam? = null,
    @field:WireField(adapter = "com.zoho.desk.platform.proto.ui.item.Curve#ADAPTER",
        schemaIndex = 2, tag = 3)
    val curve: Curve? = null,
    @field:WireField(adapter = "com.zoho.desk.platform.proto.ui.item.AnimationOptions#ADAPTER",
        schemaIndex = 3, tag = 4)
    val options: AnimationOptions? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AnimationSpec, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError, so build instances with the constructor or copy.
     */
    @Deprecated("Builders are not available")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AnimationSpec) return false
        // Returns false on the first part that differs, checking unknown fields before the four
        // declared fields.
        if (unknownFields != other.unknownFields) return false
        if (duration != other.duration) return false
        if (delay != other.delay) return false
        if (curve != other.curve) return false
        if (options != other.options) return false
        return true
    }

    public override fun hashCode(): Int {
        // Uses the same caching as AnimationOptions: a stored 0 triggers recomputation. Each field
        // is folded in as result * 37 plus its hash, with 0 for a null field.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (duration?.hashCode() ?: 0)
            result = result * 37 + (delay?.hashCode() ?: 0)
            result = result * 37 + (curve?.hashCode() ?: 0)
            result = result * 37 + (options?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // An instance with only delay and curve set prints as AnimationSpec{delay=..., curve=...}.
        if (duration != null) result += """duration=$duration"""
        if (delay != null) result += """delay=$delay"""
        if (curve != null) result += """curve=$curve"""
        if (options != null) result += """options=$options"""
        return result.joinToString(prefix = "AnimationSpec{", separator = ", ", postfix = "}")
    }

    fun copy(
        duration: ZPInputParam? = this.duration,
        delay: ZPInputParam? = this.delay,
        curve: Curve? = this.curve,
        options: AnimationOptions? = this.options,
        unknownFields: ByteString = this.unknownFields
    ): AnimationSpec = AnimationSpec(duration, delay, curve, options, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        // The type URL and source file name identify this message as AnimationSpec from
        // Animation.proto, and LENGTH_DELIMITED marks it as a length-prefixed nested message.
        @JvmField
        val ADAPTER: ProtoAdapter<AnimationSpec> = object : ProtoAdapter<AnimationSpec>(
    FieldEncoding.LENGTH_DELIMITED,
            AnimationSpec::class,
            "type.googleapis.com/AnimationSpec",
            Syntax.PROTO_3,
            null,
            "Animation.proto"
        ) {
            override fun encodedSize(value: AnimationSpec): Int {
                var size = value.unknownFields.size
                // Only duration is checked for null before sizing. This matches the guard in both
                // encode methods, so the computed size and the written bytes agree.
                if (value.duration != null) size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.duration)
                size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.delay)
                size += Curve.ADAPTER.encodedSizeWithTag(3, value.curve)
                size += AnimationOptions.ADAPTER.encodedSizeWithTag(4, value.options)
                return size
            }

            override fun encode(writer: ProtoWriter, value: AnimationSpec) {
                // Fields are written in tag order 1 to 4, followed by the saved unknown bytes; a
                // null delay, curve or options writes nothing.
                if (value.duration != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.duration)
                ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.delay)
                Curve.ADAPTER.encodeWithTag(writer, 3, value.curve)
                AnimationOptions.ADAPTER.encodeWithTag(writer, 4, value.options)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: AnimationSpec) {
                // Written last to first because the reverse writer prepends, so the finished bytes
                // match the forward encode: duration, delay, curve, options, then unknown fields.
                writer.writeBytes(value.unknownFields)
                AnimationOptions.ADAPTER.encodeWithTag(writer, 4, value.options)
                Curve.ADAPTER.encodeWithTag(writer, 3, value.curve)
                ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.delay)
                if (value.duration != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.duration)
            }

            override fun decode(reader: ProtoReader): AnimationSpec {
                // Each field starts as null and stays null if its tag never appears, so an empty
                // message decodes to an instance with all four fields null.
                var duration: ZPInputParam? = null
                var delay: ZPInputParam? = null
                var curve: Curve? = null
                var options: AnimationOptions? = null
                // beginMessage returns the token that endMessageAndGetUnknownFields needs to
                // collect the skipped tags.
                val unknownFields = reader.beginMessage()
                while (true) {
                    // -1 marks the end of the message
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> duration = ZPInputParam.ADAPTER.decode(reader)
                        2 -> delay = ZPInputParam.ADAPTER.decode(reader)
                        // A later occurrence of a tag replaces the earlier value. An unknown tag,
                        // for example 5, is read into the unknown-field buffer instead.
                        3 -> curve = Curve.ADAPTER.decode(reader)
                        4 -> options = AnimationOptions.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return AnimationSpec(
                    duration = duration,
                    delay = delay,
                    curve = curve,
                    options = options,
                    unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
                )
            }

            // Redacts every non-null field through its own adapter, including options through
            // AnimationOptions.ADAPTER.redact, and clears unknown fields.
            override fun redact(value: AnimationSpec): AnimationSpec = value.copy(
                duration = value.duration?.let(ZPInputParam.ADAPTER::redact),
                delay = value.delay?.let(ZPInputParam.ADAPTER::redact),
                curve = value.curve?.let(Curve.ADAPTER::redact),
                options = value.options?.let(AnimationOptions.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
