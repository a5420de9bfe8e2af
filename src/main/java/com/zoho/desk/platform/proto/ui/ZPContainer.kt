/*
 * An immutable proto3 message describing a container built from four optional nested parts: a
 * collapsing header, a floating header segment, a container segment and a floating-action-button
 * group view. Only the value side is defined here: equality, hashing, text form and copying.
 * Encoding and decoding belong to ZPContainerAdapter, which is given the length-delimited
 * encoding, this class, a type URL, proto3 syntax and a schema file name. Unknown fields are
 * passed to the Message base and take part in equality and hashing.
 */
package com.zoho.desk.platform.proto.ui

import proto.adapter.ZPContainerAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every field defaults to null, so a container built with no arguments has no parts.
 */
public class ZPContainer(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.ui.ZPCollapsingHeader#ADAPTER",
    label = OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val collapsingHeader: ZPCollapsingHeader? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.ui.ZPSegment#ADAPTER",
    label = OMIT_IDENTITY,
    schemaIndex = 1
  )
  public val floatingHeader: ZPSegment? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.ui.ZPSegment#ADAPTER",
    label = OMIT_IDENTITY,
    schemaIndex = 2
  )
  public val containerSegment: ZPSegment? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.ui.ZPContainerFABGroupView#ADAPTER",
    label = OMIT_IDENTITY,
    schemaIndex = 3
  )
  public val fabGroupView: ZPContainerFABGroupView? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ZPContainer, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(message = "Builders are not available")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unknown fields are compared before any part, and each part is compared with its own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPContainer) return false
    if (unknownFields != other.unknownFields) return false
    if (collapsingHeader != other.collapsingHeader) return false
    if (floatingHeader != other.floatingHeader) return false
    if (containerSegment != other.containerSegment) return false
    if (fabGroupView != other.fabGroupView) return false
    return true
  }

  /**
   * Cached in the inherited hashCode field with 0 meaning not yet computed; a null part adds 0
   * before the next multiply by 37, so field order changes the result.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (collapsingHeader?.hashCode() ?: 0)
      result = result * 37 + (floatingHeader?.hashCode() ?: 0)
      result = result * 37 + (containerSegment?.hashCode() ?: 0)
      result = result * 37 + (fabGroupView?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null parts are listed, so an empty container prints ZPContainer{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (collapsingHeader != null) result += """collapsingHeader=$collapsingHeader"""
    if (floatingHeader != null) result += """floatingHeader=$floatingHeader"""
    if (containerSegment != null) result += """containerSegment=$containerSegment"""
    if (fabGroupView != null) result += """fabGroupView=$fabGroupView"""
    return result.joinToString(prefix = "ZPContainer{", separator = ", ", postfix = "}")
  }

  /**
   * floatingHeader and containerSegment share the type ZPSegment, so positional arguments can swap
   * them without a compile error; omitted arguments keep this instance's values.
   */
  public fun copy(
    collapsingHeader: ZPCollapsingHeader? = this.collapsingHeader,
    floatingHeader: ZPSegment? = this.floatingHeader,
    containerSegment: ZPSegment? = this.containerSegment,
    fabGroupView: ZPContainerFABGroupView? = this.fabGroupView,
    unknownFields: ByteString = this.unknownFields
  ): ZPContainer = ZPContainer(collapsingHeader, floatingHeader, containerSegment, fabGroupView,
      unknownFields)

  public companion object {
    // This object is the adapter the Message base receives for every ZPContainer.
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPContainer> = ZPContainerAdapter(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPContainer::class, 
      "type.googleapis.com/ZPContainer", 
      PROTO_3, 
      null, 
      "UIBuilder.proto"
    )

    private const val serialVersionUID: Long = 0L
  }
}
