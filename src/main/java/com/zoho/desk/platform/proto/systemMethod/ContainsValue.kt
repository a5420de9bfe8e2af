/*
 * Stores two optional ZPInputParam operands, jsonObject at tag 1 and value_ at tag 2, in an
 * immutable proto3 message encoded and decoded by ContainsValueAdapter. The constructor hands that
 * companion adapter to the Message superclass. equals, hashCode, toString and copy all work from
 * the same state: the two operands and the unknownFields bytes. newBuilder always throws, leaving
 * the constructor and copy as the ways to create or change an instance.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.ContainsValueAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString
/**
 * Both operands default to null and are marked OMIT_IDENTITY. value_ is the Kotlin name of the
 * schema field value, linked through declaredName.
 */
class ContainsValue(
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
        declaredName = "value",
        schemaIndex = 1,
    )
    val value_: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ContainsValue, Nothing>(ADAPTER, unknownFields) {
    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<ContainsValue> = ContainsValueAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            ContainsValue::class,
            "type.googleapis.com/ContainsValue",
            Syntax.PROTO_3,
            null,
            "SystemMethods.proto"
        )
    }

    /**
     * Always throws AssertionError, and the Nothing return type matches the builder type parameter
     * of Message.
     */
    @Deprecated("Builders are not supported for this message")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ContainsValue) return false
        // Unknown bytes kept from decoding are part of equality, so two messages with the same
        // operands can still differ.
        if (unknownFields != other.unknownFields) return false
        if (jsonObject != other.jsonObject) return false
        if (value_ != other.value_) return false
        return true
    }

    override fun hashCode(): Int {
        // When the cache in super.hashCode is 0 the hash is computed as (37u + j) * 37 + v, where
        // u is the unknownFields hash and j and v are the operand hashes, each 0 when null. A
        // computed 0 is recomputed on later calls.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (jsonObject?.hashCode() ?: 0)
            result = result * 37 + (value_?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (jsonObject != null) result += """jsonObject=$jsonObject"""
        // The entry uses the Kotlin name value_. A message with only jsonObject set omits it, and
        // an empty one prints as ContainsValue{}.
        if (value_ != null) result += """value_=$value_"""
        return result.joinToString(prefix = "ContainsValue{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new message. Each omitted argument carries over from this instance, so copy()
     * alone yields an equal message.
     */
    fun copy(
        jsonObject: ZPInputParam? = this.jsonObject,
        value_: ZPInputParam? = this.value_,
        unknownFields: ByteString = this.unknownFields,
    ): ContainsValue = ContainsValue(jsonObject, value_, unknownFields)
}
