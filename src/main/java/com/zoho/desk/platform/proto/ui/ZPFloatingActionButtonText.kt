/*
 * Holds the text shown on a floating action button as an immutable protobuf message. It has two
 * optional fields, an input parameter for the text and a ZPFloatingActionButtonTextProperty, plus
 * any unknown fields kept from decoding. The companion ADAPTER is handed to the Message superclass
 * for encoding and decoding. Changed instances come only from copy, because newBuilder always
 * throws.
 */
package com.zoho.desk.platform.proto.ui

import proto.adapter.FloatingActionButtonTextAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString

/**
 * Both fields use OMIT_IDENTITY, so under proto3 a null field is left out of the encoded bytes.
 */
class ZPFloatingActionButtonText(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val text: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.ui.ZPFloatingActionButtonTextProperty#ADAPTER",
    declaredName = "property",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val property_: ZPFloatingActionButtonTextProperty? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ZPFloatingActionButtonText, Nothing>(ADAPTER, unknownFields) {
  /**
   * Unknown fields take part in equality, so two messages with equal known fields but different
   * unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPFloatingActionButtonText) return false
    if (unknownFields != other.unknownFields) return false
    if (text != other.text) return false
    if (property_ != other.property_) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is the cache field inherited from Message, where 0 means not yet computed, so a
    // result that is really 0 is recomputed on every call. Example: with unknown-field hash u,
    // text hash t and property_ null, the result is (u*37 + t)*37.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (text?.hashCode() ?: 0)
      result = result * 37 + (property_?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are skipped, so an instance with both fields null prints as
    // ZPFloatingActionButtonText{}.
    if (text != null) result += """text=$text"""
    if (property_ != null) result += """property_=$property_"""
    return result.joinToString(prefix = "ZPFloatingActionButtonText{", separator = ", ", postfix =
        "}")
  }

  fun copy(
    text: ZPInputParam? = this.text,
    property_: ZPFloatingActionButtonTextProperty? = this.property_,
    unknownFields: ByteString = this.unknownFields
  ): ZPFloatingActionButtonText = ZPFloatingActionButtonText(text, property_, unknownFields)

  @Deprecated(message =
      "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ZPFloatingActionButtonText> =
        FloatingActionButtonTextAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      ZPFloatingActionButtonText::class,
      "type.googleapis.com/ZPFloatingActionButtonText",
      Syntax.PROTO_3,
      null,
      "UIBuilder.proto"
    )

    private const val serialVersionUID: Long = 0L
  }
}
