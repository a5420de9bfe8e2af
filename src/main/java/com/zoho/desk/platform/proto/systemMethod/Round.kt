/*
 * Wraps one input, inputValue, in an immutable proto3 message. Equality, hashing and text form
 * work by value over it and any unknown bytes kept from decoding. The companion ADAPTER, passed to
 * the Message superclass, does the encoding.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.RoundAdapter
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam

class Round(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val inputValue: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Round, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError; new values come from copy or the constructor.
     */
    @Deprecated(message = "Builders are deprecated")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Round) return false
        // Unknown bytes take part, so a decoded message with extra unknown fields is not equal to
        // one built with the same inputValue.
        if (unknownFields != other.unknownFields) return false
        if (inputValue != other.inputValue) return false
        return true
    }

    override fun hashCode(): Int {
        // The superclass field caches the hash, where 0 means unset, so a result that is truly 0
        // is recomputed on each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (inputValue?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (inputValue != null) result += "inputValue=$inputValue"
        return result.joinToString(prefix = "Round{", separator = ", ", postfix = "}")
    }

    fun copy(
        inputValue: ZPInputParam? = this.inputValue,
        unknownFields: ByteString = this.unknownFields,
    ): Round = Round(inputValue, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Round> = RoundAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            Round::class,
            "type.googleapis.com/Round",
            Syntax.PROTO_3,
            null,
            "SystemMethods.proto",
        )

        // Fixed at 0 for Java serialization of the message.
        private const val serialVersionUID: Long = 0
    }
}
