/*
 * Describes one API call step. It names the API to call, given as either a PreDefinedApi or a
 * DynamicApi but never both. It also holds where the output goes, the action names to follow on
 * success or on error, and an optional file name input. The oneof check in init runs on every
 * construction, each copy included, so no instance can hold two API kinds. Values are compared,
 * hashed and printed field by field in tag order, starting from the unknown field bytes, and
 * ADAPTER carries the encoding.
 */
package com.zoho.desk.platform.proto.businessLogic

import proto.adapter.ApiActionAdapter
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString
import proto.adapter.ToStringHelpers as FieldStringAppender
/**
 * returnValue defaults to null, and successAction and errorAction default to the empty string.
 * fileName is the only property without an identity label, and its type is ZPInputParam rather
 * than a plain string.
 */
class ApiAction(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.businessLogic.PreDefinedApi#ADAPTER",
        schemaIndex = 0,
        oneofName = "api",
    )
    val preDefinedApi: PreDefinedApi? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.businessLogic.DynamicApi#ADAPTER",
        schemaIndex = 1,
        oneofName = "api",
    )
    val dynamicApi: DynamicApi? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.zoho.desk.platform.proto.businessLogic.ZPAPIOutput#ADAPTER",
        schemaIndex = 2,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val returnValue: ZPAPIOutput? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 3,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val successAction: String = "",
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 4,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val errorAction: String = "",
    @field:WireField(
        tag = 6,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        schemaIndex = 5,
    )
    val fileName: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ApiAction, Nothing>(ADAPTER, unknownFields) {
    init {
        // Having neither API is accepted, but setting both throws IllegalArgumentException. So
        // copy(dynamicApi = d) on a value built with a preDefinedApi must also pass preDefinedApi
        // = null.
        require(countNonNull(preDefinedApi, dynamicApi) <= 1) {
        "At most one of preDefinedApi, dynamicApi may be non-null" 
        }
	}

    @Deprecated("Builders are deprecated and only available in a javaInterop build")
    public override fun newBuilder(): Nothing {
        // Always throws; copy is the way to derive a changed value.
        throw AssertionError(
            "Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin"
        )
    }

    public fun copy(
        preDefinedApi: PreDefinedApi? = this.preDefinedApi,
        dynamicApi: DynamicApi? = this.dynamicApi,
        returnValue: ZPAPIOutput? = this.returnValue,
        successAction: String = this.successAction,
        errorAction: String = this.errorAction,
        fileName: ZPInputParam? = this.fileName,
        unknownFields: ByteString = this.unknownFields
    ): ApiAction = ApiAction(preDefinedApi, dynamicApi, returnValue, successAction, errorAction,
            fileName, unknownFields)

    /**
     * The unknown bytes are compared first, so two values that differ only in fields the adapter
     * did not recognise are still unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ApiAction) return false
        if (unknownFields != other.unknownFields) return false
        if (preDefinedApi != other.preDefinedApi) return false
        if (dynamicApi != other.dynamicApi) return false
        if (returnValue != other.returnValue) return false
        if (successAction != other.successAction) return false
        if (errorAction != other.errorAction) return false
        if (fileName != other.fileName) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // Zero marks the cache as empty, so a hash that really equals 0 is recomputed on each
        // call. Each step multiplies by 37 and adds the next field's hash, with null counting as
        // 0. The result is therefore u*37^6 plus each later field's hash times a falling power of
        // 37, wrapping on Int overflow.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (preDefinedApi?.hashCode() ?: 0)
            result = result * 37 + (dynamicApi?.hashCode() ?: 0)
            result = result * 37 + (returnValue?.hashCode() ?: 0)
            result = result * 37 + successAction.hashCode()
            result = result * 37 + errorAction.hashCode()
            result = result * 37 + (fileName?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (preDefinedApi != null) result += """preDefinedApi=$preDefinedApi"""
        if (dynamicApi != null) result += """dynamicApi=$dynamicApi"""
        if (returnValue != null) result += """returnValue=$returnValue"""
        FieldStringAppender.addString(successAction, "successAction=", result)
        FieldStringAppender.addString(errorAction, "errorAction=", result)
        // fileName goes through addValue, while the nested messages above are interpolated
        // directly. All three are left out when null.
        if (fileName != null) FieldStringAppender.addValue("fileName=", fileName, result)
        return result.joinToString(prefix = "ApiAction{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ApiAction> = ApiActionAdapter(FieldEncoding.LENGTH_DELIMITED,
            ApiAction::class, "type.googleapis.com/ApiAction", Syntax.PROTO_3, null, "BusinessLogic.proto")

        private const val serialVersionUID: Long = 0L
    }
}
