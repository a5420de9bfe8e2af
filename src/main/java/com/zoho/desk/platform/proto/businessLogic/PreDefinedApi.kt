/*
 * Describes a call to a predefined API as a proto3 message from BusinessLogic.proto. It holds an
 * apiId, four repeated ZPArgument lists for path segments, query parameters, headers and JSON
 * data, and an optional ZPInputParam request body. The list parameters are copied into immutable
 * lists at construction, so later changes to the caller's lists do not reach the message. Equality
 * and hashing cover every field plus unknownFields, and toString lists only the fields that hold
 * something. Encoding and decoding go through the companion ADAPTER, which is passed to Message.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.internal.immutableCopyOf
import proto.adapter.PreDefinedApiAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import com.squareup.wire.WireField.Label.REPEATED
import com.squareup.wire.internal.sanitize
import com.zoho.desk.platform.proto.type.ZPArgument
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString

/**
 * Tags 1 and 5 carry OMIT_IDENTITY, so they are left out of the encoding when they hold their
 * default value. The list fields are declared in the class body because each constructor argument
 * must be copied first.
 */
class PreDefinedApi(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = OMIT_IDENTITY, schemaIndex = 0)
    val apiId: String = "",
    pathSegments: List<ZPArgument> = emptyList(),
    queryParams: List<ZPArgument> = emptyList(),
    headerParams: List<ZPArgument> = emptyList(),
    @field:WireField(tag = 5, adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER", label = OMIT_IDENTITY, schemaIndex = 4)
    val requestBody: ZPInputParam? = null,
    dataJson: List<ZPArgument> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<PreDefinedApi, Nothing>(ADAPTER, unknownFields) {
    // Immutable copies of the repeated fields
    @field:WireField(tag = 2, adapter = "com.zoho.desk.platform.proto.type.ZPArgument#ADAPTER", label = REPEATED, jsonName = "path_segments", schemaIndex = 1)
    val pathSegments: List<ZPArgument> = immutableCopyOf("pathSegments", pathSegments)

    /**
     * jsonName keeps the snake_case name for JSON while the Kotlin property stays camelCase;
     * schemaIndex numbers the fields 0 to 5 in declaration order, with the repeated fields at 1,
     * 2, 3 and 5.
     */
    @field:WireField(tag = 3, adapter = "com.zoho.desk.platform.proto.type.ZPArgument#ADAPTER", label = REPEATED, jsonName = "query_params", schemaIndex = 2)
    val queryParams: List<ZPArgument> = immutableCopyOf("queryParams", queryParams)

    @field:WireField(tag = 4, adapter = "com.zoho.desk.platform.proto.type.ZPArgument#ADAPTER", label = REPEATED, jsonName = "header_params", schemaIndex = 3)
    val headerParams: List<ZPArgument> = immutableCopyOf("headerParams", headerParams)

    @field:WireField(tag = 6, adapter = "com.zoho.desk.platform.proto.type.ZPArgument#ADAPTER", label = REPEATED, jsonName = "data_json", schemaIndex = 5)
    val dataJson: List<ZPArgument> = immutableCopyOf("dataJson", dataJson)

    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PreDefinedApi) return false
        if (unknownFields != other.unknownFields) return false
        if (apiId != other.apiId) return false
        if (pathSegments != other.pathSegments) return false
        if (queryParams != other.queryParams) return false
        if (headerParams != other.headerParams) return false
        if (requestBody != other.requestBody) return false
        if (dataJson != other.dataJson) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // Computed once and stored in super.hashCode. Each step multiplies the running value by 37
        // before adding the next field, and a null requestBody contributes 0, so two instances
        // with equal fields give equal hashes.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + apiId.hashCode()
            result = result * 37 + pathSegments.hashCode()
            result = result * 37 + queryParams.hashCode()
            result = result * 37 + headerParams.hashCode()
            result = result * 37 + (requestBody?.hashCode() ?: 0)
            result = result * 37 + dataJson.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // apiId is always printed and passed through sanitize first, while the lists and
        // requestBody appear only when non-empty or non-null.
        result += """apiId=${sanitize(apiId)}"""
        if (pathSegments.isNotEmpty()) result += """pathSegments=$pathSegments"""
        if (queryParams.isNotEmpty()) result += """queryParams=$queryParams"""
        if (headerParams.isNotEmpty()) result += """headerParams=$headerParams"""
        if (requestBody != null) result += """requestBody=$requestBody"""
        if (dataJson.isNotEmpty()) result += """dataJson=$dataJson"""
        return result.joinToString(prefix = "PreDefinedApi{", separator = ", ", postfix = "}")
    }

    /**
     * Every default is the current value, so copy(apiId = other) keeps all lists and the body; the
     * constructor then copies the lists again into new immutable lists.
     */
    fun copy(
        apiId: String = this.apiId,
        pathSegments: List<ZPArgument> = this.pathSegments,
        queryParams: List<ZPArgument> = this.queryParams,
        headerParams: List<ZPArgument> = this.headerParams,
        requestBody: ZPInputParam? = this.requestBody,
        dataJson: List<ZPArgument> = this.dataJson,
        unknownFields: ByteString = this.unknownFields
    ): PreDefinedApi = PreDefinedApi(apiId, pathSegments, queryParams, headerParams, requestBody, dataJson, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PreDefinedApi> = PreDefinedApiAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            PreDefinedApi::class,
            "type.googleapis.com/PreDefinedApi",
            Syntax.PROTO_3,
            null,
            "BusinessLogic.proto"
        )

        private const val serialVersionUID: Long = 0L
    }
}
