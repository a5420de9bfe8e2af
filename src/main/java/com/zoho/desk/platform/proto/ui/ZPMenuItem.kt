/*
 * Describes one entry of a menu floating action button as an immutable Wire proto3 message: a
 * string key, the entry's button content, its text label and its button settings, with
 * unrecognised bytes kept in unknownFields. Unlike the other fields, key is non-nullable and
 * defaults to the empty string, so every item holds a key value even when none was given. The
 * companion ADAPTER is passed to the Message superclass for encoding and decoding. equals,
 * hashCode, toString and copy() each walk the same four fields plus unknownFields in a fixed
 * order.
 */
package com.zoho.desk.platform.proto.ui

import proto.adapter.ZPMenuItemAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Model class for Menu Item in Menu Floating action button
 */
class ZPMenuItem(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val key: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.ui.ZPDefaultFloatingActionButton#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val fabContent: ZPDefaultFloatingActionButton? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.zoho.desk.platform.proto.ui.ZPFloatingActionButtonText#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val textContent: ZPFloatingActionButtonText? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.zoho.desk.platform.proto.ui.ZPFloatingActionButtonProperty#ADAPTER",
        declaredName = "property",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val property_: ZPFloatingActionButtonProperty? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ZPMenuItem, Nothing>(ZPMenuItem.Companion.ADAPTER, unknownFields)
 {
  /**
   * Always throws AssertionError; use the constructor or copy().
   */
  @Deprecated("Builders are deprecated and only available in a javaInterop build")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPMenuItem) return false
    // Checked before the declared fields, so items that differ only in unrecognised bytes compare
    // unequal.
    if (unknownFields != other.unknownFields) return false
    if (key != other.key) return false
    if (fabContent != other.fabContent) return false
    if (textContent != other.textContent) return false
    if (property_ != other.property_) return false
    return true
  }

  override fun hashCode(): Int {
    // Reuses the hash cached in the superclass once it is non-zero; a result of 0 is recomputed on
    // each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // key is never null, so its hash is added directly, without the ?: 0 fallback used for the
      // object fields.
      result = result * 37 + key.hashCode()
      result = result * 37 + (fabContent?.hashCode() ?: 0)
      result = result * 37 + (textContent?.hashCode() ?: 0)
      result = result * 37 + (property_?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // key is printed for every item, even when empty, and passes through Wire's sanitize before it
    // is placed in the text. The other fields appear only when non-null.
    result += """key=${sanitize(key)}"""
    if (fabContent != null) result += """fabContent=$fabContent"""
    if (textContent != null) result += """textContent=$textContent"""
    if (property_ != null) result += """property_=$property_"""
    return result.joinToString(prefix = "ZPMenuItem{", separator = ", ", postfix = "}")
  }

  /**
   * copy(key = "x") keeps this item's content, text, settings and unknown bytes and builds a new
   * instance, leaving the original unchanged.
   */
  fun copy(
    key: String = this.key,
    fabContent: ZPDefaultFloatingActionButton? = this.fabContent,
    textContent: ZPFloatingActionButtonText? = this.textContent,
    property_: ZPFloatingActionButtonProperty? = this.property_,
    unknownFields: ByteString = this.unknownFields
  ): ZPMenuItem = ZPMenuItem(key, fabContent, textContent, property_, unknownFields)

  companion object {
    // Static for Java through @JvmField. Other messages name it in WireField adapter strings
    // ending in "ZPMenuItem#ADAPTER", as ZPMenuFloatingActionButton does for its repeated menu
    // field.
    @JvmField
    val ADAPTER: ProtoAdapter<ZPMenuItem> = ZPMenuItemAdapter(
        FieldEncoding.LENGTH_DELIMITED,
        ZPMenuItem::class,
        "type.googleapis.com/ZPMenuItem",
        Syntax.PROTO_3,
        null,
        "UIBuilder.proto"
    )

    private const val serialVersionUID: Long = 0L
  }
}
