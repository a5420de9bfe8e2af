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

public class ZPChipViewProperty(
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
  public val mainAxisCount: ZPInputParam? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val itemSpacing: ZPInputParam? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val lineSpacing: ZPInputParam? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val spacing: ZPInputParam? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val axisCount: ZPInputParam? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  public val isInfiniteScroll: ZPInputParam? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPScrollProperty#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  public val scrollProperty: ZPScrollProperty? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 9,
  )
  public val alignment: ZPInputParam? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 10,
  )
  public val pagingMode: ZPInputParam? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 11,
  )
  public val layoutType: ZPInputParam? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 12,
  )
  public val action: ZPAction? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPChipViewProperty, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPChipViewProperty) return false
    if (unknownFields != other.unknownFields) return false
    if (direction != other.direction) return false
    if (listInset != other.listInset) return false
    if (mainAxisCount != other.mainAxisCount) return false
    if (itemSpacing != other.itemSpacing) return false
    if (lineSpacing != other.lineSpacing) return false
    if (spacing != other.spacing) return false
    if (axisCount != other.axisCount) return false
    if (isInfiniteScroll != other.isInfiniteScroll) return false
    if (scrollProperty != other.scrollProperty) return false
    if (alignment != other.alignment) return false
    if (pagingMode != other.pagingMode) return false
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
      result = result * 37 + (mainAxisCount?.hashCode() ?: 0)
      result = result * 37 + (itemSpacing?.hashCode() ?: 0)
      result = result * 37 + (lineSpacing?.hashCode() ?: 0)
      result = result * 37 + (spacing?.hashCode() ?: 0)
      result = result * 37 + (axisCount?.hashCode() ?: 0)
      result = result * 37 + (isInfiniteScroll?.hashCode() ?: 0)
      result = result * 37 + (scrollProperty?.hashCode() ?: 0)
      result = result * 37 + (alignment?.hashCode() ?: 0)
      result = result * 37 + (pagingMode?.hashCode() ?: 0)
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
    if (mainAxisCount != null) result += """mainAxisCount=$mainAxisCount"""
    if (itemSpacing != null) result += """itemSpacing=$itemSpacing"""
    if (lineSpacing != null) result += """lineSpacing=$lineSpacing"""
    if (spacing != null) result += """spacing=$spacing"""
    if (axisCount != null) result += """axisCount=$axisCount"""
    if (isInfiniteScroll != null) result += """isInfiniteScroll=$isInfiniteScroll"""
    if (scrollProperty != null) result += """scrollProperty=$scrollProperty"""
    if (alignment != null) result += """alignment=$alignment"""
    if (pagingMode != null) result += """pagingMode=$pagingMode"""
    if (layoutType != null) result += """layoutType=$layoutType"""
    if (action != null) result += """action=$action"""
    return result.joinToString(prefix = "ZPChipViewProperty{", separator = ", ", postfix = "}")
  }

  public fun copy(
    direction: ZPDirection = this.direction,
    listInset: ZPSpacing? = this.listInset,
    mainAxisCount: ZPInputParam? = this.mainAxisCount,
    itemSpacing: ZPInputParam? = this.itemSpacing,
    lineSpacing: ZPInputParam? = this.lineSpacing,
    spacing: ZPInputParam? = this.spacing,
    axisCount: ZPInputParam? = this.axisCount,
    isInfiniteScroll: ZPInputParam? = this.isInfiniteScroll,
    scrollProperty: ZPScrollProperty? = this.scrollProperty,
    alignment: ZPInputParam? = this.alignment,
    pagingMode: ZPInputParam? = this.pagingMode,
    layoutType: ZPInputParam? = this.layoutType,
    action: ZPAction? = this.action,
    unknownFields: ByteString = this.unknownFields,
  ): ZPChipViewProperty = ZPChipViewProperty(direction, listInset, mainAxisCount, itemSpacing, lineSpacing, spacing, axisCount, isInfiniteScroll, scrollProperty, alignment, pagingMode, layoutType, action, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPChipViewProperty> =
        object : ProtoAdapter<ZPChipViewProperty>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPChipViewProperty::class, 
      "type.googleapis.com/ZPChipViewProperty", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      override fun encodedSize(`value`: ZPChipViewProperty): Int {
        var size = value.unknownFields.size
        if (value.direction != ZPDirection.horizontal) {
          size += ZPDirection.ADAPTER.encodedSizeWithTag(1, value.direction)
        }
        if (value.listInset != null) {
          size += ZPSpacing.ADAPTER.encodedSizeWithTag(2, value.listInset)
        }
        if (value.mainAxisCount != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.mainAxisCount)
        }
        if (value.itemSpacing != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(4, value.itemSpacing)
        }
        if (value.lineSpacing != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(5, value.lineSpacing)
        }
        if (value.spacing != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(6, value.spacing)
        }
        if (value.axisCount != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(7, value.axisCount)
        }
        if (value.isInfiniteScroll != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(8, value.isInfiniteScroll)
        }
        if (value.scrollProperty != null) {
          size += ZPScrollProperty.ADAPTER.encodedSizeWithTag(9, value.scrollProperty)
        }
        if (value.alignment != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(10, value.alignment)
        }
        if (value.pagingMode != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(11, value.pagingMode)
        }
        if (value.layoutType != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(12, value.layoutType)
        }
        if (value.action != null) {
          size += ZPAction.ADAPTER.encodedSizeWithTag(13, value.action)
        }
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZPChipViewProperty) {
        if (value.direction != ZPDirection.horizontal) {
          ZPDirection.ADAPTER.encodeWithTag(writer, 1, value.direction)
        }
        if (value.listInset != null) {
          ZPSpacing.ADAPTER.encodeWithTag(writer, 2, value.listInset)
        }
        if (value.mainAxisCount != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.mainAxisCount)
        }
        if (value.itemSpacing != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.itemSpacing)
        }
        if (value.lineSpacing != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 5, value.lineSpacing)
        }
        if (value.spacing != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 6, value.spacing)
        }
        if (value.axisCount != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 7, value.axisCount)
        }
        if (value.isInfiniteScroll != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 8, value.isInfiniteScroll)
        }
        if (value.scrollProperty != null) {
          ZPScrollProperty.ADAPTER.encodeWithTag(writer, 9, value.scrollProperty)
        }
        if (value.alignment != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 10, value.alignment)
        }
        if (value.pagingMode != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 11, value.pagingMode)
        }
        if (value.layoutType != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 12, value.layoutType)
        }
        if (value.action != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 13, value.action)
        }
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ZPChipViewProperty) {
        writer.writeBytes(value.unknownFields)
        if (value.action != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 13, value.action)
        }
        if (value.layoutType != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 12, value.layoutType)
        }
        if (value.pagingMode != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 11, value.pagingMode)
        }
        if (value.alignment != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 10, value.alignment)
        }
        if (value.scrollProperty != null) {
          ZPScrollProperty.ADAPTER.encodeWithTag(writer, 9, value.scrollProperty)
        }
        if (value.isInfiniteScroll != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 8, value.isInfiniteScroll)
        }
        if (value.axisCount != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 7, value.axisCount)
        }
        if (value.spacing != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 6, value.spacing)
        }
        if (value.lineSpacing != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 5, value.lineSpacing)
        }
        if (value.itemSpacing != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.itemSpacing)
        }
        if (value.mainAxisCount != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.mainAxisCount)
        }
        if (value.listInset != null) {
          ZPSpacing.ADAPTER.encodeWithTag(writer, 2, value.listInset)
        }
        if (value.direction != ZPDirection.horizontal) {
          ZPDirection.ADAPTER.encodeWithTag(writer, 1, value.direction)
        }
      }

      override fun decode(reader: ProtoReader): ZPChipViewProperty {
        var direction: ZPDirection = ZPDirection.horizontal
        var listInset: ZPSpacing? = null
        var mainAxisCount: ZPInputParam? = null
        var itemSpacing: ZPInputParam? = null
        var lineSpacing: ZPInputParam? = null
        var spacing: ZPInputParam? = null
        var axisCount: ZPInputParam? = null
        var isInfiniteScroll: ZPInputParam? = null
        var scrollProperty: ZPScrollProperty? = null
        var alignment: ZPInputParam? = null
        var pagingMode: ZPInputParam? = null
        var layoutType: ZPInputParam? = null
        var action: ZPAction? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              direction = ZPDirection.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> listInset = ZPSpacing.ADAPTER.decode(reader)
            3 -> mainAxisCount = ZPInputParam.ADAPTER.decode(reader)
            4 -> itemSpacing = ZPInputParam.ADAPTER.decode(reader)
            5 -> lineSpacing = ZPInputParam.ADAPTER.decode(reader)
            6 -> spacing = ZPInputParam.ADAPTER.decode(reader)
            7 -> axisCount = ZPInputParam.ADAPTER.decode(reader)
            8 -> isInfiniteScroll = ZPInputParam.ADAPTER.decode(reader)
            9 -> scrollProperty = ZPScrollProperty.ADAPTER.decode(reader)
            10 -> alignment = ZPInputParam.ADAPTER.decode(reader)
            11 -> pagingMode = ZPInputParam.ADAPTER.decode(reader)
            12 -> layoutType = ZPInputParam.ADAPTER.decode(reader)
            13 -> action = ZPAction.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPChipViewProperty(
          direction = direction,
          listInset = listInset,
          mainAxisCount = mainAxisCount,
          itemSpacing = itemSpacing,
          lineSpacing = lineSpacing,
          spacing = spacing,
          axisCount = axisCount,
          isInfiniteScroll = isInfiniteScroll,
          scrollProperty = scrollProperty,
          alignment = alignment,
          pagingMode = pagingMode,
          layoutType = layoutType,
          action = action,
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: ZPChipViewProperty): ZPChipViewProperty = value.copy(
        listInset = value.listInset?.let(ZPSpacing.ADAPTER::redact),
        mainAxisCount = value.mainAxisCount?.let(ZPInputParam.ADAPTER::redact),
        itemSpacing = value.itemSpacing?.let(ZPInputParam.ADAPTER::redact),
        lineSpacing = value.lineSpacing?.let(ZPInputParam.ADAPTER::redact),
        spacing = value.spacing?.let(ZPInputParam.ADAPTER::redact),
        axisCount = value.axisCount?.let(ZPInputParam.ADAPTER::redact),
        isInfiniteScroll = value.isInfiniteScroll?.let(ZPInputParam.ADAPTER::redact),
        scrollProperty = value.scrollProperty?.let(ZPScrollProperty.ADAPTER::redact),
        alignment = value.alignment?.let(ZPInputParam.ADAPTER::redact),
        pagingMode = value.pagingMode?.let(ZPInputParam.ADAPTER::redact),
        layoutType = value.layoutType?.let(ZPInputParam.ADAPTER::redact),
        action = value.action?.let(ZPAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
