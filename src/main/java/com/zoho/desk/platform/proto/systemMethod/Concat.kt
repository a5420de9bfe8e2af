/*
 * Holds an ordered list of ZPInputParam values as an immutable proto3 message, together with any
 * unknownFields bytes kept from decoding. Encoding and decoding go through ConcatAdapter, which is
 * also handed to the Message superclass on each construction. Those two pieces of state are all
 * that equals, hashCode, toString and copy read. newBuilder always throws, so the constructor or
 * copy is the only way to get an instance.
 */
package com.zoho.desk.platform.proto.systemMethod

import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import proto.adapter.ConcatAdapter
import okio.ByteString
class Concat(
    values: List<ZPInputParam> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Concat, Nothing>(ADAPTER, unknownFields) {
    // Repeated field is stored as an immutable copy of the given list.
    @field:WireField(
        tag = 3,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * The wire tag is 3 even though this is the only field in the schema (schemaIndex 0), so
     * encoded data must carry the list under field number 3.
     */
    val values: List<ZPInputParam> = immutableCopyOf("values", values)

    companion object {
        private const val serialVersionUID: Long = 0L

        // @JvmField exposes the adapter as a static field for Java callers. The type URL and the
        // proto file name are passed straight to ConcatAdapter.
        @JvmField
        val ADAPTER: ProtoAdapter<Concat> = ConcatAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            Concat::class,
            "type.googleapis.com/Concat",
            Syntax.PROTO_3,
            null,
            "SystemMethods.proto"
        )
    }

    /**
     * Any call throws AssertionError, and the return type Nothing records that it never returns
     * normally.
     */
    @Deprecated("Builders are not supported for this message")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Concat) return false
        // Retained unknown bytes take part in equality, so two messages with equal values but
        // different unknownFields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (values != other.values) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result, and 0 means not yet computed. With u the unknownFields
        // hash and v the list hash, the result is 37u + v. A result that is itself 0 is recomputed
        // on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + values.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list is left out, so an empty message prints as Concat{}. unknownFields are
        // never printed.
        if (values.isNotEmpty()) result += """values=${values}"""
        return result.joinToString(prefix = "Concat{", separator = ", ", postfix = "}")
    }

    /**
     * Arguments left out keep this instance's state. A new list passed here still goes through
     * immutableCopyOf in the constructor.
     */
    fun copy(
        values: List<ZPInputParam> = this.values,
        unknownFields: ByteString = this.unknownFields,
    ): Concat = Concat(values, unknownFields)
}
