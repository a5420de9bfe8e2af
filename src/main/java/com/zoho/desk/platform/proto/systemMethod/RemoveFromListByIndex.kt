/*
 * Holds a list input and an index input as an immutable proto3 message. Equality, hashing, text
 * form and copying all work by value over those two fields plus any unknown bytes kept from
 * decoding. The companion ADAPTER is passed to the Message superclass, so encoding an instance
 * goes through it.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.RemoveFromListByIndexAdapter
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam

/**
 * With OMIT_IDENTITY, a null field is not written when encoding.
 */
class RemoveFromListByIndex(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val list: ZPInputParam? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val index: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<RemoveFromListByIndex, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError; new values come from copy or the constructor.
     */
    @Deprecated(message = "Builders are deprecated")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RemoveFromListByIndex) return false
        // Unknown bytes count, so messages with equal list and index differ if they kept different
        // unknown fields.
        if (unknownFields != other.unknownFields) return false
        if (list != other.list) return false
        if (index != other.index) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the superclass field, where 0 means not yet computed. For
        // unknown-bytes hash U, list hash L and a null index, the result is (U*37 + L)*37.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (list?.hashCode() ?: 0)
            result = result * 37 + (index?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (list != null) result += "list=$list"
        if (index != null) result += "index=$index"
        // Null fields are skipped, so a message with neither field set prints as
        // RemoveFromListByIndex{}.
        return result.joinToString(prefix = "RemoveFromListByIndex{", separator = ", ", postfix = "}")
    }

    fun copy(
        list: ZPInputParam? = this.list,
        index: ZPInputParam? = this.index,
        unknownFields: ByteString = this.unknownFields,
    ): RemoveFromListByIndex = RemoveFromListByIndex(list, index, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RemoveFromListByIndex> = RemoveFromListByIndexAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            RemoveFromListByIndex::class,
            "type.googleapis.com/RemoveFromListByIndex",
            Syntax.PROTO_3,
            null,
            "SystemMethods.proto",
        )

        private const val serialVersionUID: Long = 0
    }
}
