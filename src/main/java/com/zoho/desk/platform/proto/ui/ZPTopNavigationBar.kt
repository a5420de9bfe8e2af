/*
 * Models a top navigation bar as a proto3 message with two fields, a ZPSegment under tag 1 and a
 * ZPNativeTopSegment under tag 2, which together form the TopBar oneof. The companion ADAPTER
 * sizes, writes, reads and redacts whichever field is set by calling that field type's own
 * adapter. It carries unrecognised tags through unknownFields. The init check runs on every
 * construction path, including decode, redact and copy, so no instance can hold both fields.
 * Neither field carries an OMIT_IDENTITY label.
 */
package com.zoho.desk.platform.proto.ui

import com.squareup.wire.internal.countNonNull
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import okio.ByteString

class ZPTopNavigationBar(
    @WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.ui.ZPSegment#ADAPTER",
        oneofName = "TopBar",
        schemaIndex = 0
    )
    val topNavigationSegment: ZPSegment? = null,
    @WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.ui.ZPNativeTopSegment#ADAPTER",
        oneofName = "TopBar",
        schemaIndex = 1
    )
    val nativeTopNavigationSegment: ZPNativeTopSegment? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ZPTopNavigationBar, Nothing>(ADAPTER, unknownFields) {
    companion object {
        @JvmField val ADAPTER: ProtoAdapter<ZPTopNavigationBar> = object : ProtoAdapter<ZPTopNavigationBar>(
            FieldEncoding.LENGTH_DELIMITED,
            ZPTopNavigationBar::class,
            "type.googleapis.com/ZPTopNavigationBar",
            PROTO_3,
            null,
            "UIBuilder.proto"
        ) {
            // At most one term is non-zero because only one branch can be set; a bar with neither
            // set sizes to its unknown bytes alone.
            override fun encodedSize(value: ZPTopNavigationBar): Int {
                var size = value.unknownFields.size
                size += ZPSegment.ADAPTER.encodedSizeWithTag(1, value.topNavigationSegment)
                size += ZPNativeTopSegment.ADAPTER.encodedSizeWithTag(2,
                        value.nativeTopNavigationSegment)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ZPTopNavigationBar) {
                ZPSegment.ADAPTER.encodeWithTag(writer, 1, value.topNavigationSegment)
                ZPNativeTopSegment.ADAPTER.encodeWithTag(writer, 2, value.nativeTopNavigationSegment)
                writer.writeBytes(value.unknownFields)
            }

            // The calls run in reverse of the forward encoder, so the output still lists tag 1
            // before tag 2 and the unknown fields last.
            override fun encode(writer: ReverseProtoWriter, value: ZPTopNavigationBar) {
                writer.writeBytes(value.unknownFields)
                ZPNativeTopSegment.ADAPTER.encodeWithTag(writer, 2,
                        value.nativeTopNavigationSegment)
                ZPSegment.ADAPTER.encodeWithTag(writer, 1, value.topNavigationSegment)
            }

            override fun decode(reader: ProtoReader): ZPTopNavigationBar {
                var topNavigationSegment: ZPSegment? = null
                var nativeTopNavigationSegment: ZPNativeTopSegment? = null
                // A stream carrying both tag 1 and tag 2 sets both locals, and the constructor
                // below then fails the oneof check with IllegalArgumentException; a repeated
                // single tag just replaces the earlier value.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> topNavigationSegment = ZPSegment.ADAPTER.decode(reader)
                        2 -> nativeTopNavigationSegment = ZPNativeTopSegment.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ZPTopNavigationBar(
                    topNavigationSegment = topNavigationSegment,
                    nativeTopNavigationSegment = nativeTopNavigationSegment,
                    unknownFields = unknownFields
                )
            }

            // Redacting keeps whichever branch was set and clears unknownFields, so the copy still
            // satisfies the oneof check.
            override fun redact(value: ZPTopNavigationBar): ZPTopNavigationBar = value.copy(
                topNavigationSegment = value.topNavigationSegment?.let(ZPSegment.ADAPTER::redact),
                nativeTopNavigationSegment =
                    value.nativeTopNavigationSegment?.let(ZPNativeTopSegment.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }

    // Both fields belong to the "TopBar" oneof, so only one may be set.
    init {
        // countNonNull counts the non-null arguments, e.g. 2 when both are set, which makes
        // require throw IllegalArgumentException with the message below.
        require(countNonNull(topNavigationSegment, nativeTopNavigationSegment) <= 1) {
            "At most one of topNavigationSegment, nativeTopNavigationSegment may be non-null"
        }
    }

    @Deprecated(
        message = "Builders are not available for this message",
        level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * unknownFields are compared first, so bars with the same branch value but different unknown
     * bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPTopNavigationBar) return false
        if (unknownFields != other.unknownFields) return false
        if (topNavigationSegment != other.topNavigationSegment) return false
        if (nativeTopNavigationSegment != other.nativeTopNavigationSegment) return false
        return true
    }

    /**
     * Cached in super.hashCode; e.g. unknown hash h with only the native segment set (hash b)
     * gives h*37*37 + b.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (topNavigationSegment?.hashCode() ?: 0)
            result = result * 37 + (nativeTopNavigationSegment?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only the branch that is set appears, so a bar with neither branch prints as
        // ZPTopNavigationBar{}.
        if (topNavigationSegment != null) result += """topNavigationSegment=$topNavigationSegment"""
        if (nativeTopNavigationSegment != null) result +=
                """nativeTopNavigationSegment=$nativeTopNavigationSegment"""
        return result.joinToString(prefix = "ZPTopNavigationBar{", separator = ", ", postfix =
                "}")
    }

    /**
     * Passing one branch while the other is kept from this instance throws, so to switch branches
     * pass null for the other one explicitly.
     */
    fun copy(
        topNavigationSegment: ZPSegment? = this.topNavigationSegment,
        nativeTopNavigationSegment: ZPNativeTopSegment? = this.nativeTopNavigationSegment,
        unknownFields: ByteString = this.unknownFields
    ): ZPTopNavigationBar = ZPTopNavigationBar(topNavigationSegment, nativeTopNavigationSegment, unknownFields)
}
