/*
 * Holds a bottom bar's view as an immutable proto3 message: an ordered list of items, an optional
 * property object, and unknownFields for bytes it does not model. The companion ADAPTER handles
 * encoding and decoding. equals, hashCode and toString cover all three values, and copy derives
 * changed instances because newBuilder throws.
 */
package com.zoho.desk.platform.proto.screen

import proto.adapter.BottomBarViewAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

public class ZPBottomBarView(
  items: List<ZPBottomBarItem> = emptyList(),
  property_: ZPBottomBarProperty? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPBottomBarView, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.screen.ZPBottomBarItem#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Read-only list kept via immutableCopyOf; item order is preserved, so equality and hashing
   * depend on it.
   */
  public val items: List<ZPBottomBarItem> = immutableCopyOf("items", items)

  /**
   * declaredName ties the Kotlin name property_ to the schema field name property.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.screen.ZPBottomBarProperty#ADAPTER",
    declaredName = "property",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val property_: ZPBottomBarProperty? = property_

  public fun copy(
    items: List<ZPBottomBarItem> = this.items,
    property_: ZPBottomBarProperty? = this.property_,
    unknownFields: ByteString = this.unknownFields,
  ): ZPBottomBarView = ZPBottomBarView(items, property_, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPBottomBarView) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    if (property_ != other.property_) return false
    return true
  }

  /**
   * Cached like the other messages. For example, if unknownFields hashes to u, items to i and
   * property_ is null, the result is (u * 37 + i) * 37 + 0, which is stored unless it comes out 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + items.hashCode()
      result = result * 37 + (property_?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list and a null property are both left out, so an empty view prints just the bare
    // braces.
    if (items.isNotEmpty()) result += """items=$items"""
    if (property_ != null) result += """property_=$property_"""
    return result.joinToString(prefix = "ZPBottomBarView{", separator = ", ", postfix = "}")
  }

  @Deprecated(message = "Builders are deprecated")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public companion object {
    // Besides the encoding and syntax, the adapter receives the type URL used when this message is
    // packed in an Any, and the Screen.proto source name.
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPBottomBarView> = BottomBarViewAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      ZPBottomBarView::class,
      "type.googleapis.com/ZPBottomBarView",
      Syntax.PROTO_3,
      null,
      "Screen.proto"
    )

    private const val serialVersionUID: Long = 0L
  }
}
