/*
 * Sizes, writes, reads and redacts ZPRestAPIResult in the protobuf wire format with Wire. The
 * fields are a TypedValue response at tag 1, an INT32 code at tag 2, a string-to-string header map
 * at tag 3 and an error string at tag 4. encodedSize and both encode paths must cover the same
 * fields with the same tags, or the size will not match the bytes written. Tags the decoder does
 * not know are kept as unknownFields and written back after the known fields.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.api.ZPRestAPIResult
import com.zoho.desk.platform.proto.type.TypedValue
import kotlin.reflect.KClass
import okio.ByteString

class ZPRestAPIResultAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ZPRestAPIResult?,
  sourceFile: String?,
) : ProtoAdapter<ZPRestAPIResult>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Supplies this message's type URL and source file name, with no identity value.
   */
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ZPRestAPIResult", syntax, null, "API.proto")

  /**
   * Lazy, so the map adapter is built on first use and then reused; each map entry is written as
   * its own tag-3 field.
   */
  private val headersAdapter: ProtoAdapter<Map<String, String>> by
      lazy { ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }

  override fun encodedSize(`value`: ZPRestAPIResult): Int {
    var size = value.unknownFields.size
    // A null field adds nothing here, and encodeWithTag writes nothing for it, so the three
    // nullable fields are simply left out when absent.
    size += TypedValue.ADAPTER.encodedSizeWithTag(1, value.response)
    size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.responseCode)
    size += headersAdapter.encodedSizeWithTag(3, value.headers)
    size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.errorMessage)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ZPRestAPIResult) {
    TypedValue.ADAPTER.encodeWithTag(writer, 1, value.response)
    ProtoAdapter.INT32.encodeWithTag(writer, 2, value.responseCode)
    headersAdapter.encodeWithTag(writer, 3, value.headers)
    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.errorMessage)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The reverse writer fills its buffer from the end, so fields go in the opposite order to the
   * forward encode; both end up as tags 1, 2, 3, 4 and then unknown fields.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: ZPRestAPIResult) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.errorMessage)
    headersAdapter.encodeWithTag(writer, 3, value.headers)
    ProtoAdapter.INT32.encodeWithTag(writer, 2, value.responseCode)
    TypedValue.ADAPTER.encodeWithTag(writer, 1, value.response)
  }

  override fun decode(reader: ProtoReader): ZPRestAPIResult {
    var response: TypedValue? = null
    var responseCode: Int? = null
    val headers = mutableMapOf<String, String>()
    var errorMessage: String? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // A repeated tag 1, 2 or 4 replaces the earlier value, while tag-3 entries merge into one
        // map and a duplicate key keeps its last value.
        1 -> response = TypedValue.ADAPTER.decode(reader)
        2 -> responseCode = ProtoAdapter.INT32.decode(reader)
        3 -> headers.putAll(headersAdapter.decode(reader))
        4 -> errorMessage = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ZPRestAPIResult(
      response = response,
      responseCode = responseCode,
      headers = headers,
      errorMessage = errorMessage,
      unknownFields = unknownFields
    )
  }

  /**
   * Redacts only the nested response and clears unknown fields; the code, headers and error
   * message pass through unchanged.
   */
  override fun redact(`value`: ZPRestAPIResult): ZPRestAPIResult = value.copy(
    response = value.response?.let(TypedValue.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
