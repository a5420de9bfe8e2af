/*
 * Encodes and decodes JsonObjectEntry, a pair of optional ZPInputParam values stored as key at
 * field 1 and value_ at field 2. Every method skips a null field rather than writing an empty one,
 * so an entry with neither field set encodes to just its unknown fields, and decoding such bytes
 * gives back null for both. Fields with other tags pass through untouched as unknown-field bytes.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.JsonObjectEntry
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class JsonObjectEntryAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: JsonObjectEntry?,
  sourceFile: String?,
) : ProtoAdapter<JsonObjectEntry>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/JsonObjectEntry", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: JsonObjectEntry): Int {
    // Starts from the raw byte count of the preserved unknown fields, which are written verbatim
    // with no extra framing.
    var size = value.unknownFields.size
    if (value.key != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.key)
    }
    if (value.value_ != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.value_)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: JsonObjectEntry) {
    if (value.key != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.key)
    }
    if (value.value_ != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.value_)
    }
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: JsonObjectEntry) {
    writer.writeBytes(value.unknownFields)
    if (value.value_ != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.value_)
    }
    if (value.key != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.key)
    }
  }

  override fun decode(reader: ProtoReader): JsonObjectEntry {
    var key: ZPInputParam? = null
    var value_: ZPInputParam? = null
    // forEachTag reads until the end of this message and returns the tags it did not handle as
    // bytes; if key or value_ is repeated on the wire, the last one is kept.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> key = ZPInputParam.ADAPTER.decode(reader)
        2 -> value_ = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return JsonObjectEntry(
      key = key,
      value_ = value_,
      unknownFields = unknownFields
    )
  }

  /**
   * The two halves are redacted independently.
   */
  override fun redact(`value`: JsonObjectEntry): JsonObjectEntry = value.copy(
    key = value.key?.let(ZPInputParam.ADAPTER::redact),
    value_ = value.value_?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
