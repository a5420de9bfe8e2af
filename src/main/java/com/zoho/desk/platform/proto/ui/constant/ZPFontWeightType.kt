/*
 * Maps nine font weights, from ultraLight to black, onto the proto3 enum numbers 0 through 8, with
 * an adapter for encoding and a lookup from a number back to its constant.
 */
package com.zoho.desk.platform.proto.ui.constant

import proto.adapter.FontWeightTypeAdapter

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class ZPFontWeightType(override val value: Int) : WireEnum {
    ultraLight(0),
    thin(1),
    light(2),
    regular(3),
    medium(4),
    semibold(5),
    bold(6),
    heavy(7),
    black(8);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ZPFontWeightType> = FontWeightTypeAdapter(
            ZPFontWeightType::class,
            Syntax.PROTO_3,
          ultraLight
        )

        /**
         * Returns null for any number outside 0..8, such as 9 or -1, so callers must handle an
         * unknown weight themselves.
         */
        @JvmStatic
        fun fromValue(value: Int): ZPFontWeightType? = when (value) {
            0 -> ultraLight
            1 -> thin
            2 -> light
            3 -> regular
            4 -> medium
            5 -> semibold
            6 -> bold
            7 -> heavy
            8 -> black
            else -> null
        }
    }
}
