/*
 * Models a Database.proto database description with a proto3 name and version, a list of table
 * names, a map from string keys to Transaction messages, and a list of Migration messages. The
 * three collections are copied into read-only form at construction, so an instance is fixed once
 * built, and copy creates a new one through the same path. Value equality, a cached hash and a
 * readable toString cover every field plus unknownFields. Wire encoding is delegated to the
 * companion ADAPTER, a ZPDatabaseAdapter.
 */
package com.zoho.desk.platform.proto.database

import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import proto.adapter.ZPDatabaseAdapter
import okio.ByteString
/**
 * @param name Name of the database
 */
public class ZPDatabase(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val name: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    public val version: Int = 0,
    tables: List<String> = emptyList(),
    transactions: Map<String, Transaction> = emptyMap(),
    migrations: List<Migration> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPDatabase, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        schemaIndex = 2,
    )
    /**
     * Stores a read-only copy of the constructor argument, so later changes to the caller's list
     * do not show through this message.
     */
    public val tables: List<String> = immutableCopyOf("tables", tables)

    @field:WireField(
        tag = 4,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.zoho.desk.platform.proto.database.Transaction#ADAPTER",
        schemaIndex = 3,
    )
    /**
     * Map entries are copied the same way; each Transaction value has already passed its own
     * at-most-one-of check in its constructor.
     */
    public val transactions: Map<String, Transaction> = immutableCopyOf("transactions", transactions)

    @field:WireField(
        tag = 5,
        adapter = "com.zoho.desk.platform.proto.database.Migration#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 4,
    )
    public val migrations: List<Migration> = immutableCopyOf("migrations", migrations)

    @Deprecated(message = "Builders are deprecated")
    public override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Goes back through the constructor, so the passed collections are copied again even when they
     * are this instance's own.
     */
    public fun copy(
        name: String = this.name,
        version: Int = this.version,
        tables: List<String> = this.tables,
        transactions: Map<String, Transaction> = this.transactions,
        migrations: List<Migration> = this.migrations,
        unknownFields: ByteString = this.unknownFields,
    ): ZPDatabase = ZPDatabase(name, version, tables, transactions, migrations, unknownFields)

    /**
     * tables and migrations are compared element by element in order, while transactions is
     * compared as a map, so entry order there does not matter.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPDatabase) return false
        if (unknownFields != other.unknownFields) return false
        if (name != other.name) return false
        if (version != other.version) return false
        if (tables != other.tables) return false
        if (transactions != other.transactions) return false
        if (migrations != other.migrations) return false
        return true
    }

    /**
     * Uses the same caching scheme as Transaction: 0 marks an uncomputed hash, and each field is
     * folded in with a multiplier of 37, starting from unknownFields.
     */
    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + version.hashCode()
            result = result * 37 + tables.hashCode()
            result = result * 37 + transactions.hashCode()
            result = result * 37 + migrations.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * name and version are always printed, even at their defaults, whereas empty collections are
     * dropped; a default instance therefore shows only name and version.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """name=${sanitize(name)}"""
        result += """version=$version"""
        if (tables.isNotEmpty()) result += """tables=${sanitize(tables)}"""
        if (transactions.isNotEmpty()) result += """transactions=$transactions"""
        if (migrations.isNotEmpty()) result += """migrations=$migrations"""
        return result.joinToString(prefix = "ZPDatabase{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ZPDatabase> =
            ZPDatabaseAdapter(
              fieldEncoding = FieldEncoding.LENGTH_DELIMITED,
              type = ZPDatabase::class,
              syntax = Syntax.PROTO_3,
            )

        private const val serialVersionUID: Long = 0L
    }
}
