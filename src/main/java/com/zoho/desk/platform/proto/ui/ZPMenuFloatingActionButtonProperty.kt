/*
 * Holds the display settings of a menu floating action button as an immutable Wire proto3 message:
 * the shared button settings, the menu opening type and the spacing between items, plus
 * unknownFields. verticalOpenType is declared as a member of the oneof ZPFabMenuOpenType and has
 * no OMIT_IDENTITY label, while the other two fields carry that label. Serialisation goes through
 * the companion ADAPTER passed to the Message superclass. equals, hashCode, toString and copy()
 * must all list the same three fields.
 */
package com.zoho.desk.platform.proto.ui

import proto.adapter.ZPMenuFloatingActionButtonPropertyAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString

/**
 * Represents Properties of Menu Floating action Button
 */
class ZPMenuFloatingActionButtonProperty(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.ui.ZPCommonFloatingActionButtonProperty#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val menuFabProperty: ZPCommonFloatingActionButtonProperty? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.ui.ZPOpenMenuType#ADAPTER",
        oneofName = "ZPFabMenuOpenType",
        schemaIndex = 1
    )
    val verticalOpenType: ZPOpenMenuType? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val itemSpacing: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ZPMenuFloatingActionButtonProperty, Nothing>(ZPMenuFloatingActionButtonProperty.Companion.ADAPTER,
    unknownFields)
 {
  /**
   * Always throws AssertionError; build instances with the constructor or copy().
   */
  @Deprecated("Builders are deprecated and only available in a javaInterop build")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPMenuFloatingActionButtonProperty) return false
    // Unknown fields take part in equality, so a decoded property carrying extra unrecognised
    // bytes is not equal to one built in code with the same three values.
    if (unknownFields != other.unknownFields) return false
    if (menuFabProperty != other.menuFabProperty) return false
    if (verticalOpenType != other.verticalOpenType) return false
    if (itemSpacing != other.itemSpacing) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the superclass field, which starts at 0. A freshly computed 0 cannot
    // be told apart from "not yet computed", so it is recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (menuFabProperty?.hashCode() ?: 0)
      result = result * 37 + (verticalOpenType?.hashCode() ?: 0)
      // Worked value: with all three fields null, the result is u * 37^3, where u is the
      // unknownFields hash.
      result = result * 37 + (itemSpacing?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields appear; with none set, the text is ZPMenuFloatingActionButtonProperty{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (menuFabProperty != null) result += """menuFabProperty=$menuFabProperty"""
    if (verticalOpenType != null) result += """verticalOpenType=$verticalOpenType"""
    if (itemSpacing != null) result += """itemSpacing=$itemSpacing"""
    return result.joinToString(prefix = "ZPMenuFloatingActionButtonProperty{", separator = ", ",
        postfix = "}")
  }

  /**
   * Defaults copy the current values, so copy(itemSpacing = x) keeps menuFabProperty,
   * verticalOpenType and unknownFields as they were.
   */
  fun copy(
    menuFabProperty: ZPCommonFloatingActionButtonProperty? = this.menuFabProperty,
    verticalOpenType: ZPOpenMenuType? = this.verticalOpenType,
    itemSpacing: ZPInputParam? = this.itemSpacing,
    unknownFields: ByteString = this.unknownFields
  ): ZPMenuFloatingActionButtonProperty = ZPMenuFloatingActionButtonProperty(menuFabProperty,
      verticalOpenType, itemSpacing, unknownFields)

  companion object {
    // Exposed as a static field through @JvmField. WireField strings in other messages ending in
    // "ZPMenuFloatingActionButtonProperty#ADAPTER" look it up by this name, as
    // ZPMenuFloatingActionButton does for property_.
    @JvmField
    val ADAPTER: ProtoAdapter<ZPMenuFloatingActionButtonProperty> =
        ZPMenuFloatingActionButtonPropertyAdapter(
        FieldEncoding.LENGTH_DELIMITED,
        ZPMenuFloatingActionButtonProperty::class,
        "type.googleapis.com/ZPMenuFloatingActionButtonProperty",
        Syntax.PROTO_3,
        null,
        "UIBuilder.proto"
    )

    private const val serialVersionUID: Long = 0L
  }
}
