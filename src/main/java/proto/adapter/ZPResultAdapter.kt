/*
 * Converts ZPResult to and from the protobuf wire format with Wire: a result key string at tag 1
 * and a repeated ZPArgument at tag 2, plus any unknown fields kept from decoding. An empty
 * resultKey is left out of both the size and the output. Decoding a message without tag 1 gives
 * back "", so an absent key and an empty key round-trip alike.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import com.zoho.desk.platform.proto.businessLogic.ZPResult
import com.zoho.desk.platform.proto.type.ZPArgument
import kotlin.reflect.KClass
import okio.ByteString

class ZPResultAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ZPResult?,
  sourceFile: String?,
) : ProtoAdapter<ZPResult>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ZPResult", syntax, null, "BusinessLogic.proto")

  override fun encodedSize(`value`: ZPResult): Int {
    var size = value.unknownFields.size
    if (value.resultKey != "") {
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.resultKey)
    }
    // Each list element is its own tag-2 field; an empty list adds 0.
    size += ZPArgument.ADAPTER.asRepeated().encodedSizeWithTag(2, value.argument)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ZPResult) {
    if (value.resultKey != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.resultKey)
    }
    ZPArgument.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.argument)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: ZPResult) {
    // Reverse of the forward order because the reverse writer prepends, so the bytes still read
    // tag 1, then the tag-2 elements in list order, then unknown fields.
    writer.writeBytes(value.unknownFields)
    ZPArgument.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.argument)
    if (value.resultKey != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.resultKey)
    }
  }

  override fun decode(reader: ProtoReader): ZPResult {
    var resultKey: String = ""
    val argument = mutableListOf<ZPArgument>()
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> resultKey = ProtoAdapter.STRING.decode(reader)
        // Elements are appended in arrival order, which keeps the list order from the encoder.
        2 -> argument.add(ZPArgument.ADAPTER.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return ZPResult(
      resultKey = resultKey,
      argument = argument,
      unknownFields = unknownFields
    )
  }

  /**
   * Redacts each argument with ZPArgument's adapter and drops unknown fields; resultKey is kept.
   */
  override fun redact(`value`: ZPResult): ZPResult = value.copy(
    argument = value.argument.redactElements(ZPArgument.ADAPTER),
    unknownFields = ByteString.EMPTY
  )
}
