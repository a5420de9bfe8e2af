/*
 * Lists three blur levels with their proto3 wire numbers, from severe (0) to minor (2). ADAPTER
 * uses severe as the default, and fromValue returns null for numbers outside 0 to 2.
 */
package com.zoho.desk.platform.proto.ui.item

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

enum class ZPBlurType(override val value: Int) : WireEnum {
  severe(0),
  moderate(1),
  minor(2);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ZPBlurType> = object : EnumAdapter<ZPBlurType>(
      ZPBlurType::class,
      PROTO_3,
      severe
    ) {
      override fun fromValue(value: Int) = ZPBlurType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): ZPBlurType? = when (value) {
      0 -> severe
      1 -> moderate
      2 -> minor
      else -> null
    }
  }
}
