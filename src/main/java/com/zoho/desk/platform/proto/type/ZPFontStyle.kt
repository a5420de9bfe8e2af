/*
 * Wraps a string-keyed map of ZPFont values as a proto3 message and supplies its Wire adapter. The
 * constructor copies the given map into an immutable one, so later changes to the caller's map are
 * not seen. On the wire each map entry becomes its own tag-1 record, encoded through
 * ZPFont.ADAPTER, and decoding gathers those records back into one map. Bytes for any other tag
 * are kept in unknownFields and written back out unchanged.
 */
package com.zoho.desk.platform.proto.type

import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import proto.adapter.ToStringHelpers as FieldStringAppender
import kotlin.jvm.JvmField

class ZPFontStyle(
    font: Map<String, ZPFont> = emptyMap(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPFontStyle, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.zoho.desk.platform.proto.type.ZPFont#ADAPTER",
        schemaIndex = 0,    )
    val font: Map<String, ZPFont> = immutableCopyOf("font", font)

    @Deprecated(message = "Builders are deprecated and only available in a javaInterop build")
    public override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    public fun copy(font: Map<String, ZPFont> = this.font, unknownFields: ByteString =
        this.unknownFields): ZPFontStyle = ZPFontStyle(font, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPFontStyle) return false
        if (unknownFields != other.unknownFields) return false
        if (font != other.font) return false
        return true
    }

    /**
     * Uses the same caching as the other messages here: 0 marks a hash that is not yet computed,
     * and the map's own hashCode covers every entry.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + font.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty map is left out of the string completely, which gives ZPFontStyle{}.
        if (font.isNotEmpty()) FieldStringAppender.appendMap("font=", font, result)
        return result.joinToString(prefix = "ZPFontStyle{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ZPFontStyle> = object : ProtoAdapter<ZPFontStyle>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPFontStyle::class, 
      null, 
      Syntax.PROTO_3
    ) {
            // Map entries are encoded as STRING keys with ZPFont values
            private val fontAdapter: ProtoAdapter<Map<String, ZPFont>> by lazy {
                // Built on first use rather than when the companion object is initialized.
                newMapAdapter(STRING, ZPFont.ADAPTER)
            }

            // Each entry is sized as a separate tag-1 record, so an empty map adds nothing beyond
            // the unknown bytes.
            override fun encodedSize(value: ZPFontStyle): Int {
                var size = value.unknownFields.size
                size += fontAdapter.encodedSizeWithTag(1, value.font)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ZPFontStyle) {
                fontAdapter.encodeWithTag(writer, 1, value.font)
                writer.writeBytes(value.unknownFields)
            }

            // Unknown bytes go first because the reverse writer builds from the end, so they land
            // after the map entries in the finished output.
            override fun encode(writer: ReverseProtoWriter, value: ZPFontStyle) {
                writer.writeBytes(value.unknownFields)
                fontAdapter.encodeWithTag(writer, 1, value.font)
            }

            override fun decode(reader: ProtoReader): ZPFontStyle {
                val font = mutableMapOf<String, ZPFont>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag-1 record decodes to a single entry and putAll merges them, so
                        // when a key repeats, the later entry replaces the earlier one.
                        1 -> font.putAll(fontAdapter.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ZPFontStyle(
                    font = font,
                    unknownFields = unknownFields
                )
            }

            // Unlike the plain field messages, this redaction goes into every map value through
            // ZPFont.ADAPTER.redact and then drops this message's own unknown bytes.
            override fun redact(value: ZPFontStyle): ZPFontStyle = value.copy(
                font = value.font.mapValues { ZPFont.ADAPTER.redact(it.value) },
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
