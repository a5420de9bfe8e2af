/*
 * Reads and writes ReadTransaction messages, which hold a query string at tag 1 and an optional
 * result type at tag 2; any other tag is kept as unknown bytes. Decoding starts from the empty
 * string and null, so an absent field comes back as one of those values. On encode, an empty query
 * and a null result type are both treated as absent.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.database.DBResultType
import com.zoho.desk.platform.proto.database.ReadTransaction
import kotlin.reflect.KClass
import okio.ByteString

internal class ReadTransactionAdapter(
    encoding: FieldEncoding,
    type: KClass<ReadTransaction>,
    typeUrl: String?,
    syntax: Syntax,
    identity: ReadTransaction?,
    sourceFile: String?
) : ProtoAdapter<ReadTransaction>(encoding, type, typeUrl, syntax, identity, sourceFile) {
  public override fun decode(reader: ProtoReader): ReadTransaction {
    var query: String = ""
    var resultType: DBResultType? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // A repeated tag overwrites the earlier value instead of merging with it.
        1 -> query = ProtoAdapter.STRING.decode(reader)
        2 -> resultType = DBResultType.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ReadTransaction(
      query = query,
      resultType = resultType,
      unknownFields = unknownFields
    )
  }

  public override fun encode(writer: ProtoWriter, `value`: ReadTransaction) {
    // An empty query is left out entirely. The reverse encode and encodedSize test the same
    // condition; if they differed, the precomputed size would not match the bytes written.
    if (value.query != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.query)
    if (value.resultType != null) DBResultType.ADAPTER.encodeWithTag(writer, 2, value.resultType)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Fields are written from the highest tag down because the reverse writer prepends each one.
   */
  public override fun encode(writer: ReverseProtoWriter, `value`: ReadTransaction) {
    writer.writeBytes(value.unknownFields)
    if (value.resultType != null) DBResultType.ADAPTER.encodeWithTag(writer, 2, value.resultType)
    if (value.query != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.query)
  }

  public override fun encodedSize(`value`: ReadTransaction): Int {
    var size = value.unknownFields.size
    if (value.query != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.query)
    if (value.resultType != null) size += DBResultType.ADAPTER.encodedSizeWithTag(2,
        value.resultType)
    return size
  }

  /**
   * Only the result type is redacted and the unknown fields cleared; the query string is copied
   * unchanged.
   */
  public override fun redact(`value`: ReadTransaction): ReadTransaction = value.copy(
    resultType = value.resultType?.let(DBResultType.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
