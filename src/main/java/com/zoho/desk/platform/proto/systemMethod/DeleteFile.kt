/*
 * Represents the filePath input as an immutable proto3 message with one optional ZPInputParam
 * field. Encoding and decoding go through the companion ADAPTER. Copy, equality and the lazily
 * cached hash all account for unknown bytes kept from decoding.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.DeleteFileAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString

/**
 * filePath uses tag 1. When it is null, the field is absent from the encoded output, and an absent
 * field decodes as null.
 */
@Suppress("DEPRECATION")
class DeleteFile(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val filePath: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<DeleteFile, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Hidden from Kotlin and throws unconditionally. New values come from copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Both parameters default to this instance's values, so copy() returns an equal message.
     */
    fun copy(filePath: ZPInputParam? = this.filePath, unknownFields: ByteString = this.unknownFields): DeleteFile =
        DeleteFile(filePath, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DeleteFile) return false
        // Differing unknown bytes alone make two otherwise identical messages unequal.
        if (unknownFields != other.unknownFields) return false
        if (filePath != other.filePath) return false
        return true
    }

    override fun hashCode(): Int {
        // Reads the memoized hash from the base class. It is only recalculated while that value is
        // 0.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // An unknown-field hash of 3 and a filePath hash of 4 give 3*37+4 = 115.
            result = result * 37 + (filePath?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // When filePath is null, nothing is listed and the result is DeleteFile{}.
        if (filePath != null) result += """filePath=$filePath"""
        return result.joinToString(prefix = "DeleteFile{", separator = ", ", postfix = "}")
    }

    companion object {
        /**
         * The adapter reference is exposed as a static field through JvmField. The fully qualified
         * name in the field annotation points at the field type's own ADAPTER.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<DeleteFile> = DeleteFileAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            DeleteFile::class,
            "type.googleapis.com/DeleteFile",
            Syntax.PROTO_3,
            null,
            "SystemMethods.proto"
        )

        /**
         * Serialization id kept at a constant.
         */
        private const val serialVersionUID: Long = 0L
    }
}
