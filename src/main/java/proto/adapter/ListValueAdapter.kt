/*
 * Encodes ListValue, a repeated list of TypedValue messages at field 1, by wrapping
 * TypedValue.ADAPTER with asRepeated. It decodes the list by appending one element per tag-1
 * occurrence in the order read. Element order is therefore kept, an empty list writes no field
 * bytes, and other tags are kept as unknown fields.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import com.zoho.desk.platform.proto.type.ListValue
import com.zoho.desk.platform.proto.type.TypedValue
import kotlin.reflect.KClass
import okio.ByteString

class ListValueAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ListValue?,
  sourceFile: String?,
) : ProtoAdapter<ListValue>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ListValue", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: ListValue): Int {
    var size = value.unknownFields.size
    size += TypedValue.ADAPTER.asRepeated().encodedSizeWithTag(1, value.values)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ListValue) {
    TypedValue.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.values)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: ListValue) {
    writer.writeBytes(value.unknownFields)
    // Under the reverse writer the whole list is written after the unknown fields in call order,
    // so it still precedes them in the output.
    TypedValue.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.values)
  }

  override fun decode(reader: ProtoReader): ListValue {
    // Elements are gathered here; three tag-1 records give a three-item list.
    val values = mutableListOf<TypedValue>()
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> values.add(TypedValue.ADAPTER.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return ListValue(
      values = values,
      unknownFields = unknownFields
    )
  }

  /**
   * Every element is redacted through TypedValue.ADAPTER; an empty list stays empty.
   */
  override fun redact(`value`: ListValue): ListValue = value.copy(
    values = value.values.redactElements(TypedValue.ADAPTER),
    unknownFields = ByteString.EMPTY
  )
}
