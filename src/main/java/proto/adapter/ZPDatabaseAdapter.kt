/*
 * Encodes and decodes a database description made of a name, a version, table names, a map of
 * named transactions and a list of migrations. The scalar fields are skipped when they hold their
 * default, so an empty name or version 0 writes nothing. Each list element and each map entry is
 * written as its own tagged record. The map adapter is built lazily, once per adapter instance,
 * and is shared by the size method, both encoders and decode.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import com.zoho.desk.platform.proto.database.Migration
import com.zoho.desk.platform.proto.database.Transaction
import com.zoho.desk.platform.proto.database.ZPDatabase
import kotlin.reflect.KClass
import okio.ByteString

class ZPDatabaseAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ZPDatabase?,
  sourceFile: String?,
) : ProtoAdapter<ZPDatabase>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ZPDatabase", syntax, null, "SystemMethods.proto")

  /**
   * Map adapter that treats each entry as a small message with a string key and a Transaction
   * value; it is created on first access.
   */
  private val transactionsAdapter: ProtoAdapter<Map<String, Transaction>> by
      lazy { ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, Transaction.ADAPTER) }

  override fun encodedSize(`value`: ZPDatabase): Int {
    var size = value.unknownFields.size
    if (value.name != "") {
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
    }
    // INT32 is a plain varint, so version 5 costs 2 bytes with its key, while a negative version
    // costs 11 because it is sign-extended to ten bytes.
    if (value.version != 0) {
      size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.version)
    }
    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.tables)
    size += transactionsAdapter.encodedSizeWithTag(4, value.transactions)
    size += Migration.ADAPTER.asRepeated().encodedSizeWithTag(5, value.migrations)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ZPDatabase) {
    if (value.name != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
    }
    if (value.version != 0) {
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.version)
    }
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.tables)
    transactionsAdapter.encodeWithTag(writer, 4, value.transactions)
    Migration.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.migrations)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Mirror image of the forward encoder: tags 5 down to 1, so that the reverse writer leaves them
   * in ascending order.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: ZPDatabase) {
    writer.writeBytes(value.unknownFields)
    Migration.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.migrations)
    transactionsAdapter.encodeWithTag(writer, 4, value.transactions)
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.tables)
    if (value.version != 0) {
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.version)
    }
    if (value.name != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
    }
  }

  override fun decode(reader: ProtoReader): ZPDatabase {
    var name: String = ""
    var version: Int = 0
    val tables = mutableListOf<String>()
    val transactions = mutableMapOf<String, Transaction>()
    val migrations = mutableListOf<Migration>()
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> name = ProtoAdapter.STRING.decode(reader)
        2 -> version = ProtoAdapter.INT32.decode(reader)
        3 -> tables.add(ProtoAdapter.STRING.decode(reader))
        // Each tag-4 record holds one map entry, and putAll merges the entries, so when two
        // records share a key the later one wins.
        4 -> transactions.putAll(transactionsAdapter.decode(reader))
        5 -> migrations.add(Migration.ADAPTER.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return ZPDatabase(
      name = name,
      version = version,
      tables = tables,
      transactions = transactions,
      migrations = migrations,
      unknownFields = unknownFields
    )
  }

  /**
   * Transactions and migrations are passed through their adapters' redact and unknown bytes are
   * cleared; name, version and tables are kept as they are.
   */
  override fun redact(`value`: ZPDatabase): ZPDatabase = value.copy(
    transactions = value.transactions.redactElements(Transaction.ADAPTER),
    migrations = value.migrations.redactElements(Migration.ADAPTER),
    unknownFields = ByteString.EMPTY
  )
}
