/*
 * Packages two optional ZPInputParam operands, jsonObject at tag 1 and key at tag 2, as an
 * immutable proto3 message whose wire format is handled by ContainsKeyAdapter. The companion
 * adapter is passed to the Message superclass each time an instance is built. The two operands and
 * the unknownFields bytes are the only state, and equals, hashCode, toString and copy each read
 * all of it. Instances come from the constructor or copy, because newBuilder always throws.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.ContainsKeyAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString
/**
 * Both operands default to null, meaning absent, and both carry the OMIT_IDENTITY label.
 */
class ContainsKey(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val jsonObject: ZPInputParam? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val key: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ContainsKey, Nothing>(ADAPTER, unknownFields) {
    companion object {
        /**
         * Fixed version id for Java serialization of the message.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * Shared by all instances through the superclass constructor, and reachable from Java as a
         * static field.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ContainsKey> = ContainsKeyAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            ContainsKey::class,
            "type.googleapis.com/ContainsKey",
            Syntax.PROTO_3,
            null,
            "SystemMethods.proto"
        )
    }

    /**
     * Any call ends in AssertionError, so this path never yields a ContainsKey.
     */
    @Deprecated("Builders are not supported for this message")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ContainsKey) return false
        // Differing unknown bytes make two messages unequal even when jsonObject and key match.
        if (unknownFields != other.unknownFields) return false
        if (jsonObject != other.jsonObject) return false
        if (key != other.key) return false
        return true
    }

    override fun hashCode(): Int {
        // Returns the cached value from super.hashCode unless it is 0. Otherwise it computes (37u
        // + j) * 37 + k, with u the unknownFields hash and j and k the operand hashes, a null
        // operand counting as 0.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (jsonObject?.hashCode() ?: 0)
            result = result * 37 + (key?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only non-null operands are listed, so ContainsKey() prints as ContainsKey{}.
        if (jsonObject != null) result += """jsonObject=$jsonObject"""
        if (key != null) result += """key=$key"""
        return result.joinToString(prefix = "ContainsKey{", separator = ", ", postfix = "}")
    }

    /**
     * Omitted arguments keep the current values. For example, copy(key = k) keeps jsonObject and
     * unknownFields and replaces only key.
     */
    fun copy(
        jsonObject: ZPInputParam? = this.jsonObject,
        key: ZPInputParam? = this.key,
        unknownFields: ByteString = this.unknownFields,
    ): ContainsKey = ContainsKey(jsonObject, key, unknownFields)
}
