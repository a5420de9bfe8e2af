/*
 * Converts LogDetails to and from protobuf bytes: a boolean isEnabled at field 1 and a
 * string-to-string map keyFile at field 2, which is encoded through a lazily created map adapter.
 * A false isEnabled is left off the wire and decode starts from false, so both states round-trip.
 * keyFile entries from repeated tag-2 records are merged into one map.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.app.LogDetails
import kotlin.reflect.KClass
import okio.ByteString

class LogDetailsAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: LogDetails?,
  sourceFile: String?,
) : ProtoAdapter<LogDetails>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/LogDetails", syntax, null, "App.proto")

  /**
   * Created once per adapter on first access and shared by sizing, both encoders and decode.
   */
  private val keyFileAdapter: ProtoAdapter<Map<String, String>> by
      lazy { ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }

  override fun encodedSize(`value`: LogDetails): Int {
    var size = value.unknownFields.size
    // A true value costs two bytes, one for tag 1 and one for the varint 1; false costs none.
    if (value.isEnabled != false) {
      size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.isEnabled)
    }
    size += keyFileAdapter.encodedSizeWithTag(2, value.keyFile)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: LogDetails) {
    if (value.isEnabled != false) {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.isEnabled)
    }
    keyFileAdapter.encodeWithTag(writer, 2, value.keyFile)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: LogDetails) {
    writer.writeBytes(value.unknownFields)
    keyFileAdapter.encodeWithTag(writer, 2, value.keyFile)
    if (value.isEnabled != false) {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.isEnabled)
    }
  }

  override fun decode(reader: ProtoReader): LogDetails {
    var isEnabled: Boolean = false
    val keyFile = mutableMapOf<String, String>()
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> isEnabled = ProtoAdapter.BOOL.decode(reader)
        // A later entry overwrites an earlier one with the same key.
        2 -> keyFile.putAll(keyFileAdapter.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return LogDetails(
      isEnabled = isEnabled,
      keyFile = keyFile,
      unknownFields = unknownFields
    )
  }

  /**
   * isEnabled and keyFile are copied unchanged; only the unknown fields are removed.
   */
  override fun redact(`value`: LogDetails): LogDetails = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
