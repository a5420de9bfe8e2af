/*
 * Defines the four slide directions as wire enum constants numbered 0 to 3, with an adapter that
 * turns those numbers back into constants; FROM_START (0) is the proto3 default value.
 */
package com.zoho.desk.platform.proto.ui.item

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class NavSlideDirection(public override val `value`: Int) : WireEnum {
    FROM_START(0),
    FROM_END(1),
    FROM_TOP(2),
    FROM_BOTTOM(3),
    ;

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<NavSlideDirection> = object : EnumAdapter<NavSlideDirection>(
            NavSlideDirection::class, 
            Syntax.PROTO_3, 
            FROM_START
        ) {
            public override fun fromValue(`value`: Int): NavSlideDirection? = NavSlideDirection.fromValue(value)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): NavSlideDirection? = when (value) {
            0 -> FROM_START
            1 -> FROM_END
            2 -> FROM_TOP
            3 -> FROM_BOTTOM
            else -> null
        }
    }
}
