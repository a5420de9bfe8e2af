/*
 * Wraps two optional ZPInputParam operands, tagged 1 and 2, in an immutable Wire protobuf message.
 * The Message base class receives the companion ADAPTER at construction and uses it for encoding.
 * unknownFields takes part in equals, hashCode and toString alongside both operands. New variants
 * come from copy, because newBuilder throws.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.IsLessAdapter
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import proto.adapter.ToStringHelpers
class IsLess(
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
) : Message<IsLess, Nothing>(ADAPTER, unknownFields) {

    companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * Built once when the class initializes, which happens before any IsLess constructor
         * passes it to Message, so the base class never receives null here.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<IsLess> = IsLessAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            IsLess::class,
            "type.googleapis.com/IsLess",
            Syntax.PROTO_3,
            null,
            "SystemMethods.proto"
        )
    }

    @Deprecated("Builders are not available")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IsLess) return false
        // Identity short-circuits first; otherwise unknownFields and then each operand must match,
        // with two nulls counting as equal.
        return unknownFields == other.unknownFields &&
                leftOperand == other.leftOperand &&
                rightOperand == other.rightOperand
    }

    override fun hashCode(): Int {
        var result = hashCode
        // Computed only when the inherited cache holds 0; the result is stored back, so later
        // calls skip the work unless the hash itself is 0.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (leftOperand?.hashCode() ?: 0)
            result = result * 37 + (rightOperand?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        leftOperand?.let { ToStringHelpers.addField("leftOperand=", it, result) }
        rightOperand?.let { ToStringHelpers.addField("rightOperand=", it, result) }
        return result.joinToString(prefix = "IsLess{", separator = ", ", postfix = "}")
    }

    /**
     * Unspecified arguments default to the current fields; passing null removes an operand.
     */
    fun copy(
        leftOperand: ZPInputParam? = this.leftOperand,
        rightOperand: ZPInputParam? = this.rightOperand,
        unknownFields: ByteString = this.unknownFields,
    ): IsLess = IsLess(leftOperand, rightOperand, unknownFields)
}
