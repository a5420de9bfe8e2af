/*
 * Describes how a grid lays out its items as an immutable protocol buffer message: a direction
 * enum, spacing, scroll and action parts, and several ZPInputParam settings. The Wire adapter in
 * the companion sizes, writes, reads and redacts it. The direction is left off the wire when it is
 * horizontal, and every other field is left off when it is null. Decode starts from those same
 * defaults, so missing fields come back as horizontal and null. A direction number that
 * ZPDirection does not know is not lost: decode keeps it in unknownFields, and encode writes it
 * back out.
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
 * Twelve fields on tags 1 to 12; direction is the only non-nullable one, and it defaults to
 * horizontal. Eight fields share the ZPInputParam adapter, so on the wire only the tag tells, for
 * example, isReversed (10) from isStickyHeader (11). Renumbering a tag therefore moves data
 * between fields without any error.
 */
public class ZPGridProperty(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPDirection#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val direction: ZPDirection = ZPDirection.horizontal,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val alignment: ZPInputParam? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPSpacing#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val listInset: ZPSpacing? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPScrollProperty#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val scrollProperty: ZPScrollProperty? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val mainAxisCount: ZPInputParam? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val itemSpacing: ZPInputParam? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val lineSpacing: ZPInputParam? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  public val isDraggable: ZPInputParam? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  public val isLazyLoaded: ZPInputParam? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 9,
  )
  public val isReversed: ZPInputParam? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 10,
  )
  public val isStickyHeader: ZPInputParam? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPListViewAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 11,
  )
  public val action: ZPListViewAction? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPGridProperty, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Always throws; Kotlin callers change fields with copy.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPGridProperty) return false
    // The unknown bytes take part in equality, so two grids that differ only in a kept unknown
    // direction number are not equal.
    if (unknownFields != other.unknownFields) return false
    // direction is compared with !=, which is plain enum equality here because it can never be
    // null.
    if (direction != other.direction) return false
    if (alignment != other.alignment) return false
    if (listInset != other.listInset) return false
    if (scrollProperty != other.scrollProperty) return false
    if (mainAxisCount != other.mainAxisCount) return false
    if (itemSpacing != other.itemSpacing) return false
    if (lineSpacing != other.lineSpacing) return false
    if (isDraggable != other.isDraggable) return false
    if (isLazyLoaded != other.isLazyLoaded) return false
    if (isReversed != other.isReversed) return false
    if (isStickyHeader != other.isStickyHeader) return false
    if (action != other.action) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the base Message field, with 0 meaning not yet computed. The twelve
    // fields are folded in declaration order as result*37 + fieldHash. direction is hashed
    // directly because it is never null, while each nullable field adds 0 when absent.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + direction.hashCode()
      result = result * 37 + (alignment?.hashCode() ?: 0)
      result = result * 37 + (listInset?.hashCode() ?: 0)
      result = result * 37 + (scrollProperty?.hashCode() ?: 0)
      result = result * 37 + (mainAxisCount?.hashCode() ?: 0)
      result = result * 37 + (itemSpacing?.hashCode() ?: 0)
      result = result * 37 + (lineSpacing?.hashCode() ?: 0)
      result = result * 37 + (isDraggable?.hashCode() ?: 0)
      result = result * 37 + (isLazyLoaded?.hashCode() ?: 0)
      result = result * 37 + (isReversed?.hashCode() ?: 0)
      result = result * 37 + (isStickyHeader?.hashCode() ?: 0)
      result = result * 37 + (action?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // direction is listed every time, even at its default, while each nullable field appears only
    // when set; a default grid therefore prints a single entry.
    result += """direction=$direction"""
    if (alignment != null) result += """alignment=$alignment"""
    if (listInset != null) result += """listInset=$listInset"""
    if (scrollProperty != null) result += """scrollProperty=$scrollProperty"""
    if (mainAxisCount != null) result += """mainAxisCount=$mainAxisCount"""
    if (itemSpacing != null) result += """itemSpacing=$itemSpacing"""
    if (lineSpacing != null) result += """lineSpacing=$lineSpacing"""
    if (isDraggable != null) result += """isDraggable=$isDraggable"""
    if (isLazyLoaded != null) result += """isLazyLoaded=$isLazyLoaded"""
    if (isReversed != null) result += """isReversed=$isReversed"""
    if (isStickyHeader != null) result += """isStickyHeader=$isStickyHeader"""
    if (action != null) result += """action=$action"""
    return result.joinToString(prefix = "ZPGridProperty{", separator = ", ", postfix = "}")
  }

  // Each argument defaults to the current value, so copy(direction = d) changes only the
  // direction. It keeps every nested object by reference and keeps unknownFields.
  public fun copy(
    direction: ZPDirection = this.direction,
    alignment: ZPInputParam? = this.alignment,
    listInset: ZPSpacing? = this.listInset,
    scrollProperty: ZPScrollProperty? = this.scrollProperty,
    mainAxisCount: ZPInputParam? = this.mainAxisCount,
    itemSpacing: ZPInputParam? = this.itemSpacing,
    lineSpacing: ZPInputParam? = this.lineSpacing,
    isDraggable: ZPInputParam? = this.isDraggable,
    isLazyLoaded: ZPInputParam? = this.isLazyLoaded,
    isReversed: ZPInputParam? = this.isReversed,
    isStickyHeader: ZPInputParam? = this.isStickyHeader,
    action: ZPListViewAction? = this.action,
    unknownFields: ByteString = this.unknownFields,
  ): ZPGridProperty = ZPGridProperty(direction, alignment, listInset, scrollProperty, mainAxisCount, itemSpacing, lineSpacing, isDraggable, isLazyLoaded, isReversed, isStickyHeader, action, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPGridProperty> = object : ProtoAdapter<ZPGridProperty>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPGridProperty::class, 
      "type.googleapis.com/ZPGridProperty", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // Must match encode byte for byte, because a parent message uses this total as the length
      // prefix. For a field with a tag from 1 to 15 the tag takes one byte; an action whose body
      // is 20 bytes adds 1 + 1 + 20 = 22.
      override fun encodedSize(`value`: ZPGridProperty): Int {
        var size = value.unknownFields.size
        // horizontal is the identity value and is never written, so it adds nothing here; any
        // other direction adds its tag and varint.
        if (value.direction != ZPDirection.horizontal) {
          size += ZPDirection.ADAPTER.encodedSizeWithTag(1, value.direction)
        }
        if (value.alignment != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.alignment)
        }
        if (value.listInset != null) {
          size += ZPSpacing.ADAPTER.encodedSizeWithTag(3, value.listInset)
        }
        if (value.scrollProperty != null) {
          size += ZPScrollProperty.ADAPTER.encodedSizeWithTag(4, value.scrollProperty)
        }
        if (value.mainAxisCount != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(5, value.mainAxisCount)
        }
        if (value.itemSpacing != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(6, value.itemSpacing)
        }
        if (value.lineSpacing != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(7, value.lineSpacing)
        }
        if (value.isDraggable != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(8, value.isDraggable)
        }
        if (value.isLazyLoaded != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(9, value.isLazyLoaded)
        }
        if (value.isReversed != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(10, value.isReversed)
        }
        if (value.isStickyHeader != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(11, value.isStickyHeader)
        }
        if (value.action != null) {
          size += ZPListViewAction.ADAPTER.encodedSizeWithTag(12, value.action)
        }
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZPGridProperty) {
        // Skipping horizontal here is what makes a missing tag 1 decode back to horizontal;
        // writing it would still decode the same, but it would change the byte count.
        if (value.direction != ZPDirection.horizontal) {
          ZPDirection.ADAPTER.encodeWithTag(writer, 1, value.direction)
        }
        if (value.alignment != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.alignment)
        }
        if (value.listInset != null) {
          ZPSpacing.ADAPTER.encodeWithTag(writer, 3, value.listInset)
        }
        if (value.scrollProperty != null) {
          ZPScrollProperty.ADAPTER.encodeWithTag(writer, 4, value.scrollProperty)
        }
        if (value.mainAxisCount != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 5, value.mainAxisCount)
        }
        if (value.itemSpacing != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 6, value.itemSpacing)
        }
        if (value.lineSpacing != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 7, value.lineSpacing)
        }
        if (value.isDraggable != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 8, value.isDraggable)
        }
        if (value.isLazyLoaded != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 9, value.isLazyLoaded)
        }
        if (value.isReversed != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 10, value.isReversed)
        }
        if (value.isStickyHeader != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 11, value.isStickyHeader)
        }
        if (value.action != null) {
          ZPListViewAction.ADAPTER.encodeWithTag(writer, 12, value.action)
        }
        // Unknown bytes, including any kept unknown direction number, are written after all known
        // fields.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ZPGridProperty) {
        // ReverseProtoWriter prepends, so the unknown bytes go first and tags run from 12 down to
        // 1. The output then reads in the same tag order as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.action != null) {
          ZPListViewAction.ADAPTER.encodeWithTag(writer, 12, value.action)
        }
        if (value.isStickyHeader != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 11, value.isStickyHeader)
        }
        if (value.isReversed != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 10, value.isReversed)
        }
        if (value.isLazyLoaded != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 9, value.isLazyLoaded)
        }
        if (value.isDraggable != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 8, value.isDraggable)
        }
        if (value.lineSpacing != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 7, value.lineSpacing)
        }
        if (value.itemSpacing != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 6, value.itemSpacing)
        }
        if (value.mainAxisCount != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 5, value.mainAxisCount)
        }
        if (value.scrollProperty != null) {
          ZPScrollProperty.ADAPTER.encodeWithTag(writer, 4, value.scrollProperty)
        }
        if (value.listInset != null) {
          ZPSpacing.ADAPTER.encodeWithTag(writer, 3, value.listInset)
        }
        if (value.alignment != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.alignment)
        }
        // Written last here, so it lands first in the output, matching the forward encode.
        if (value.direction != ZPDirection.horizontal) {
          ZPDirection.ADAPTER.encodeWithTag(writer, 1, value.direction)
        }
      }

      override fun decode(reader: ProtoReader): ZPGridProperty {
        // These locals start at the same defaults as the constructor, so any tag missing from the
        // input keeps its default.
        var direction: ZPDirection = ZPDirection.horizontal
        var alignment: ZPInputParam? = null
        var listInset: ZPSpacing? = null
        var scrollProperty: ZPScrollProperty? = null
        var mainAxisCount: ZPInputParam? = null
        var itemSpacing: ZPInputParam? = null
        var lineSpacing: ZPInputParam? = null
        var isDraggable: ZPInputParam? = null
        var isLazyLoaded: ZPInputParam? = null
        var isReversed: ZPInputParam? = null
        var isStickyHeader: ZPInputParam? = null
        var action: ZPListViewAction? = null
        // forEachTag returns the bytes collected through readUnknownField and addUnknownField once
        // the message ends. A tag seen twice keeps only its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If the number under tag 1 has no ZPDirection constant, direction keeps its previous
            // value, horizontal unless an earlier tag 1 was read. The raw number is then stored in
            // unknownFields.
            1 -> try {
              direction = ZPDirection.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // The number is re-added as a VARINT unknown field under tag 1, so encode writes it
              // back and a round trip keeps the sender's value.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> alignment = ZPInputParam.ADAPTER.decode(reader)
            3 -> listInset = ZPSpacing.ADAPTER.decode(reader)
            4 -> scrollProperty = ZPScrollProperty.ADAPTER.decode(reader)
            5 -> mainAxisCount = ZPInputParam.ADAPTER.decode(reader)
            6 -> itemSpacing = ZPInputParam.ADAPTER.decode(reader)
            7 -> lineSpacing = ZPInputParam.ADAPTER.decode(reader)
            8 -> isDraggable = ZPInputParam.ADAPTER.decode(reader)
            9 -> isLazyLoaded = ZPInputParam.ADAPTER.decode(reader)
            10 -> isReversed = ZPInputParam.ADAPTER.decode(reader)
            11 -> isStickyHeader = ZPInputParam.ADAPTER.decode(reader)
            // Tag 12 uses the ZPListViewAction adapter, not the ZPInputParam adapter used for tags
            // 5 to 11.
            12 -> action = ZPListViewAction.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPGridProperty(
          direction = direction,
          alignment = alignment,
          listInset = listInset,
          scrollProperty = scrollProperty,
          mainAxisCount = mainAxisCount,
          itemSpacing = itemSpacing,
          lineSpacing = lineSpacing,
          isDraggable = isDraggable,
          isLazyLoaded = isLazyLoaded,
          isReversed = isReversed,
          isStickyHeader = isStickyHeader,
          action = action,
          unknownFields = unknownFields
        )
      }

      // Every nested field is redacted by its own adapter and unknownFields is emptied. direction
      // is not touched, so a redacted grid keeps its direction, but a kept unknown direction
      // number is dropped with the other unknown bytes.
      override fun redact(`value`: ZPGridProperty): ZPGridProperty = value.copy(
        alignment = value.alignment?.let(ZPInputParam.ADAPTER::redact),
        listInset = value.listInset?.let(ZPSpacing.ADAPTER::redact),
        scrollProperty = value.scrollProperty?.let(ZPScrollProperty.ADAPTER::redact),
        mainAxisCount = value.mainAxisCount?.let(ZPInputParam.ADAPTER::redact),
        itemSpacing = value.itemSpacing?.let(ZPInputParam.ADAPTER::redact),
        lineSpacing = value.lineSpacing?.let(ZPInputParam.ADAPTER::redact),
        isDraggable = value.isDraggable?.let(ZPInputParam.ADAPTER::redact),
        isLazyLoaded = value.isLazyLoaded?.let(ZPInputParam.ADAPTER::redact),
        isReversed = value.isReversed?.let(ZPInputParam.ADAPTER::redact),
        isStickyHeader = value.isStickyHeader?.let(ZPInputParam.ADAPTER::redact),
        action = value.action?.let(ZPListViewAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed identifier for Java serialization of the message.
    private const val serialVersionUID: Long = 0L
  }
}
