/*
 * Immutable proto3 message that holds two optional ZPInputParam values, leftOperand and
 * rightOperand, and keeps any field bytes it does not recognize in unknownFields. The constructor
 * hands the companion ADAPTER to the Wire Message base, and that adapter does the encoding.
 * equals, hashCode and toString all read the same three values. copy is the only way to get a
 * changed instance, because newBuilder always throws AssertionError.
 */
package com.zoho.desk.platform.proto.systemMethod

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString
import proto.adapter.IsNotEqualAdapter

/**
 * Both operands default to null. Under OMIT_IDENTITY a null operand is left out of the encoded
 * bytes, so tags 1 and 2 are written only when the operand is set.
 */
public class IsNotEqual(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val leftOperand: ZPInputParam? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    public val rightOperand: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<IsNotEqual, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Builders are not available for this message")
    @Suppress("DEPRECATION")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IsNotEqual) return false
        // unknownFields is compared first. Two messages with identical operands are still unequal
        // if they carried different unrecognized bytes.
        if (unknownFields != other.unknownFields) return false
        if (leftOperand != other.leftOperand) return false
        if (rightOperand != other.rightOperand) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in the inherited hashCode field; 0 means not computed yet.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null operand adds 0. With both operands null the result is
            // unknownFields.hashCode() * 37 * 37, which is the hash of the unknown bytes times
            // 1369.
            result = result * 37 + (leftOperand?.hashCode() ?: 0)
            result = result * 37 + (rightOperand?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null operands are skipped, so a message with neither operand set prints as IsNotEqual{}.
        if (leftOperand != null) result += """leftOperand=$leftOperand"""
        if (rightOperand != null) result += """rightOperand=$rightOperand"""
        return result.joinToString(prefix = "IsNotEqual{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value. Passing null explicitly clears that operand in
     * the new instance and leaves this one unchanged.
     */
    public fun copy(
        leftOperand: ZPInputParam? = this.leftOperand,
        rightOperand: ZPInputParam? = this.rightOperand,
        unknownFields: ByteString = this.unknownFields,
    ): IsNotEqual = IsNotEqual(leftOperand, rightOperand, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<IsNotEqual> = IsNotEqualAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            IsNotEqual::class,
            "type.googleapis.com/IsNotEqual",
            Syntax.PROTO_3,
            null,
            "SystemMethods.proto")

        private const val serialVersionUID: Long = 0L
    }
}
