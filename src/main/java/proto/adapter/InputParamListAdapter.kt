/*
 * Serializes, parses and redacts InputParamList, whose only field is a repeated ZPInputParam under
 * tag 1. asRepeated writes each element as its own tag 1 entry, so an empty list writes nothing.
 * Unknown tags read by decode are kept and written back after the list.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class InputParamListAdapter(
  encoding: FieldEncoding,
  type: KClass<*>,
  typeUrl: String,
  syntax: Syntax,
  identity: InputParamList?,
  name: String
) : ProtoAdapter<InputParamList>(
  fieldEncoding = encoding,
  type = type,
  typeUrl = typeUrl,
  syntax = syntax,
  identity = identity,
  sourceFile = name
) {
  override fun encodedSize(`value`: InputParamList): Int {
    var size = value.unknownFields.size
    size += ZPInputParam.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: InputParamList) {
    ZPInputParam.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: InputParamList) {
    writer.writeBytes(value.unknownFields)
    ZPInputParam.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list)
  }

  /**
   * Each tag 1 entry appends one element, so wire order becomes list order. Input with no tag 1
   * yields an empty list.
   */
  override fun decode(reader: ProtoReader): InputParamList {
    val list = mutableListOf<ZPInputParam>()
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> list.add(ZPInputParam.ADAPTER.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return InputParamList(
      list = list,
      unknownFields = unknownFields
    )
  }

  /**
   * Builds a new instance with every element redacted by the ZPInputParam adapter and the unknown
   * bytes dropped.
   */
  override fun redact(`value`: InputParamList): InputParamList = InputParamList(
    list = value.list.redactElements(ZPInputParam.ADAPTER),
    unknownFields = ByteString.EMPTY
  )
}
