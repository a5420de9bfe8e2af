/*
 * Holds two proto3 string fields, a JSON dot path and a default value, as an immutable Wire
 * message, and its companion adapter turns it to and from protobuf bytes. Encoding writes tag 1
 * and tag 4, skipping empty strings, and adds any unknown-field bytes the instance carries.
 * Decoding reads those two tags and gathers every other tag into unknownFields, so unrecognised
 * data survives a decode and re-encode. equals, hashCode and copy all take unknownFields into
 * account.
 */
package com.zoho.desk.platform.proto.notification

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import proto.adapter.ToStringHelpers as FieldStringAppender
class ZPNotificationValue(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val jsonDotPath: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val defaultValue: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPNotificationValue, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Hidden from Kotlin callers, and calling it anyway always throws AssertionError, so instances
     * come only from the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPNotificationValue) return false
        // Preserved unknown bytes count toward equality, so two values with the same strings but
        // different unknown fields are unequal.
        if (unknownFields != other.unknownFields) return false
        if (jsonDotPath != other.jsonDotPath) return false
        if (defaultValue != other.defaultValue) return false
        return true
    }

    override fun hashCode(): Int {
        // The cached hash from Message starts at 0, meaning not yet computed; a hash that really
        // comes out as 0 is recomputed on each call with the same result.
        var result = hashCode
        if (result == 0) {
            // With unknownFields hash u, path hash p and default hash d, the result is (u*37 +
            // p)*37 + d, wrapping on Int overflow.
            result = (unknownFields.hashCode() * 37 + jsonDotPath.hashCode()) * 37
            result += defaultValue.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Unknown fields are left out of the text, so two unequal values can print identically.
     */
    override fun toString(): String {
        val result = ArrayList<String>()
        FieldStringAppender.addStringField(jsonDotPath, "jsonDotPath=", result)
        FieldStringAppender.addStringField(defaultValue, "defaultValue=", result)
        return result.joinToString(prefix = "ZPNotificationValue{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps the current value; redact uses this to replace only
     * unknownFields.
     */
    fun copy(
        jsonDotPath: String = this.jsonDotPath,
        defaultValue: String = this.defaultValue,
        unknownFields: ByteString = this.unknownFields,
    ): ZPNotificationValue = ZPNotificationValue(jsonDotPath, defaultValue, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ZPNotificationValue> = object : ProtoAdapter<ZPNotificationValue>(
            FieldEncoding.LENGTH_DELIMITED, /* fieldEncoding */
            ZPNotificationValue::class, /* type */
            "type.googleapis.com/ZPNotificationValue", /* typeUrl */
            Syntax.PROTO_3, /* syntax */
            null, /* identity */
            "Notification.proto"
        ) {
            // Must equal what encode writes: the unknown bytes plus each non-empty string with its
            // tag and length prefix, e.g. jsonDotPath "a.b" adds 1 tag byte, 1 length byte and 3
            // data bytes, 5 in all.
            override fun encodedSize(`value`: ZPNotificationValue): Int {
                var size = value.unknownFields.size
                if (value.jsonDotPath != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.jsonDotPath)
                if (value.defaultValue != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.defaultValue)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: ZPNotificationValue) {
                // Empty strings are the proto3 identity value and are not written, so decode
                // returns them as the "" defaults.
                if (value.jsonDotPath != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.jsonDotPath)
                if (value.defaultValue != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.defaultValue)
                writer.writeBytes(value.unknownFields)
            }

            // A reverse writer fills its buffer from the end, so fields go in the opposite order
            // to the forward encode, unknown bytes first, giving the same final layout.
            override fun encode(writer: ReverseProtoWriter, `value`: ZPNotificationValue) {
                writer.writeBytes(value.unknownFields)
                if (value.defaultValue != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.defaultValue)
                if (value.jsonDotPath != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.jsonDotPath)
            }

            // A missing tag leaves the "" default; if a tag appears twice, the later value
            // overwrites the earlier one.
            override fun decode(reader: ProtoReader): ZPNotificationValue {
                var jsonDotPath: String = ""
                var defaultValue: String = ""
                // forEachTag returns the bytes gathered by readUnknownField for any tag other than
                // 1 and 4, for example tag 2 or 3.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> jsonDotPath = ProtoAdapter.STRING.decode(reader)
                        4 -> defaultValue = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ZPNotificationValue(
                    jsonDotPath = jsonDotPath,
                    defaultValue = defaultValue,
                    unknownFields = unknownFields
                )
            }

            // Both strings are kept; only the unknown-field bytes are dropped.
            override fun redact(`value`: ZPNotificationValue): ZPNotificationValue = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
