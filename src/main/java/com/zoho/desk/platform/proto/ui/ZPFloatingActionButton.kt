/*
 * Holds one floating action button definition: a string key, at most one of three alternative
 * button kinds (default, custom ZPItem, or menu), an optional property message, and unrecognised
 * bytes kept for re-encoding. The companion ADAPTER converts instances to and from protobuf bytes,
 * handing each nested message to that type's own ADAPTER. Decode, copy and redact all end in the
 * constructor, so its exclusivity check guards every path that creates an instance.
 */
package com.zoho.desk.platform.proto.ui

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.sanitize
import com.zoho.desk.platform.proto.ui.item.ZPItem
import okio.ByteString

/**
 * Tags 2, 3 and 4 form the ZPFloatingActionButtonType oneof; an empty key is left out of the
 * encoding and a null message field writes nothing.
 */
class ZPFloatingActionButton(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = OMIT_IDENTITY,
        schemaIndex = 0
    )
    val key: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.ui.ZPDefaultFloatingActionButton#ADAPTER",
        oneofName = "ZPFloatingActionButtonType",
        schemaIndex = 1
    )
    val defaultFab: ZPDefaultFloatingActionButton? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.zoho.desk.platform.proto.ui.item.ZPItem#ADAPTER",
        oneofName = "ZPFloatingActionButtonType",
        schemaIndex = 2
    )
    val customFab: ZPItem? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.zoho.desk.platform.proto.ui.ZPMenuFloatingActionButton#ADAPTER",
        oneofName = "ZPFloatingActionButtonType",
        schemaIndex = 3
    )
    val menuFab: ZPMenuFloatingActionButton? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.zoho.desk.platform.proto.ui.ZPFloatingActionButtonProperty#ADAPTER",
        declaredName = "property",
        label = OMIT_IDENTITY,
        schemaIndex = 4
    )
    val property_: ZPFloatingActionButtonProperty? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ZPFloatingActionButton, Nothing>(ADAPTER, unknownFields) {
    init {
        // Throws IllegalArgumentException when two or more button kinds are set; this also runs
        // after decode, so a payload carrying both tag 2 and tag 3 fails to decode rather than
        // keeping one.
        require(countNonNull(defaultFab, customFab, menuFab) <= 1) {
            "At most one of defaultFab, customFab, menuFab may be non-null"
        }
    }

    @Deprecated(message = "Builders are deprecated and only available in a javaInterop build")
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Unknown fields count toward equality, so two buttons differing only in unrecognised bytes
     * are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPFloatingActionButton) return false
        if (unknownFields != other.unknownFields) return false
        if (key != other.key) return false
        if (defaultFab != other.defaultFab) return false
        if (customFab != other.customFab) return false
        if (menuFab != other.menuFab) return false
        if (property_ != other.property_) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // 0 means the hash is not cached yet; a hash that works out to exactly 0 is simply
        // recomputed on each call, giving the same answer since the vals are never reassigned.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + key.hashCode()
            result = result * 37 + (defaultFab?.hashCode() ?: 0)
            result = result * 37 + (customFab?.hashCode() ?: 0)
            result = result * 37 + (menuFab?.hashCode() ?: 0)
            result = result * 37 + (property_?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // key is always listed after sanitize, while message fields appear only when non-null.
        result += """key=${sanitize(key)}"""
        if (defaultFab != null) result += """defaultFab=$defaultFab"""
        if (customFab != null) result += """customFab=$customFab"""
        if (menuFab != null) result += """menuFab=$menuFab"""
        if (property_ != null) result += """property_=$property_"""
        // For example, key "a" with only menuFab set prints as ZPFloatingActionButton{key=a,
        // menuFab=...}.
        return result.joinToString(prefix = "ZPFloatingActionButton{", separator = ", ", postfix = "}")
    }

    /**
     * copy(customFab = x) on an instance that has defaultFab set trips the constructor check
     * unless defaultFab = null is passed too.
     */
    fun copy(
        key: String = this.key,
        defaultFab: ZPDefaultFloatingActionButton? = this.defaultFab,
        customFab: ZPItem? = this.customFab,
        menuFab: ZPMenuFloatingActionButton? = this.menuFab,
        property_: ZPFloatingActionButtonProperty? = this.property_,
        unknownFields: ByteString = this.unknownFields
    ): ZPFloatingActionButton = ZPFloatingActionButton(key, defaultFab, customFab, menuFab, property_,
            unknownFields)

    companion object {
        // Stateless codec shared by every instance, exposed as a static field for Java callers.
        @JvmField
        val ADAPTER: ProtoAdapter<ZPFloatingActionButton> = object : ProtoAdapter<ZPFloatingActionButton>(
            FieldEncoding.LENGTH_DELIMITED, 
            ZPFloatingActionButton::class, 
            "type.googleapis.com/ZPFloatingActionButton", 
            PROTO_3, 
            null, 
            "UIBuilder.proto"
        ) {
            override fun encodedSize(`value`: ZPFloatingActionButton): Int {
                var size = value.unknownFields.size
                // Must equal what encode writes: key "ab" adds 1 tag byte + 1 length byte + 2 = 4,
                // and each nested ADAPTER returns 0 for a null field.
                if (value.key != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.key)
                size += ZPDefaultFloatingActionButton.ADAPTER.encodedSizeWithTag(2, value.defaultFab)
                size += ZPItem.ADAPTER.encodedSizeWithTag(3, value.customFab)
                size += ZPMenuFloatingActionButton.ADAPTER.encodedSizeWithTag(4, value.menuFab)
                size += ZPFloatingActionButtonProperty.ADAPTER.encodedSizeWithTag(5, value.property_)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: ZPFloatingActionButton) {
                // Ascending tag order with unknown fields appended last; an empty key is skipped,
                // matching encodedSize.
                if (value.key != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key)
                ZPDefaultFloatingActionButton.ADAPTER.encodeWithTag(writer, 2, value.defaultFab)
                ZPItem.ADAPTER.encodeWithTag(writer, 3, value.customFab)
                ZPMenuFloatingActionButton.ADAPTER.encodeWithTag(writer, 4, value.menuFab)
                ZPFloatingActionButtonProperty.ADAPTER.encodeWithTag(writer, 5, value.property_)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: ZPFloatingActionButton) {
                // This writer fills its buffer back to front, so the steps run opposite to the
                // forward encode to produce the same bytes.
                writer.writeBytes(value.unknownFields)
                ZPFloatingActionButtonProperty.ADAPTER.encodeWithTag(writer, 5, value.property_)
                ZPMenuFloatingActionButton.ADAPTER.encodeWithTag(writer, 4, value.menuFab)
                ZPItem.ADAPTER.encodeWithTag(writer, 3, value.customFab)
                ZPDefaultFloatingActionButton.ADAPTER.encodeWithTag(writer, 2, value.defaultFab)
                if (value.key != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key)
            }

            override fun decode(reader: ProtoReader): ZPFloatingActionButton {
                var key: String = ""
                var defaultFab: ZPDefaultFloatingActionButton? = null
                var customFab: com.zoho.desk.platform.proto.ui.item.ZPItem? = null
                var menuFab: ZPMenuFloatingActionButton? = null
                var property_: ZPFloatingActionButtonProperty? = null
                // forEachTag reads to the end of the message and returns the bytes
                // readUnknownField gathered; a repeated tag overwrites, so the last occurrence
                // wins, and absent tags keep the defaults above.
                val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                    1 -> key = ProtoAdapter.STRING.decode(reader)
                    2 -> defaultFab = ZPDefaultFloatingActionButton.ADAPTER.decode(reader)
                    3 -> customFab = ZPItem.ADAPTER.decode(reader)
                    4 -> menuFab = ZPMenuFloatingActionButton.ADAPTER.decode(reader)
                    5 -> property_ = ZPFloatingActionButtonProperty.ADAPTER.decode(reader)
                    else -> reader.readUnknownField(tag)
                }
                }
                return ZPFloatingActionButton(
                    key = key,
                    defaultFab = defaultFab,
                    customFab = customFab,
                    menuFab = menuFab,
                    property_ = property_,
                    unknownFields = unknownFields
                )
            }

            // Drops unknown fields and redacts each non-null nested message through its ADAPTER;
            // key is copied unchanged.
            override fun redact(`value`: ZPFloatingActionButton): ZPFloatingActionButton =
                value.copy(
                    defaultFab = value.defaultFab?.let(ZPDefaultFloatingActionButton.ADAPTER::redact),
                    customFab = value.customFab?.let(ZPItem.ADAPTER::redact),
                    menuFab = value.menuFab?.let(ZPMenuFloatingActionButton.ADAPTER::redact),
                    property_ = value.property_?.let(ZPFloatingActionButtonProperty.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
        }

        // Serialization version for this class.
        private const val serialVersionUID: Long = 0L
    }
}
