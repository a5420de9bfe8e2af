/*
 * Message class for a ReduceList call holding three optional ZPInputParam values (list, initial,
 * reducer) plus unknown fields. equals compares the unknown bytes first and then each field.
 * hashCode caches its result in the inherited field. toString prints only the non-null fields.
 * Bytes are read and written through the companion's ADAPTER.
 */
package proto.adapter

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.type.ZPInputParam

/**
 * No parameter has a default, so every caller must pass all four values, including null for an
 * absent field.
 */
class ReduceList(
    public val list: ZPInputParam?,
    public val initial: ZPInputParam?,
    public val reducer: ZPInputParam?,
    unknownFields: ByteString,
) : Message<ReduceList, Nothing>(
    ADAPTER,
    unknownFields
) {
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ReduceList) return false
        if (unknownFields != other.unknownFields) return false

        if (list != other.list) return false

        if (initial != other.initial) return false

        if (reducer != other.reducer) return false

        return true
    }

    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    /**
     * A null field contributes 0 through Kotlin's nullable hashCode. For example, with
     * unknown-field hash 1 and all fields null the result is ((1 * 37) * 37) * 37 = 50653.
     */
    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + list.hashCode()
            result = result * 37 + initial.hashCode()
            result = result * 37 + reducer.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * With every field null this prints ReduceList{}.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (list != null) result += """list=$list"""
        if (initial != null) result += """initial=$initial"""
        if (reducer != null) result += """reducer=$reducer"""
        return result.joinToString(prefix = "ReduceList{", separator = ", ", postfix = "}")
    }

    public companion object {
        /**
         * The adapter uses length-delimited encoding and proto3 syntax, with no identity value.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<ReduceList> = InputParamsAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            ReduceList::class,
            "type.googleapis.com/ReduceList",
            Syntax.PROTO_3,
            null,
            "SystemMethods.proto"
        )

    }
}
