/*
 * Holds one named theme argument as an immutable proto3 message: a string name, an optional
 * ZPOutput value, and the raw bytes of any fields this type does not recognise. The companion
 * ADAPTER does all the binary work. Its size and encode methods skip a field that holds its
 * default (empty name, null value). Decode rebuilds an instance from tags 1 and 2 and keeps any
 * other tag as unknown bytes. equals, hashCode and copy all cover the same three properties, and
 * redact builds on copy.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import com.zoho.desk.platform.proto.type.ZPOutput
import okio.ByteString

/**
 * argumentName defaults to the empty string and value_ to null; OMIT_IDENTITY means neither
 * default is ever written to the wire. Field 2 keeps the schema name "value" through declaredName.
 */
class ZPThemeArgument(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val argumentName: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.type.ZPOutput#ADAPTER",
        declaredName = "value",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val value_: ZPOutput? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPThemeArgument, Nothing>(ADAPTER, unknownFields) {
    /**
     * Unknown fields are compared before the named fields. Two arguments with the same name and
     * value still differ if one was decoded with extra tags the other lacks.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPThemeArgument) return false
        if (unknownFields != other.unknownFields) return false
        if (argumentName != other.argumentName) return false
        if (value_ != other.value_) return false
        return true
    }

    /**
     * The result is cached in the base class, with 0 meaning "not yet computed". A hash that
     * really comes out as 0 is therefore recomputed on every call. A null value_ contributes 0 to
     * the 37-multiplied chain.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + argumentName.hashCode()
            result = result * 37 + (value_?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * argumentName is always printed, passed through sanitize first; value_ appears only when
     * non-null. Unknown fields are never shown.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "argumentName=${sanitize(argumentName)}"
        if (value_ != null) result += "value_=$value_"
        return result.joinToString(prefix = "ZPThemeArgument{", separator = ", ", postfix = "}")
    }

    /**
     * Any parameter left out keeps this instance's value, so copy(value_ = null) keeps the name
     * and the unknown bytes.
     */
    fun copy(
        argumentName: String = this.argumentName,
        value_: ZPOutput? = this.value_,
        unknownFields: ByteString = this.unknownFields,
    ): ZPThemeArgument = ZPThemeArgument(argumentName, value_, unknownFields)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws and is hidden from Kotlin callers; build instances through the constructor or
     * copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    companion object {
        // Length-delimited proto3 adapter for this type, tied to the type URL and
        // BusinessLogic.proto. Other adapters, such as ZPThemeGetter's repeated field, call into
        // it.
        @JvmField
        val ADAPTER: ProtoAdapter<ZPThemeArgument> = object : ProtoAdapter<ZPThemeArgument>(
            FieldEncoding.LENGTH_DELIMITED, 
            ZPThemeArgument::class, 
            "type.googleapis.com/ZPThemeArgument", 
            Syntax.PROTO_3, 
            null, 
            "BusinessLogic.proto"
        ) {
            // This must count exactly what encode writes. It starts from the unknown bytes and
            // adds tag and payload sizes only for fields that encode would not skip.
            override fun encodedSize(`value`: ZPThemeArgument): Int {
                var size = value.unknownFields.size
                if (value.argumentName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.argumentName)
                if (value.value_ != null) size += ZPOutput.ADAPTER.encodedSizeWithTag(2, value.value_)
                return size
            }

            // Writes tag 1, then tag 2, then the preserved unknown bytes, skipping each field that
            // holds its default.
            override fun encode(writer: ProtoWriter, `value`: ZPThemeArgument) {
                if (value.argumentName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.argumentName)
                if (value.value_ != null) ZPOutput.ADAPTER.encodeWithTag(writer, 2, value.value_)
                writer.writeBytes(value.unknownFields)
            }

            // A reverse writer fills its buffer from the end. The steps therefore run in the
            // opposite order to the forward encode, yet produce the same byte sequence.
            override fun encode(writer: ReverseProtoWriter, `value`: ZPThemeArgument) {
                writer.writeBytes(value.unknownFields)
                if (value.value_ != null) ZPOutput.ADAPTER.encodeWithTag(writer, 2, value.value_)
                if (value.argumentName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.argumentName)
            }

            // Missing tags leave the defaults "" and null in place. A repeated tag 1 or tag 2
            // overwrites the earlier value rather than merging with it. Any other tag is collected
            // into the returned unknown bytes.
            override fun decode(reader: ProtoReader): ZPThemeArgument {
                var argumentName: String = ""
                var value_: ZPOutput? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> argumentName = ProtoAdapter.STRING.decode(reader)
                        2 -> value_ = ZPOutput.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ZPThemeArgument(
                    argumentName = argumentName,
                    value_ = value_,
                    unknownFields = unknownFields
                )
            }

            // Drops all unknown bytes and redacts the nested value through its own adapter. The
            // name is kept unchanged, and a null value stays null.
            override fun redact(`value`: ZPThemeArgument): ZPThemeArgument = value.copy(
                value_ = value.value_?.let(ZPOutput.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
