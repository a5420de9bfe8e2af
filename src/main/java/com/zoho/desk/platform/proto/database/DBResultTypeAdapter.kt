/*
 * Reads and writes DBResultType messages in protobuf wire format with Wire. Tag 1 is the BaseType
 * enum, tag 2 is a nested DBResultType handled recursively by the same ADAPTER, and tag 3 is a
 * DBResultStructType. encodedSize, both encode overloads and decode must all use the same
 * tag-to-adapter pairs. Any field the decoder does not recognise is carried in unknownFields and
 * written back unchanged on encode.
 */
package com.zoho.desk.platform.proto.database

import okio.ByteString
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

internal class DBResultTypeAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<DBResultType>,
  syntax: Syntax,
) : ProtoAdapter<DBResultType>(fieldEncoding, type, "type.googleapis.com/DBResultType", syntax,
    null, "Database.proto") {
  /**
   * Clears unknownFields and recurses into jsonArray and jsonObject through their own adapters;
   * type is kept as is, and null nested values stay null.
   */
  public override fun redact(`value`: DBResultType): DBResultType = value.copy(
    jsonArray = value.jsonArray?.let(DBResultType.ADAPTER::redact),
    jsonObject = value.jsonObject?.let(DBResultStructType.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )

  public override fun encodedSize(`value`: DBResultType): Int {
    var size = value.unknownFields.size
    size += DBResultType.BaseType.ADAPTER.encodedSizeWithTag(1, value.type)
    size += DBResultType.ADAPTER.encodedSizeWithTag(2, value.jsonArray)
    size += DBResultStructType.ADAPTER.encodedSizeWithTag(3, value.jsonObject)
    return size
  }

  public override fun encode(writer: ProtoWriter, `value`: DBResultType) {
    DBResultType.BaseType.ADAPTER.encodeWithTag(writer, 1, value.type)
    DBResultType.ADAPTER.encodeWithTag(writer, 2, value.jsonArray)
    DBResultStructType.ADAPTER.encodeWithTag(writer, 3, value.jsonObject)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * ReverseProtoWriter fills its buffer from the end, so fields go in the opposite order to the
   * forward encode: unknownFields written first end up last, and tag 1 written last ends up first.
   */
  public override fun encode(writer: ReverseProtoWriter, `value`: DBResultType) {
    writer.writeBytes(value.unknownFields)
    DBResultStructType.ADAPTER.encodeWithTag(writer, 3, value.jsonObject)
    DBResultType.ADAPTER.encodeWithTag(writer, 2, value.jsonArray)
    DBResultType.BaseType.ADAPTER.encodeWithTag(writer, 1, value.type)
  }

  public override fun decode(reader: ProtoReader): DBResultType {
    var type: DBResultType.BaseType? = null
    var jsonArray: DBResultType? = null
    var jsonObject: DBResultStructType? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // A number that is not in this build's BaseType is kept as an unknown varint field instead
        // of failing the decode, so type stays null and the value survives re-encoding.
        1 -> try {
          type = DBResultType.BaseType.ADAPTER.decode(reader)
        } catch (e: EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        2 -> jsonArray = DBResultType.ADAPTER.decode(reader)
        3 -> jsonObject = DBResultStructType.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return DBResultType(
      type = type,
      jsonArray = jsonArray,
      jsonObject = jsonObject,
      unknownFields = unknownFields
    )
  }
}
