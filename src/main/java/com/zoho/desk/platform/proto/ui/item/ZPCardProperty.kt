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

public class ZPCardProperty(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPDirection#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val direction: ZPDirection = ZPDirection.horizontal,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPSpacing#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val listInset: ZPSpacing? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val spacing: ZPInputParam? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val isInfiniteScroll: ZPInputParam? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val pagingMode: ZPInputParam? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPScrollProperty#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val scrollProperty: ZPScrollProperty? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPCardViewScaleLayout#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val layoutType: ZPCardViewScaleLayout? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  public val action: ZPAction? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPCardProperty, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPCardProperty) return false
    if (unknownFields != other.unknownFields) return false
    if (direction != other.direction) return false
    if (listInset != other.listInset) return false
    if (spacing != other.spacing) return false
    if (isInfiniteScroll != other.isInfiniteScroll) return false
    if (pagingMode != other.pagingMode) return false
    if (scrollProperty != other.scrollProperty) return false
    if (layoutType != other.layoutType) return false
    if (action != other.action) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + direction.hashCode()
      result = result * 37 + (listInset?.hashCode() ?: 0)
      result = result * 37 + (spacing?.hashCode() ?: 0)
      result = result * 37 + (isInfiniteScroll?.hashCode() ?: 0)
      result = result * 37 + (pagingMode?.hashCode() ?: 0)
      result = result * 37 + (scrollProperty?.hashCode() ?: 0)
      result = result * 37 + (layoutType?.hashCode() ?: 0)
      result = result * 37 + (action?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """direction=$direction"""
    if (listInset != null) result += """listInset=$listInset"""
    if (spacing != null) result += """spacing=$spacing"""
    if (isInfiniteScroll != null) result += """isInfiniteScroll=$isInfiniteScroll"""
    if (pagingMode != null) result += """pagingMode=$pagingMode"""
    if (scrollProperty != null) result += """scrollProperty=$scrollProperty"""
    if (layoutType != null) result += """layoutType=$layoutType"""
    if (action != null) result += """action=$action"""
    return result.joinToString(prefix = "ZPCardProperty{", separator = ", ", postfix = "}")
  }

  public fun copy(
    direction: ZPDirection = this.direction,
    listInset: ZPSpacing? = this.listInset,
    spacing: ZPInputParam? = this.spacing,
    isInfiniteScroll: ZPInputParam? = this.isInfiniteScroll,
    pagingMode: ZPInputParam? = this.pagingMode,
    scrollProperty: ZPScrollProperty? = this.scrollProperty,
    layoutType: ZPCardViewScaleLayout? = this.layoutType,
    action: ZPAction? = this.action,
    unknownFields: ByteString = this.unknownFields,
  ): ZPCardProperty = ZPCardProperty(direction, listInset, spacing, isInfiniteScroll, pagingMode, scrollProperty, layoutType, action, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPCardProperty> = object : ProtoAdapter<ZPCardProperty>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPCardProperty::class, 
      "type.googleapis.com/ZPCardProperty", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      override fun encodedSize(`value`: ZPCardProperty): Int {
        var size = value.unknownFields.size
        if (value.direction != ZPDirection.horizontal) {
          size += ZPDirection.ADAPTER.encodedSizeWithTag(1, value.direction)
        }
        if (value.listInset != null) {
          size += ZPSpacing.ADAPTER.encodedSizeWithTag(2, value.listInset)
        }
        if (value.spacing != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.spacing)
        }
        if (value.isInfiniteScroll != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(4, value.isInfiniteScroll)
        }
        if (value.pagingMode != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(5, value.pagingMode)
        }
        if (value.scrollProperty != null) {
          size += ZPScrollProperty.ADAPTER.encodedSizeWithTag(6, value.scrollProperty)
        }
        if (value.layoutType != null) {
          size += ZPCardViewScaleLayout.ADAPTER.encodedSizeWithTag(7, value.layoutType)
        }
        if (value.action != null) {
          size += ZPAction.ADAPTER.encodedSizeWithTag(8, value.action)
        }
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZPCardProperty) {
        if (value.direction != ZPDirection.horizontal) {
          ZPDirection.ADAPTER.encodeWithTag(writer, 1, value.direction)
        }
        if (value.listInset != null) {
          ZPSpacing.ADAPTER.encodeWithTag(writer, 2, value.listInset)
        }
        if (value.spacing != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.spacing)
        }
        if (value.isInfiniteScroll != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.isInfiniteScroll)
        }
        if (value.pagingMode != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 5, value.pagingMode)
        }
        if (value.scrollProperty != null) {
          ZPScrollProperty.ADAPTER.encodeWithTag(writer, 6, value.scrollProperty)
        }
        if (value.layoutType != null) {
          ZPCardViewScaleLayout.ADAPTER.encodeWithTag(writer, 7, value.layoutType)
        }
        if (value.action != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 8, value.action)
        }
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ZPCardProperty) {
        writer.writeBytes(value.unknownFields)
        if (value.action != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 8, value.action)
        }
        if (value.layoutType != null) {
          ZPCardViewScaleLayout.ADAPTER.encodeWithTag(writer, 7, value.layoutType)
        }
        if (value.scrollProperty != null) {
          ZPScrollProperty.ADAPTER.encodeWithTag(writer, 6, value.scrollProperty)
        }
        if (value.pagingMode != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 5, value.pagingMode)
        }
        if (value.isInfiniteScroll != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.isInfiniteScroll)
        }
        if (value.spacing != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.spacing)
        }
        if (value.listInset != null) {
          ZPSpacing.ADAPTER.encodeWithTag(writer, 2, value.listInset)
        }
        if (value.direction != ZPDirection.horizontal) {
          ZPDirection.ADAPTER.encodeWithTag(writer, 1, value.direction)
        }
      }

      override fun decode(reader: ProtoReader): ZPCardProperty {
        var direction: ZPDirection = ZPDirection.horizontal
        var listInset: ZPSpacing? = null
        var spacing: ZPInputParam? = null
        var isInfiniteScroll: ZPInputParam? = null
        var pagingMode: ZPInputParam? = null
        var scrollProperty: ZPScrollProperty? = null
        var layoutType: ZPCardViewScaleLayout? = null
        var action: ZPAction? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              direction = ZPDirection.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> listInset = ZPSpacing.ADAPTER.decode(reader)
            3 -> spacing = ZPInputParam.ADAPTER.decode(reader)
            4 -> isInfiniteScroll = ZPInputParam.ADAPTER.decode(reader)
            5 -> pagingMode = ZPInputParam.ADAPTER.decode(reader)
            6 -> scrollProperty = ZPScrollProperty.ADAPTER.decode(reader)
            7 -> layoutType = ZPCardViewScaleLayout.ADAPTER.decode(reader)
            8 -> action = ZPAction.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPCardProperty(
          direction = direction,
          listInset = listInset,
          spacing = spacing,
          isInfiniteScroll = isInfiniteScroll,
          pagingMode = pagingMode,
          scrollProperty = scrollProperty,
          layoutType = layoutType,
          action = action,
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: ZPCardProperty): ZPCardProperty = value.copy(
        listInset = value.listInset?.let(ZPSpacing.ADAPTER::redact),
        spacing = value.spacing?.let(ZPInputParam.ADAPTER::redact),
        isInfiniteScroll = value.isInfiniteScroll?.let(ZPInputParam.ADAPTER::redact),
        pagingMode = value.pagingMode?.let(ZPInputParam.ADAPTER::redact),
        scrollProperty = value.scrollProperty?.let(ZPScrollProperty.ADAPTER::redact),
        layoutType = value.layoutType?.let(ZPCardViewScaleLayout.ADAPTER::redact),
        action = value.action?.let(ZPAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
