/*
 * Carries one schema migration step: the version it starts from, the version it leads to and the
 * list of query strings for that step. The two versions are proto3 int32 fields with tags 1 and 2,
 * and the queries are a repeated string field with tag 3. MigrationAdapter reads and writes all
 * three through the companion ADAPTER. Instances cannot be changed; copy builds a new one with
 * chosen fields replaced, and equals compares unknown bytes, both versions and the query list in
 * order.
 */
package com.zoho.desk.platform.proto.database

import com.squareup.wire.internal.sanitize
import com.squareup.wire.internal.immutableCopyOf
import proto.adapter.ToStringHelpers as FieldStringAppender
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import proto.adapter.MigrationAdapter
import kotlin.jvm.JvmField

class Migration(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val from: Int = 0,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val to: Int = 0,
    queries: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Migration, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        schemaIndex = 2,
    )
    /**
     * The list keeps the order it was given in, so equals treats two lists holding the same
     * strings in different orders as different.
     */
    val queries: List<String> = immutableCopyOf("queries", queries)

    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Migration) return false
        if (unknownFields != other.unknownFields) return false
        if (from != other.from) return false
        if (to != other.to) return false
        if (queries != other.queries) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // The hash starts from unknownFields times 37, folds in from and then to through
        // FieldStringAppender.hashStep with multiplier 37, and then adds the list hash. It is
        // cached in super.hashCode, and a result of 0 is computed again on every call.
        if (result == 0) {
            result = unknownFields.hashCode() * 37
            result = FieldStringAppender.hashStep(from, result, 37)
            result = FieldStringAppender.hashStep(to, result, 37) + queries.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // from and to are always printed, even when they are 0, while queries are printed only
        // when the list is not empty, and they pass through sanitize first.
        result += """from=$from"""
        result += """to=$to"""
        if (queries.isNotEmpty()) result += """queries=${sanitize(queries)}"""
        return result.joinToString(prefix = "Migration{", separator = ", ", postfix = "}")
    }

    fun copy(
        from: Int = this.from,
        to: Int = this.to,
        queries: List<String> = this.queries,
        unknownFields: ByteString = this.unknownFields,
    ): Migration = Migration(from, to, queries, unknownFields)

    companion object {
        // Besides the encoding and class, the adapter gets a type URL, proto3 syntax and
        // Database.proto as its source file name.
        @JvmField
        val ADAPTER: ProtoAdapter<Migration> = MigrationAdapter(FieldEncoding.LENGTH_DELIMITED, Migration::class, "type.googleapis.com/Migration", Syntax.PROTO_3, null, "Database.proto")

        private const val serialVersionUID: Long = 0L
    }
}
