/*
 * Holds a Database.proto Transaction message as a oneof: a cud string (tag 1), a ReadTransaction
 * (tag 2), or neither. The constructor enforces the oneof rule. The value methods cover both
 * fields plus unknownFields. Serialization goes through the companion ADAPTER, a
 * TransactionAdapter set up for length-delimited proto3 encoding.
 */
package com.zoho.desk.platform.proto.database

import com.squareup.wire.internal.countNonNull
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import proto.adapter.TransactionAdapter
import okio.ByteString
public class Transaction(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        oneofName = "transaction",
        schemaIndex = 0,
    )
    public val cud: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.database.ReadTransaction#ADAPTER",
        oneofName = "transaction",
        schemaIndex = 1,
    )
    public val read: ReadTransaction? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Transaction, Nothing>(ADAPTER, unknownFields) {
    /**
     * Runs on every construction, including copy: passing both cud and read throws
     * IllegalArgumentException, while passing neither is allowed.
     */
    init {
        require(countNonNull(this.cud, this.read) <= 1) {
            "At most one of cud, read may be non-null"
        }
    }

    @Deprecated(message = "Builders are deprecated")
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public fun copy(
        cud: String? = this.cud,
        read: ReadTransaction? = this.read,
        unknownFields: ByteString = this.unknownFields,
    ): Transaction = Transaction(cud, read, unknownFields)

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Transaction) return false
        if (unknownFields != other.unknownFields) return false
        if (cud != other.cud) return false
        if (read != other.read) return false
        return true
    }

    /**
     * Caches the hash in the inherited hashCode field and uses 0 to mean not yet computed, so a
     * result that is truly 0 is recomputed on each call; null fields contribute 0 through Kotlin's
     * nullable hashCode.
     */
    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + cud.hashCode()
            result = result * 37 + read.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // cud goes through sanitize, while read relies on its own toString; null fields are left
        // out, so an instance with neither set prints Transaction{}.
        if (cud != null) result += """cud=${sanitize(cud)}"""
        if (read != null) result += """read=$read"""
        return result.joinToString(prefix = "Transaction{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Transaction> =
            TransactionAdapter(
              fieldEncoding = FieldEncoding.LENGTH_DELIMITED,
              type = Transaction::class,
              typeUrl = "type.googleapis.com/Transaction",
              syntax = Syntax.PROTO_3,
              identity = null,
              sourceFile = "Database.proto",
            )

        private const val serialVersionUID: Long = 0L
    }
}
