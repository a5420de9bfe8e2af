/*
 * Pairs two optional ZPInputParam operands, value_ under tag 1 and base under tag 2, as an
 * immutable Wire message. The companion's ADAPTER, a LogarithmAdapter, encodes and decodes it.
 * equals, hashCode and toString walk the fields in the same order: unknownFields, then value_,
 * then base. A change to the field list must update all three together with copy and the
 * constructor. Both fields carry OMIT_IDENTITY, so a null operand is left out of the proto3
 * encoding rather than written as an empty message.
 */
package com.zoho.desk.platform.proto.systemMethod

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString
import proto.adapter.LogarithmAdapter

class Logarithm(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        declaredName = "value",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val value_: ZPInputParam? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val base: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Logarithm, Nothing>(

    ADAPTER, unknownFields

) {


    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see " +
                "https://square.github.io/wire/wire_compiler/#kotlin"
    )
    /**
     * Every call throws, since builders are unavailable here; use copy to change a field.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError(
            "Builders are deprecated and only available in a javaInterop build; see " +
                    "https://square.github.io/wire/wire_compiler/#kotlin"
        )
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Logarithm) return false
        // unknownFields is compared first, so messages with equal operands still differ when one
        // was decoded with extra tags.
        if (unknownFields != other.unknownFields) return false
        if (value_ != other.value_) return false
        if (base != other.base) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is computed once and cached in the message.
        var result = super.hashCode
        // A cached value of 0 cannot be told apart from "not computed", so such a hash is
        // recalculated on every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (value_?.hashCode() ?: 0)
            // With unknownFields hashing to u and both operands null, the result is (u * 37 + 0) *
            // 37 + 0 = u * 1369.
            result = result * 37 + (base?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (value_ != null) result += """value_=$value_"""
        // Null operands are skipped, so a message with only a base prints as Logarithm{base=…}.
        if (base != null) result += """base=$base"""
        return result.joinToString(prefix = "Logarithm{", separator = ", ", postfix = "}")
    }

    fun copy(
        value_: ZPInputParam? = this.value_,
        base: ZPInputParam? = this.base,
        unknownFields: ByteString = this.unknownFields
    ): Logarithm = Logarithm(value_, base, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0

        // Other messages' WireField annotations reach adapters by a Class#ADAPTER string, so
        // renaming this field breaks that lookup.
        @JvmField
        val ADAPTER: ProtoAdapter<Logarithm> = LogarithmAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            Logarithm::class, "type.googleapis.com/Logarithm",
            Syntax.PROTO_3,
            null, "SystemMethods.proto"
        )
    }
}
