/*
 * Lists three stroke cap styles with protobuf numbers 0 to 2, plus an adapter that maps wire
 * integers back to these constants.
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

public enum class ZPStrokeCap(
  override val `value`: Int,
) : WireEnum {
  butt(0),
  round(1),
  square(2),
  ;

  public companion object {
    /**
     * butt is passed as the proto3 identity value, the constant for wire number 0.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPStrokeCap> = object : EnumAdapter<ZPStrokeCap>(
      ZPStrokeCap::class, 
      PROTO_3, 
      ZPStrokeCap.butt
    ) {
      override fun fromValue(`value`: Int): ZPStrokeCap? = ZPStrokeCap.fromValue(`value`)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): ZPStrokeCap? = when (`value`) {
      0 -> butt
      1 -> round
      2 -> square
      else -> null
    }
  }
}
