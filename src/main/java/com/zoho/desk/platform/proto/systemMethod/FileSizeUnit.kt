/*
 * Lists four file size units with fixed proto3 wire numbers 0 to 3; fromValue maps raw integers to
 * them and ADAPTER encodes them, with BYTES passed as the zero value.
 */
package com.zoho.desk.platform.proto.systemMethod

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import proto.adapter.FileSizeUnitAdapter

enum class FileSizeUnit(
    override val `value`: Int,
) : WireEnum {
    BYTES(0),
    KB(1),
    MB(2),
    GB(3),
    ;

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<FileSizeUnit> = FileSizeUnitAdapter(
            FileSizeUnit::class,
            Syntax.PROTO_3,
            FileSizeUnit.BYTES
        )

        /**
         * Any number outside 0..3, such as 4 or -1, returns null rather than throwing, so callers
         * must handle values they do not recognise.
         */
        @JvmStatic
        public fun fromValue(`value`: Int): FileSizeUnit? = when (value) {
            0 -> BYTES
            1 -> KB
            2 -> MB
            3 -> GB
            else -> null
        }
    }
}
