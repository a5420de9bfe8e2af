/*
 * Serializes DBResultStructType messages, which carry a string-keyed map of DBResultType values at
 * tag 2 plus unrecognized fields. A lazily built map adapter handles the map in sizing, in both
 * writers and in decoding, so all of them share one encoding. decode merges entries into a mutable
 * map, and redact redacts each map value and drops the unknown bytes.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import com.zoho.desk.platform.proto.database.DBResultStructType
import com.zoho.desk.platform.proto.database.DBResultType
import kotlin.reflect.KClass
import okio.ByteString

class DBResultStructTypeAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: DBResultStructType?,
  sourceFile: String?,
) : ProtoAdapter<DBResultStructType>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Fills in the type URL, a proto file name and a null identity.
   */
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/DBResultStructType", syntax, null, "SystemMethods.proto")

  /**
   * Built on first use and then reused. It pairs the STRING adapter for keys with DBResultType's
   * adapter for values.
   */
  private val fieldsAdapter: ProtoAdapter<Map<String, DBResultType>> by
      lazy { ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, DBResultType.ADAPTER) }

  override fun encodedSize(`value`: DBResultStructType): Int {
    var size = value.unknownFields.size
    // The map is passed without a null check. An empty map adds the size of zero entries.
    size += fieldsAdapter.encodedSizeWithTag(2, value.fields)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: DBResultStructType) {
    fieldsAdapter.encodeWithTag(writer, 2, value.fields)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: DBResultStructType) {
    writer.writeBytes(value.unknownFields)
    // Unknown bytes are written before the map so the reverse output ends with them, as the
    // forward encode does.
    fieldsAdapter.encodeWithTag(writer, 2, value.fields)
  }

  override fun decode(reader: ProtoReader): DBResultStructType {
    // Starts empty, so a message with no tag 2 decodes to an empty map rather than null.
    val fields = mutableMapOf<String, DBResultType>()
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // Each tag 2 record decodes to a map that is merged in with putAll. If a key appears
        // again, its later value replaces the earlier one.
        2 -> fields.putAll(fieldsAdapter.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return DBResultStructType(
      fields = fields,
      unknownFields = unknownFields
    )
  }

  /**
   * Keys are kept while each DBResultType value is redacted by its adapter, and unknown bytes are
   * removed.
   */
  override fun redact(`value`: DBResultStructType): DBResultStructType = value.copy(
    fields = value.fields.redactElements(DBResultType.ADAPTER),
    unknownFields = ByteString.EMPTY
  )
}
