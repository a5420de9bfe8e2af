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

public class ZPDropdown(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPListView#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val list: ZPListView? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val bgColor: ZPInputParam? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPCornerRadius#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val cornerRadius: ZPCornerRadius? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPShadowProperty#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val shadow: ZPShadowProperty? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val dismissOnClick: ZPInputParam? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPOffset#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val offset: ZPOffset? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPDropdown, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPDropdown) return false
    if (unknownFields != other.unknownFields) return false
    if (list != other.list) return false
    if (bgColor != other.bgColor) return false
    if (cornerRadius != other.cornerRadius) return false
    if (shadow != other.shadow) return false
    if (dismissOnClick != other.dismissOnClick) return false
    if (offset != other.offset) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (list?.hashCode() ?: 0)
      result = result * 37 + (bgColor?.hashCode() ?: 0)
      result = result * 37 + (cornerRadius?.hashCode() ?: 0)
      result = result * 37 + (shadow?.hashCode() ?: 0)
      result = result * 37 + (dismissOnClick?.hashCode() ?: 0)
      result = result * 37 + (offset?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (list != null) result += """list=$list"""
    if (bgColor != null) result += """bgColor=$bgColor"""
    if (cornerRadius != null) result += """cornerRadius=$cornerRadius"""
    if (shadow != null) result += """shadow=$shadow"""
    if (dismissOnClick != null) result += """dismissOnClick=$dismissOnClick"""
    if (offset != null) result += """offset=$offset"""
    return result.joinToString(prefix = "ZPDropdown{", separator = ", ", postfix = "}")
  }

  public fun copy(
    list: ZPListView? = this.list,
    bgColor: ZPInputParam? = this.bgColor,
    cornerRadius: ZPCornerRadius? = this.cornerRadius,
    shadow: ZPShadowProperty? = this.shadow,
    dismissOnClick: ZPInputParam? = this.dismissOnClick,
    offset: ZPOffset? = this.offset,
    unknownFields: ByteString = this.unknownFields,
  ): ZPDropdown = ZPDropdown(list, bgColor, cornerRadius, shadow, dismissOnClick, offset, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPDropdown> = object : ProtoAdapter<ZPDropdown>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPDropdown::class, 
      "type.googleapis.com/ZPDropdown", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      override fun encodedSize(`value`: ZPDropdown): Int {
        var size = value.unknownFields.size
        if (value.list != null) {
          size += ZPListView.ADAPTER.encodedSizeWithTag(1, value.list)
        }
        if (value.bgColor != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.bgColor)
        }
        if (value.cornerRadius != null) {
          size += ZPCornerRadius.ADAPTER.encodedSizeWithTag(3, value.cornerRadius)
        }
        if (value.shadow != null) {
          size += ZPShadowProperty.ADAPTER.encodedSizeWithTag(4, value.shadow)
        }
        if (value.dismissOnClick != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(5, value.dismissOnClick)
        }
        if (value.offset != null) {
          size += ZPOffset.ADAPTER.encodedSizeWithTag(6, value.offset)
        }
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZPDropdown) {
        if (value.list != null) {
          ZPListView.ADAPTER.encodeWithTag(writer, 1, value.list)
        }
        if (value.bgColor != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.bgColor)
        }
        if (value.cornerRadius != null) {
          ZPCornerRadius.ADAPTER.encodeWithTag(writer, 3, value.cornerRadius)
        }
        if (value.shadow != null) {
          ZPShadowProperty.ADAPTER.encodeWithTag(writer, 4, value.shadow)
        }
        if (value.dismissOnClick != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 5, value.dismissOnClick)
        }
        if (value.offset != null) {
          ZPOffset.ADAPTER.encodeWithTag(writer, 6, value.offset)
        }
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ZPDropdown) {
        writer.writeBytes(value.unknownFields)
        if (value.offset != null) {
          ZPOffset.ADAPTER.encodeWithTag(writer, 6, value.offset)
        }
        if (value.dismissOnClick != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 5, value.dismissOnClick)
        }
        if (value.shadow != null) {
          ZPShadowProperty.ADAPTER.encodeWithTag(writer, 4, value.shadow)
        }
        if (value.cornerRadius != null) {
          ZPCornerRadius.ADAPTER.encodeWithTag(writer, 3, value.cornerRadius)
        }
        if (value.bgColor != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.bgColor)
        }
        if (value.list != null) {
          ZPListView.ADAPTER.encodeWithTag(writer, 1, value.list)
        }
      }

      override fun decode(reader: ProtoReader): ZPDropdown {
        var list: ZPListView? = null
        var bgColor: ZPInputParam? = null
        var cornerRadius: ZPCornerRadius? = null
        var shadow: ZPShadowProperty? = null
        var dismissOnClick: ZPInputParam? = null
        var offset: ZPOffset? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> list = ZPListView.ADAPTER.decode(reader)
            2 -> bgColor = ZPInputParam.ADAPTER.decode(reader)
            3 -> cornerRadius = ZPCornerRadius.ADAPTER.decode(reader)
            4 -> shadow = ZPShadowProperty.ADAPTER.decode(reader)
            5 -> dismissOnClick = ZPInputParam.ADAPTER.decode(reader)
            6 -> offset = ZPOffset.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPDropdown(
          list = list,
          bgColor = bgColor,
          cornerRadius = cornerRadius,
          shadow = shadow,
          dismissOnClick = dismissOnClick,
          offset = offset,
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: ZPDropdown): ZPDropdown = value.copy(
        list = value.list?.let(ZPListView.ADAPTER::redact),
        bgColor = value.bgColor?.let(ZPInputParam.ADAPTER::redact),
        cornerRadius = value.cornerRadius?.let(ZPCornerRadius.ADAPTER::redact),
        shadow = value.shadow?.let(ZPShadowProperty.ADAPTER::redact),
        dismissOnClick = value.dismissOnClick?.let(ZPInputParam.ADAPTER::redact),
        offset = value.offset?.let(ZPOffset.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
