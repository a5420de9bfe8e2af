/*
 * Immutable proto3 message that carries a single optional ZPInputParam, input, plus unrecognized
 * bytes in unknownFields. Encoding is delegated to the companion ADAPTER, which the constructor
 * hands to the Wire Message base. equals, hashCode and toString combine input with unknownFields.
 * copy is the way to derive altered instances, since newBuilder always throws.
 */
package com.zoho.desk.platform.proto.systemMethod

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString
import proto.adapter.IsTrueAdapter

/**
 * input defaults to null and is encoded under tag 1 only when non-null.
 */
public class IsTrue(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val input: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<IsTrue, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Builders are not available for this message")
    @Suppress("DEPRECATION")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IsTrue) return false
        if (unknownFields != other.unknownFields) return false
        // Instances of other message classes never reach this check, because the type test above
        // already returned false for them.
        if (input != other.input) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in the inherited hashCode field; 0 means not computed yet.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null input contributes 0 after the multiply by 37.
            result = result * 37 + (input?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (input != null) result += """input=$input"""
        return result.joinToString(prefix = "IsTrue{", separator = ", ", postfix = "}")
    }

    public fun copy(
        input: ZPInputParam? = this.input,
        unknownFields: ByteString = this.unknownFields,
    ): IsTrue = IsTrue(input, unknownFields)

    public companion object {
        // @JvmField makes ADAPTER a static field for Java callers. The type URL names this message
        // when it is wrapped in a protobuf Any.
        @JvmField
        public val ADAPTER: ProtoAdapter<IsTrue> = IsTrueAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            IsTrue::class,
            "type.googleapis.com/IsTrue",
            Syntax.PROTO_3,
            null,
            "SystemMethods.proto")

        // Pins the Java serialization version to 0 instead of one derived from the class shape.
        private const val serialVersionUID: Long = 0L
    }
}
