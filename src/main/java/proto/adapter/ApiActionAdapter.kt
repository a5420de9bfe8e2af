/*
 * Serialises ApiAction messages, whose fields are declared in tag order 3, 4, 5, 6, 1, 2. These
 * are an optional ZPAPIOutput return value, success and error action strings, a ZPInputParam file
 * name, and PreDefinedApi and DynamicApi messages. Strings are skipped when empty and returnValue
 * is skipped when null. fileName, preDefinedApi and dynamicApi are passed to their adapters
 * without a check. encodedSize, the forward encode and decode share this field list, and the
 * reverse encode walks it backwards.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.businessLogic.ApiAction
import com.zoho.desk.platform.proto.businessLogic.DynamicApi
import com.zoho.desk.platform.proto.businessLogic.PreDefinedApi
import com.zoho.desk.platform.proto.businessLogic.ZPAPIOutput
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class ApiActionAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ApiAction?,
  sourceFile: String?,
) : ProtoAdapter<ApiAction>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ApiAction", syntax, null, "BusinessLogic.proto")

  override fun encodedSize(`value`: ApiAction): Int {
    var size = value.unknownFields.size
    if (value.returnValue != null) {
      size += ZPAPIOutput.ADAPTER.encodedSizeWithTag(3, value.returnValue)
    }
    // An empty string is not written, and decode defaults a missing string to empty. An empty
    // action therefore comes back unchanged after a round trip.
    if (value.successAction != "") {
      size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.successAction)
    }
    if (value.errorAction != "") {
      size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.errorAction)
    }
    // No null check here. These three fields are passed the same way in both encode overloads, so
    // a change to one overload must be made in the other.
    size += ZPInputParam.ADAPTER.encodedSizeWithTag(6, value.fileName)
    size += PreDefinedApi.ADAPTER.encodedSizeWithTag(1, value.preDefinedApi)
    size += DynamicApi.ADAPTER.encodedSizeWithTag(2, value.dynamicApi)
    return size
  }

  /**
   * Writes fields in declaration order rather than tag order, so tag 3 comes before tag 1 in the
   * output. Decoding accepts tags in any order.
   */
  override fun encode(writer: ProtoWriter, `value`: ApiAction) {
    if (value.returnValue != null) {
      ZPAPIOutput.ADAPTER.encodeWithTag(writer, 3, value.returnValue)
    }
    if (value.successAction != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.successAction)
    }
    if (value.errorAction != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.errorAction)
    }
    ZPInputParam.ADAPTER.encodeWithTag(writer, 6, value.fileName)
    PreDefinedApi.ADAPTER.encodeWithTag(writer, 1, value.preDefinedApi)
    DynamicApi.ADAPTER.encodeWithTag(writer, 2, value.dynamicApi)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: ApiAction) {
    // The exact reverse of the forward encode: unknown fields first, then dynamicApi back to
    // returnValue. The final byte order is identical to the forward encode.
    writer.writeBytes(value.unknownFields)
    DynamicApi.ADAPTER.encodeWithTag(writer, 2, value.dynamicApi)
    PreDefinedApi.ADAPTER.encodeWithTag(writer, 1, value.preDefinedApi)
    ZPInputParam.ADAPTER.encodeWithTag(writer, 6, value.fileName)
    if (value.errorAction != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.errorAction)
    }
    if (value.successAction != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.successAction)
    }
    if (value.returnValue != null) {
      ZPAPIOutput.ADAPTER.encodeWithTag(writer, 3, value.returnValue)
    }
  }

  override fun decode(reader: ProtoReader): ApiAction {
    var returnValue: ZPAPIOutput? = null
    var successAction: String = ""
    var errorAction: String = ""
    var fileName: ZPInputParam? = null
    var preDefinedApi: PreDefinedApi? = null
    var dynamicApi: DynamicApi? = null
    // Each tag sets one local variable, and unmatched tags go to unknownFields.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        3 -> returnValue = ZPAPIOutput.ADAPTER.decode(reader)
        4 -> successAction = ProtoAdapter.STRING.decode(reader)
        5 -> errorAction = ProtoAdapter.STRING.decode(reader)
        6 -> fileName = ZPInputParam.ADAPTER.decode(reader)
        1 -> preDefinedApi = PreDefinedApi.ADAPTER.decode(reader)
        2 -> dynamicApi = DynamicApi.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ApiAction(
      returnValue = returnValue,
      successAction = successAction,
      errorAction = errorAction,
      fileName = fileName,
      preDefinedApi = preDefinedApi,
      dynamicApi = dynamicApi,
      unknownFields = unknownFields
    )
  }

  /**
   * Strings are kept as they are. Only the nested messages are redacted, and unknown fields are
   * cleared.
   */
  override fun redact(`value`: ApiAction): ApiAction = value.copy(
    returnValue = value.returnValue?.let(ZPAPIOutput.ADAPTER::redact),
    fileName = value.fileName?.let(ZPInputParam.ADAPTER::redact),
    preDefinedApi = value.preDefinedApi?.let(PreDefinedApi.ADAPTER::redact),
    dynamicApi = value.dynamicApi?.let(DynamicApi.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
