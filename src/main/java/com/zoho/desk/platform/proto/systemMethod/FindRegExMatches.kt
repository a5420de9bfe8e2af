/*
 * Holds three ZPInputParam operands, inputString, regEx and ignoreCase, as an immutable proto3
 * Wire message. The Message base encodes and decodes it through the companion ADAPTER. New values
 * come from the constructor or from copy, because newBuilder only throws an AssertionError.
 * equals, hashCode and toString each walk the operands in tag order after the unknown fields, so
 * adding a field means updating all of them and copy.
 */
package com.zoho.desk.platform.proto.systemMethod

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString
import proto.adapter.FindRegExMatchesAdapter

/**
 * All three operands default to null for unset. The WireField tags 1 to 3 and schema indexes 0 to
 * 2 must stay as they are for existing encoded messages to decode into the same properties.
 */
class FindRegExMatches(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val inputString: ZPInputParam? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    public val regEx: ZPInputParam? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    public val ignoreCase: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<FindRegExMatches, Nothing>(ADAPTER, unknownFields) {
    @Deprecated("Builders are not available for this message")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FindRegExMatches) return false
        // Retained unknown bytes take part in equality, so a decoded message with extra
        // unrecognised fields differs from one built locally with the same operands.
        if (unknownFields != other.unknownFields) return false
        if (inputString != other.inputString) return false
        if (regEx != other.regEx) return false
        if (ignoreCase != other.ignoreCase) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // The hash is cached in the base class, with 0 meaning not yet computed. For unknown-field
        // hash h, only regEx set with hash r, and the other operands null, the result is (h*37 +
        // r)*37.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (inputString?.hashCode() ?: 0)
            result = result * 37 + (regEx?.hashCode() ?: 0)
            result = result * 37 + (ignoreCase?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Unset operands are left out, so an instance with none set prints FindRegExMatches{}.
        if (inputString != null) result += """inputString=$inputString"""
        if (regEx != null) result += """regEx=$regEx"""
        if (ignoreCase != null) result += """ignoreCase=$ignoreCase"""
        return result.joinToString(prefix = "FindRegExMatches{", separator = ", ", postfix = "}")
    }

    public fun copy(
        inputString: ZPInputParam? = this.inputString,
        regEx: ZPInputParam? = this.regEx,
        ignoreCase: ZPInputParam? = this.ignoreCase,
        unknownFields: ByteString = this.unknownFields,
    ): FindRegExMatches = FindRegExMatches(inputString, regEx, ignoreCase, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<FindRegExMatches> = FindRegExMatchesAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            com.zoho.desk.platform.proto.systemMethod.FindRegExMatches::class,
            "type.googleapis.com/FindRegExMatches",
            Syntax.PROTO_3,
            null,
            "SystemMethods.proto"
        )

        private const val serialVersionUID: Long = 0L
    }
}
