/*
 * Describes one dynamic HTTP call: five ZPInputParam values for URL, method, query parameters,
 * headers and body, plus enums for the expected response type and for how the body is sent. Every
 * field has OMIT_IDENTITY, so null params and the default enum values json and none take no space
 * on the wire. Instances are immutable. The companion ADAPTER handles encoding and is handed to
 * the Message superclass together with unknownFields. equals, hashCode, toString and copy all walk
 * the same seven fields, and all but toString include unknownFields.
 */
package com.zoho.desk.platform.proto.businessLogic

import proto.adapter.DynamicApiAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPRequestBodyType
import com.zoho.desk.platform.proto.type.ZPRestAPIResponseType
import okio.ByteString

/**
 * Function to invoke dynamic api
 */
public class DynamicApi(
    /**
     * URL of the endpoint
     */
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val urlString: ZPInputParam? = null,
    /**
     * HTTP Method to use
     */
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    public val method: ZPInputParam? = null,
    /**
     * Query parameters to pass in the request
     */
    @field:WireField(
        tag = 3,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    public val queryParams: ZPInputParam? = null,
    /**
     * Header parameters to pass in the request
     */
    @field:WireField(
        tag = 4,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    public val headerParams: ZPInputParam? = null,
    /**
     * Request Body value based on selected `requestBodyType`
     */
    @field:WireField(
        tag = 5,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    public val requestBody: ZPInputParam? = null,
    /**
     * Response type. Defaults to `json` if not provided.
     */
    @field:WireField(
        tag = 6,
        adapter = "com.zoho.desk.platform.proto.type.ZPRestAPIResponseType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    public val responseType: ZPRestAPIResponseType = ZPRestAPIResponseType.json,
    /**
     * Request Body type. Defaults to `none` if not provided.
     */
    @field:WireField(
        tag = 7,
        adapter = "com.zoho.desk.platform.proto.type.ZPRequestBodyType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
    )
    public val requestBodyType: ZPRequestBodyType = ZPRequestBodyType.none,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<DynamicApi, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR,
    )
    // Throws every time, and the ERROR level blocks Kotlin callers at compile time, which leaves
    // copy as the way to vary a request.
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DynamicApi) return false
        // unknownFields are checked first, so two requests with identical fields but different
        // retained unknown bytes are unequal.
        if (unknownFields != other.unknownFields) return false
        if (urlString != other.urlString) return false
        if (method != other.method) return false
        if (queryParams != other.queryParams) return false
        if (headerParams != other.headerParams) return false
        if (requestBody != other.requestBody) return false
        // The two enums are non-null and compared directly. Leaving them unset and passing json
        // and none explicitly therefore give equal objects.
        if (responseType != other.responseType) return false
        if (requestBodyType != other.requestBodyType) return false
        return true
    }

    override fun hashCode(): Int {
        // Computed once and cached in super.hashCode, where 0 means not yet computed. A null param
        // adds 0, but the running total is still multiplied by 37. Because of this, which field
        // holds a value changes the result: a param hashing to 5 gives a different total in
        // urlString than in method.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (urlString?.hashCode() ?: 0)
            result = result * 37 + (method?.hashCode() ?: 0)
            result = result * 37 + (queryParams?.hashCode() ?: 0)
            result = result * 37 + (headerParams?.hashCode() ?: 0)
            result = result * 37 + (requestBody?.hashCode() ?: 0)
            result = result * 37 + responseType.hashCode()
            result = result * 37 + requestBodyType.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Nullable params are printed only when present, while responseType and requestBodyType
        // always appear, so even a default instance prints both enum values.
        if (urlString != null) result += """urlString=$urlString"""
        if (method != null) result += """method=$method"""
        if (queryParams != null) result += """queryParams=$queryParams"""
        if (headerParams != null) result += """headerParams=$headerParams"""
        if (requestBody != null) result += """requestBody=$requestBody"""
        result += """responseType=$responseType"""
        result += """requestBodyType=$requestBodyType"""
        return result.joinToString(prefix = "DynamicApi{", separator = ", ", postfix = "}")
    }

    // Each argument defaults to the current value, so overriding one field, such as
    // requestBodyType, keeps the other six and the unknown bytes.
    public fun copy(
        urlString: ZPInputParam? = this.urlString,
        method: ZPInputParam? = this.method,
        queryParams: ZPInputParam? = this.queryParams,
        headerParams: ZPInputParam? = this.headerParams,
        requestBody: ZPInputParam? = this.requestBody,
        responseType: ZPRestAPIResponseType = this.responseType,
        requestBodyType: ZPRequestBodyType = this.requestBodyType,
        unknownFields: ByteString = this.unknownFields,
    ): DynamicApi = DynamicApi(urlString, method, queryParams, headerParams, requestBody, responseType,
            requestBodyType, unknownFields)

    public companion object {
        private const val serialVersionUID: Long = 0L
        // The message is identified by type.googleapis.com/DynamicApi, proto3 syntax and
        // BusinessLogic.proto. LENGTH_DELIMITED means it is length-prefixed wherever it is nested
        // in another message.
        @JvmField
        public val ADAPTER: ProtoAdapter<DynamicApi> = DynamicApiAdapter(
                FieldEncoding.LENGTH_DELIMITED, DynamicApi::class,
                "type.googleapis.com/DynamicApi", Syntax.PROTO_3, null, "BusinessLogic.proto")
    }
}
