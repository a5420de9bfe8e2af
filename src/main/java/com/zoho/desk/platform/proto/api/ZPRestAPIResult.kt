/*
 * Holds the outcome of one REST call as an immutable proto3 message. It carries an optional
 * TypedValue body, an optional status code, string headers and an optional error message, plus any
 * unknown fields kept for re-encoding. Instances come from the constructor or from copy, and
 * ADAPTER is handed to the Message base so encoding goes through ZPRestAPIResultAdapter. equals,
 * hashCode and toString all read the same five values, and hashCode caches its result in the base
 * class, which relies on nothing changing after construction.
 */
package com.zoho.desk.platform.proto.api

import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import com.zoho.desk.platform.proto.type.TypedValue
import okio.ByteString
import proto.adapter.ZPRestAPIResultAdapter
import kotlin.jvm.JvmField

public class ZPRestAPIResult(
    @field:WireField(
        adapter = "com.zoho.desk.platform.proto.type.TypedValue#ADAPTER",
        schemaIndex = 0,
        tag = 1
    )
    public val response: TypedValue? = null,
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        jsonName = "response_code",
        schemaIndex = 1,
        tag = 2
    )
    public val responseCode: Int? = null,
    headers: Map<String, String> = emptyMap(),
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "error_message",
        schemaIndex = 3,
        tag = 4
    )
    public val errorMessage: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ZPRestAPIResult, Nothing>(ADAPTER, unknownFields) {
    // Immutable copy of the given headers.
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 2,
        tag = 3
    )
    /**
     * Copied once at construction, so later edits to the caller's map cannot change this message
     * or make the cached hash code stale; tag 3 marks a map from string keys to string values.
     */
    public val headers: Map<String, String> = immutableCopyOf("headers", headers)

    @Deprecated(
            message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
            level = DeprecationLevel.ERROR,
  )
    /**
     * Always throws; the ERROR-level deprecation stops Kotlin callers from compiling a call, so
     * changed values must go through copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPRestAPIResult) return false
        // Unknown fields count toward equality, so two results with the same known values but
        // different preserved unknown bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (response != other.response) return false
        if (responseCode != other.responseCode) return false
        if (headers != other.headers) return false
        if (errorMessage != other.errorMessage) return false
        return true
    }

    override fun hashCode(): Int {
        // Zero means the hash has not been computed yet; a result whose hash really is zero is
        // recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each field is folded in by multiplying the running value by 37 and adding its hash.
            // For example, if unknownFields hashes to 1, all nullable fields are null and headers
            // is empty (an empty map hashes to 0), the result is 1*37^4 = 1874161.
            result = result * 37 + (response?.hashCode() ?: 0)
            result = result * 37 + (responseCode?.hashCode() ?: 0)
            result = result * 37 + headers.hashCode()
            result = result * 37 + (errorMessage?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (response != null) result += """response=$response"""
        if (responseCode != null) result += """responseCode=$responseCode"""
        if (headers.isNotEmpty()) result += """headers=$headers"""
        // Only non-null or non-empty fields are listed, and the error text is passed through
        // sanitize before it is joined.
        if (errorMessage != null) result += """errorMessage=${sanitize(errorMessage)}"""
        return result.joinToString(prefix = "ZPRestAPIResult{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps this instance's value; headers is copied again by the
     * constructor.
     */
    public fun copy(
        response: TypedValue? = this.response,
        responseCode: Int? = this.responseCode,
        headers: Map<String, String> = this.headers,
        errorMessage: String? = this.errorMessage,
        unknownFields: ByteString = this.unknownFields
    ): ZPRestAPIResult = ZPRestAPIResult(response, responseCode, headers, errorMessage, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ZPRestAPIResult> = ZPRestAPIResultAdapter(FieldEncoding.LENGTH_DELIMITED, ZPRestAPIResult::class, Syntax.PROTO_3)

        private const val serialVersionUID: Long = 0L
    }
}
