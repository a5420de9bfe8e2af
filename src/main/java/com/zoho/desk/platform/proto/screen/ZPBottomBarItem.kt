/*
 * Describes one bottom-bar entry as an immutable Wire proto3 message: a key, title, badge,
 * visibility and enabled parameters, an optional navigation id, and two oneof groups that each
 * pick an icon or an image, one for the unselected state and one for the selected state. The init
 * block allows at most one member of each group, so the constructor and copy both reject a
 * conflicting pair. Bytes go through ZPBottomBarItemAdapter, which the companion builds and hands
 * to Message. equals and hashCode cover every field plus unknownFields.
 */
package com.zoho.desk.platform.proto.screen

import proto.adapter.ZPBottomBarItemAdapter
import com.squareup.wire.internal.countNonNull
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.jvm.JvmField
import proto.adapter.ToStringHelpers as FieldStringAppender
class ZPBottomBarItem(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val key: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val title: ZPInputParam? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        oneofName = "unSelectedGlyph",
        schemaIndex = 2,
    )
    val unSelectedIcon: ZPInputParam? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        oneofName = "unSelectedGlyph",
        schemaIndex = 3,
    )
    val unSelectedImage: ZPInputParam? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        oneofName = "selectedGlyph",
        schemaIndex = 4,
    )
    val selectedIcon: ZPInputParam? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        oneofName = "selectedGlyph",
        schemaIndex = 5,
    )
    val selectedImage: ZPInputParam? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
    )
    val badge: ZPInputParam? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7,
    )
    val visibility: ZPInputParam? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 8,
    )
    val isEnabled: ZPInputParam? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        oneofName = "navigateTo",
        schemaIndex = 9,
    )
    val navigationId: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPBottomBarItem, Nothing>(ADAPTER, unknownFields) {
    // Runs on every construction, including each copy call, so a conflicting oneof pair can never
    // exist in an instance.
    init {
        // countNonNull counts the non-null arguments: with neither set it is 0, which is allowed;
        // with both unSelectedIcon and unSelectedImage set it is 2, so require throws
        // IllegalArgumentException with this message.
        require(countNonNull(unSelectedIcon, unSelectedImage) <= 1) {
            "At most one of unSelectedIcon, unSelectedImage may be non-null"
        }
        // The two groups are checked separately, so an unselected icon with a selected image is
        // valid.
        require(countNonNull(selectedIcon, selectedImage) <= 1) {
            "At most one of selectedIcon, selectedImage may be non-null"
        }
    }

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    // Hidden from Kotlin callers, and calling it anyway always throws AssertionError, so instances
    // come only from the constructor or copy.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPBottomBarItem) return false
        // Preserved unknown bytes count toward equality even when every declared field matches.
        if (unknownFields != other.unknownFields) return false
        if (key != other.key) return false
        if (title != other.title) return false
        if (unSelectedIcon != other.unSelectedIcon) return false
        if (unSelectedImage != other.unSelectedImage) return false
        if (selectedIcon != other.selectedIcon) return false
        if (selectedImage != other.selectedImage) return false
        if (badge != other.badge) return false
        if (visibility != other.visibility) return false
        if (isEnabled != other.isEnabled) return false
        if (navigationId != other.navigationId) return false
        return true
    }

    override fun hashCode(): Int {
        // The cached hash from Message starts at 0, meaning not yet computed; a real hash of 0 is
        // recomputed on each call.
        var result = hashCode
        if (result == 0) {
            result = (unknownFields.hashCode() * 37 + key.hashCode()) * 37
            // Title is added without a further multiply, giving (u*37 + k)*37 + t; each later
            // field then multiplies by 37 and adds its hash, or 0 when null.
            result += title?.hashCode() ?: 0
            result = result * 37 + (unSelectedIcon?.hashCode() ?: 0)
            result = result * 37 + (unSelectedImage?.hashCode() ?: 0)
            result = result * 37 + (selectedIcon?.hashCode() ?: 0)
            result = result * 37 + (selectedImage?.hashCode() ?: 0)
            result = result * 37 + (badge?.hashCode() ?: 0)
            result = result * 37 + (visibility?.hashCode() ?: 0)
            result = result * 37 + (isEnabled?.hashCode() ?: 0)
            result = result * 37 + (navigationId?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        // The key is always passed to the helper, while the nullable fields below are added only
        // when set; unknownFields never appear in the text.
        FieldStringAppender.addStringField(key, "key=", result)
        if (title != null) FieldStringAppender.addField("title=", title, result)
        if (unSelectedIcon != null) FieldStringAppender.addField("unSelectedIcon=", unSelectedIcon, result)
        if (unSelectedImage != null) FieldStringAppender.addField("unSelectedImage=", unSelectedImage, result)
        if (selectedIcon != null) FieldStringAppender.addField("selectedIcon=", selectedIcon, result)
        if (selectedImage != null) FieldStringAppender.addField("selectedImage=", selectedImage, result)
        if (badge != null) FieldStringAppender.addField("badge=", badge, result)
        if (visibility != null) FieldStringAppender.addField("visibility=", visibility, result)
        if (isEnabled != null) FieldStringAppender.addField("isEnabled=", isEnabled, result)
        if (navigationId != null) FieldStringAppender.addStringField(navigationId, "navigationId=", result)
        return result.joinToString(prefix = "ZPBottomBarItem{", separator = ", ", postfix = "}")
    }

    // The result goes through the constructor and its init checks, so setting selectedIcon on an
    // item that already has selectedImage throws unless selectedImage = null is also passed.
    fun copy(
        key: String = this.key,
        title: ZPInputParam? = this.title,
        unSelectedIcon: ZPInputParam? = this.unSelectedIcon,
        unSelectedImage: ZPInputParam? = this.unSelectedImage,
        selectedIcon: ZPInputParam? = this.selectedIcon,
        selectedImage: ZPInputParam? = this.selectedImage,
        badge: ZPInputParam? = this.badge,
        visibility: ZPInputParam? = this.visibility,
        isEnabled: ZPInputParam? = this.isEnabled,
        navigationId: String? = this.navigationId,
        unknownFields: ByteString = this.unknownFields,
    ): ZPBottomBarItem = ZPBottomBarItem(
        key, title, unSelectedIcon, unSelectedImage, selectedIcon, selectedImage, badge, visibility, isEnabled,
        navigationId, unknownFields
    )

    companion object {
        // Built once, with length-delimited encoding, proto3 syntax, a null identity and the
        // Screen.proto source name, and passed to Message by every instance's constructor.
        @JvmField
        val ADAPTER: ProtoAdapter<ZPBottomBarItem> = ZPBottomBarItemAdapter(
            FieldEncoding.LENGTH_DELIMITED, /* fieldEncoding */
            ZPBottomBarItem::class, /* type */
            "type.googleapis.com/ZPBottomBarItem", /* typeUrl */
            Syntax.PROTO_3, /* syntax */
            null, /* identity */
            "Screen.proto"
        )

        // Fixed serialization version used for Java serialization of this message.
        private const val serialVersionUID: Long = 0L
    }
}
