/*
 * Reads and writes UpdateNestedValue.PathValuePair, which holds two optional ZPInputParam
 * messages: path on tag 1 and value_ on tag 2. Every method checks each field for null first, so
 * an absent field takes no bytes and decodes back as null. Unrecognised tags are collected in
 * unknownFields and re-emitted after the known fields.
 */
package com.zoho.desk.platform.proto.systemMethod

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.UpdateNestedValue.PathValuePair
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class PathValuePairAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: PathValuePair?,
  sourceFile: String?,
) : ProtoAdapter<PathValuePair>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Uses the nested name UpdateNestedValue.PathValuePair as the type URL.
   */
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/UpdateNestedValue.PathValuePair", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: PathValuePair): Int {
    var size = value.unknownFields.size
    // Each present field adds its tag, its length prefix and its body. Example: a path whose body
    // is 4 bytes adds 1 + 1 + 4 = 6, since the tag-1 key and the length each fit in one byte.
    if (value.path != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.path)
    }
    if (value.value_ != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.value_)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: PathValuePair) {
    if (value.path != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.path)
    }
    if (value.value_ != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.value_)
    }
    writer.writeBytes(value.unknownFields)
  }

  /**
   * value_ is written before path because the reverse writer prepends; the finished bytes read
   * path, then value_, then the unknown fields.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: PathValuePair) {
    writer.writeBytes(value.unknownFields)
    if (value.value_ != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.value_)
    }
    if (value.path != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.path)
    }
  }

  override fun decode(reader: ProtoReader): PathValuePair {
    var path: ZPInputParam? = null
    var value_: ZPInputParam? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // A duplicated tag overwrites the earlier value rather than merging with it.
        1 -> path = ZPInputParam.ADAPTER.decode(reader)
        2 -> value_ = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return PathValuePair(
      path = path,
      value_ = value_,
      unknownFields = unknownFields
    )
  }

  /**
   * Both halves are redacted through ZPInputParam's adapter, and the unknown bytes are discarded.
   */
  override fun redact(`value`: PathValuePair): PathValuePair = value.copy(
    path = value.path?.let(ZPInputParam.ADAPTER::redact),
    value_ = value.value_?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
