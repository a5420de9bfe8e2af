/*
 * Carries the single setting for dismissing a SnackBar: which position to clear, top_snack unless
 * set. The object is immutable and is encoded and decoded through the companion ADAPTER, which is
 * passed to the Message superclass together with any unknownFields.
 */
package com.zoho.desk.platform.proto.businessLogic

import proto.adapter.DismissSnackBarAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Function to dismiss the current SnackBar
 */
public class DismissSnackBar(
    /**
     * Position from where the SnackBar should be removed. Defaults to `top_snack`.
     */
    @field:WireField(
        tag = 3,
        adapter = "com.zoho.desk.platform.proto.businessLogic.ZPSnackBarPosition#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val position: ZPSnackBarPosition = ZPSnackBarPosition.top_snack,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<DismissSnackBar, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR,
    )
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DismissSnackBar) return false
        if (unknownFields != other.unknownFields) return false
        // position uses tag 3 with OMIT_IDENTITY, so top_snack is the proto3 default. Equality
        // still compares the enum directly, after the unknown bytes.
        if (position != other.position) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // 0 marks the cached hash as unset. When unknown bytes hash to h, the result is h*37 +
        // position.hashCode().
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + position.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // position is never null, so it is always printed, including when it holds the default.
        result += """position=$position"""
        return result.joinToString(prefix = "DismissSnackBar{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new instance, so calling copy() with no arguments yields one equal to this.
     */
    public fun copy(
        position: ZPSnackBarPosition = this.position,
        unknownFields: ByteString = this.unknownFields,
    ): DismissSnackBar = DismissSnackBar(position, unknownFields)

    public companion object {
        private const val serialVersionUID: Long = 0L
        @JvmField
        public val ADAPTER: ProtoAdapter<DismissSnackBar> = DismissSnackBarAdapter(
                FieldEncoding.LENGTH_DELIMITED, DismissSnackBar::class,
                "type.googleapis.com/DismissSnackBar", Syntax.PROTO_3, null,
                "BusinessLogic.proto")
    }
}
