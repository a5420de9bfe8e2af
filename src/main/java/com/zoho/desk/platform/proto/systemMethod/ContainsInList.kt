/*
 * Pairs two optional ZPInputParam operands, list at tag 1 and value_ at tag 2, in an immutable
 * proto3 message encoded and decoded through ContainsInListAdapter. The adapter lives in the
 * companion object and is handed to the Message superclass on each construction. Equality,
 * hashing, printing and copy all read the same state: the two operands plus the unknownFields
 * bytes. newBuilder always throws, so the constructor or copy is the only way to get an instance.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.ContainsInListAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString
/**
 * Both operands default to null and carry OMIT_IDENTITY. value_ maps to the schema field named
 * value through declaredName, while Kotlin code uses value_.
 */
class ContainsInList(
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
        declaredName = "value",
        schemaIndex = 1,
    )
    val value_: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ContainsInList, Nothing>(ADAPTER, unknownFields) {
    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<ContainsInList> = ContainsInListAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            ContainsInList::class,
            "type.googleapis.com/ContainsInList",
            Syntax.PROTO_3,
            null,
            "SystemMethods.proto"
        )
    }

    /**
     * Every call throws AssertionError.
     */
    @Deprecated("Builders are not supported for this message")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ContainsInList) return false
        // unknownFields count toward equality, so matching operands are not enough when the
        // retained unknown bytes differ.
        if (unknownFields != other.unknownFields) return false
        if (list != other.list) return false
        if (value_ != other.value_) return false
        return true
    }

    override fun hashCode(): Int {
        // With u the unknownFields hash and l and v the operand hashes (0 when null), the result
        // is (37u + l) * 37 + v. It is cached in super.hashCode, where 0 means not yet computed.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (list?.hashCode() ?: 0)
            result = result * 37 + (value_?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (list != null) result += """list=$list"""
        // The printed label is the Kotlin name, so the entry starts with value_= rather than the
        // schema name value.
        if (value_ != null) result += """value_=$value_"""
        return result.joinToString(prefix = "ContainsInList{", separator = ", ", postfix = "}")
    }

    /**
     * Builds a new instance. Omitted arguments keep this message's operands and unknown fields.
     */
    fun copy(
        list: ZPInputParam? = this.list,
        value_: ZPInputParam? = this.value_,
        unknownFields: ByteString = this.unknownFields,
    ): ContainsInList = ContainsInList(list, value_, unknownFields)
}
