/*
 * Holds a slide effect made of an optional NavigationAnimationSpec, a NavSlideDirection and an
 * optional ZPInputParam fraction, as an immutable proto3 message read and written with the Wire
 * library. The companion ADAPTER is the path to and from bytes: encodedSize, both encode overloads
 * and decode all work on tags 1 to 3 and agree on which values are left out. Bytes held in
 * unknownFields are written back after the known fields, and redact empties them. equals, hashCode
 * and toString each read the same three fields plus unknownFields.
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
 * Tags 1 and 2 use OMIT_IDENTITY, so a null spec and a FROM_START direction are not written at
 * all; tag 3 has no label, and a null fraction is still dropped because Wire's tagged adapter
 * calls skip null values.
 */
public class NavSlideEffect(
    @field:WireField(
        tag = 1,
        label = WireField.Label.OMIT_IDENTITY,
        adapter = "com.zoho.desk.platform.proto.ui.item.NavigationAnimationSpec#ADAPTER",
        schemaIndex = 0,
    )
    public val spec: NavigationAnimationSpec? = null,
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
) : Message<NavSlideEffect, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws; Kotlin callers make changed instances with copy instead of a builder.
     */
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Any argument left out keeps this instance's value, e.g. copy(direction = FROM_TOP) keeps
     * spec, fraction and unknownFields unchanged.
     */
    public fun copy(
        spec: NavigationAnimationSpec? = this.spec,
        direction: NavSlideDirection = this.direction,
        fraction: ZPInputParam? = this.fraction,
        unknownFields: ByteString = this.unknownFields,
    ): NavSlideEffect = NavSlideEffect(spec, direction, fraction, unknownFields)

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NavSlideEffect) return false
        // Unknown fields take part in equality, so two messages with the same visible fields but
        // different unknown bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (spec != other.spec) return false
        if (direction != other.direction) return false
        if (fraction != other.fraction) return false
        return true
    }

    public override fun hashCode(): Int {
        // The hash is cached in the Message base field; 0 means not yet computed, so a hash that
        // really comes out as 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 before adding the next field's hash,
            // using 0 for a null field; e.g. a running value r becomes r*37 plus the spec hash.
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
        // direction is always printed, even at its FROM_START default, while null spec and
        // fraction are left out, e.g. NavSlideEffect{direction=FROM_TOP}.
        result += """direction=$direction"""
        if (fraction != null) result += """fraction=$fraction"""
        return result.joinToString(prefix = "NavSlideEffect{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<NavSlideEffect> = object :
                ProtoAdapter<NavSlideEffect>(
            FieldEncoding.LENGTH_DELIMITED, 
            NavSlideEffect::class, 
            "type.googleapis.com/NavSlideEffect", 
            Syntax.PROTO_3, 
            null, 
            "Animation.proto"
        ) {
            // Must match what encode writes, so it applies the same omission rules: no bytes for a
            // null spec or a FROM_START direction.
            public override fun encodedSize(`value`: NavSlideEffect): Int {
                var size = value.unknownFields.size
                if (value.spec != null) size += NavigationAnimationSpec.ADAPTER.encodedSizeWithTag(1, value.spec)
                if (value.direction != NavSlideDirection.FROM_START) size += NavSlideDirection.ADAPTER.encodedSizeWithTag(2, value.direction)
                size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.fraction)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: NavSlideEffect) {
                if (value.spec != null) NavigationAnimationSpec.ADAPTER.encodeWithTag(writer, 1, value.spec)
                if (value.direction != NavSlideDirection.FROM_START) NavSlideDirection.ADAPTER.encodeWithTag(writer, 2, value.direction)
                ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.fraction)
                writer.writeBytes(value.unknownFields)
            }

            @Suppress("DEPRECATION")
            public override fun encode(writer: ReverseProtoWriter, `value`: NavSlideEffect) {
                // The reverse writer fills its buffer from the end, so the fields are written in
                // opposite order, unknown fields first and tag 1 last, to give the same bytes as
                // the forward encode.
                writer.writeBytes(value.unknownFields)
                ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.fraction)
                if (value.direction != NavSlideDirection.FROM_START) NavSlideDirection.ADAPTER.encodeWithTag(writer, 2, value.direction)
                if (value.spec != null) NavigationAnimationSpec.ADAPTER.encodeWithTag(writer, 1, value.spec)
            }

            public override fun decode(reader: ProtoReader): NavSlideEffect {
                var spec: NavigationAnimationSpec? = null
                var direction: NavSlideDirection = NavSlideDirection.FROM_START
                var fraction: ZPInputParam? = null
                // The token from beginMessage must be handed back to endMessageAndGetUnknownFields
                // once the loop ends.
                val unknownFields = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // A tag seen more than once keeps its last value; -1 marks the end of this
                    // message.
                    when (tag) {
                        -1 -> break
                        1 -> spec = NavigationAnimationSpec.ADAPTER.decode(reader)
                        2 -> try {
                            direction = NavSlideDirection.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // A direction number outside 0..3 is kept as a raw varint unknown
                            // field so it is written back on re-encode; direction keeps its
                            // previous value, FROM_START unless an earlier tag 2 set it.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        3 -> fraction = ZPInputParam.ADAPTER.decode(reader)
                        else -> reader.skip()
                    }
                }
                return NavSlideEffect(
                    spec = spec,
                    direction = direction,
                    fraction = fraction,
                    unknownFields = reader.endMessageAndGetUnknownFields(unknownFields),
                )
            }

            // Keeps direction as is, redacts the nested spec and fraction through their own
            // adapters, and clears unknownFields.
            public override fun redact(`value`: NavSlideEffect): NavSlideEffect = value.copy(
                spec = value.spec?.let(NavigationAnimationSpec.ADAPTER::redact),
                fraction = value.fraction?.let(ZPInputParam.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed serial version for Java serialization of this message.
         */
        private const val serialVersionUID: Long = 0L
    }
}
