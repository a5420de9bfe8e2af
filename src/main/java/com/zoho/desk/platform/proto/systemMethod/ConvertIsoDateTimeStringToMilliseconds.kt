/*
 * Carries the dateTimeIsoString and timezone inputs as an immutable proto3 message, each held as
 * an optional ZPInputParam. Encoding and decoding go through ADAPTER, which the constructor hands
 * to Message. Changed instances come from copy. Equality and hashing cover both fields plus the
 * retained unknown bytes, and the hash is cached after its first computation.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.ConvertIsoDateTimeStringToMillisecondsAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString

/**
 * Tags 1 and 2 are the field numbers on the wire. With OMIT_IDENTITY a null field is left out of
 * the encoded bytes, and a missing field decodes back to null.
 */
@Suppress("DEPRECATION")
class ConvertIsoDateTimeStringToMilliseconds(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val dateTimeIsoString: ZPInputParam? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val timezone: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ConvertIsoDateTimeStringToMilliseconds, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Hidden from Kotlin callers and always throws AssertionError. Use copy to derive a changed
     * instance.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Each argument defaults to the current value, so copy(timezone = t) keeps dateTimeIsoString
     * and the unknown bytes unchanged.
     */
    fun copy(
        dateTimeIsoString: ZPInputParam? = this.dateTimeIsoString,
        timezone: ZPInputParam? = this.timezone,
        unknownFields: ByteString = this.unknownFields,
    ): ConvertIsoDateTimeStringToMilliseconds =
        ConvertIsoDateTimeStringToMilliseconds(dateTimeIsoString, timezone, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ConvertIsoDateTimeStringToMilliseconds) return false
        // Unknown bytes are compared first, so two messages with equal fields but different unread
        // data from decoding are not equal.
        if (unknownFields != other.unknownFields) return false
        if (dateTimeIsoString != other.dateTimeIsoString) return false
        if (timezone != other.timezone) return false
        return true
    }

    override fun hashCode(): Int {
        // The inherited hashCode field is the cache, and 0 means not yet computed. A hash that
        // really sums to 0 is therefore recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // With an unknown-field hash of 1, a dateTimeIsoString hash of 2 and a timezone hash
            // of 3, the result is (1*37+2)*37+3 = 1446. Int overflow wraps silently.
            result = result * 37 + (dateTimeIsoString?.hashCode() ?: 0)
            result = result * 37 + (timezone?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are skipped, so a message with neither field set prints as
        // ConvertIsoDateTimeStringToMilliseconds{}.
        if (dateTimeIsoString != null) result += """dateTimeIsoString=$dateTimeIsoString"""
        if (timezone != null) result += """timezone=$timezone"""
        return result.joinToString(prefix = "ConvertIsoDateTimeStringToMilliseconds{", separator = ", ", postfix = "}")
    }

    companion object {
        /**
         * JvmField makes the adapter a plain static field for Java callers. It is passed to
         * Message by every constructor call.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ConvertIsoDateTimeStringToMilliseconds> = ConvertIsoDateTimeStringToMillisecondsAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            ConvertIsoDateTimeStringToMilliseconds::class,
            "type.googleapis.com/ConvertIsoDateTimeStringToMilliseconds",
            Syntax.PROTO_3,
            null,
            "SystemMethods.proto"
        )

        /**
         * Pinned so that Java serialization does not compute a version id from the class shape.
         */
        private const val serialVersionUID: Long = 0L
    }
}
