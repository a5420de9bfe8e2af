/*
 * Wraps a single input in an immutable proto3 message whose Kotlin property is value_, while the
 * schema field is declared as value. Equality, hashing and text form work by value over it and any
 * kept unknown bytes. The companion ADAPTER, passed to the Message superclass, does the encoding.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.ReverseStringAdapter
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam

/**
 * declaredName records the schema name value for the field that Kotlin exposes as value_.
 */
class ReverseString(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        declaredName = "value",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val value_: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReverseString, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError; use copy or the constructor.
     */
    @Deprecated(message = "Builders are deprecated")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ReverseString) return false
        if (unknownFields != other.unknownFields) return false
        if (value_ != other.value_) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the superclass field, where 0 means unset. A null value_ adds 0,
        // giving U*37 for unknown-bytes hash U.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (value_?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The label uses the property name, so output reads ReverseString{value_=...}, or
        // ReverseString{} when unset.
        if (value_ != null) result += "value_=$value_"
        return result.joinToString(prefix = "ReverseString{", separator = ", ", postfix = "}")
    }

    fun copy(
        value_: ZPInputParam? = this.value_,
        unknownFields: ByteString = this.unknownFields,
    ): ReverseString = ReverseString(value_, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ReverseString> = ReverseStringAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            ReverseString::class,
            "type.googleapis.com/ReverseString",
            Syntax.PROTO_3,
            null,
            "SystemMethods.proto",
        )

        private const val serialVersionUID: Long = 0
    }
}
