/*
 * Wraps a single optional ZPInputParam, the value to convert, in an immutable proto3 message. The
 * companion ADAPTER is handed to the Message base and encodes and decodes the message. Its equals,
 * hashCode and toString look only at that input and the unknownFields kept from decoding.
 */
package com.zoho.desk.platform.proto.systemMethod

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString
import proto.adapter.ToBooleanAdapter
import kotlin.jvm.JvmField

class ToBoolean(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val input: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ToBoolean, Nothing>(ADAPTER, unknownFields) {
    @Deprecated("Builders are deprecated and only available in a javaInterop build")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ToBoolean) return false
        if (unknownFields != other.unknownFields) return false
        // Two instances are equal only when their unknownFields match and their inputs are either
        // both null or equal by ZPInputParam's own equals.
        if (input != other.input) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (input?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (input != null) result += """input=$input"""
        // When input is null the list is empty, so the result is just ToBoolean{}.
        return result.joinToString(prefix = "ToBoolean{", separator = ", ", postfix = "}")
    }

    fun copy(
        input: ZPInputParam? = this.input,
        unknownFields: ByteString = this.unknownFields,
    ): ToBoolean = ToBoolean(input, unknownFields)

    companion object {
        // The adapter is built from length-delimited encoding, the message class, its type URL,
        // proto3 syntax, a null argument and the schema file name SystemMethods.proto.
        @JvmField
        val ADAPTER: ProtoAdapter<ToBoolean> = ToBooleanAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            ToBoolean::class,
            "type.googleapis.com/ToBoolean",
            Syntax.PROTO_3,
            null,
            "SystemMethods.proto"
        )

        private const val serialVersionUID: Long = 0L
    }
}
