/*
 * Carries two optional names as an immutable Wire message, itemName under tag 1 and indexName
 * under tag 2. Loop and MapList embed it under tag 3 and reach its adapter through the
 * LoopVariables#ADAPTER string in their annotations. Neither field has an OMIT_IDENTITY label and
 * both are nullable. So null means "not set" and stays distinct from "" in equals, hashCode and
 * toString. The companion's LoopVariablesAdapter does the encoding and decoding.
 */
package com.zoho.desk.platform.proto.systemMethod

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import proto.adapter.LoopVariablesAdapter

class LoopVariables(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0
    )
    val itemName: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1
    )
    val indexName: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<LoopVariables, Nothing>(
    ADAPTER, unknownFields

) {
    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see " +
                "https://square.github.io/wire/wire_compiler/#kotlin"
    )
    /**
     * Always throws, so a modified instance must come from copy.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError(
            "Builders are deprecated and only available in a javaInterop build; see " +
                    "https://square.github.io/wire/wire_compiler/#kotlin"
        )
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LoopVariables) return false
        if (unknownFields != other.unknownFields) return false
        // null and "" compare as different here, matching how toString prints one and omits the
        // other.
        if (itemName != other.itemName) return false
        if (indexName != other.indexName) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is computed once and cached in the message.
        var result = super.hashCode
        // Zero means no hash has been cached yet, so a genuinely zero hash is recalculated each
        // time.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (itemName?.hashCode() ?: 0)
            // A null name adds 0, so with unknownFields hashing to u and both names null the
            // result is u * 1369.
            result = result * 37 + (indexName?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only non-null names appear, each passed through Wire's sanitize. A message with only
        // itemName set prints as LoopVariables{itemName=…}.
        if (itemName != null) result += """itemName=${sanitize(itemName)}"""
        if (indexName != null) result += """indexName=${sanitize(indexName)}"""
        return result.joinToString(prefix = "LoopVariables{", separator = ", ", postfix = "}")
    }

    /**
     * Left-out arguments keep current values. Passing null explicitly clears a name, because the
     * parameters are nullable.
     */
    fun copy(
        itemName: String? = this.itemName,
        indexName: String? = this.indexName,
        unknownFields: ByteString = this.unknownFields
    ): LoopVariables = LoopVariables(itemName, indexName, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0

        // Loop and MapList annotations refer to this field by name, so renaming it breaks their
        // nested lookup.
        @JvmField
        val ADAPTER: ProtoAdapter<LoopVariables> = LoopVariablesAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            LoopVariables::class,
            "type.googleapis.com/LoopVariables",
            Syntax.PROTO_3,
            null,
            "SystemMethods.proto"
        )
    }
}
