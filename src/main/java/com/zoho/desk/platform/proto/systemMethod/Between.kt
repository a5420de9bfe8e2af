/*
 * Carries the three optional ZPInputParam operands of a Between system method as an immutable
 * proto3 message on Wire's Message base. New values come from the constructor or from copy. equals
 * and hashCode cover unknownFields plus every operand, and serialization goes through the shared
 * ADAPTER passed to the base constructor.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.BetweenAdapter
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam

/**
 * Tag 1 has the schema name value but the property value_, tags 2 and 3 are lower and upper, and
 * null marks an absent operand.
 */
class Between(
    @field:WireField(tag = 1,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        declaredName = "value",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val value_: ZPInputParam? = null,
    @field:WireField(tag = 2,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        schemaIndex = 1,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val lower: ZPInputParam? = null,
    @field:WireField(tag = 3,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        schemaIndex = 2,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val upper: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Between, Nothing>(ADAPTER, unknownFields) {
    /**
     * Calling this always throws, so changed messages must be made with copy.
     */
    @Deprecated(message = "Builders are deprecated")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Builds a new instance that replaces only the named arguments and leaves the receiver
     * unchanged.
     */
    fun copy(
        value_: ZPInputParam? = this.value_,
        lower: ZPInputParam? = this.lower,
        upper: ZPInputParam? = this.upper,
        unknownFields: ByteString = this.unknownFields,
    ): Between = Between(value_, lower, upper, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Between) return false
        if (unknownFields != other.unknownFields) return false
        if (value_ != other.value_) return false
        if (lower != other.lower) return false
        if (upper != other.upper) return false
        return true
    }

    override fun hashCode(): Int {
        // The result is cached in the base hashCode field, where 0 means not yet computed, so a
        // true hash of 0 is recomputed on each call. With all operands null, whose hash is 0, the
        // result is the unknownFields hash u times 50653 (37 cubed), wrapping on Int overflow.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + value_.hashCode()
            result = result * 37 + lower.hashCode()
            result = result * 37 + upper.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // Null operands are skipped, so an empty message prints Between{}.
        val result = mutableListOf<String>()
        if (value_ != null) result += """value_=$value_"""
        if (lower != null) result += """lower=$lower"""
        if (upper != null) result += """upper=$upper"""
        return result.joinToString(prefix = "Between{", separator = ", ", postfix = "}")
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<Between> = BetweenAdapter(
            fieldEncoding = FieldEncoding.LENGTH_DELIMITED,
            messageType = Between::class,
            typeUrl = "type.googleapis.com/Between",
            syntax = Syntax.PROTO_3,
            identity = null,
            sourceFile = "SystemMethods.proto"
        )
    }
}
