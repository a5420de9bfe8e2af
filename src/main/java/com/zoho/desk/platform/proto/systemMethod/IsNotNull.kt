/*
 * Immutable proto3 message with a single optional ZPInputParam field, input, plus any unrecognized
 * bytes kept in unknownFields. The companion ADAPTER is passed to the Wire Message base and
 * handles encoding. equals, hashCode and toString read only input and unknownFields. copy takes
 * the place of builders, since newBuilder always throws AssertionError.
 */
package com.zoho.desk.platform.proto.systemMethod

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString
import proto.adapter.IsNotNullAdapter

/**
 * input defaults to null. Because it is OMIT_IDENTITY, it is written under tag 1 only when it is
 * non-null.
 */
public class IsNotNull(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val input: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<IsNotNull, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Builders are not available for this message")
    @Suppress("DEPRECATION")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IsNotNull) return false
        // Differing unrecognized bytes make two instances unequal even when their input values
        // match.
        if (unknownFields != other.unknownFields) return false
        if (input != other.input) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in the inherited hashCode field; 0 means not computed yet.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // When input is null the null branch adds 0, so the result is unknownFields.hashCode()
            // * 37.
            result = result * 37 + (input?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (input != null) result += """input=$input"""
        return result.joinToString(prefix = "IsNotNull{", separator = ", ", postfix = "}")
    }

    public fun copy(
        input: ZPInputParam? = this.input,
        unknownFields: ByteString = this.unknownFields,
    ): IsNotNull = IsNotNull(input, unknownFields)

    public companion object {
        // @JvmField exposes ADAPTER to Java as a plain static field. The type URL string is the
        // name used when this message is packed into a protobuf Any.
        @JvmField
        public val ADAPTER: ProtoAdapter<IsNotNull> = IsNotNullAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            IsNotNull::class,
            "type.googleapis.com/IsNotNull",
            Syntax.PROTO_3,
            null,
            "SystemMethods.proto")

        private const val serialVersionUID: Long = 0L
    }
}
