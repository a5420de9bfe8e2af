/*
 * Holds two optional ZPInputParam values, first (tag 1) and second (tag 2), as an immutable
 * protobuf message that the companion ADAPTER reads and writes. Unrecognised fields survive a
 * decode and re-encode in unknownFields. equals, hashCode and toString all read the same three
 * properties, and copy builds a new instance through the constructor.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.XorAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam

class Xor(
    first: ZPInputParam? = null,
    second: ZPInputParam? = null,
    unknownFields: okio.ByteString = okio.ByteString.EMPTY
) : Message<Xor, Nothing>(ADAPTER, unknownFields) {
    @WireField(tag = 1,
            adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0)
    val first: ZPInputParam? = first

    @WireField(tag = 2,
            adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1)
    val second: ZPInputParam? = second

    @Deprecated(level = DeprecationLevel.HIDDEN, message =
            "Shouldn't be used in Kotlin")
    /**
     * Hidden from Kotlin, and it always throws AssertionError when reached from Java, so there is
     * no builder path; change a value with copy instead.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; " +
            "see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Xor) return false
        if (unknownFields != other.unknownFields) return false
        return first == other.first
                && second == other.second
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (first?.hashCode() ?: 0)
            result = result * 37 + (second?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        first?.let { result += """first=$it""" }
        second?.let { result += """second=$it""" }
        return result.joinToString(prefix = "Xor{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so copy(second = null) keeps first and
     * unknownFields and clears only second.
     */
    fun copy(
        first: ZPInputParam? = this.first,
        second: ZPInputParam? = this.second,
        unknownFields: okio.ByteString = this.unknownFields
    ): Xor = Xor(first, second, unknownFields)

    companion object {
        // XorAdapter receives length-delimited encoding, proto3 syntax, a null identity and
        // SystemMethods.proto as the source file. The constructor passes this one object to
        // Message, so every instance shares it.
        @JvmField
        val ADAPTER: ProtoAdapter<Xor> = XorAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            Xor::class,
            "type.googleapis.com/Xor",
            PROTO_3,
            null,
            "SystemMethods.proto"
        )

        private const val serialVersionUID: Long = 0L
    }
}
