/*
 * Carries an optional current font id as a ZPOutput and a list of ZPThemeArgument values, and
 * serializes both to and from the protobuf wire format with Wire. The adapter builds one list
 * adapter for ZPThemeArgument, which sizing and both encode paths share, while decode reads list
 * elements one at a time with the element adapter. Tag 1 is written only when currentFontId is
 * non-null, and decode leaves it null when the tag never appears.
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
import com.zoho.desk.platform.proto.type.ZPOutput
import kotlin.jvm.JvmField
import okio.ByteString

public class ZPFontGetter(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPOutput#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val currentFontId: ZPOutput? = null,
  fontsFromCurrentFontStyle: List<ZPThemeArgument> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPFontGetter, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.businessLogic.ZPThemeArgument#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  public val fontsFromCurrentFontStyle: List<ZPThemeArgument> =
      immutableCopyOf("fontsFromCurrentFontStyle", fontsFromCurrentFontStyle)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPFontGetter) return false
    // Preserved unknown bytes count toward equality, so decoding the same fields from inputs with
    // different extra tags gives unequal objects.
    if (unknownFields != other.unknownFields) return false
    if (currentFontId != other.currentFontId) return false
    if (fontsFromCurrentFontStyle != other.fontsFromCurrentFontStyle) return false
    return true
  }

  public override fun hashCode(): Int {
    // A null currentFontId adds 0, since hashCode on a null reference is 0 in Kotlin. The result
    // is cached in the base class, with 0 read as not yet computed.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + currentFontId.hashCode()
      result = result * 37 + fontsFromCurrentFontStyle.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null and empty fields are skipped, so a default instance prints ZPFontGetter{}.
    if (currentFontId != null) result += """currentFontId=$currentFontId"""
    if (fontsFromCurrentFontStyle.isNotEmpty())
        result += """fontsFromCurrentFontStyle=$fontsFromCurrentFontStyle"""
    return result.joinToString(prefix = "ZPFontGetter{", separator = ", ", postfix = "}")
  }

  /**
   * Goes back through the constructor, so the list passes through immutableCopyOf again and the
   * copy's list is also read-only.
   */
  public fun copy(
    currentFontId: ZPOutput? = this.currentFontId,
    fontsFromCurrentFontStyle: List<ZPThemeArgument> = this.fontsFromCurrentFontStyle,
    unknownFields: ByteString = this.unknownFields,
  ): ZPFontGetter = ZPFontGetter(currentFontId, fontsFromCurrentFontStyle, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPFontGetter> = object : ProtoAdapter<ZPFontGetter>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPFontGetter::class, 
      "type.googleapis.com/ZPFontGetter", 
      PROTO_3, 
      null, 
      "BusinessLogic.proto"
    ) {
      // Created once with the adapter object and reused by encodedSize and both encode methods, so
      // the repeated wrapper is not rebuilt on each call.
      private val com_zoho_desk_platform_proto_businessLogic_ZPThemeArgument_ADAPTER_RepeatedAdapter:
          ProtoAdapter<List<ZPThemeArgument>> = ZPThemeArgument.ADAPTER.asRepeated()

      // Must match encode byte for byte. Each list element adds its own key and length prefix, so
      // two elements of 3 bytes each add 2 × (1 + 1 + 3) = 10 bytes.
      public override fun encodedSize(`value`: ZPFontGetter): Int {
        var size = value.unknownFields.size
        if (value.currentFontId != null) size += ZPOutput.ADAPTER.encodedSizeWithTag(1,
            value.currentFontId)
        size +=
            com_zoho_desk_platform_proto_businessLogic_ZPThemeArgument_ADAPTER_RepeatedAdapter.encodedSizeWithTag(2,
            value.fontsFromCurrentFontStyle)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ZPFontGetter): Unit {
        if (value.currentFontId != null) ZPOutput.ADAPTER.encodeWithTag(writer, 1,
            value.currentFontId)
        com_zoho_desk_platform_proto_businessLogic_ZPThemeArgument_ADAPTER_RepeatedAdapter.encodeWithTag(writer,
            2, value.fontsFromCurrentFontStyle)
        writer.writeBytes(value.unknownFields)
      }

      // Writes back to front: unknown bytes first, then tag 2, then tag 1. The finished buffer
      // reads in the same order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: ZPFontGetter): Unit {
        writer.writeBytes(value.unknownFields)
        com_zoho_desk_platform_proto_businessLogic_ZPThemeArgument_ADAPTER_RepeatedAdapter.encodeWithTag(writer,
            2, value.fontsFromCurrentFontStyle)
        if (value.currentFontId != null) ZPOutput.ADAPTER.encodeWithTag(writer, 1,
            value.currentFontId)
      }

      public override fun decode(reader: ProtoReader): ZPFontGetter {
        var currentFontId: ZPOutput? = null
        val fontsFromCurrentFontStyle = mutableListOf<ZPThemeArgument>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 replaces the earlier value rather than merging into it.
            1 -> currentFontId = ZPOutput.ADAPTER.decode(reader)
            // Each tag 2 occurrence appends one element, so the list keeps input order.
            2 -> fontsFromCurrentFontStyle.add(ZPThemeArgument.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPFontGetter(
          currentFontId = currentFontId,
          fontsFromCurrentFontStyle = fontsFromCurrentFontStyle,
          unknownFields = unknownFields
        )
      }

      // Nested values are redacted through their own adapters, unknown bytes are dropped, and a
      // null currentFontId stays null.
      public override fun redact(`value`: ZPFontGetter): ZPFontGetter = value.copy(
        currentFontId = value.currentFontId?.let(ZPOutput.ADAPTER::redact),
        fontsFromCurrentFontStyle =
            value.fontsFromCurrentFontStyle.redactElements(ZPThemeArgument.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
