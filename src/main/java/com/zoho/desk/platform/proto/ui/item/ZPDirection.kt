/*
 * Maps the two layout directions to the protobuf numbers 0 and 1, with an adapter that reads and
 * writes them under proto3 rules.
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

/**
 * value is the number written to the wire, so changing it breaks bytes that were encoded earlier.
 */
public enum class ZPDirection(
  override val `value`: Int,
) : WireEnum {
  horizontal(0),
  vertical(1),
  ;

  public companion object {
    /**
     * horizontal is passed as the default because it carries the proto3 zero value.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPDirection> = object : EnumAdapter<ZPDirection>(
      ZPDirection::class, 
      PROTO_3, 
      ZPDirection.horizontal
    ) {
      override fun fromValue(`value`: Int): ZPDirection? = ZPDirection.fromValue(`value`)
    }

    /**
     * Returns null for any number other than 0 or 1, so callers must handle directions this enum
     * does not define.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): ZPDirection? = when (`value`) {
      0 -> horizontal
      1 -> vertical
      else -> null
    }
  }
}
