/*
 * Holds the placement settings for a group of floating action buttons as an immutable proto3
 * message: a horizontal position plus three optional input parameters for anchor distance, margin
 * and spacing. Instances come from the constructor or copy, and the companion ADAPTER encodes and
 * decodes them. equals, hashCode and toString work over all four fields plus any unknown fields
 * kept from decoding, and the hash is cached in the base message after it is first computed.
 */
package com.zoho.desk.platform.proto.ui

import proto.adapter.ZPContainerFABGroupPropertyAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.ui.item.ZPHorizontalAlignment
import okio.ByteString

/**
 * Properties for FAB groups
 */
class ZPContainerFABGroupProperty(
  @WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPHorizontalAlignment#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val position: ZPHorizontalAlignment = ZPHorizontalAlignment.start,
  @WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val anchorDistance: ZPInputParam? = null,
  @WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val fabMargin: ZPInputParam? = null,
  @WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val fabSpacing: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ZPContainerFABGroupProperty, Nothing>(ADAPTER,
  unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws AssertionError. The HIDDEN level keeps Kotlin callers from seeing it, so changed
   * instances are derived with copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Each argument defaults to the current value, so copy(fabMargin = m) replaces only fabMargin
   * and carries the unknown fields over unchanged.
   */
  fun copy(
    position: ZPHorizontalAlignment = this.position,
    anchorDistance: ZPInputParam? = this.anchorDistance,
    fabMargin: ZPInputParam? = this.fabMargin,
    fabSpacing: ZPInputParam? = this.fabSpacing,
    unknownFields: ByteString = this.unknownFields
  ): ZPContainerFABGroupProperty = ZPContainerFABGroupProperty(position, anchorDistance, fabMargin,
      fabSpacing, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPContainerFABGroupProperty) return false
    // Unknown fields take part in equality, so two decoded messages with the same known fields but
    // different unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (position != other.position) return false
    if (anchorDistance != other.anchorDistance) return false
    if (fabMargin != other.fabMargin) return false
    if (fabSpacing != other.fabSpacing) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero marks the hash as not yet computed, so a result that itself comes out as zero is
    // recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + position.hashCode()
      // A null field adds 0, so with unknown-field hash u, position hash p and all three params
      // null, the result is (u*37 + p)*37*37*37, wrapping silently on Int overflow.
      result = result * 37 + (anchorDistance?.hashCode() ?: 0)
      result = result * 37 + (fabMargin?.hashCode() ?: 0)
      result = result * 37 + (fabSpacing?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Position is always printed, while the three nullable fields appear only when set.
    result += """position=$position"""
    if (anchorDistance != null) result += """anchorDistance=$anchorDistance"""
    if (fabMargin != null) result += """fabMargin=$fabMargin"""
    if (fabSpacing != null) result += """fabSpacing=$fabSpacing"""
    return result.joinToString(prefix = "ZPContainerFABGroupProperty{", separator = ", ", postfix =
        "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ZPContainerFABGroupProperty> = ZPContainerFABGroupPropertyAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      ZPContainerFABGroupProperty::class,
      "type.googleapis.com/ZPContainerFABGroupProperty",
      Syntax.PROTO_3,
      null,
      "UIBuilder.proto"
    )

    /**
     * The serialization version is pinned to 0.
     */
    private const val serialVersionUID: Long = 0L
  }
}
