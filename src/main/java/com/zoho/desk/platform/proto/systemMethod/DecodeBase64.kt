/*
 * Models one optional inputString parameter as an immutable proto3 message, with serialization
 * delegated to ADAPTER. Callers build it through the constructor or copy. Equals and hashCode
 * include the unknown bytes preserved from decoding, and the hash is memoized in the base class.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.DecodeBase64Adapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString

/**
 * DEPRECATION is suppressed because newBuilder overrides a deprecated member. A null inputString
 * is not written under OMIT_IDENTITY.
 */
@Suppress("DEPRECATION")
class DecodeBase64(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val inputString: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<DecodeBase64, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Builders are not offered, so any call ends in AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Replacing only inputString still keeps the unknown bytes, so data that was not understood
     * survives a re-encode.
     */
    fun copy(inputString: ZPInputParam? = this.inputString, unknownFields: ByteString = this.unknownFields): DecodeBase64 =
        DecodeBase64(inputString, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DecodeBase64) return false
        // Checks the cheaper identity and type tests before comparing unknown bytes and then
        // inputString.
        if (unknownFields != other.unknownFields) return false
        if (inputString != other.inputString) return false
        return true
    }

    override fun hashCode(): Int {
        // A nonzero cached value is returned immediately. A value of 0 triggers the calculation
        // below.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // For an unknown-field hash of 2 and an inputString hash of 7, the result is 2*37+7 =
            // 81.
            result = result * 37 + (inputString?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only a set inputString appears, giving either DecodeBase64{inputString=...} or
        // DecodeBase64{}.
        if (inputString != null) result += """inputString=$inputString"""
        return result.joinToString(prefix = "DecodeBase64{", separator = ", ", postfix = "}")
    }

    companion object {
        /**
         * This is the same adapter instance that the constructor passes to Message. It is created
         * once when the companion loads.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<DecodeBase64> = DecodeBase64Adapter(
            FieldEncoding.LENGTH_DELIMITED,
            DecodeBase64::class,
            "type.googleapis.com/DecodeBase64",
            Syntax.PROTO_3,
            null,
            "SystemMethods.proto"
        )

        /**
         * A fixed value keeps the serialized form's version id independent of later member
         * changes.
         */
        private const val serialVersionUID: Long = 0L
    }
}
