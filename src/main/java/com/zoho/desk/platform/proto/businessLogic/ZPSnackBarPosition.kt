/*
 * Maps the two proto3 snack bar positions to their wire numbers and back.
 */
package com.zoho.desk.platform.proto.businessLogic

import proto.adapter.ZPSnackBarPositionAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class ZPSnackBarPosition(
    public override val `value`: Int,
) : WireEnum {
    top_snack(0),
    bottom_snack(1),
    ;

    public companion object {
        /**
         * top_snack is given to the adapter as its identity value, which matches its number 0.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<ZPSnackBarPosition> = ZPSnackBarPositionAdapter(
                ZPSnackBarPosition::class, Syntax.PROTO_3, top_snack)

        /**
         * Any number other than 0 or 1, for example 2, gives null instead of an exception.
         */
        @JvmStatic
        public fun fromValue(`value`: Int): ZPSnackBarPosition? = when (value) {
            0 -> top_snack
            1 -> bottom_snack
            else -> null
        }
    }
}
