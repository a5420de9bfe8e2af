/*
 * Serializes, parses and redacts FilterInList messages in protobuf wire format through Wire's
 * ProtoAdapter. The message has three fields: list under tag 1, condition under tag 2 and
 * variables under tag 3. Each field is handled by its own type's ADAPTER. encodedSize must agree
 * byte for byte with both encode overloads. Bytes for tags this adapter does not recognize are
 * kept by decode and written back after the known fields, so they survive a round trip; only
 * redact discards them.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.businessLogic.FilterInList
import com.zoho.desk.platform.proto.businessLogic.ZPExpression
import com.zoho.desk.platform.proto.systemMethod.LoopVariables
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class FilterInListAdapter(
  encoding: FieldEncoding,
  type: KClass<*>,
  typeUrl: String,
  syntax: Syntax,
  identity: FilterInList?,
  name: String
) : ProtoAdapter<FilterInList>(
  fieldEncoding = encoding,
  type = type,
  typeUrl = typeUrl,
  syntax = syntax,
  identity = identity,
  sourceFile = name
) {
  /**
   * Adds the retained unknown bytes to the tagged size of each field, and a null list or condition
   * adds nothing. For example, 4 unknown bytes plus a 9-byte condition entry gives 13.
   */
  override fun encodedSize(`value`: FilterInList): Int {
    var size = value.unknownFields.size
    if (value.list != null) size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.list)
    if (value.condition != null) size +=
        ZPExpression.ADAPTER.encodedSizeWithTag(2, value.condition)
    size += LoopVariables.ADAPTER.encodedSizeWithTag(3, value.variables)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: FilterInList) {
    if (value.list != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.list)
    if (value.condition != null) ZPExpression.ADAPTER.encodeWithTag(writer, 2, value.condition)
    LoopVariables.ADAPTER.encodeWithTag(writer, 3, value.variables)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The reverse writer fills its buffer from the end, so it writes the unknown bytes first and
   * then tags 3, 2, 1. The finished output has the same layout as the forward encode.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: FilterInList) {
    writer.writeBytes(value.unknownFields)
    LoopVariables.ADAPTER.encodeWithTag(writer, 3, value.variables)
    if (value.condition != null) ZPExpression.ADAPTER.encodeWithTag(writer, 2, value.condition)
    if (value.list != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.list)
  }

  override fun decode(reader: ProtoReader): FilterInList {
    var list: ZPInputParam? = null
    var condition: ZPExpression? = null
    var variables: LoopVariables? = null
    // forEachTag loops until the message ends and returns the bytes collected by readUnknownField.
    // If a tag repeats, the later value replaces the earlier one.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> list = ZPInputParam.ADAPTER.decode(reader)
        2 -> condition = ZPExpression.ADAPTER.decode(reader)
        3 -> variables = LoopVariables.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return FilterInList(
      list = list,
      condition = condition,
      variables = variables,
      unknownFields = unknownFields
    )
  }

  override fun redact(`value`: FilterInList): FilterInList = value.copy(
    list = value.list?.let(ZPInputParam.ADAPTER::redact),
    condition = value.condition?.let(ZPExpression.ADAPTER::redact),
    variables = value.variables?.let(LoopVariables.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
