/*
 * Carries two optional ZPInputParam operands, leftOperand and rightOperand, as an immutable Wire
 * protobuf message with field numbers 1 and 2. Encoding runs through the companion ADAPTER, which
 * the constructor hands to Message. Equality, hashing and printing all depend on both operands and
 * on unknownFields. Changes are made through copy, since newBuilder cannot be used.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.IsGreaterOrEqualAdapter
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import proto.adapter.ToStringHelpers
/**
 * Either operand may be null when it is not set; unknownFields keeps the bytes of fields this
 * class does not declare and defaults to empty.
 */
class IsGreaterOrEqual(
    @WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val leftOperand: ZPInputParam? = null,
    @WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val rightOperand: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<IsGreaterOrEqual, Nothing>(ADAPTER, unknownFields) {

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<IsGreaterOrEqual> = IsGreaterOrEqualAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            IsGreaterOrEqual::class,
            "type.googleapis.com/IsGreaterOrEqual",
            Syntax.PROTO_3,
            null,
            "SystemMethods.proto"
        )
    }

    /**
     * Always throws AssertionError; derive changed instances with copy instead.
     */
    @Deprecated("Builders are not available")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IsGreaterOrEqual) return false
        // unknownFields is compared first, then each operand through ZPInputParam.equals.
        return unknownFields == other.unknownFields &&
                leftOperand == other.leftOperand &&
                rightOperand == other.rightOperand
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (leftOperand?.hashCode() ?: 0)
            // Folds as ((u * 37) + l) * 37 + r, with a null operand counted as 0 and Int overflow
            // wrapping; for example, u = 1 with both operands null gives 1369.
            result = result * 37 + (rightOperand?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        leftOperand?.let { ToStringHelpers.addField("leftOperand=", it, result) }
        rightOperand?.let { ToStringHelpers.addField("rightOperand=", it, result) }
        return result.joinToString(prefix = "IsGreaterOrEqual{", separator = ", ", postfix = "}")
    }

    /**
     * Omitted arguments keep this instance's values; an explicit null clears an operand.
     */
    fun copy(
        leftOperand: ZPInputParam? = this.leftOperand,
        rightOperand: ZPInputParam? = this.rightOperand,
        unknownFields: ByteString = this.unknownFields,
    ): IsGreaterOrEqual = IsGreaterOrEqual(leftOperand, rightOperand, unknownFields)
}
