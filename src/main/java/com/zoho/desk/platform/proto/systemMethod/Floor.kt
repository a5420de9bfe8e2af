/*
 * Wraps a single ZPInputParam named inputValue as an immutable proto3 Wire message, encoded and
 * decoded by the companion ADAPTER. Instances are made only by the constructor or copy, since
 * newBuilder always throws an AssertionError. equals and hashCode combine inputValue with any
 * unknown fields kept from decoding.
 */
package com.zoho.desk.platform.proto.systemMethod

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString
import proto.adapter.FloorAdapter

/**
 * inputValue is nullable and defaults to null for an unset field, carried on tag 1.
 */
class Floor(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val inputValue: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Floor, Nothing>(ADAPTER, unknownFields) {
    @Deprecated("Builders are not available for this message")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Floor) return false
        // Retained unknown bytes are part of equality, so messages with equal inputValue can still
        // differ.
        if (unknownFields != other.unknownFields) return false
        if (inputValue != other.inputValue) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // The cached base-class hash is reused when it is not 0. Otherwise, with unknown-field
        // hash h and inputValue hash v, the result is h*37 + v, and a null inputValue counts as 0.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (inputValue?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An unset inputValue prints as Floor{}.
        if (inputValue != null) result += """inputValue=$inputValue"""
        return result.joinToString(prefix = "Floor{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps the current value, including the unknown fields.
     */
    public fun copy(
        inputValue: ZPInputParam? = this.inputValue,
        unknownFields: ByteString = this.unknownFields,
    ): Floor = Floor(inputValue, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Floor> = FloorAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            com.zoho.desk.platform.proto.systemMethod.Floor::class,
            "type.googleapis.com/Floor",
            Syntax.PROTO_3,
            null,
            "SystemMethods.proto"
        )

        private const val serialVersionUID: Long = 0L
    }
}
