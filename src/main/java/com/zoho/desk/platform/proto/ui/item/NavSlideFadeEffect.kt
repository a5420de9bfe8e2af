/*
 * Holds a slide-and-fade effect: an optional AnimationSpec, a NavSlideDirection and an optional
 * ZPInputParam fraction, stored as an immutable proto3 message handled by the Wire library. Its
 * companion ADAPTER measures, writes and reads tags 1 to 3, and the size, both writers and the
 * reader follow one rule set for which values are omitted. Unread bytes ride along in
 * unknownFields and are appended after the known fields when encoding. Equality, hashing and text
 * output each cover the three fields together with unknownFields.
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

/**
 * The spec here is an AnimationSpec; a null spec or FROM_START direction is never written because
 * of OMIT_IDENTITY, and a null fraction is skipped by the tagged adapter call even though tag 3
 * has no label.
 */
public class NavSlideFadeEffect(
    @field:WireField(
        tag = 1,
        label = WireField.Label.OMIT_IDENTITY,
        adapter = "com.zoho.desk.platform.proto.ui.item.AnimationSpec#ADAPTER",
        schemaIndex = 0,
    )
    public val spec: AnimationSpec? = null,
    @field:WireField(
        tag = 2,
        label = WireField.Label.OMIT_IDENTITY,
        adapter = "com.zoho.desk.platform.proto.ui.item.NavSlideDirection#ADAPTER",
        schemaIndex = 1,
    )
    public val direction: NavSlideDirection = NavSlideDirection.FROM_START,
    @field:WireField(
        tag = 3,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        schemaIndex = 2,
    )
    public val fraction: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<NavSlideFadeEffect, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Throws on any call; use copy to derive a changed instance.
     */
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Omitted arguments keep current values, e.g. copy(fraction = null) leaves spec, direction and
     * unknownFields as they are.
     */
    public fun copy(
        spec: AnimationSpec? = this.spec,
        direction: NavSlideDirection = this.direction,
        fraction: ZPInputParam? = this.fraction,
        unknownFields: ByteString = this.unknownFields,
    ): NavSlideFadeEffect = NavSlideFadeEffect(spec, direction, fraction, unknownFields)

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NavSlideFadeEffect) return false
        // unknownFields are compared first, so differing unknown bytes alone make two instances
        // unequal.
        if (unknownFields != other.unknownFields) return false
        if (spec != other.spec) return false
        if (direction != other.direction) return false
        if (fraction != other.fraction) return false
        return true
    }

    public override fun hashCode(): Int {
        // Reuses the hash stored in the Message base field; only when it is 0 is the hash computed
        // and stored again.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Running value times 37 plus each field's hash in turn, with 0 standing in for a null
            // spec or fraction.
            result = result * 37 + (spec?.hashCode() ?: 0)
            result = result * 37 + direction.hashCode()
            result = result * 37 + (fraction?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (spec != null) result += """spec=$spec"""
        // Always included, so a default message prints as
        // NavSlideFadeEffect{direction=FROM_START}.
        result += """direction=$direction"""
        if (fraction != null) result += """fraction=$fraction"""
        return result.joinToString(prefix = "NavSlideFadeEffect{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<NavSlideFadeEffect> = object :
                ProtoAdapter<NavSlideFadeEffect>(
            FieldEncoding.LENGTH_DELIMITED, 
            NavSlideFadeEffect::class, 
            "type.googleapis.com/NavSlideFadeEffect", 
            Syntax.PROTO_3, 
            null, 
            "Animation.proto"
        ) {
            // Mirrors encode exactly: spec and direction add bytes only when not null and not
            // FROM_START.
            public override fun encodedSize(`value`: NavSlideFadeEffect): Int {
                var size = value.unknownFields.size
                if (value.spec != null) size += AnimationSpec.ADAPTER.encodedSizeWithTag(1, value.spec)
                if (value.direction != NavSlideDirection.FROM_START) size += NavSlideDirection.ADAPTER.encodedSizeWithTag(2, value.direction)
                size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.fraction)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: NavSlideFadeEffect) {
                if (value.spec != null) AnimationSpec.ADAPTER.encodeWithTag(writer, 1, value.spec)
                if (value.direction != NavSlideDirection.FROM_START) NavSlideDirection.ADAPTER.encodeWithTag(writer, 2, value.direction)
                ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.fraction)
                // Unknown bytes are appended after all known fields.
                writer.writeBytes(value.unknownFields)
            }

            @Suppress("DEPRECATION")
            public override fun encode(writer: ReverseProtoWriter, `value`: NavSlideFadeEffect) {
                // Written back to front for the reverse writer, starting with unknown fields and
                // ending with tag 1, so the final bytes match the forward encode.
                writer.writeBytes(value.unknownFields)
                ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.fraction)
                if (value.direction != NavSlideDirection.FROM_START) NavSlideDirection.ADAPTER.encodeWithTag(writer, 2, value.direction)
                if (value.spec != null) AnimationSpec.ADAPTER.encodeWithTag(writer, 1, value.spec)
            }

            public override fun decode(reader: ProtoReader): NavSlideFadeEffect {
                var spec: AnimationSpec? = null
                var direction: NavSlideDirection = NavSlideDirection.FROM_START
                var fraction: ZPInputParam? = null
                // Pairs with endMessageAndGetUnknownFields after the loop, which returns the
                // collected unknown bytes.
                val unknownFields = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // -1 ends the message; a repeated tag overwrites the earlier value.
                    when (tag) {
                        -1 -> break
                        1 -> spec = AnimationSpec.ADAPTER.decode(reader)
                        2 -> try {
                            direction = NavSlideDirection.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // An unrecognised direction number is saved as a varint unknown field
                            // rather than lost, and direction stays at whatever it held before.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        3 -> fraction = ZPInputParam.ADAPTER.decode(reader)
                        else -> reader.skip()
                    }
                }
                return NavSlideFadeEffect(
                    spec = spec,
                    direction = direction,
                    fraction = fraction,
                    unknownFields = reader.endMessageAndGetUnknownFields(unknownFields),
                )
            }

            // Redacts nested spec and fraction through their adapters, leaves direction unchanged
            // and drops all unknownFields.
            public override fun redact(`value`: NavSlideFadeEffect): NavSlideFadeEffect = value.copy(
                spec = value.spec?.let(AnimationSpec.ADAPTER::redact),
                fraction = value.fraction?.let(ZPInputParam.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed serial version used when this message is serialized by Java.
         */
        private const val serialVersionUID: Long = 0L
    }
}
