/*
 * Holds the numerator and denominator inputs as an immutable proto3 message, each an optional
 * ZPInputParam. All wire conversion is delegated to ADAPTER, which is passed up to Message on
 * construction. copy rebuilds the message with selected fields replaced. Equality and the cached
 * hash combine both fields in declaration order with the retained unknown bytes.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.DivideAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString

/**
 * Numerator is tag 1 and denominator is tag 2. Swapping those tags would make existing encoded
 * data decode with the operands reversed.
 */
@Suppress("DEPRECATION")
class Divide(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val numerator: ZPInputParam? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val denominator: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Divide, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Unusable from Kotlin, and any Java call throws AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * copy(denominator = d) keeps the numerator and unknown bytes as they were.
     */
    fun copy(
        numerator: ZPInputParam? = this.numerator,
        denominator: ZPInputParam? = this.denominator,
        unknownFields: ByteString = this.unknownFields,
    ): Divide = Divide(numerator, denominator, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Divide) return false
        // Unknown bytes first, then numerator, then denominator. The first mismatch returns false.
        if (unknownFields != other.unknownFields) return false
        if (numerator != other.numerator) return false
        if (denominator != other.denominator) return false
        return true
    }

    override fun hashCode(): Int {
        // The base-class cache is filled on the first call while it holds 0.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Field order matters: with an unknown-field hash of 1, a numerator hash of 2 and a
            // denominator hash of 3, the result is (1*37+2)*37+3 = 1446. Swapping the two operand
            // hashes gives 1520.
            result = result * 37 + (numerator?.hashCode() ?: 0)
            result = result * 37 + (denominator?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Each field is listed only when set, so only a denominator prints as
        // Divide{denominator=...}.
        if (numerator != null) result += """numerator=$numerator"""
        if (denominator != null) result += """denominator=$denominator"""
        return result.joinToString(prefix = "Divide{", separator = ", ", postfix = "}")
    }

    companion object {
        /**
         * Built once in the companion with length-delimited encoding, proto3 syntax, a null
         * identity and SystemMethods.proto as the source file.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<Divide> = DivideAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            Divide::class,
            "type.googleapis.com/Divide",
            Syntax.PROTO_3,
            null,
            "SystemMethods.proto"
        )

        /**
         * Constant id used by Java serialization.
         */
        private const val serialVersionUID: Long = 0L
    }
}
