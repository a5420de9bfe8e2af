/*
 * Models a menu-style floating action button as an immutable Wire proto3 message. It holds a
 * closed icon, an open icon, a list of ZPMenuItem entries and a
 * ZPMenuFloatingActionButtonProperty, and keeps unrecognised wire bytes in unknownFields. Encoding
 * and decoding go through the companion ADAPTER, which is handed to the Message superclass and
 * which other messages' WireField annotations reach by its "#ADAPTER" name. equals, hashCode,
 * toString and copy() each read the same five values, so a new field has to be added to all four.
 */
package com.zoho.desk.platform.proto.ui

import proto.adapter.ZPMenuFloatingActionButtonAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

/**
 * Represents Menu based Floating action Button
 */
class ZPMenuFloatingActionButton(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.ui.ZPFloatingActionButtonIcon#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val iconContent: ZPFloatingActionButtonIcon? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.ui.ZPFloatingActionButtonIcon#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val openIconContent: ZPFloatingActionButtonIcon? = null,
    menu: List<ZPMenuItem> = emptyList(),
    @field:WireField(
        tag = 4,
        adapter = "com.zoho.desk.platform.proto.ui.ZPMenuFloatingActionButtonProperty#ADAPTER",
        declaredName = "property",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val property_: ZPMenuFloatingActionButtonProperty? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ZPMenuFloatingActionButton, Nothing>(ZPMenuFloatingActionButton.Companion.ADAPTER, unknownFields)
 {
  /**
   * The list is a body property rather than a constructor property because the incoming list is
   * first passed through Wire's immutableCopyOf under the name "menu". That is why the tag 3
   * annotation sits here, between tags 2 and 4, which are declared in the constructor.
   */
  @field:WireField(
      tag = 3,
      adapter = "com.zoho.desk.platform.proto.ui.ZPMenuItem#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 2
  )
  val menu: List<ZPMenuItem> = immutableCopyOf("menu", menu)

  /**
   * Always throws AssertionError, so new instances come only from the constructor or copy().
   */
  @Deprecated("Builders are deprecated and only available in a javaInterop build")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPMenuFloatingActionButton) return false
    // unknownFields is compared first, so two buttons with identical known fields but different
    // unrecognised bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (iconContent != other.iconContent) return false
    if (openIconContent != other.openIconContent) return false
    if (menu != other.menu) return false
    if (property_ != other.property_) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode is a cache that starts at 0. A computed hash is stored there and reused, but
    // a hash that itself comes out as 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (iconContent?.hashCode() ?: 0)
      result = result * 37 + (openIconContent?.hashCode() ?: 0)
      // Worked value: with every nullable field null and menu empty, the empty list hashes to 1,
      // so the result is u * 37^4 + 37, where u is the unknownFields hash.
      result = result * 37 + menu.hashCode()
      result = result * 37 + (property_?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields and an empty menu are left out, so a default instance prints
   * ZPMenuFloatingActionButton{}; unknownFields never appear in the text.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (iconContent != null) result += """iconContent=$iconContent"""
    if (openIconContent != null) result += """openIconContent=$openIconContent"""
    if (menu.isNotEmpty()) result += """menu=$menu"""
    if (property_ != null) result += """property_=$property_"""
    return result.joinToString(prefix = "ZPMenuFloatingActionButton{", separator = ", ", postfix =
        "}")
  }

  /**
   * Each argument defaults to the current value, so copy(menu = items) changes only the list. The
   * result is built through the constructor again, so the new list passes through immutableCopyOf
   * as well.
   */
  fun copy(
    iconContent: ZPFloatingActionButtonIcon? = this.iconContent,
    openIconContent: ZPFloatingActionButtonIcon? = this.openIconContent,
    menu: List<ZPMenuItem> = this.menu,
    property_: ZPMenuFloatingActionButtonProperty? = this.property_,
    unknownFields: ByteString = this.unknownFields
  ): ZPMenuFloatingActionButton = ZPMenuFloatingActionButton(iconContent, openIconContent, menu,
      property_, unknownFields)

  companion object {
    // @JvmField exposes ADAPTER as a static field for Java callers. The adapter is given
    // length-delimited encoding, proto3 syntax and the source file UIBuilder.proto.
    @JvmField
    val ADAPTER: ProtoAdapter<ZPMenuFloatingActionButton> = ZPMenuFloatingActionButtonAdapter(
        FieldEncoding.LENGTH_DELIMITED,
        ZPMenuFloatingActionButton::class,
        "type.googleapis.com/ZPMenuFloatingActionButton",
        Syntax.PROTO_3,
        null,
        "UIBuilder.proto"
    )

    private const val serialVersionUID: Long = 0L
  }
}
