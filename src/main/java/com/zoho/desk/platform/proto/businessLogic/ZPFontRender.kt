/*
 * Pairs an optional font id, given as a ZPInputParam, with a list of ZPArgument overrides, and
 * moves them between objects and the protobuf wire format with Wire. The companion adapter sizes,
 * writes, reads and redacts both fields. A single shared repeated adapter serves the list in the
 * size and encode paths. An absent fontId is neither written nor printed, and decodes back to
 * null.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.zoho.desk.platform.proto.type.ZPArgument
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.jvm.JvmField
import okio.ByteString

public class ZPFontRender(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val fontId: ZPInputParam? = null,
  fontsToOverride: List<ZPArgument> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPFontRender, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPArgument#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * The property exposes the result of immutableCopyOf rather than the caller's list object, so it
   * is read-only to callers.
   */
  public val fontsToOverride: List<ZPArgument> = immutableCopyOf("fontsToOverride",
      fontsToOverride)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPFontRender) return false
    // Unknown bytes kept from decoding are part of equality, not only fontId and the override
    // list.
    if (unknownFields != other.unknownFields) return false
    if (fontId != other.fontId) return false
    if (fontsToOverride != other.fontsToOverride) return false
    return true
  }

  public override fun hashCode(): Int {
    // Computed once and stored in the base class. A null fontId adds 0, and a true hash of 0 is
    // recomputed each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + fontId.hashCode()
      result = result * 37 + fontsToOverride.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null and empty fields are left out, so a fresh instance prints ZPFontRender{}.
    if (fontId != null) result += """fontId=$fontId"""
    if (fontsToOverride.isNotEmpty()) result += """fontsToOverride=$fontsToOverride"""
    return result.joinToString(prefix = "ZPFontRender{", separator = ", ", postfix = "}")
  }

  public fun copy(
    fontId: ZPInputParam? = this.fontId,
    fontsToOverride: List<ZPArgument> = this.fontsToOverride,
    unknownFields: ByteString = this.unknownFields,
  ): ZPFontRender = ZPFontRender(fontId, fontsToOverride, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPFontRender> = object : ProtoAdapter<ZPFontRender>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPFontRender::class, 
      "type.googleapis.com/ZPFontRender", 
      PROTO_3, 
      null, 
      "BusinessLogic.proto"
    ) {
      // Shared by encodedSize and both encode paths so that the list wrapper is made only once per
      // adapter.
      private val com_zoho_desk_platform_proto_type_ZPArgument_ADAPTER_RepeatedAdapter:
          ProtoAdapter<List<ZPArgument>> = ZPArgument.ADAPTER.asRepeated()

      // For a fresh instance with no fontId, no overrides and no unknown bytes this returns 0, and
      // encode writes nothing. The two must stay in step because the size is used as the length
      // prefix when nested.
      public override fun encodedSize(`value`: ZPFontRender): Int {
        var size = value.unknownFields.size
        if (value.fontId != null) size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.fontId)
        size +=
            com_zoho_desk_platform_proto_type_ZPArgument_ADAPTER_RepeatedAdapter.encodedSizeWithTag(2,
            value.fontsToOverride)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ZPFontRender): Unit {
        if (value.fontId != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.fontId)
        com_zoho_desk_platform_proto_type_ZPArgument_ADAPTER_RepeatedAdapter.encodeWithTag(writer, 2,
            value.fontsToOverride)
        writer.writeBytes(value.unknownFields)
      }

      // Fields are pushed in reverse tag order, unknown bytes first, because this writer builds
      // its output from the end.
      public override fun encode(writer: ReverseProtoWriter, `value`: ZPFontRender): Unit {
        writer.writeBytes(value.unknownFields)
        com_zoho_desk_platform_proto_type_ZPArgument_ADAPTER_RepeatedAdapter.encodeWithTag(writer, 2,
            value.fontsToOverride)
        if (value.fontId != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.fontId)
      }

      public override fun decode(reader: ProtoReader): ZPFontRender {
        var fontId: ZPInputParam? = null
        val fontsToOverride = mutableListOf<ZPArgument>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 occurs more than once, the last value read wins.
            1 -> fontId = ZPInputParam.ADAPTER.decode(reader)
            2 -> fontsToOverride.add(ZPArgument.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPFontRender(
          fontId = fontId,
          fontsToOverride = fontsToOverride,
          unknownFields = unknownFields
        )
      }

      // Unknown bytes are cleared, and fontId and each override are redacted by their own
      // adapters. A null fontId stays null.
      public override fun redact(`value`: ZPFontRender): ZPFontRender = value.copy(
        fontId = value.fontId?.let(ZPInputParam.ADAPTER::redact),
        fontsToOverride = value.fontsToOverride.redactElements(ZPArgument.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
