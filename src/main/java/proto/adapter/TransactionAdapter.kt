/*
 * Converts Transaction to and from protobuf wire bytes with Wire. It has an optional cud string
 * under tag 1 and an optional ReadTransaction under tag 2. Both fields are nullable and only null
 * is skipped, since Wire's encodeWithTag and encodedSizeWithTag write and count nothing for a null
 * value. An empty but non-null cud is therefore still written.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.database.ReadTransaction
import com.zoho.desk.platform.proto.database.Transaction
import kotlin.reflect.KClass
import okio.ByteString

class TransactionAdapter(fieldEncoding: FieldEncoding, type: KClass<*>, typeUrl: String, syntax: Syntax, identity: Transaction?, sourceFile: String) : ProtoAdapter<Transaction>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {

    override fun decode(reader: ProtoReader): Transaction {
        var cud: String? = null
        var read: ReadTransaction? = null
        val token = reader.beginMessage()
        while (true) {
            when (val tag = reader.nextTag()) {
                -1 -> break
                1 -> cud = STRING.decode(reader)
                2 -> read = ReadTransaction.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        // A field missing from the bytes stays null, and if a tag repeats, the last value read
        // wins.
        return Transaction(cud, read, reader.endMessageAndGetUnknownFields(token))
    }

    override fun encode(writer: ProtoWriter, transaction: Transaction) {
        STRING.encodeWithTag(writer, 1, transaction.cud)
        ReadTransaction.ADAPTER.encodeWithTag(writer, 2, transaction.read)
        writer.writeBytes(transaction.unknownFields)
    }

    override fun encodedSize(transaction: Transaction): Int {
        var size = transaction.unknownFields.size
        // For example, cud "x" with read null and no unknown bytes gives 0 + 3 (key byte, length
        // byte, one character) + 0 = 3.
        size += STRING.encodedSizeWithTag(1, transaction.cud)
        size += ReadTransaction.ADAPTER.encodedSizeWithTag(2, transaction.read)
        return size
    }

    override fun redact(transaction: Transaction): Transaction {
        // cud is a plain string and is kept, read is redacted through its own adapter when
        // present, and unknown bytes are dropped.
        return transaction.copy(
            read = transaction.read?.let { ReadTransaction.ADAPTER.redact(it) },
            unknownFields = ByteString.EMPTY
        )
    }

    // The reverse writer takes the fields from the last tag to the first.
    override fun encode(writer: ReverseProtoWriter, transaction: Transaction) {
        writer.writeBytes(transaction.unknownFields)
        ReadTransaction.ADAPTER.encodeWithTag(writer, 2, transaction.read)
        STRING.encodeWithTag(writer, 1, transaction.cud)
    }
}
