/*
 * Stores a leftOperand and a rightOperand, both optional ZPInputParam values with tags 1 and 2, as
 * an immutable Wire protobuf message. The companion ADAPTER goes to Message at construction and
 * handles encoding. Both operands and unknownFields feed equals, hashCode and toString. A modified
 * instance can only be made with copy, since newBuilder throws.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.IsLessOrEqualAdapter
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import proto.adapter.ToStringHelpers
/**
 * Either operand may be null when it is not set; unknownFields holds bytes for fields this class
 * does not declare and starts empty.
 */
class IsLessOrEqual(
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
) : Message<IsLessOrEqual, Nothing>(ADAPTER, unknownFields) {

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<IsLessOrEqual> = IsLessOrEqualAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            IsLessOrEqual::class,
            "type.googleapis.com/IsLessOrEqual",
            Syntax.PROTO_3,
            null,
            "SystemMethods.proto"
        )
    }

    /**
     * Throws AssertionError on every call; use copy to get an altered message.
     */
    @Deprecated("Builders are not available")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IsLessOrEqual) return false
        return unknownFields == other.unknownFields &&
                leftOperand == other.leftOperand &&
                rightOperand == other.rightOperand
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // The combined hash is ((u * 37) + l) * 37 + r, with null as 0 and overflow wrapping;
            // u = 1 with no operands yields 1369.
            result = result * 37 + (leftOperand?.hashCode() ?: 0)
            result = result * 37 + (rightOperand?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        // Only non-null operands reach the list, so with neither set the result is
        // IsLessOrEqual{}.
        leftOperand?.let { ToStringHelpers.addField("leftOperand=", it, result) }
        rightOperand?.let { ToStringHelpers.addField("rightOperand=", it, result) }
        return result.joinToString(prefix = "IsLessOrEqual{", separator = ", ", postfix = "}")
    }

    /**
     * Defaults reproduce this message; give null to drop an operand.
     */
    fun copy(
        leftOperand: ZPInputParam? = this.leftOperand,
        rightOperand: ZPInputParam? = this.rightOperand,
        unknownFields: ByteString = this.unknownFields,
    ): IsLessOrEqual = IsLessOrEqual(leftOperand, rightOperand, unknownFields)
}
