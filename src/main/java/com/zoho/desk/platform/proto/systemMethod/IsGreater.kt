/*
 * Holds an immutable Wire protobuf message with two optional ZPInputParam operands under tags 1
 * and 2. The companion ADAPTER is passed to the Message base class and does the encoding. equals,
 * hashCode and toString all read both operands plus unknownFields. copy is the way to derive a
 * changed instance, because newBuilder always throws.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.IsGreaterAdapter
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import proto.adapter.ToStringHelpers
class IsGreater(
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
) : Message<IsGreater, Nothing>(ADAPTER, unknownFields) {

    companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * JvmField makes this a static field, so the base class and lookups by the name ADAPTER
         * can reach it; the type URL identifies this message when it is packed into Any.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<IsGreater> = IsGreaterAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            IsGreater::class,
            "type.googleapis.com/IsGreater",
            Syntax.PROTO_3,
            null,
            "SystemMethods.proto"
        )
    }

    @Deprecated("Builders are not available")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IsGreater) return false
        // Unknown bytes count, so messages with equal operands but different unknownFields are
        // unequal; a null operand equals only another null.
        return unknownFields == other.unknownFields &&
                leftOperand == other.leftOperand &&
                rightOperand == other.rightOperand
    }

    override fun hashCode(): Int {
        // Zero in the inherited cache means the hash is not yet computed, so a hash that truly
        // comes out as 0 is recomputed on every call.
        var result = hashCode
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
        // Null operands are skipped, so a message with neither operand set prints IsGreater{}.
        leftOperand?.let { ToStringHelpers.addField("leftOperand=", it, result) }
        rightOperand?.let { ToStringHelpers.addField("rightOperand=", it, result) }
        return result.joinToString(prefix = "IsGreater{", separator = ", ", postfix = "}")
    }

    fun copy(
        leftOperand: ZPInputParam? = this.leftOperand,
        rightOperand: ZPInputParam? = this.rightOperand,
        unknownFields: ByteString = this.unknownFields,
    ): IsGreater = IsGreater(leftOperand, rightOperand, unknownFields)
}
