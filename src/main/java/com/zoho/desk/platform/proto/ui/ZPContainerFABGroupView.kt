/*
 * Wraps a repeated list of FAB group messages as one immutable proto3 message. The constructor
 * turns the given list into a read-only property. copy, equals, hashCode and toString all work
 * over that list plus any unknown fields kept from decoding, and encoding and decoding go through
 * the companion ADAPTER.
 */
package com.zoho.desk.platform.proto.ui

import com.squareup.wire.internal.immutableCopyOf
import proto.adapter.ZPContainerFABGroupViewAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Individual FAB groups
 */
class ZPContainerFABGroupView(
  fabGroupList: List<ZPContainerFABGroup> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ZPContainerFABGroupView, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.ui.ZPContainerFABGroup#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  /**
   * Wire's immutableCopyOf stores a read-only copy, so later changes to the list passed in do not
   * show through. REPEATED means each element is written as its own tag-1 entry.
   */
  val fabGroupList: List<ZPContainerFABGroup> = immutableCopyOf("fabGroupList", fabGroupList)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin, so copy is the way to derive a changed
   * instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(fabGroupList: List<ZPContainerFABGroup> = this.fabGroupList, unknownFields: ByteString =
      this.unknownFields): ZPContainerFABGroupView = ZPContainerFABGroupView(fabGroupList,
      unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPContainerFABGroupView) return false
    if (unknownFields != other.unknownFields) return false
    // List equality compares element by element in order, so the same groups in a different order
    // give unequal messages.
    if (fabGroupList != other.fabGroupList) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero means not yet cached. The hash combines the unknown-field hash with the list hash as
    // u*37 + l and is stored for later calls.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + fabGroupList.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so a default instance prints as ZPContainerFABGroupView{}.
    if (fabGroupList.isNotEmpty()) result += """fabGroupList=$fabGroupList"""
    return result.joinToString(prefix = "ZPContainerFABGroupView{", separator = ", ", postfix =
        "}")
  }

  companion object {
    /**
     * This is the single adapter handed to the base Message, set up for length-delimited encoding
     * and proto3 syntax.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ZPContainerFABGroupView> = ZPContainerFABGroupViewAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      ZPContainerFABGroupView::class,
      "type.googleapis.com/ZPContainerFABGroupView",
      Syntax.PROTO_3,
      null,
      "UIBuilder.proto"
    )

    private const val serialVersionUID: Long = 0L
  }
}
