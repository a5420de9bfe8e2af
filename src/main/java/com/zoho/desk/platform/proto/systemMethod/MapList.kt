/*
 * Has exactly the same three fields as Loop: a list operand under tag 1, a function name under tag
 * 2 and optional LoopVariables under tag 3. It remains a separate message type with its own
 * MapListAdapter and type URL. With OMIT_IDENTITY, a null list and an empty function are left out
 * of the encoding. variables, without that label, is handled as a plain nullable message field.
 * equals, hashCode, toString and copy walk the fields in one fixed order, so adding a field means
 * updating all of them and the constructor.
 */
package com.zoho.desk.platform.proto.systemMethod

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString
import proto.adapter.MapListAdapter

class MapList(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val list: ZPInputParam? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val function: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.zoho.desk.platform.proto.systemMethod.LoopVariables#ADAPTER",
        schemaIndex = 2
    )
    val variables: LoopVariables? = null,
    unknownFields: ByteString = ByteString.EMPTY

) : Message<MapList, Nothing>(

    ADAPTER, unknownFields

) {
    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see " +
                "https://square.github.io/wire/wire_compiler/#kotlin"
    )
    /**
     * Declared as Nothing, so every call throws and callers must build changes through copy.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError(
            "Builders are deprecated and only available in a javaInterop build; see " +
                    "https://square.github.io/wire/wire_compiler/#kotlin"
        )
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        // The exact type check keeps a MapList from ever being equal to a Loop, even with
        // identical fields.
        if (other !is MapList) return false
        // unknownFields is compared first, so a decoded message with extra tags differs from a
        // hand-built one with the same fields.
        if (unknownFields != other.unknownFields) return false
        if (list != other.list) return false
        if (function != other.function) return false
        if (variables != other.variables) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is computed once and cached in the message.
        var result = super.hashCode
        // Zero marks an empty cache, so a message whose computed hash is 0 repeats this block on
        // every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (list?.hashCode() ?: 0)
            // function is non-null, and its default "" contributes 0 to the hash.
            result = result * 37 + function.hashCode()
            // With unknownFields hashing to u and all fields at their defaults, the result is u *
            // 37 * 37 * 37 = u * 50653, and Int overflow wraps.
            result = result * 37 + (variables?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (list != null) result += """list=$list"""
        // function is printed even when empty, after Wire's sanitize. list and variables are
        // printed only when set, so a default MapList prints only the function entry.
        result += """function=${sanitize(function)}"""
        if (variables != null) result += """variables=$variables"""
        return result.joinToString(prefix = "MapList{", separator = ", ", postfix = "}")
    }

    /**
     * Omitted arguments keep this instance's values, and the result is always a new MapList.
     */
    fun copy(
        list: ZPInputParam? = this.list,
        function: String = this.function,
        variables: LoopVariables? = this.variables,
        unknownFields: ByteString = this.unknownFields
    ): MapList = MapList(list, function, variables, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0

        // Adapters are resolved by Class#ADAPTER strings, so this field's name must not change.
        // The null argument is the adapter's identity value.
        @JvmField
        val ADAPTER: ProtoAdapter<MapList> = MapListAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            MapList::class,
            "type.googleapis.com/MapList",
            Syntax.PROTO_3,
            null,
            "SystemMethods.proto"
        )
    }
}
