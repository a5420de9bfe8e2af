/*
 * Maps the three vertical alignment choices to protobuf enum numbers 0 to 2, with top as the
 * proto3 default handed to EnumAdapter. fromValue returns null for any other number, which the
 * adapter treats as an unknown constant.
 */
package com.zoho.desk.platform.proto.ui.item

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class ZPVerticalAlignment(override val value: Int) : WireEnum {
    top(0),
    centerVertically(1),
    bottom(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ZPVerticalAlignment> = object : EnumAdapter<ZPVerticalAlignment>(
            ZPVerticalAlignment::class,
            Syntax.PROTO_3,
            top
        ) {
            override fun fromValue(value: Int): ZPVerticalAlignment? = ZPVerticalAlignment.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): ZPVerticalAlignment? = when (value) {
            0 -> top
            1 -> centerVertically
            2 -> bottom
            else -> null
        }
    }
}
