/*
 * Describes a request to show a snack bar as an immutable Wire protobuf message: an optional
 * ZPInputParam uiKey, a duration, a position and an optional ZPAction to run on dismissal. The
 * companion ADAPTER encodes and decodes the message, and the nested ZPSnackBarDuration enum
 * supplies its own adapter for field 2. equals, hashCode and toString all cover the same four
 * fields plus unknownFields. Because newBuilder throws, copy is the way to get a changed instance.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.ui.item.ZPAction
import okio.ByteString

/**
 * Fields labelled OMIT_IDENTITY are left out of the encoding when they hold their proto3 identity
 * value; onDismiss has no label, so as a message field it is written only when non-null.
 */
class ShowSnackBar(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val uiKey: com.zoho.desk.platform.proto.type.ZPInputParam? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.businessLogic.ShowSnackBar${'$'}ZPSnackBarDuration#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val duration: ShowSnackBar.ZPSnackBarDuration = ShowSnackBar.ZPSnackBarDuration.Short,
    @field:WireField(
        tag = 3,
        adapter = "com.zoho.desk.platform.proto.businessLogic.ZPSnackBarPosition#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val position: com.zoho.desk.platform.proto.businessLogic.ZPSnackBarPosition = com.zoho.desk.platform.proto.businessLogic.ZPSnackBarPosition.top_snack,
    @field:WireField(
        tag = 4,
        adapter = "com.zoho.desk.platform.proto.ui.item.ZPAction#ADAPTER",
        schemaIndex = 3,
    )
    val onDismiss: com.zoho.desk.platform.proto.ui.item.ZPAction? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ShowSnackBar, Nothing>(ADAPTER, unknownFields) {
    /**
     * The value is the wire number, and fromValue maps it back; any number outside 0..2, such as
     * 3, yields null rather than an exception.
     */
    enum class ZPSnackBarDuration(
        override val value: Int,
    ) : WireEnum {
        Short(0),
        Long(1),
        Indefinite(2),
        ;

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<ShowSnackBar.ZPSnackBarDuration> = ZPSnackBarDurationAdapter(ShowSnackBar.ZPSnackBarDuration::class, Syntax.PROTO_3, Short)

            @JvmStatic
            fun fromValue(value: Int): ShowSnackBar.ZPSnackBarDuration? = when (value) {
                0 -> Short
                1 -> Long
                2 -> Indefinite
                else -> null
            }
        }
    }

    /**
     * This fails on every call, so callers must use copy to build a changed message.
     */
    @Deprecated(message = "Builders are deprecated")
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ShowSnackBar) return false
        if (unknownFields != other.unknownFields) return false
        if (uiKey != other.uiKey) return false
        if (duration != other.duration) return false
        if (position != other.position) return false
        if (onDismiss != other.onDismiss) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in the inherited hashCode field; 0 means not computed yet.
        var result = hashCode
        // A hash that happens to compute to 0 looks the same as one not yet cached, so it is
        // recomputed on each call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (uiKey?.hashCode() ?: 0)
            // Each step multiplies by 37 before adding the next field; a null uiKey or onDismiss
            // contributes 0 instead of a hash.
            result = result * 37 + duration.hashCode()
            result = result * 37 + position.hashCode()
            result = result * 37 + (onDismiss?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null message fields are left out, while duration and position are printed on every call.
        if (uiKey != null) result += """uiKey=$uiKey"""
        result += """duration=$duration"""
        result += """position=$position"""
        if (onDismiss != null) result += """onDismiss=$onDismiss"""
        return result.joinToString(prefix = "ShowSnackBar{", separator = ", ", postfix = "}")
    }

    /**
     * unknownFields is carried over by default, so fields this class does not model survive a copy
     * and a later re-encode.
     */
    fun copy(
        uiKey: ZPInputParam? = this.uiKey,
        duration: ZPSnackBarDuration = this.duration,
        position: ZPSnackBarPosition = this.position,
        onDismiss: ZPAction? = this.onDismiss,
        unknownFields: ByteString = this.unknownFields,
    ): ShowSnackBar = ShowSnackBar(uiKey, duration, position, onDismiss, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<ShowSnackBar> = run {
            ShowSnackBarAdapter(FieldEncoding.LENGTH_DELIMITED, ShowSnackBar::class, Syntax.PROTO_3)
        }
    }
}
