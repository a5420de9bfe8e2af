/*
 * Pairs a query string with a DBResultType shape to form a read transaction message. The query is
 * tag 1 and the shape is tag 2; both are proto3 fields that ReadTransactionAdapter encodes through
 * the companion ADAPTER. The defaults are an empty query and a null resultType. Equality, hashing
 * and toString cover both fields plus any unknown bytes, and the resultType part recurses into the
 * nested shape.
 */
package com.zoho.desk.platform.proto.database

import proto.adapter.ToStringHelpers as FieldStringAppender
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import proto.adapter.ReadTransactionAdapter
import kotlin.jvm.JvmField

class ReadTransaction(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val query: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.database.DBResultType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val resultType: DBResultType? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReadTransaction, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ReadTransaction) return false
        if (unknownFields != other.unknownFields) return false
        if (query != other.query) return false
        if (resultType != other.resultType) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            // Worked step: with an unknownFields hash u and a query hash q, the result is (u*37 +
            // q)*37 plus the resultType hash, or plus 0 when resultType is null. The value is
            // cached in super.hashCode and is computed again only while that field reads 0.
            result = (unknownFields.hashCode() * 37 + query.hashCode()) * 37
            result = result + (resultType?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The query goes to FieldStringAppender.appendValue along with its label. resultType is
        // printed only when it is not null, and then it recurses into DBResultType.toString.
        FieldStringAppender.appendValue(query, "query=", result)
        if (resultType != null) result += """resultType=$resultType"""
        return result.joinToString(prefix = "ReadTransaction{", separator = ", ", postfix = "}")
    }

    fun copy(
        query: String = this.query,
        resultType: DBResultType? = this.resultType,
        unknownFields: ByteString = this.unknownFields,
    ): ReadTransaction = ReadTransaction(query, resultType, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ReadTransaction> = ReadTransactionAdapter(FieldEncoding.LENGTH_DELIMITED, ReadTransaction::class, "type.googleapis.com/ReadTransaction", Syntax.PROTO_3, null, "Database.proto")

        private const val serialVersionUID: Long = 0L
    }
}
