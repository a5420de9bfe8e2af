/*
 * Holds an optional ZPInputParam under tag 1 and an optional VisibilityAnimation under tag 2 as an
 * immutable proto3 message, with value equality, hashing and a readable string. The companion
 * ADAPTER does all the byte work: encodedSize sizes the message, the two encode overloads write it
 * either forward or back to front, decode rebuilds it from a ProtoReader, and redact strips it.
 * Nested fields are sized, written, read and redacted by their own types' ADAPTER, so a change to
 * a field or tag must be made in all of these methods together.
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
 * Both fields are nullable and default to null, and with OMIT_IDENTITY a null field is left out of
 * the encoded bytes entirely. Bytes for tags this class does not know are carried in
 * unknownFields, so they survive a decode followed by a re-encode.
 */
class Visibility(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        declaredName = "value",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val value_: ZPInputParam? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.ui.item.VisibilityAnimation#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val animation: VisibilityAnimation? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Visibility, Nothing>(ADAPTER, unknownFields) {

    /**
     * Hidden from Kotlin callers and always throws AssertionError; derive changed instances with
     * copy instead.
     */
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Each argument defaults to the current value, so copy(animation = null) keeps value_ and
     * unknownFields and clears only animation.
     */
    fun copy(
        value_: ZPInputParam? = this.value_,
        animation: VisibilityAnimation? = this.animation,
        unknownFields: ByteString = this.unknownFields
    ): Visibility = Visibility(value_, animation, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Visibility) return false
        // Unknown bytes take part in equality, so two instances with equal fields but different
        // retained unknown data are not equal.
        if (unknownFields != other.unknownFields) return false
        if (value_ != other.value_) return false
        if (animation != other.animation) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class, where 0 means not yet computed; a hash that itself
        // comes out as 0 is recomputed on every call. Example: with an unknownFields hash of 1, a
        // value_ hash of 2 and a null animation, the result is (1*37+2)*37+0 = 1443.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (value_?.hashCode() ?: 0)
            result = result * 37 + (animation?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Absent fields are skipped, so an instance with both fields null prints Visibility{}, and
     * unknownFields are never printed.
     */
    override fun toString(): String = buildList {
        value_?.let { add("value_=$it") }
        animation?.let { add("animation=$it") }
    }.joinToString(", ", "Visibility{", "}")

    companion object {
        private const val serialVersionUID: Long = 0L

        // Shared codec for this type: it is length-delimited when nested, is identified by its
        // type URL, uses proto3 syntax, has no identity instance and is declared in UIItem.proto.
        @JvmField
        val ADAPTER: ProtoAdapter<Visibility> = object : ProtoAdapter<Visibility>(
            FieldEncoding.LENGTH_DELIMITED,
            Visibility::class,
            "type.googleapis.com/Visibility",
            Syntax.PROTO_3,
            null,
            "UIItem.proto"
        ) {
            override fun encodedSize(value: Visibility): Int {
                // The size is the retained unknown bytes plus, for each present field, its tag,
                // length prefix and body as sized by the nested adapter; it must match what encode
                // writes.
                var size = value.unknownFields.size
                if (value.value_ != null) {
                    size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.value_)
                }
                if (value.animation != null) {
                    size += VisibilityAnimation.ADAPTER.encodedSizeWithTag(2, value.animation)
                }
                return size
            }

            override fun encode(writer: ProtoWriter, value: Visibility) {
                if (value.value_ != null) {
                    ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.value_)
                }
                if (value.animation != null) {
                    VisibilityAnimation.ADAPTER.encodeWithTag(writer, 2, value.animation)
                }
                // Unknown fields are appended after the known ones, in the order they were read.
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so the steps run in the opposite
            // order to the forward encode to give identical bytes: unknown fields written first
            // here end up last.
            override fun encode(writer: ReverseProtoWriter, value: Visibility) {
                writer.writeBytes(value.unknownFields)
                if (value.animation != null) {
                    VisibilityAnimation.ADAPTER.encodeWithTag(writer, 2, value.animation)
                }
                if (value.value_ != null) {
                    ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.value_)
                }
            }

            override fun decode(reader: ProtoReader): Visibility {
                var value_: ZPInputParam? = null
                var animation: VisibilityAnimation? = null
                // The token from beginMessage is needed by endMessageAndGetUnknownFields to close
                // this same nested message and collect the bytes that were skipped.
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of this message's bytes. If tag 1 or 2 occurs
                    // more than once, the later decoded value replaces the earlier one.
                    val tag = reader.nextTag()
                    when (tag) {
                        -1 -> break
                        1 -> value_ = ZPInputParam.ADAPTER.decode(reader)
                        2 -> animation = VisibilityAnimation.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Visibility(
                    value_ = value_,
                    animation = animation,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Each present nested message is redacted through its own adapter, and unknown fields
            // are dropped because this adapter cannot inspect them.
            override fun redact(value: Visibility): Visibility = value.copy(
                value_ = value.value_?.let { ZPInputParam.ADAPTER.redact(it) },
                animation = value.animation?.let { VisibilityAnimation.ADAPTER.redact(it) },
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
