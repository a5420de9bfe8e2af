/*
 * Lists a tab view's three states with their proto3 numbers. It also supplies the adapter that
 * converts between those numbers and the enum constants.
 */
@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package com.zoho.desk.platform.proto.ui.item

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.`internal`.JvmField
import com.squareup.wire.`internal`.JvmStatic
import kotlin.Int
import kotlin.Suppress

public enum class ZPTabViewState(
  override val `value`: Int,
) : WireEnum {
  selected(0),
  unselected(1),
  disabled(2),
  ;

  public companion object {
    /**
     * The enum adapter writes each constant's value as a varint. selected (0) is passed as the
     * identity value, which is the one proto3 leaves unwritten.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPTabViewState> = object : EnumAdapter<ZPTabViewState>(
      ZPTabViewState::class, 
      PROTO_3, 
      ZPTabViewState.selected
    ) {
      override fun fromValue(`value`: Int): ZPTabViewState? = ZPTabViewState.fromValue(`value`)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): ZPTabViewState? = when (`value`) {
      0 -> selected
      1 -> unselected
      2 -> disabled
      else -> null
    }
  }
}
