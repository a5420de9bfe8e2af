/*
 * Wraps the optional ZPInputParam list of a ClearList system method as an immutable proto3 message
 * on Wire's Message base. Instances come from the constructor or from copy and are compared and
 * hashed over unknownFields and list. They are serialized by the shared ADAPTER handed to the base
 * constructor.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.ClearListAdapter
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam

class ClearList(
    @field:WireField(tag = 1,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val list: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ClearList, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError, so new values must come from copy.
     */
    @Deprecated(message = "Builders are deprecated")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(list: ZPInputParam? = this.list, unknownFields: ByteString = this.unknownFields):
            ClearList = ClearList(list, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ClearList) return false
        if (unknownFields != other.unknownFields) return false
        if (list != other.list) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        // A 0 in the cached base hashCode field means not computed. The first call stores the
        // unknownFields hash times 37 plus the list hash.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + list.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // A null list is left out, and the output is then ClearList{}.
        if (list != null) result += """list=$list"""

        return result.joinToString(prefix = "ClearList{", separator = ", ", postfix = "}")
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * This is the single adapter for the type, declared proto3 and length-delimited with no
         * identity value, with SystemMethods.proto as its source file.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ClearList> = ClearListAdapter(
            fieldEncoding = FieldEncoding.LENGTH_DELIMITED,
            messageType = ClearList::class,
            typeUrl = "type.googleapis.com/ClearList",
            syntax = Syntax.PROTO_3,
            identity = null,
            sourceFile = "SystemMethods.proto"
        )
    }
}
