/*
 * Describes a request to render a theme as an immutable proto3 message: an optional ZPInputParam
 * theme id plus an ordered list of ZPArgument colour overrides. The list enters through a plain
 * constructor parameter and is stored through immutableCopyOf. The companion ADAPTER writes tag 1
 * only for a non-null id and one tag-2 record per override, delegating nested work to
 * ZPInputParam.ADAPTER and ZPArgument.ADAPTER. Decode collects overrides in arrival order, and
 * redact applies the nested adapters' redaction while dropping unknown bytes.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.zoho.desk.platform.proto.type.ZPArgument
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString

/**
 * themeId defaults to null and is then not written. colorsToOverride is only a constructor
 * parameter that feeds the property below.
 */
class ZPThemeRender(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val themeId: ZPInputParam? = null,
    colorsToOverride: List<ZPArgument> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPThemeRender, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.type.ZPArgument#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 1,
    )
    /**
     * Stored through immutableCopyOf, which is passed the field name for its error reporting.
     */
    val colorsToOverride: List<ZPArgument> = immutableCopyOf("colorsToOverride", colorsToOverride)

    /**
     * Equality requires matching unknown bytes, the same id, and the same overrides in the same
     * order.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPThemeRender) return false
        if (unknownFields != other.unknownFields) return false
        if (themeId != other.themeId) return false
        if (colorsToOverride != other.colorsToOverride) return false
        return true
    }

    /**
     * Computed once and cached in the base class, with 0 as the "unset" marker. A result that is
     * truly 0 is therefore never cached and is recomputed. A null themeId contributes 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (themeId?.hashCode() ?: 0)
            result = result * 37 + colorsToOverride.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * A null id and an empty override list are both left out, so a default instance prints as
     * ZPThemeRender{}. Unknown fields are never printed.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (themeId != null) result += "themeId=$themeId"
        if (colorsToOverride.isNotEmpty()) result += "colorsToOverride=$colorsToOverride"
        return result.joinToString(prefix = "ZPThemeRender{", separator = ", ", postfix = "}")
    }

    /**
     * Unspecified arguments keep the current values. A new list passes through immutableCopyOf in
     * the constructor.
     */
    fun copy(
        themeId: ZPInputParam? = this.themeId,
        colorsToOverride: List<ZPArgument> = this.colorsToOverride,
        unknownFields: ByteString = this.unknownFields,
    ): ZPThemeRender = ZPThemeRender(themeId, colorsToOverride, unknownFields)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    companion object {
        // Entry point for serialising this message. ZPInputParam.ADAPTER and ZPArgument.ADAPTER
        // handle the nested types.
        @JvmField
        val ADAPTER: ProtoAdapter<ZPThemeRender> = object : ProtoAdapter<ZPThemeRender>(
            FieldEncoding.LENGTH_DELIMITED, 
            ZPThemeRender::class, 
            "type.googleapis.com/ZPThemeRender", 
            Syntax.PROTO_3, 
            null, 
            "BusinessLogic.proto"
        ) {
            // Must agree byte for byte with encode. An empty override list adds 0, and each
            // override adds its own tag-2 header and payload size.
            override fun encodedSize(`value`: ZPThemeRender): Int {
                var size = value.unknownFields.size
                if (value.themeId != null) size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.themeId)
                size += ZPArgument.ADAPTER.asRepeated().encodedSizeWithTag(2, value.colorsToOverride)
                return size
            }

            // Forward order is the id, then the overrides in list order, then the preserved
            // unknown bytes.
            override fun encode(writer: ProtoWriter, `value`: ZPThemeRender) {
                if (value.themeId != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.themeId)
                ZPArgument.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.colorsToOverride)
                writer.writeBytes(value.unknownFields)
            }

            // Reversed step order, because this writer prepends. The resulting byte sequence
            // matches the forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: ZPThemeRender) {
                writer.writeBytes(value.unknownFields)
                ZPArgument.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.colorsToOverride)
                if (value.themeId != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.themeId)
            }

            // A second tag-1 record replaces the first id rather than merging with it. Each tag-2
            // record adds one override, keeping wire order, so an empty payload gives a null id
            // and an empty list.
            override fun decode(reader: ProtoReader): ZPThemeRender {
                var themeId: ZPInputParam? = null
                val colorsToOverride = mutableListOf<ZPArgument>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> themeId = ZPInputParam.ADAPTER.decode(reader)
                        2 -> colorsToOverride.add(ZPArgument.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ZPThemeRender(
                    themeId = themeId,
                    colorsToOverride = colorsToOverride,
                    unknownFields = unknownFields
                )
            }

            // Redacts the id when present and every override element, and clears unknown bytes.
            // The list keeps its length and order.
            override fun redact(`value`: ZPThemeRender): ZPThemeRender = value.copy(
                themeId = value.themeId?.let(ZPInputParam.ADAPTER::redact),
                colorsToOverride = value.colorsToOverride.redactElements(ZPArgument.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
