/*
 * Wraps a single list input in an immutable proto3 message. Equality, hashing and text form work
 * by value over that field and any unknown bytes kept from decoding. The companion ADAPTER, passed
 * to the Message superclass, does the encoding.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.ReverseListAdapter
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam

class ReverseList(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val list: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReverseList, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError, since no builder exists; use copy instead.
     */
    @Deprecated(message = "Builders are deprecated")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ReverseList) return false
        if (unknownFields != other.unknownFields) return false
        if (list != other.list) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is computed once and stored in the superclass field, where 0 means not yet
        // stored. For unknown-bytes hash U and list hash L the result is U*37 + L, and a null list
        // adds 0.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (list?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (list != null) result += "list=$list"
        return result.joinToString(prefix = "ReverseList{", separator = ", ", postfix = "}")
    }

    /**
     * Omitted arguments keep this message's values, so copy(list = null) yields a message that
     * encodes without the list field.
     */
    fun copy(
        list: ZPInputParam? = this.list,
        unknownFields: ByteString = this.unknownFields,
    ): ReverseList = ReverseList(list, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ReverseList> = ReverseListAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            ReverseList::class,
            "type.googleapis.com/ReverseList",
            Syntax.PROTO_3,
            null,
            "SystemMethods.proto",
        )

        private const val serialVersionUID: Long = 0
    }
}
