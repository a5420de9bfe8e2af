/*
 * Message class for a Median call: a list of ZPInputParam numbers plus any unknown fields.
 * Equality and the cached hash both depend on the list and the unknown bytes, and toString leaves
 * out an empty list. Serialization goes through the ADAPTER in its companion object.
 */
package proto.adapter

import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.type.ZPInputParam

class Median(
    numbers: List<ZPInputParam> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Median, Nothing>(
    ADAPTER,
    unknownFields
) {
    public val numbers: List<ZPInputParam> = immutableCopyOf("numbers", numbers)

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Median) return false
        if (unknownFields != other.unknownFields) return false

        if (numbers != other.numbers) return false

        return true
    }

    /**
     * Builders are not supported for this class; every call throws an AssertionError.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    /**
     * The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. For
     * example, unknown-field hash 2 and list hash 5 give 2 * 37 + 5 = 79. A result of exactly 0 is
     * recomputed on every call.
     */
    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + numbers.hashCode()
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // A Median with no numbers prints as Median{}.
        if (numbers.isNotEmpty()) result += """numbers=$numbers"""
        return result.joinToString(prefix = "Median{", separator = ", ", postfix = "}")
    }

    public companion object {
        /**
         * The adapter is built with length-delimited encoding, proto3 syntax and no identity
         * value.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<Median> = InputParamListAdapter2(
            FieldEncoding.LENGTH_DELIMITED,
            Median::class,
            "type.googleapis.com/Median",
            Syntax.PROTO_3,
            null,
            "SystemMethods.proto"
        )

    }
}
