/*
 * Describes the primary floating action button as an immutable proto3 message with three optional
 * parts: its icon content, its common button properties and the action it triggers. Values come
 * from the constructor or copy and are encoded and decoded by the companion ADAPTER. They are
 * compared, hashed and printed over those parts plus any unknown fields retained from decoding.
 * All three parts default to null, and toString lists only the ones that are set.
 */
package com.zoho.desk.platform.proto.ui

import proto.adapter.ZPDefaultFloatingActionButtonAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.ui.item.ZPCommonAction
import okio.ByteString

/**
 * The main/primary fab button
 */
class ZPDefaultFloatingActionButton(
  @WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.ui.ZPFloatingActionButtonIcon#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val iconContent: ZPFloatingActionButtonIcon? = null,
  @WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.ui.ZPCommonFloatingActionButtonProperty#ADAPTER",
    declaredName = "property",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val property_: ZPCommonFloatingActionButtonProperty? = null,
  @WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPCommonAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val action: ZPCommonAction? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ZPDefaultFloatingActionButton, Nothing>(ADAPTER,
    unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws AssertionError. The HIDDEN level keeps it out of Kotlin code, so only Java
   * callers can reach it.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * copy(action = a) keeps the icon, the properties and the unknown fields, and builds a new
   * instance that differs only in action.
   */
  fun copy(
    iconContent: ZPFloatingActionButtonIcon? = this.iconContent,
    property_: ZPCommonFloatingActionButtonProperty? = this.property_,
    action: ZPCommonAction? = this.action,
    unknownFields: ByteString = this.unknownFields
  ): ZPDefaultFloatingActionButton = ZPDefaultFloatingActionButton(iconContent, property_, action,
      unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPDefaultFloatingActionButton) return false
    // Unknown bytes count toward equality, so a message decoded from newer data may differ from
    // one built with the same three parts.
    if (unknownFields != other.unknownFields) return false
    if (iconContent != other.iconContent) return false
    if (property_ != other.property_) return false
    if (action != other.action) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // When nothing is cached yet, each null part adds 0. With all three parts null the result is
    // u*37*37*37, where u is the unknown-field hash, and a zero result is never kept.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (iconContent?.hashCode() ?: 0)
      result = result * 37 + (property_?.hashCode() ?: 0)
      result = result * 37 + (action?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (iconContent != null) result += """iconContent=$iconContent"""
    // This field is printed under its Kotlin name property_, even though declaredName gives it the
    // name property in the schema.
    if (property_ != null) result += """property_=$property_"""
    if (action != null) result += """action=$action"""
    return result.joinToString(prefix = "ZPDefaultFloatingActionButton{", separator = ", ", postfix =
        "}")
  }

  companion object {
    /**
     * This is the single adapter passed to the base Message, set up with length-delimited
     * encoding, proto3 syntax and the UIBuilder.proto source name.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ZPDefaultFloatingActionButton> = ZPDefaultFloatingActionButtonAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      ZPDefaultFloatingActionButton::class,
      "type.googleapis.com/ZPDefaultFloatingActionButton",
      Syntax.PROTO_3,
      null,
      "UIBuilder.proto"
    )

    /**
     * The Java serialization version stays fixed at 0.
     */
    private const val serialVersionUID: Long = 0L
  }
}
