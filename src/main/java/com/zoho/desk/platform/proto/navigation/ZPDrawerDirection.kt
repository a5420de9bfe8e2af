/*
 * Two-value wire enum for a drawer side, with LEFT (0) as the proto3 default, read and written
 * through a ZPDrawerDirectionAdapter instance.
 */
package com.zoho.desk.platform.proto.navigation

import proto.adapter.ZPDrawerDirectionAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class ZPDrawerDirection(
    override val value: Int,
) : WireEnum {
    LEFT(0),
    RIGHT(1),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ZPDrawerDirection> = ZPDrawerDirectionAdapter(
            ZPDrawerDirection::class,
            Syntax.PROTO_3,
            LEFT
        )

        @JvmStatic
        fun fromValue(value: Int): ZPDrawerDirection? = when (value) {
            0 -> LEFT
            1 -> RIGHT
            else -> null
        }
    }
}
