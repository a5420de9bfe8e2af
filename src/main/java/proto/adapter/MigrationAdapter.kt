/*
 * Converts Migration messages, which hold two int32 values from and to and a repeated string field
 * queries, to and from protobuf bytes via Wire. Zero integers are treated as proto3 defaults: they
 * are not written, and decode starts from 0, so an omitted field reads back as zero. Unknown tags
 * are preserved through a round trip. redact only clears them, leaving every field as it was.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.database.Migration
import kotlin.reflect.KClass
import okio.ByteString

class MigrationAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: Migration?,
  sourceFile: String?,
) : ProtoAdapter<Migration>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Convenience constructor filling in the fixed type URL and source file name, with null
   * identity.
   */
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/Migration", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: Migration): Int {
    var size = value.unknownFields.size
    // A zero value costs nothing. For example, from = 5 costs 2 bytes (tag byte plus one-byte
    // varint), to = 300 costs 3, and a negative int32 costs 11, because protobuf sign-extends it
    // to a ten-byte varint.
    if (value.from != 0) {
      size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.from)
    }
    if (value.to != 0) {
      size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.to)
    }
    // asRepeated sizes every element with its own tag and length; an empty list contributes 0. For
    // example, ["a","bc"] takes 3 + 4 = 7 bytes.
    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.queries)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: Migration) {
    if (value.from != 0) {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.from)
    }
    if (value.to != 0) {
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.to)
    }
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.queries)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The reverse writer prepends, so queries, then to, then from are written after the unknown
   * bytes, giving the same order as the forward encode.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: Migration) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.queries)
    if (value.to != 0) {
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.to)
    }
    if (value.from != 0) {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.from)
    }
  }

  override fun decode(reader: ProtoReader): Migration {
    var from: Int = 0
    var to: Int = 0
    val queries = mutableListOf<String>()
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> from = ProtoAdapter.INT32.decode(reader)
        2 -> to = ProtoAdapter.INT32.decode(reader)
        // Each tag-3 entry on the wire decodes to one string appended in arrival order, so
        // repeated occurrences build the list instead of replacing it.
        3 -> queries.add(ProtoAdapter.STRING.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return Migration(
      from = from,
      to = to,
      queries = queries,
      unknownFields = unknownFields
    )
  }

  /**
   * None of from, to or queries is altered, since no field here is a nested message.
   */
  override fun redact(`value`: Migration): Migration = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
