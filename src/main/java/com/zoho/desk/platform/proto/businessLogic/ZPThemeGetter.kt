/*
 * Carries a theme lookup result as an immutable proto3 message: an optional ZPOutput theme id and
 * an ordered list of ZPThemeArgument colour entries. The constructor takes the list as a plain
 * parameter and stores it through immutableCopyOf in the annotated property. The companion ADAPTER
 * encodes tag 1 only when the id is non-null, and writes one tag-2 record per list element by
 * delegating to ZPThemeArgument.ADAPTER. Decode appends each tag-2 record in arrival order, so
 * list order survives a round trip. redact walks the same tree, redacting the id and every
 * element.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.zoho.desk.platform.proto.type.ZPOutput
import okio.ByteString

/**
 * The list parameter is not itself a property. It feeds the annotated colorsFromCurrentTheme field
 * declared in the body.
 */
class ZPThemeGetter(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.type.ZPOutput#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val currentThemeId: ZPOutput? = null,
    colorsFromCurrentTheme: List<ZPThemeArgument> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPThemeGetter, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.businessLogic.ZPThemeArgument#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 1,
    )
    /**
     * Stored through immutableCopyOf; the field name is passed for its error reporting.
     */
    val colorsFromCurrentTheme: List<ZPThemeArgument> =
        immutableCopyOf("colorsFromCurrentTheme", colorsFromCurrentTheme)

    /**
     * Lists are compared element by element in order, so the same arguments in a different order
     * make the messages unequal. Unknown fields are also part of equality.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPThemeGetter) return false
        if (unknownFields != other.unknownFields) return false
        if (currentThemeId != other.currentThemeId) return false
        if (colorsFromCurrentTheme != other.colorsFromCurrentTheme) return false
        return true
    }

    /**
     * Lazily cached like the other messages: a stored 0 means "not computed", so a genuine 0 hash
     * is recomputed each call. A null id adds 0, and the list hash depends on element order.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (currentThemeId?.hashCode() ?: 0)
            result = result * 37 + colorsFromCurrentTheme.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Both fields are optional in the output. A message with no id and an empty list prints as
     * ZPThemeGetter{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (currentThemeId != null) result += "currentThemeId=$currentThemeId"
        if (colorsFromCurrentTheme.isNotEmpty()) result += "colorsFromCurrentTheme=$colorsFromCurrentTheme"
        return result.joinToString(prefix = "ZPThemeGetter{", separator = ", ", postfix = "}")
    }

    /**
     * An argument left out keeps this instance's value. A passed list goes back through the
     * constructor and therefore through immutableCopyOf again.
     */
    fun copy(
        currentThemeId: ZPOutput? = this.currentThemeId,
        colorsFromCurrentTheme: List<ZPThemeArgument> = this.colorsFromCurrentTheme,
        unknownFields: ByteString = this.unknownFields,
    ): ZPThemeGetter = ZPThemeGetter(currentThemeId, colorsFromCurrentTheme, unknownFields)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    companion object {
        // Adapter used by callers that read or write this message. It relies on ZPOutput.ADAPTER
        // and ZPThemeArgument.ADAPTER for the nested fields.
        @JvmField
        val ADAPTER: ProtoAdapter<ZPThemeGetter> = object : ProtoAdapter<ZPThemeGetter>(
            FieldEncoding.LENGTH_DELIMITED, 
            ZPThemeGetter::class, 
            "type.googleapis.com/ZPThemeGetter", 
            Syntax.PROTO_3, 
            null, 
            "BusinessLogic.proto"
        ) {
            // The repeated adapter sizes each element as its own tag-2 record and adds nothing for
            // an empty list, so no emptiness check is needed. For example, two arguments add two
            // tag-and-length headers plus their payloads.
            override fun encodedSize(`value`: ZPThemeGetter): Int {
                var size = value.unknownFields.size
                if (value.currentThemeId != null) size += ZPOutput.ADAPTER.encodedSizeWithTag(1, value.currentThemeId)
                size += ZPThemeArgument.ADAPTER.asRepeated().encodedSizeWithTag(2, value.colorsFromCurrentTheme)
                return size
            }

            // The order is the id, then every list element in list order, then the unknown bytes;
            // encodedSize must stay in step with this.
            override fun encode(writer: ProtoWriter, `value`: ZPThemeGetter) {
                if (value.currentThemeId != null) ZPOutput.ADAPTER.encodeWithTag(writer, 1, value.currentThemeId)
                ZPThemeArgument.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.colorsFromCurrentTheme)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds from the back, so unknown bytes go first, then the list,
            // then the id. The resulting bytes match the forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: ZPThemeGetter) {
                writer.writeBytes(value.unknownFields)
                ZPThemeArgument.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.colorsFromCurrentTheme)
                if (value.currentThemeId != null) ZPOutput.ADAPTER.encodeWithTag(writer, 1, value.currentThemeId)
            }

            // The id keeps the last tag-1 value seen, replacing any earlier one. Each tag-2 record
            // is appended, so three tag-2 records yield a three-element list in wire order.
            // Unrecognised tags end up in unknownFields.
            override fun decode(reader: ProtoReader): ZPThemeGetter {
                var currentThemeId: ZPOutput? = null
                val colorsFromCurrentTheme = mutableListOf<ZPThemeArgument>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> currentThemeId = ZPOutput.ADAPTER.decode(reader)
                        2 -> colorsFromCurrentTheme.add(ZPThemeArgument.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ZPThemeGetter(
                    currentThemeId = currentThemeId,
                    colorsFromCurrentTheme = colorsFromCurrentTheme,
                    unknownFields = unknownFields
                )
            }

            // Unknown bytes are cleared, the id is redacted if present, and each list element goes
            // through ZPThemeArgument's redact. That in turn clears each element's unknown bytes
            // and redacts its value.
            override fun redact(`value`: ZPThemeGetter): ZPThemeGetter = value.copy(
                currentThemeId = value.currentThemeId?.let(ZPOutput.ADAPTER::redact),
                colorsFromCurrentTheme = value.colorsFromCurrentTheme.redactElements(ZPThemeArgument.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
