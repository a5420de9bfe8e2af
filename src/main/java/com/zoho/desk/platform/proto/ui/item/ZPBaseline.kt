/*
 * Lists three text baselines with their proto3 wire numbers. ADAPTER reads and writes them and
 * treats normal (0) as the default, and fromValue returns null for any number other than 0, 1 or
 * 2.
 */
package com.zoho.desk.platform.proto.ui.item

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

enum class ZPBaseline(override val value: Int) : WireEnum {
  normal(0),
  superscript(1),
  subscript(2);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ZPBaseline> = object : EnumAdapter<ZPBaseline>(
      ZPBaseline::class,
      PROTO_3,
      normal
    ) {
      override fun fromValue(value: Int) = ZPBaseline.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): ZPBaseline? = when (value) {
      0 -> normal
      1 -> superscript
      2 -> subscript
      else -> null
    }
  }
}
