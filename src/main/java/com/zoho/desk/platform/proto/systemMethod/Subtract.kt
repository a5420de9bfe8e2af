/*
 * Carries the two operands of a subtraction, first and second, as optional ZPInputParam fields of
 * an immutable proto3 message. The companion ADAPTER is handed to the Message base and reads and
 * writes the message's bytes. Equality, hashing and printing cover both operands and the
 * unknownFields kept from decoding. To derive a changed instance, call copy, because newBuilder
 * throws.
 */
package com.zoho.desk.platform.proto.systemMethod

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString
import proto.adapter.SubtractAdapter
import kotlin.jvm.JvmField

class Subtract(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val first: ZPInputParam? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val second: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Subtract, Nothing>(ADAPTER, unknownFields) {
    @Deprecated("Builders are deprecated and only available in a javaInterop build")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Subtract) return false
        if (unknownFields != other.unknownFields) return false
        if (first != other.first) return false
        if (second != other.second) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and then adds the next field's hash, or
            // 0 for null. With both operands null and unknownFields hashing to u, the result is u
            // times 1369.
            result = result * 37 + (first?.hashCode() ?: 0)
            result = result * 37 + (second?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (first != null) result += """first=$first"""
        if (second != null) result += """second=$second"""
        return result.joinToString(prefix = "Subtract{", separator = ", ", postfix = "}")
    }

    /**
     * Every parameter defaults to the current value. So copy(second = x) replaces only second and
     * keeps first and the unknownFields.
     */
    fun copy(
        first: ZPInputParam? = this.first,
        second: ZPInputParam? = this.second,
        unknownFields: ByteString = this.unknownFields,
    ): Subtract = Subtract(first, second, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Subtract> = SubtractAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            Subtract::class,
            "type.googleapis.com/Subtract",
            Syntax.PROTO_3,
            null,
            "SystemMethods.proto"
        )

        // Fixed version number used by Java serialization of the message.
        private const val serialVersionUID: Long = 0L
    }
}
