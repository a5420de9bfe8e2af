/*
 * Maps the three horizontal alignment choices to the proto3 numbers 0, 1 and 2, with start given
 * to ADAPTER as the default constant.
 */
package com.zoho.desk.platform.proto.ui.item

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class ZPHorizontalAlignment(override val value: Int) : WireEnum {
    start(0),
    centerHorizontally(1),
    end(2),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ZPHorizontalAlignment> = object :
                EnumAdapter<ZPHorizontalAlignment>(ZPHorizontalAlignment::class, Syntax.PROTO_3,
                start) {
            public override fun fromValue(`value`: Int): ZPHorizontalAlignment? =
                    ZPHorizontalAlignment.fromValue(value)
        }

        /**
         * Returns null for any other number, so the adapter reports an unknown constant instead of
         * picking a value.
         */
        @JvmStatic
        public fun fromValue(`value`: Int): ZPHorizontalAlignment? = when (value) {
            0 -> start
            1 -> centerHorizontally
            2 -> end
            else -> null
        }
    }
}
