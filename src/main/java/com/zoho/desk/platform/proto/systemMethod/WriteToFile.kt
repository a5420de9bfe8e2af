/*
 * Holds a protobuf message with two optional ZPInputParam values, filePath (tag 1) and content
 * (tag 2), and keeps any unrecognised bytes in unknownFields. The companion ADAPTER encodes and
 * decodes it, and the constructor hands that adapter to the Message base class. equals, hashCode
 * and toString are all built from the same three properties. Because every property is read-only,
 * copy is the way to derive a changed instance.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.WriteToFileAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam

class WriteToFile(
    filePath: ZPInputParam? = null,
    content: ZPInputParam? = null,
    unknownFields: okio.ByteString = okio.ByteString.EMPTY
) : Message<WriteToFile, Nothing>(ADAPTER, unknownFields) {
    /**
     * With OMIT_IDENTITY, a null filePath is left out of the encoded bytes and is not written as
     * an empty entry.
     */
    @WireField(tag = 1,
            adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0)
    val filePath: ZPInputParam? = filePath

    @WireField(tag = 2,
            adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1)
    val content: ZPInputParam? = content

    @Deprecated(level = DeprecationLevel.HIDDEN, message =
            "Shouldn't be used in Kotlin")
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; " +
            "see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * unknownFields take part in equality, so two messages with equal filePath and content still
     * differ if only one of them was decoded with extra unrecognised fields.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is WriteToFile) return false
        if (unknownFields != other.unknownFields) return false
        return filePath == other.filePath
                && content == other.content
    }

    override fun hashCode(): Int {
        // The hash is stored in the base-class field and reused; 0 means "not yet computed", so a
        // hash that really works out to 0 is recomputed on each call. The value is ((unknownFields
        // hash × 37) + filePath hash) × 37 + content hash, and a null field adds 0.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (filePath?.hashCode() ?: 0)
            result = result * 37 + (content?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are skipped, so a message with only content set prints as
        // WriteToFile{content=...} and an empty one prints as WriteToFile{}.
        filePath?.let { result += """filePath=$it""" }
        content?.let { result += """content=$it""" }
        return result.joinToString(prefix = "WriteToFile{", separator = ", ", postfix = "}")
    }

    fun copy(
        filePath: ZPInputParam? = this.filePath,
        content: ZPInputParam? = this.content,
        unknownFields: okio.ByteString = this.unknownFields
    ): WriteToFile = WriteToFile(filePath, content, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<WriteToFile> = WriteToFileAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            WriteToFile::class,
            "type.googleapis.com/WriteToFile",
            PROTO_3,
            null,
            "SystemMethods.proto"
        )

        private const val serialVersionUID: Long = 0L
    }
}
