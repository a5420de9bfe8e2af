/*
 * Serialises Struct, a message whose only known field is a string-keyed map of TypedValue under
 * tag 1. It uses a map adapter built from Wire's STRING adapter and TypedValue.ADAPTER. Unknown
 * tags found by decode are kept as raw bytes and written back by both encoders.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import com.zoho.desk.platform.proto.type.Struct
import com.zoho.desk.platform.proto.type.TypedValue
import kotlin.reflect.KClass
import okio.ByteString

class StructAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: Struct?,
  sourceFile: String?,
) : ProtoAdapter<Struct>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Sets the default type URL and the SystemMethods.proto source name.
   */
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/Struct", syntax, null, "SystemMethods.proto")

  /**
   * Built lazily on first use. It writes one tag-1 entry record per key, so a three-key map
   * produces three records.
   */
  private val fieldsAdapter: ProtoAdapter<Map<String, TypedValue>> by
      lazy { ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, TypedValue.ADAPTER) }

  override fun encodedSize(`value`: Struct): Int {
    var size = value.unknownFields.size
    size += fieldsAdapter.encodedSizeWithTag(1, value.fields)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: Struct) {
    fieldsAdapter.encodeWithTag(writer, 1, value.fields)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Unknown bytes go first because the reverse writer prepends, which leaves them after the map
   * entries in the output.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: Struct) {
    writer.writeBytes(value.unknownFields)
    fieldsAdapter.encodeWithTag(writer, 1, value.fields)
  }

  override fun decode(reader: ProtoReader): Struct {
    val fields = mutableMapOf<String, TypedValue>()
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // Map records are merged in through putAll, so a repeated key keeps the value read last.
        1 -> fields.putAll(fieldsAdapter.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return Struct(
      fields = fields,
      unknownFields = unknownFields
    )
  }

  /**
   * Redacts every map value through TypedValue.ADAPTER and clears the unknown bytes.
   */
  override fun redact(`value`: Struct): Struct = value.copy(
    fields = value.fields.redactElements(TypedValue.ADAPTER),
    unknownFields = ByteString.EMPTY
  )
}
