/*
 * Describes a tooltip as a protobuf message made of a nested ZPItem under tag 1 and a
 * TooltipProperty block under tag 2. TooltipProperty is declared inside as its own message with
 * three optional ZPInputParam fields named disableAutoDismissal, bgColor and showCaret. Each class
 * has its own companion ADAPTER. The outer adapter hands the item to ZPItem.ADAPTER and the
 * property to TooltipProperty.ADAPTER, so sizing, encoding, decoding and redaction recurse through
 * both levels. Both levels follow the same rules: null fields are left off the wire and out of
 * toString, a repeated tag replaces the earlier value, and unrecognised tags survive a round trip
 * in unknownFields.
 */
@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package com.zoho.desk.platform.proto.ui.item

import com.zoho.desk.platform.proto.type.ZPInputParam
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.JvmField
import kotlin.Any
import kotlin.AssertionError
import kotlin.Boolean
import kotlin.Deprecated
import kotlin.DeprecationLevel
import kotlin.Int
import kotlin.Long
import kotlin.Nothing
import kotlin.String
import kotlin.Suppress
import okio.ByteString

/**
 * The Kotlin name property_ has a trailing underscore, while declaredName keeps the schema name
 * property for tag 2.
 */
public class ZPTooltip(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPItem#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val item: ZPItem? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPTooltip${'$'}TooltipProperty#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "property",
    schemaIndex = 1,
  )
  public val property_: TooltipProperty? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPTooltip, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws and is hidden from Kotlin, so use copy to derive a changed tooltip.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPTooltip) return false
    // Unknown bytes are compared before the fields, so tooltips decoded with different
    // unrecognised tags are unequal.
    if (unknownFields != other.unknownFields) return false
    if (item != other.item) return false
    if (property_ != other.property_) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in super.hashCode, with 0 meaning not yet computed. The item and
    // property hashes are folded in with the multiplier 37, and a null field counts as 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (item?.hashCode() ?: 0)
      result = result * 37 + (property_?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (item != null) result += """item=$item"""
    if (property_ != null) result += """property_=$property_"""
    // Lists only non-null fields, so an empty tooltip prints as ZPTooltip{}.
    return result.joinToString(prefix = "ZPTooltip{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(item = i) swaps only the item and keeps
   * the property block and unknown bytes.
   */
  public fun copy(
    item: ZPItem? = this.item,
    property_: TooltipProperty? = this.property_,
    unknownFields: ByteString = this.unknownFields,
  ): ZPTooltip = ZPTooltip(item, property_, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPTooltip> = object : ProtoAdapter<ZPTooltip>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPTooltip::class, 
      "type.googleapis.com/ZPTooltip", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // The item and property are both length-delimited, so each adds one key byte, a length
      // varint and its body. For example, a 4-byte TooltipProperty body adds 1 + 1 + 4 = 6 bytes.
      override fun encodedSize(`value`: ZPTooltip): Int {
        var size = value.unknownFields.size
        if (value.item != null) {
          size += ZPItem.ADAPTER.encodedSizeWithTag(1, value.item)
        }
        if (value.property_ != null) {
          size += TooltipProperty.ADAPTER.encodedSizeWithTag(2, value.property_)
        }
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZPTooltip) {
        if (value.item != null) {
          ZPItem.ADAPTER.encodeWithTag(writer, 1, value.item)
        }
        if (value.property_ != null) {
          TooltipProperty.ADAPTER.encodeWithTag(writer, 2, value.property_)
        }
        // Unknown bytes are written last, so unmodelled tags are kept when a decoded tooltip is
        // encoded again.
        writer.writeBytes(value.unknownFields)
      }

      // This writer fills its buffer from the end. Unknown bytes, then tag 2, then tag 1 gives the
      // same final layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPTooltip) {
        writer.writeBytes(value.unknownFields)
        if (value.property_ != null) {
          TooltipProperty.ADAPTER.encodeWithTag(writer, 2, value.property_)
        }
        if (value.item != null) {
          ZPItem.ADAPTER.encodeWithTag(writer, 1, value.item)
        }
      }

      override fun decode(reader: ProtoReader): ZPTooltip {
        var item: ZPItem? = null
        var property_: TooltipProperty? = null
        // Both fields start as null and are set only when their tag is read. Any other tag is
        // stored as unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> item = ZPItem.ADAPTER.decode(reader)
            2 -> property_ = TooltipProperty.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPTooltip(
          item = item,
          property_ = property_,
          unknownFields = unknownFields
        )
      }

      // Redacts the item and the property block through their own adapters, which reach into
      // TooltipProperty's fields as well, and clears the unknown bytes at this level.
      override fun redact(`value`: ZPTooltip): ZPTooltip = value.copy(
        item = value.item?.let(ZPItem.ADAPTER::redact),
        property_ = value.property_?.let(TooltipProperty.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Serialization version constant for the outer message class.
    private const val serialVersionUID: Long = 0L
  }

  /**
   * A nested message with its own ADAPTER, used as field 2 of ZPTooltip. An instance with all
   * three fields null and no unknown bytes encodes to zero bytes.
   */
  public class TooltipProperty(
    @field:WireField(
      tag = 1,
      adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val disableAutoDismissal: ZPInputParam? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val bgColor: ZPInputParam? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val showCaret: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<TooltipProperty, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws and is hidden from Kotlin, so use copy to change a property block.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TooltipProperty) return false
      // Unknown bytes take part in equality here as well, separately from the outer tooltip's
      // unknown bytes.
      if (unknownFields != other.unknownFields) return false
      if (disableAutoDismissal != other.disableAutoDismissal) return false
      if (bgColor != other.bgColor) return false
      if (showCaret != other.showCaret) return false
      return true
    }

    override fun hashCode(): Int {
      // Cached in super.hashCode on this nested message. A computed hash of exactly 0 is
      // recomputed on each call.
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (disableAutoDismissal?.hashCode() ?: 0)
        result = result * 37 + (bgColor?.hashCode() ?: 0)
        result = result * 37 + (showCaret?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (disableAutoDismissal != null) result += """disableAutoDismissal=$disableAutoDismissal"""
      if (bgColor != null) result += """bgColor=$bgColor"""
      if (showCaret != null) result += """showCaret=$showCaret"""
      // Prints only the non-null fields in tag order, for example TooltipProperty{bgColor=...}
      // when only bgColor is set.
      return result.joinToString(prefix = "TooltipProperty{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value. This is the way to change one field, since
     * newBuilder throws.
     */
    public fun copy(
      disableAutoDismissal: ZPInputParam? = this.disableAutoDismissal,
      bgColor: ZPInputParam? = this.bgColor,
      showCaret: ZPInputParam? = this.showCaret,
      unknownFields: ByteString = this.unknownFields,
    ): TooltipProperty = TooltipProperty(disableAutoDismissal, bgColor, showCaret, unknownFields)

    public companion object {
      // The type URL uses the qualified name ZPTooltip.TooltipProperty, which keeps it distinct
      // from the outer message's ZPTooltip.
      @JvmField
      public val ADAPTER: ProtoAdapter<TooltipProperty> = object : ProtoAdapter<TooltipProperty>(
        FieldEncoding.LENGTH_DELIMITED, 
        TooltipProperty::class, 
        "type.googleapis.com/ZPTooltip.TooltipProperty", 
        PROTO_3, 
        null, 
        "UIItem.proto"
      ) {
        // Must match the bytes encode writes, because the outer adapter uses it for this block's
        // length prefix. For example, with only showCaret set to a 2-byte param, the size is 1 key
        // byte (3 shl 3 or 2 = 26) plus 1 length byte plus 2, which is 4.
        override fun encodedSize(`value`: TooltipProperty): Int {
          var size = value.unknownFields.size
          if (value.disableAutoDismissal != null) {
            size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.disableAutoDismissal)
          }
          if (value.bgColor != null) {
            size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.bgColor)
          }
          if (value.showCaret != null) {
            size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.showCaret)
          }
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: TooltipProperty) {
          if (value.disableAutoDismissal != null) {
            ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.disableAutoDismissal)
          }
          if (value.bgColor != null) {
            ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.bgColor)
          }
          if (value.showCaret != null) {
            ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.showCaret)
          }
          // Unknown bytes are appended after tags 1 to 3, so unmodelled fields are kept on
          // re-encode.
          writer.writeBytes(value.unknownFields)
        }

        // This writer works back to front, so unknown bytes come first and tags descend from 3 to
        // 1. The result reads in the same order as the forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: TooltipProperty) {
          writer.writeBytes(value.unknownFields)
          if (value.showCaret != null) {
            ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.showCaret)
          }
          if (value.bgColor != null) {
            ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.bgColor)
          }
          if (value.disableAutoDismissal != null) {
            ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.disableAutoDismissal)
          }
        }

        override fun decode(reader: ProtoReader): TooltipProperty {
          var disableAutoDismissal: ZPInputParam? = null
          var bgColor: ZPInputParam? = null
          var showCaret: ZPInputParam? = null
          // Tags outside 1 to 3 are kept as unknown bytes. A repeated tag keeps only its last
          // value.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> disableAutoDismissal = ZPInputParam.ADAPTER.decode(reader)
              2 -> bgColor = ZPInputParam.ADAPTER.decode(reader)
              3 -> showCaret = ZPInputParam.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return TooltipProperty(
            disableAutoDismissal = disableAutoDismissal,
            bgColor = bgColor,
            showCaret = showCaret,
            unknownFields = unknownFields
          )
        }

        // Redacts each present param through ZPInputParam.ADAPTER and clears this block's unknown
        // bytes. The outer redact calls this for the property field.
        override fun redact(`value`: TooltipProperty): TooltipProperty = value.copy(
          disableAutoDismissal = value.disableAutoDismissal?.let(ZPInputParam.ADAPTER::redact),
          bgColor = value.bgColor?.let(ZPInputParam.ADAPTER::redact),
          showCaret = value.showCaret?.let(ZPInputParam.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Serialization version constant for the nested message class.
      private const val serialVersionUID: Long = 0L
    }
  }
}
