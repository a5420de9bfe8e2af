/*
 * Carries the single argument of an email validation call, an optional ZPInputParam at tag 1, as
 * an immutable proto3 message. The companion ValidateEmailAdapter encodes and decodes it.
 * Equality, hashing and printing depend only on the retained unknown fields and that value. copy
 * stands in for newBuilder, which always throws.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.ValidateEmailAdapter
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import proto.adapter.ToStringHelpers as FieldStrings
class ValidateEmail(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val email: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ValidateEmail, Nothing>(ADAPTER, unknownFields) {
    @Deprecated("Builders are not available for this message")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ValidateEmail) return false
        // Unknown fields are checked before email, so equal emails with different retained bytes
        // still compare unequal.
        if (unknownFields != other.unknownFields) return false
        if (email != other.email) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // Computed once and stored in super.hashCode; a mixed value of exactly 0 is recomputed on
        // each call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (email?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        // With email null nothing is added, giving "ValidateEmail{}".
        if (email != null) FieldStrings.addField("email=", email, result)
        return result.joinToString(prefix = "ValidateEmail{", separator = ", ", postfix = "}")
    }

    fun copy(
        email: ZPInputParam? = this.email,
        unknownFields: ByteString = this.unknownFields,
    ): ValidateEmail = ValidateEmail(email, unknownFields)

    companion object {
        private const val serialVersionUID = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<ValidateEmail> = ValidateEmailAdapter(FieldEncoding.LENGTH_DELIMITED, ValidateEmail::class, "type.googleapis.com/ValidateEmail", Syntax.PROTO_3, null, "SystemMethods.proto")
    }
}
