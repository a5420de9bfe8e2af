/*
 * Wraps a repeated list of ZPItem entries (tag 1) as a proto3 Wire message and provides its
 * adapter. The constructor accepts any list and stores an immutable copy in view. The companion
 * ADAPTER writes each item under tag 1, followed by the retained unknown bytes. Decode appends one
 * item per tag-1 record in wire order and keeps any other tag as unknown fields.
 */
package com.zoho.desk.platform.proto.ui.item

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import kotlin.jvm.JvmField
import okio.ByteString

class Views(
    view: List<ZPItem> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Views, Nothing>(ADAPTER, unknownFields) {
    /**
     * Each element is written as its own tag-1 record, so an empty list writes nothing for this
     * field.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.ui.item.ZPItem#ADAPTER",
        schemaIndex = 0,
        label = Label.REPEATED
    )
    val view: List<ZPItem> = immutableCopyOf("view", view)

    // Builders are only generated for Java interop builds.
    @Deprecated("Builders are deprecated")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(view: List<ZPItem> = this.view, unknownFields: ByteString = this.unknownFields): Views =
        Views(view, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Views) return false
        if (unknownFields != other.unknownFields) return false
        if (view != other.view) return false
        return true
    }

    /**
     * The list hash depends on every element and its position, so reordering items changes the
     * result. It is cached with 0 meaning not yet computed.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + view.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * An empty list is left out, so an empty message prints as Views{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (view.isNotEmpty()) result += """view=$view"""
        return result.joinToString(prefix = "Views{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Views> = object : ProtoAdapter<Views>(
            FieldEncoding.LENGTH_DELIMITED,
            Views::class,
            "type.googleapis.com/Views",
            PROTO_3,
            null,
            "UIItem.proto"
        ) {
            // asRepeated adds a tag header for every element, so the size grows with the item
            // count. Unknown bytes are added on top.
            override fun encodedSize(value: Views): Int {
                var size = value.unknownFields.size
                size += ZPItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.view)
                return size
            }

            override fun encode(writer: ProtoWriter, value: Views) {
                ZPItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.view)
                writer.writeBytes(value.unknownFields)
            }

            // This runs in reverse of the forward encode because the reverse writer prepends. The
            // unknown bytes still end up after the items.
            override fun encode(writer: ReverseProtoWriter, value: Views) {
                writer.writeBytes(value.unknownFields)
                ZPItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.view)
            }

            // Wire order is preserved, and an absent tag gives an empty list rather than null.
            override fun decode(reader: ProtoReader): Views {
                val view = mutableListOf<ZPItem>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> view.add(ZPItem.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Views(
                    view = view,
                    unknownFields = unknownFields
                )
            }

            // Each item is redacted through ZPItem's adapter, which keeps the list's length and
            // order. The unknown fields are cleared.
            override fun redact(value: Views): Views = value.copy(
                view = value.view.redactElements(ZPItem.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
