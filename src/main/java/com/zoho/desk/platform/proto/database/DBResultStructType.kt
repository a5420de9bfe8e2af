/*
 * Holds a map from names to DBResultType values that describes an object-shaped database result;
 * each value can nest further objects through DBResultType.jsonObject. The map is the protobuf
 * field with tag 2, and DBResultStructTypeAdapter encodes and decodes it through the companion
 * ADAPTER, which the constructor also hands to Message. Equality, hashing and copy all work on the
 * map plus any unknown bytes kept from decoding.
 */
package com.zoho.desk.platform.proto.database

import com.squareup.wire.internal.immutableCopyOf
import proto.adapter.ToStringHelpers as FieldStringAppender
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import proto.adapter.DBResultStructTypeAdapter
import kotlin.jvm.JvmField

class DBResultStructType(
    fields: Map<String, DBResultType> = emptyMap(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<DBResultStructType, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.database.DBResultType#ADAPTER",
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
    )
    /**
     * Keys are encoded with the string adapter and values with DBResultType's adapter, and the
     * default is an empty map.
     */
    val fields: Map<String, DBResultType> = immutableCopyOf("fields", fields)

    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DBResultStructType) return false
        if (unknownFields != other.unknownFields) return false
        if (fields != other.fields) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // Zero marks the cached hash as not yet computed, so a map whose hash works out to 0 is
        // hashed again on every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + fields.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty map adds nothing, so an empty struct prints as DBResultStructType{}.
        if (fields.isNotEmpty()) FieldStringAppender.appendField("fields=", fields, result)
        return result.joinToString(prefix = "DBResultStructType{", separator = ", ", postfix = "}")
    }

    fun copy(
        fields: Map<String, DBResultType> = this.fields,
        unknownFields: ByteString = this.unknownFields,
    ): DBResultStructType = DBResultStructType(fields, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DBResultStructType> = DBResultStructTypeAdapter(FieldEncoding.LENGTH_DELIMITED, DBResultStructType::class, Syntax.PROTO_3)

        private const val serialVersionUID: Long = 0L
    }
}
