/*
 * Immutable proto3 message holding one optional ZPInputParam field, inputString, and any
 * unrecognized bytes in unknownFields. The companion ADAPTER is given to the Wire Message base and
 * carries out serialization. equals, hashCode and toString are built from inputString and
 * unknownFields. Changed instances come only from copy, since newBuilder always throws
 * AssertionError.
 */
package com.zoho.desk.platform.proto.systemMethod

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString
import proto.adapter.IsPalindromeAdapter

/**
 * inputString is optional. When it is null, OMIT_IDENTITY leaves tag 1 out of the encoded bytes.
 */
public class IsPalindrome(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val inputString: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<IsPalindrome, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Builders are not available for this message")
    @Suppress("DEPRECATION")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IsPalindrome) return false
        if (unknownFields != other.unknownFields) return false
        // This is structural equality on ZPInputParam, and it runs only after unknownFields has
        // matched.
        if (inputString != other.inputString) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in the inherited hashCode field; 0 means not computed yet.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Seeded from the unknown bytes, then multiplied by 37 before adding the field hash. A
            // null inputString adds 0, giving unknownFields.hashCode() * 37.
            result = result * 37 + (inputString?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The field appears in the text only when set. An empty message prints IsPalindrome{}.
        if (inputString != null) result += """inputString=$inputString"""
        return result.joinToString(prefix = "IsPalindrome{", separator = ", ", postfix = "}")
    }

    /**
     * Defaults copy every current value. Supplying unknownFields replaces the carried unrecognized
     * bytes.
     */
    public fun copy(
        inputString: ZPInputParam? = this.inputString,
        unknownFields: ByteString = this.unknownFields,
    ): IsPalindrome = IsPalindrome(inputString, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<IsPalindrome> = IsPalindromeAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            IsPalindrome::class,
            "type.googleapis.com/IsPalindrome",
            Syntax.PROTO_3,
            null,
            "SystemMethods.proto")

        private const val serialVersionUID: Long = 0L
    }
}
