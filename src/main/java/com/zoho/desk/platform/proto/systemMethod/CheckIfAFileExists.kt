/*
 * Carries the optional ZPInputParam filePath of a CheckIfAFileExists system method as an immutable
 * proto3 message on Wire's Message base. New values come from the constructor or from copy.
 * Equality and hashing take in unknownFields and filePath, and encoding runs through the shared
 * ADAPTER passed to the base constructor.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.CheckIfAFileExistsAdapter
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam

class CheckIfAFileExists(
    @field:WireField(tag = 1,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val filePath: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<CheckIfAFileExists, Nothing>(ADAPTER, unknownFields) {
    /**
     * Every call throws AssertionError, so callers must use copy rather than a builder.
     */
    @Deprecated(message = "Builders are deprecated")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(filePath: ZPInputParam? = this.filePath, unknownFields: ByteString =
            this.unknownFields): CheckIfAFileExists = CheckIfAFileExists(filePath, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CheckIfAFileExists) return false
        if (unknownFields != other.unknownFields) return false
        if (filePath != other.filePath) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        // The hash is computed once and stored in the base hashCode field. Because 0 marks it as
        // not computed, a hash that works out to 0 is rebuilt on every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + filePath.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // filePath is printed only when set, and the output is CheckIfAFileExists{} otherwise.
        if (filePath != null) result += """filePath=$filePath"""

        return result.joinToString(prefix = "CheckIfAFileExists{", separator = ", ", postfix = "}")
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * One adapter is shared by all messages of this type and passed to the Message
         * constructor. It declares proto3, length-delimited encoding and no identity value.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<CheckIfAFileExists> = CheckIfAFileExistsAdapter(
            fieldEncoding = FieldEncoding.LENGTH_DELIMITED,
            messageType = CheckIfAFileExists::class,
            typeUrl = "type.googleapis.com/CheckIfAFileExists",
            syntax = Syntax.PROTO_3,
            identity = null,
            sourceFile = "SystemMethods.proto"
        )
    }
}
