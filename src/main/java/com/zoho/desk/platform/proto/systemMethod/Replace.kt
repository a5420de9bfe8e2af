/*
 * Holds an input, a replacement and two alternative target fields, targetValue and targetRegEx, as
 * an immutable proto3 message. The two targets form the oneof Target, which the init block checks
 * on every construction, copy included. Equality, hashing and text form work by value over all
 * four fields plus kept unknown bytes. The companion ADAPTER, passed to the Message superclass,
 * does the encoding.
 */
package com.zoho.desk.platform.proto.systemMethod

import com.squareup.wire.internal.countNonNull
import proto.adapter.ReplaceAdapter
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam

/**
 * Only input and replacement carry OMIT_IDENTITY; targetValue and targetRegEx are instead tied
 * together as oneof Target.
 */
class Replace(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val input: ZPInputParam? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        schemaIndex = 1,
        oneofName = "Target",
    )
    val targetValue: ZPInputParam? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        schemaIndex = 2,
        oneofName = "Target",
    )
    val targetRegEx: ZPInputParam? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val replacement: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Replace, Nothing>(ADAPTER, unknownFields) {
    /**
     * Leaving both targets null passes, but setting both throws IllegalArgumentException. For
     * example, copy(targetRegEx = r) on a message whose targetValue is set fails, because copy
     * keeps targetValue.
     */
    init {
        // targetValue and targetRegEx belong to the same oneof
        require(countNonNull(targetValue, targetRegEx) <= 1) { "At most one of targetValue, targetRegEx may be non-null" }
    }

    /**
     * Always throws AssertionError; build new values with copy or the constructor.
     */
    @Deprecated(message = "Builders are deprecated")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Replace) return false
        // Unknown bytes are compared first, so messages with equal fields but different kept
        // unknown bytes are unequal.
        if (unknownFields != other.unknownFields) return false
        if (input != other.input) return false
        if (targetValue != other.targetValue) return false
        if (targetRegEx != other.targetRegEx) return false
        if (replacement != other.replacement) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the superclass field, where 0 means unset. Fields fold in schema
        // order, and each step multiplies the running value by 37 before adding the next field's
        // hash.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (input?.hashCode() ?: 0)
            result = result * 37 + (targetValue?.hashCode() ?: 0)
            result = result * 37 + (targetRegEx?.hashCode() ?: 0)
            result = result * 37 + (replacement?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (input != null) result += "input=$input"
        if (targetValue != null) result += "targetValue=$targetValue"
        if (targetRegEx != null) result += "targetRegEx=$targetRegEx"
        if (replacement != null) result += "replacement=$replacement"
        // Null fields are left out, so a message with only input set to A prints as
        // Replace{input=A}.
        return result.joinToString(prefix = "Replace{", separator = ", ", postfix = "}")
    }

    /**
     * Omitted arguments keep the current values. To switch target kind, pass null for the old one,
     * as in copy(targetValue = null, targetRegEx = r).
     */
    fun copy(
        input: ZPInputParam? = this.input,
        targetValue: ZPInputParam? = this.targetValue,
        targetRegEx: ZPInputParam? = this.targetRegEx,
        replacement: ZPInputParam? = this.replacement,
        unknownFields: ByteString = this.unknownFields,
    ): Replace = Replace(input, targetValue, targetRegEx, replacement, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Replace> = ReplaceAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            Replace::class,
            "type.googleapis.com/Replace",
            Syntax.PROTO_3,
            null,
            "SystemMethods.proto",
        )

        private const val serialVersionUID: Long = 0
    }
}
