/*
 * Carries display settings for a floating action button's text as an immutable protobuf message.
 * It holds an optional ZPTextProperty and an optional input parameter named hideText, and each is
 * omitted from the encoding when null. The companion ADAPTER is passed to Message at construction
 * and does the encoding and decoding. equals, hashCode and toString handle the unknown fields
 * first and then the fields in tag order, and copy derives changed instances.
 */
package com.zoho.desk.platform.proto.ui

import proto.adapter.FloatingActionButtonTextPropertyAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.ui.item.ZPTextProperty
import okio.ByteString

class ZPFloatingActionButtonTextProperty(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPTextProperty#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val textProperty: ZPTextProperty? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val hideText: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ZPFloatingActionButtonTextProperty, Nothing>(ADAPTER, unknownFields) {
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPFloatingActionButtonTextProperty) return false
    if (unknownFields != other.unknownFields) return false
    if (textProperty != other.textProperty) return false
    if (hideText != other.hideText) return false
    return true
  }

  /**
   * The hash is cached the same way as in the other messages and mixed with multiplier 37 in tag
   * order. Example: with unknown-field hash u, textProperty null and hideText hash h, the result
   * is (u*37 + 0)*37 + h.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (textProperty?.hashCode() ?: 0)
      result = result * 37 + (hideText?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (textProperty != null) result += """textProperty=$textProperty"""
    if (hideText != null) result += """hideText=$hideText"""
    return result.joinToString(prefix = "ZPFloatingActionButtonTextProperty{", separator = ", ",
        postfix = "}")
  }

  /**
   * Each default keeps the current value, so copy(hideText = x) keeps textProperty and the unknown
   * fields. The new instance starts with an empty hash cache.
   */
  fun copy(
    textProperty: ZPTextProperty? = this.textProperty,
    hideText: ZPInputParam? = this.hideText,
    unknownFields: ByteString = this.unknownFields
  ): ZPFloatingActionButtonTextProperty = ZPFloatingActionButtonTextProperty(textProperty, hideText,
      unknownFields)

  @Deprecated(message =
      "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  /**
   * Always throws AssertionError because the builder type parameter is Nothing, so callers change
   * values through copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ZPFloatingActionButtonTextProperty> =
        FloatingActionButtonTextPropertyAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      ZPFloatingActionButtonTextProperty::class,
      "type.googleapis.com/ZPFloatingActionButtonTextProperty",
      Syntax.PROTO_3,
      null,
      "UIBuilder.proto"
    )

    // Fixes the serial version used when Message instances are serialised with Java serialisation.
    private const val serialVersionUID: Long = 0L
  }
}
