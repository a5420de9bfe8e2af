/*
 * Holds one optional tap action as an immutable Wire protobuf message and supplies the adapter
 * that sizes, writes, reads and redacts it. Decoding walks every tag in the input. Tag 4 becomes
 * onTap, and every other tag is kept as raw unknownFields bytes, so re-encoding writes them back
 * out. equals, hashCode and copy all take those bytes into account along with onTap, while redact
 * clears them.
 */
package com.zoho.desk.platform.proto.screen

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.ui.item.ZPAction

/**
 * onTap is the only declared field and uses tag 4. With OMIT_IDENTITY, a null onTap contributes
 * nothing to the encoded bytes, so an empty message encodes to just its unknown bytes.
 */
class ZPBottomBarItemAction(
    @field:WireField(
        tag = 4,
        adapter = "com.zoho.desk.platform.proto.ui.item.ZPAction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val onTap: ZPAction? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPBottomBarItemAction, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR,
    )
    /**
     * Always throws. The ERROR-level deprecation above turns any direct call into a compile error,
     * so new instances come from the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPBottomBarItemAction) return false
        // Preserved unknown bytes take part in equality, so two instances with the same onTap but
        // different unknown fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (onTap != other.onTap) return false
        return true
    }

    override fun hashCode(): Int {
        // The inherited hashCode field caches the result, and 0 means not yet computed. For
        // example, with onTap null the hash is unknownFields.hashCode() * 37 + 0. A message whose
        // real hash is 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (onTap?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are left out, so an instance with no action prints as
        // ZPBottomBarItemAction{}.
        if (onTap != null) result += "onTap=$onTap"
        return result.joinToString(prefix = "ZPBottomBarItemAction{", separator = ", ", postfix = "}")
    }

    fun copy(
        onTap: ZPAction? = this.onTap,
        unknownFields: ByteString = this.unknownFields,
    ): ZPBottomBarItemAction = ZPBottomBarItemAction(onTap, unknownFields)

    companion object {

        @JvmField
        val ADAPTER: ProtoAdapter<ZPBottomBarItemAction> = object : ProtoAdapter<ZPBottomBarItemAction>(
            FieldEncoding.LENGTH_DELIMITED,
            ZPBottomBarItemAction::class,
            "type.googleapis.com/ZPBottomBarItemAction",
            Syntax.PROTO_3,
            null,
            "Screen.proto"
        ) {
            override fun encodedSize(value: ZPBottomBarItemAction): Int {
                var size = value.unknownFields.size
                // This must match exactly what encode writes, because a parent message writes this
                // size as the length prefix before the body. The size is the unknown bytes plus
                // the tag, length and body of onTap when it is present.
                size += if (value.onTap != null) ZPAction.ADAPTER.encodedSizeWithTag(4, value.onTap) else 0
                return size
            }

            override fun encode(writer: ReverseProtoWriter, value: ZPBottomBarItemAction) {
                // The reverse writer fills the buffer from the end. Writing unknownFields first
                // places them last, which gives the same byte order as the forward encode below.
                writer.writeBytes(value.unknownFields)
                if (value.onTap != null) ZPAction.ADAPTER.encodeWithTag(writer, 4, value.onTap)
            }

            override fun encode(writer: ProtoWriter, value: ZPBottomBarItemAction) {
                if (value.onTap != null) ZPAction.ADAPTER.encodeWithTag(writer, 4, value.onTap)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): ZPBottomBarItemAction {
                var onTap: ZPAction? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 4 appears more than once, each decode replaces the earlier value,
                        // so the last occurrence is kept.
                        4 -> onTap = ZPAction.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ZPBottomBarItemAction(
                    onTap = onTap,
                    unknownFields = unknownFields
                )
            }

            // Redacts the nested action through its own adapter and drops the unknown bytes, since
            // their contents cannot be inspected.
            override fun redact(value: ZPBottomBarItemAction): ZPBottomBarItemAction = value.copy(
                onTap = value.onTap?.let { ZPAction.ADAPTER.redact(it) },
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
