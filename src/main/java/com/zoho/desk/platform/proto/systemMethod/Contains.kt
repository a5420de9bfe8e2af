/*
 * Carries three optional ZPInputParam operands, inputString, substring and ignoreCase, as an
 * immutable proto3 message whose encoding is delegated to ContainsAdapter. The operands sit at
 * tags 1 to 3. Together with the unknownFields bytes they form the whole state read by equals,
 * hashCode, toString and copy. No builder exists, so callers create instances with the constructor
 * and derive changed ones with copy.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.ContainsAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString
/**
 * Every operand defaults to null, meaning absent. inputString and substring carry the
 * OMIT_IDENTITY label, while ignoreCase at tag 3 keeps the default label.
 */
class Contains(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val inputString: ZPInputParam? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val substring: ZPInputParam? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        schemaIndex = 2,
    )
    val ignoreCase: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Contains, Nothing>(ADAPTER, unknownFields) {
    companion object {
        /**
         * Fixed version id used when the message goes through Java serialization.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * Passed to the Message superclass by the constructor, so every instance shares this one
         * ContainsAdapter for encoding and decoding.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<Contains> = ContainsAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            Contains::class,
            "type.googleapis.com/Contains",
            Syntax.PROTO_3,
            null,
            "SystemMethods.proto"
        )
    }

    /**
     * Always throws AssertionError, so there is no builder path to a Contains.
     */
    @Deprecated("Builders are not supported for this message")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Contains) return false
        // Unknown fields are compared before the operands, so retained unknown bytes alone can
        // make two instances unequal.
        if (unknownFields != other.unknownFields) return false
        if (inputString != other.inputString) return false
        if (substring != other.substring) return false
        if (ignoreCase != other.ignoreCase) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds four hashes with multiplier 37, and a null operand adds 0. For example, with all
        // three operands null the result is the unknownFields hash times 50653 (37 cubed). The
        // value is stored in super.hashCode and recomputed only while that cache holds 0.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (inputString?.hashCode() ?: 0)
            result = result * 37 + (substring?.hashCode() ?: 0)
            result = result * 37 + (ignoreCase?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // Null operands are skipped. Contains() prints as Contains{}, and a message with only
        // substring set shows just the substring entry between the braces.
        val result = mutableListOf<String>()
        if (inputString != null) result += """inputString=$inputString"""
        if (substring != null) result += """substring=$substring"""
        if (ignoreCase != null) result += """ignoreCase=$ignoreCase"""
        return result.joinToString(prefix = "Contains{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument left out takes the current value, so copy(substring = x) returns a new message
     * that differs only in that operand.
     */
    fun copy(
        inputString: ZPInputParam? = this.inputString,
        substring: ZPInputParam? = this.substring,
        ignoreCase: ZPInputParam? = this.ignoreCase,
        unknownFields: ByteString = this.unknownFields,
    ): Contains = Contains(inputString, substring, ignoreCase, unknownFields)
}
