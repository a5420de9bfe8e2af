/*
 * Wraps the single optional ZPInputParam inputValue of a Ceiling system method as an immutable
 * proto3 message on Wire's Message base. copy derives new values, equals and hashCode cover
 * unknownFields plus inputValue, and the shared ADAPTER handed to the base constructor handles
 * serialization.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.CeilingAdapter
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam

/**
 * inputValue sits at tag 1, and null means the operand is absent.
 */
class Ceiling(
    @field:WireField(tag = 1,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val inputValue: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Ceiling, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Builders are deprecated")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Returns a new message with the given arguments swapped in, while omitted arguments keep the
     * receiver's values.
     */
    fun copy(inputValue: ZPInputParam? = this.inputValue, unknownFields: ByteString =
            this.unknownFields): Ceiling = Ceiling(inputValue, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Ceiling) return false
        // Unknown bytes are compared first, so messages with equal inputValues but different
        // unknownFields still differ.
        if (unknownFields != other.unknownFields) return false
        if (inputValue != other.inputValue) return false
        return true
    }

    override fun hashCode(): Int {
        // The base hashCode field caches the result, with 0 meaning unset. For a null inputValue
        // the result is the unknownFields hash u times 37.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + inputValue.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (inputValue != null) result += """inputValue=$inputValue"""

        return result.joinToString(prefix = "Ceiling{", separator = ", ", postfix = "}")
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<Ceiling> = CeilingAdapter(
            fieldEncoding = FieldEncoding.LENGTH_DELIMITED,
            messageType = Ceiling::class,
            typeUrl = "type.googleapis.com/Ceiling",
            syntax = Syntax.PROTO_3,
            identity = null,
            sourceFile = "SystemMethods.proto"
        )
    }
}
