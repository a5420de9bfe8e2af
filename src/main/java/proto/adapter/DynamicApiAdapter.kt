/*
 * Serializes the DynamicApi message: five optional ZPInputParam fields (urlString, method,
 * queryParams, headerParams, requestBody under tags 1 to 5) and two enums, responseType and
 * requestBodyType, under tags 6 and 7. Nested fields go through ZPInputParam.ADAPTER and are left
 * out when null, and the enums are left out when they hold their defaults, json and none.
 * encodedSize, the forward encoder and the reverse encoder must stay in step field by field.
 * Decode must start each enum at the same default the writers skip, or a round trip would change
 * values.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.businessLogic.DynamicApi
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPRequestBodyType
import com.zoho.desk.platform.proto.type.ZPRestAPIResponseType
import kotlin.reflect.KClass
import okio.ByteString

class DynamicApiAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: DynamicApi?,
  sourceFile: String?,
) : ProtoAdapter<DynamicApi>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/DynamicApi", syntax, null, "BusinessLogic.proto")

  /**
   * Adds the unknown-field bytes to the size of each field the encoders will actually write; a
   * field skipped here but written there would break any enclosing length prefix.
   */
  override fun encodedSize(`value`: DynamicApi): Int {
    var size = value.unknownFields.size
    if (value.urlString != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.urlString)
    }
    if (value.method != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.method)
    }
    if (value.queryParams != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.queryParams)
    }
    if (value.headerParams != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(4, value.headerParams)
    }
    if (value.requestBody != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(5, value.requestBody)
    }
    // Default enum values are left out, matching decode's starting values; for example, a
    // requestBodyType whose number is 3 costs one key byte and one varint byte.
    if (value.responseType != ZPRestAPIResponseType.json) {
      size += ZPRestAPIResponseType.ADAPTER.encodedSizeWithTag(6, value.responseType)
    }
    if (value.requestBodyType != ZPRequestBodyType.none) {
      size += ZPRequestBodyType.ADAPTER.encodedSizeWithTag(7, value.requestBodyType)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: DynamicApi) {
    if (value.urlString != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.urlString)
    }
    if (value.method != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.method)
    }
    if (value.queryParams != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.queryParams)
    }
    if (value.headerParams != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.headerParams)
    }
    if (value.requestBody != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 5, value.requestBody)
    }
    if (value.responseType != ZPRestAPIResponseType.json) {
      ZPRestAPIResponseType.ADAPTER.encodeWithTag(writer, 6, value.responseType)
    }
    if (value.requestBodyType != ZPRequestBodyType.none) {
      ZPRequestBodyType.ADAPTER.encodeWithTag(writer, 7, value.requestBodyType)
    }
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The order is the exact reverse of the forward encoder, tag 7 down to tag 1 after the unknown
   * fields, because the reverse writer prepends each field; swapping two blocks here changes the
   * byte order of the output.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: DynamicApi) {
    writer.writeBytes(value.unknownFields)
    if (value.requestBodyType != ZPRequestBodyType.none) {
      ZPRequestBodyType.ADAPTER.encodeWithTag(writer, 7, value.requestBodyType)
    }
    if (value.responseType != ZPRestAPIResponseType.json) {
      ZPRestAPIResponseType.ADAPTER.encodeWithTag(writer, 6, value.responseType)
    }
    if (value.requestBody != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 5, value.requestBody)
    }
    if (value.headerParams != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.headerParams)
    }
    if (value.queryParams != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.queryParams)
    }
    if (value.method != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.method)
    }
    if (value.urlString != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.urlString)
    }
  }

  override fun decode(reader: ProtoReader): DynamicApi {
    var urlString: ZPInputParam? = null
    var method: ZPInputParam? = null
    var queryParams: ZPInputParam? = null
    var headerParams: ZPInputParam? = null
    var requestBody: ZPInputParam? = null
    // These defaults must equal the constants the writers skip, since a missing tag 6 or 7 stands
    // for the default value.
    var responseType: ZPRestAPIResponseType = ZPRestAPIResponseType.json
    var requestBodyType: ZPRequestBodyType = ZPRequestBodyType.none
    // forEachTag reads to the end of this message and returns the bytes gathered by
    // readUnknownField and addUnknownField.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> urlString = ZPInputParam.ADAPTER.decode(reader)
        2 -> method = ZPInputParam.ADAPTER.decode(reader)
        3 -> queryParams = ZPInputParam.ADAPTER.decode(reader)
        4 -> headerParams = ZPInputParam.ADAPTER.decode(reader)
        5 -> requestBody = ZPInputParam.ADAPTER.decode(reader)
        // An enum number with no matching constant is stored as an unknown varint under its own
        // tag instead of failing the whole decode, and the field keeps its default.
        6 -> try {
          responseType = ZPRestAPIResponseType.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        7 -> try {
          requestBodyType = ZPRequestBodyType.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        else -> reader.readUnknownField(tag)
      }
    }
    return DynamicApi(
      urlString = urlString,
      method = method,
      queryParams = queryParams,
      headerParams = headerParams,
      requestBody = requestBody,
      responseType = responseType,
      requestBodyType = requestBodyType,
      unknownFields = unknownFields
    )
  }

  /**
   * Only the five nested params are redacted recursively; the enums pass through unchanged, and
   * unknown fields, including any preserved enum numbers, are dropped.
   */
  override fun redact(`value`: DynamicApi): DynamicApi = value.copy(
    urlString = value.urlString?.let(ZPInputParam.ADAPTER::redact),
    method = value.method?.let(ZPInputParam.ADAPTER::redact),
    queryParams = value.queryParams?.let(ZPInputParam.ADAPTER::redact),
    headerParams = value.headerParams?.let(ZPInputParam.ADAPTER::redact),
    requestBody = value.requestBody?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
