/*
 * Serialises UpdateNestedValue: a repeated list of PathValuePair updates on tag 5 plus two
 * optional ZPInputParam messages, jsonObject on tag 1 and jsonArray on tag 2. Fields are written
 * in the order updates, jsonObject, jsonArray rather than in tag order, but decode accepts tags in
 * any order. The list keeps the order in which its elements arrive. Unrecognised tags travel along
 * in unknownFields.
 */
package com.zoho.desk.platform.proto.systemMethod

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import com.zoho.desk.platform.proto.systemMethod.UpdateNestedValue.PathValuePair
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class UpdateNestedValueAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: UpdateNestedValue?,
  sourceFile: String?,
) : ProtoAdapter<UpdateNestedValue>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/UpdateNestedValue", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: UpdateNestedValue): Int {
    var size = value.unknownFields.size
    // asRepeated sizes each element as its own tagged, length-prefixed record, so three updates
    // add three tag-5 records and an empty list adds 0.
    size += PathValuePair.ADAPTER.asRepeated().encodedSizeWithTag(5, value.updates)
    size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.jsonObject)
    size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.jsonArray)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: UpdateNestedValue) {
    PathValuePair.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.updates)
    // The nullable fields are passed without checks; encodeWithTag writes nothing for a null
    // value.
    ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.jsonObject)
    ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.jsonArray)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * This is the mirror of the forward order (unknown bytes, jsonArray, jsonObject, updates), so
   * that prepending yields the same bytes.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: UpdateNestedValue) {
    writer.writeBytes(value.unknownFields)
    ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.jsonArray)
    ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.jsonObject)
    PathValuePair.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.updates)
  }

  override fun decode(reader: ProtoReader): UpdateNestedValue {
    // The list starts empty, so a message with no tag 5 decodes to an empty list and not to null.
    val updates = mutableListOf<PathValuePair>()
    var jsonObject: ZPInputParam? = null
    var jsonArray: ZPInputParam? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // Each tag-5 record appends one element, so the order of updates follows the order on the
        // wire, even when other tags are interleaved.
        5 -> updates.add(PathValuePair.ADAPTER.decode(reader))
        1 -> jsonObject = ZPInputParam.ADAPTER.decode(reader)
        2 -> jsonArray = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return UpdateNestedValue(
      updates = updates,
      jsonObject = jsonObject,
      jsonArray = jsonArray,
      unknownFields = unknownFields
    )
  }

  /**
   * redactElements applies PathValuePair's redaction to every update. The two JSON parameters are
   * redacted when present, and the unknown bytes are dropped.
   */
  override fun redact(`value`: UpdateNestedValue): UpdateNestedValue = value.copy(
    updates = value.updates.redactElements(PathValuePair.ADAPTER),
    jsonObject = value.jsonObject?.let(ZPInputParam.ADAPTER::redact),
    jsonArray = value.jsonArray?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
