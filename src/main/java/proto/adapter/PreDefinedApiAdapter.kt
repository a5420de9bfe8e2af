/*
 * Wire adapter for PreDefinedApi: an apiId string at tag 1; four repeated ZPArgument lists at tags
 * 2, 3, 4 and 6; and an optional ZPInputParam request body at tag 5. encodedSize and both encode
 * methods walk the same fields, so the size they report equals the bytes written. decode appends
 * list elements in arrival order and keeps tags it does not know as unknownFields. redact
 * processes every list element and the body, but leaves apiId untouched.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import com.zoho.desk.platform.proto.businessLogic.PreDefinedApi
import com.zoho.desk.platform.proto.type.ZPArgument
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class PreDefinedApiAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: PreDefinedApi?,
  sourceFile: String?,
) : ProtoAdapter<PreDefinedApi>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * The fixed type URL and BusinessLogic.proto are filled in here, with no identity value.
   */
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/PreDefinedApi", syntax, null, "BusinessLogic.proto")

  override fun encodedSize(`value`: PreDefinedApi): Int {
    var size = value.unknownFields.size
    // An apiId equal to "" is left off the wire entirely. decode starts from "" and so gives that
    // same value back when tag 1 is absent. An apiId of "ab" costs 1 key + 1 length + 2 = 4 bytes.
    if (value.apiId != "") {
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.apiId)
    }
    // asRepeated gives every list element its own tag and length. Two pathSegments of 3 bytes each
    // cost 2 × (1 + 1 + 3) = 10 bytes, and an empty list adds 0.
    size += ZPArgument.ADAPTER.asRepeated().encodedSizeWithTag(2, value.pathSegments)
    size += ZPArgument.ADAPTER.asRepeated().encodedSizeWithTag(3, value.queryParams)
    size += ZPArgument.ADAPTER.asRepeated().encodedSizeWithTag(4, value.headerParams)
    if (value.requestBody != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(5, value.requestBody)
    }
    size += ZPArgument.ADAPTER.asRepeated().encodedSizeWithTag(6, value.dataJson)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: PreDefinedApi) {
    if (value.apiId != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.apiId)
    }
    // Elements are written in list order, and decode appends them in the order read, so list order
    // survives a round trip.
    ZPArgument.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.pathSegments)
    ZPArgument.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.queryParams)
    ZPArgument.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.headerParams)
    if (value.requestBody != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 5, value.requestBody)
    }
    ZPArgument.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.dataJson)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Every field is written from tag 6 down to tag 1, with the unknown bytes first, because the
   * reverse writer prepends. The output therefore matches the forward encoder byte for byte.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: PreDefinedApi) {
    writer.writeBytes(value.unknownFields)
    // Within each repeated field, asRepeated also handles element order for this prepending
    // writer.
    ZPArgument.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.dataJson)
    if (value.requestBody != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 5, value.requestBody)
    }
    ZPArgument.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.headerParams)
    ZPArgument.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.queryParams)
    ZPArgument.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.pathSegments)
    if (value.apiId != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.apiId)
    }
  }

  override fun decode(reader: ProtoReader): PreDefinedApi {
    var apiId: String = ""
    val pathSegments = mutableListOf<ZPArgument>()
    val queryParams = mutableListOf<ZPArgument>()
    val headerParams = mutableListOf<ZPArgument>()
    var requestBody: ZPInputParam? = null
    val dataJson = mutableListOf<ZPArgument>()
    // The four lists are fresh mutable lists, one per call. Tags 2, 3, 4 and 6 may interleave
    // freely on the wire, and each element is routed to its own list.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> apiId = ProtoAdapter.STRING.decode(reader)
        2 -> pathSegments.add(ZPArgument.ADAPTER.decode(reader))
        3 -> queryParams.add(ZPArgument.ADAPTER.decode(reader))
        4 -> headerParams.add(ZPArgument.ADAPTER.decode(reader))
        // Only the last tag 5 seen is kept, whereas repeated tags always accumulate elements.
        5 -> requestBody = ZPInputParam.ADAPTER.decode(reader)
        6 -> dataJson.add(ZPArgument.ADAPTER.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return PreDefinedApi(
      apiId = apiId,
      pathSegments = pathSegments,
      queryParams = queryParams,
      headerParams = headerParams,
      requestBody = requestBody,
      dataJson = dataJson,
      unknownFields = unknownFields
    )
  }

  /**
   * redactElements runs the ZPArgument redact over each element and builds a new list. apiId is
   * copied unchanged because it is not touched here.
   */
  override fun redact(`value`: PreDefinedApi): PreDefinedApi = value.copy(
    pathSegments = value.pathSegments.redactElements(ZPArgument.ADAPTER),
    queryParams = value.queryParams.redactElements(ZPArgument.ADAPTER),
    headerParams = value.headerParams.redactElements(ZPArgument.ADAPTER),
    requestBody = value.requestBody?.let(ZPInputParam.ADAPTER::redact),
    dataJson = value.dataJson.redactElements(ZPArgument.ADAPTER),
    unknownFields = ByteString.EMPTY
  )
}
