/*
 * Carries the optional ZPInputParam jsonObject of a ClearJsonObject system method as an immutable
 * proto3 message on Wire's Message base. The constructor and copy make instances, and equals and
 * hashCode include unknownFields and jsonObject. The shared ADAPTER given to the base constructor
 * does the encoding and decoding.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.ClearJsonObjectAdapter
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam

/**
 * jsonObject is tag 1, and a null value means the field is absent.
 */
class ClearJsonObject(
    @field:WireField(tag = 1,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val jsonObject: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ClearJsonObject, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Builders are deprecated")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Any argument left out keeps the receiver's value, so copy() alone yields an equal but
     * separate instance.
     */
    fun copy(jsonObject: ZPInputParam? = this.jsonObject, unknownFields: ByteString =
            this.unknownFields): ClearJsonObject = ClearJsonObject(jsonObject, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ClearJsonObject) return false
        if (unknownFields != other.unknownFields) return false
        // This is reached only when unknownFields already match, and a null jsonObject is unequal
        // to a non-null one.
        if (jsonObject != other.jsonObject) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Kotlin hashes a null jsonObject as 0, so an empty message hashes to the
            // unknownFields hash u times 37, for example 37 when u is 1.
            result = result * 37 + jsonObject.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (jsonObject != null) result += """jsonObject=$jsonObject"""

        return result.joinToString(prefix = "ClearJsonObject{", separator = ", ", postfix = "}")
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<ClearJsonObject> = ClearJsonObjectAdapter(
            fieldEncoding = FieldEncoding.LENGTH_DELIMITED,
            messageType = ClearJsonObject::class,
            typeUrl = "type.googleapis.com/ClearJsonObject",
            syntax = Syntax.PROTO_3,
            identity = null,
            sourceFile = "SystemMethods.proto"
        )
    }
}
