/*
 * Describes an iteration as an immutable Wire message. It holds the list operand under tag 1, the
 * name of the function to apply under tag 2, and optional LoopVariables under tag 3. The
 * companion's LoopAdapter encodes and decodes it, and nested fields use the ZPInputParam and
 * LoopVariables adapters named in the annotations. function is non-null with an empty default.
 * With OMIT_IDENTITY, an empty function and a null list are left out of the encoding. variables
 * has no such label. equals, hashCode, toString and copy all list the fields in the same order.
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
import proto.adapter.LoopAdapter

class Loop(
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
) : Message<Loop, Nothing>(
    ADAPTER, unknownFields
) {

    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see " +
                "https://square.github.io/wire/wire_compiler/#kotlin"
    )
    /**
     * The return type Nothing means every call throws, so changes go through copy.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError(
            "Builders are deprecated and only available in a javaInterop build; see " +
                    "https://square.github.io/wire/wire_compiler/#kotlin"
        )
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        // The exact type check means a MapList with identical fields is never equal to a Loop.
        if (other !is Loop) return false
        if (unknownFields != other.unknownFields) return false
        if (list != other.list) return false
        if (function != other.function) return false
        if (variables != other.variables) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is computed once and cached in the message.
        var result = super.hashCode
        // Zero marks an empty cache, so a hash that really computes to 0 is redone on each call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (list?.hashCode() ?: 0)
            // function needs no null check because it is a non-null String, and "" contributes 0.
            result = result * 37 + function.hashCode()
            // With unknownFields hashing to u and every field at its default, the result is ((u *
            // 37) * 37) * 37 = u * 50653.
            result = result * 37 + (variables?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (list != null) result += """list=$list"""
        // function is always printed, even when empty, and goes through Wire's sanitize before
        // joining. The nullable fields are printed only when present.
        result += """function=${sanitize(function)}"""
        if (variables != null) result += """variables=$variables"""
        return result.joinToString(prefix = "Loop{", separator = ", ", postfix = "}")
    }

    /**
     * Arguments left out keep this instance's values, and a new Loop is always returned.
     */
    fun copy(
        list: ZPInputParam? = this.list,
        function: String = this.function,
        variables: LoopVariables? = this.variables,
        unknownFields: ByteString = this.unknownFields
    ): Loop = Loop(list, function, variables, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0

        // The String field in Loop and MapList points to LoopVariables#ADAPTER by name, so that
        // companion field must keep its name.
        @JvmField
        val ADAPTER: ProtoAdapter<Loop> = LoopAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            Loop::class, "type.googleapis.com/Loop",
            Syntax.PROTO_3,
            null, "SystemMethods.proto"
        )
    }
}
