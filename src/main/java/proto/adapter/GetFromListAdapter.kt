/*
 * Converts GetFromList between objects and protobuf bytes; it carries two optional ZPInputParam
 * fields, inputList at tag 1 and index at tag 2, plus unrecognized bytes. Each method treats a
 * null field as absent, so size, encoding and decoding agree on what is written and read back.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.GetFromList
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class GetFromListAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: GetFromList?,
  sourceFile: String?,
) : ProtoAdapter<GetFromList>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/GetFromList", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: GetFromList): Int {
    // Sums unknown bytes and each present field's tagged size; e.g. inputList at 8 bytes and index
    // at 3 gives 11 with no unknown bytes.
    var size = value.unknownFields.size
    if (value.inputList != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.inputList)
    }
    if (value.index != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.index)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: GetFromList) {
    if (value.inputList != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.inputList)
    }
    if (value.index != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.index)
    }
    // Unknown bytes always trail the known fields in forward output.
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: GetFromList) {
    // Calls run index then inputList after unknown bytes because this writer builds output from
    // the end.
    writer.writeBytes(value.unknownFields)
    if (value.index != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.index)
    }
    if (value.inputList != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.inputList)
    }
  }

  override fun decode(reader: ProtoReader): GetFromList {
    var inputList: ZPInputParam? = null
    var index: ZPInputParam? = null
    // A tag repeated in the input overwrites the earlier value of that field.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> inputList = ZPInputParam.ADAPTER.decode(reader)
        2 -> index = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return GetFromList(
      inputList = inputList,
      index = index,
      unknownFields = unknownFields
    )
  }

  /**
   * Redacts inputList and index when set and empties unknownFields.
   */
  override fun redact(`value`: GetFromList): GetFromList = value.copy(
    inputList = value.inputList?.let(ZPInputParam.ADAPTER::redact),
    index = value.index?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
