/*
 * Holds an immutable protobuf message with layout settings for a chip list: insets, direction,
 * axis count, spacings, scrolling, alignment and an action. It serializes with the Wire library
 * through the companion ADAPTER. The two enum fields default to ZPDirection.horizontal and
 * ZPHorizontalAlignment.start and are written only when they differ from those values. Every other
 * field is written only when non-null. Decoding starts from the same defaults, so an omitted field
 * reads back as its default, and enum numbers the reader does not know are kept as unknown fields
 * rather than failing. copy derives changed values, and the base Message caches the hash.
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
 * All eight properties use implicit proto3 presence (OMIT_IDENTITY). The six message fields are
 * nullable, while direction and alignment are non-null with fixed defaults.
 */
public class ZPChipViewProperty(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPSpacing#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val listInset: ZPSpacing? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPDirection#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val direction: ZPDirection = ZPDirection.horizontal,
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
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPScrollProperty#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val scrollProperty: ZPScrollProperty? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPHorizontalAlignment#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val alignment: ZPHorizontalAlignment = ZPHorizontalAlignment.start,
  @field:WireField(
    tag = 8,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  public val action: ZPAction? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPChipViewProperty, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Always throws AssertionError and is hidden from Kotlin; changed values come from copy.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPChipViewProperty) return false
    // Unknown bytes, including enum numbers saved during decode, take part in equality.
    if (unknownFields != other.unknownFields) return false
    if (listInset != other.listInset) return false
    if (direction != other.direction) return false
    if (mainAxisCount != other.mainAxisCount) return false
    if (itemSpacing != other.itemSpacing) return false
    if (lineSpacing != other.lineSpacing) return false
    if (scrollProperty != other.scrollProperty) return false
    if (alignment != other.alignment) return false
    if (action != other.action) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero means not computed yet. Null message fields add 0, while the two enums always add their
    // own hash, so a default direction still changes the result. Example: an unknown-field hash of
    // 1 followed by direction hashing to 4, with listInset null, gives (1*37+0)*37+4 = 1373 after
    // the first three steps.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (listInset?.hashCode() ?: 0)
      result = result * 37 + direction.hashCode()
      result = result * 37 + (mainAxisCount?.hashCode() ?: 0)
      result = result * 37 + (itemSpacing?.hashCode() ?: 0)
      result = result * 37 + (lineSpacing?.hashCode() ?: 0)
      result = result * 37 + (scrollProperty?.hashCode() ?: 0)
      result = result * 37 + alignment.hashCode()
      result = result * 37 + (action?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (listInset != null) result += """listInset=$listInset"""
    // direction and alignment are always printed because they are never null. A value with nothing
    // set therefore prints both defaults, while the null message fields are skipped.
    result += """direction=$direction"""
    if (mainAxisCount != null) result += """mainAxisCount=$mainAxisCount"""
    if (itemSpacing != null) result += """itemSpacing=$itemSpacing"""
    if (lineSpacing != null) result += """lineSpacing=$lineSpacing"""
    if (scrollProperty != null) result += """scrollProperty=$scrollProperty"""
    result += """alignment=$alignment"""
    if (action != null) result += """action=$action"""
    return result.joinToString(prefix = "ZPChipViewProperty{", separator = ", ", postfix = "}")
  }

  // The constructor runs again with any replaced arguments. copy(direction =
  // ZPDirection.horizontal) yields a value whose direction will not appear in encoded output.
  public fun copy(
    listInset: ZPSpacing? = this.listInset,
    direction: ZPDirection = this.direction,
    mainAxisCount: ZPInputParam? = this.mainAxisCount,
    itemSpacing: ZPInputParam? = this.itemSpacing,
    lineSpacing: ZPInputParam? = this.lineSpacing,
    scrollProperty: ZPScrollProperty? = this.scrollProperty,
    alignment: ZPHorizontalAlignment = this.alignment,
    action: ZPAction? = this.action,
    unknownFields: ByteString = this.unknownFields,
  ): ZPChipViewProperty = ZPChipViewProperty(listInset, direction, mainAxisCount, itemSpacing, lineSpacing, scrollProperty, alignment, action, unknownFields)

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
      // Sizes must match what the encoders emit, so the same skip rules apply: null message fields
      // and enums equal to their defaults contribute 0 bytes.
      override fun encodedSize(`value`: ZPChipViewProperty): Int {
        var size = value.unknownFields.size
        if (value.listInset != null) {
          size += ZPSpacing.ADAPTER.encodedSizeWithTag(1, value.listInset)
        }
        // The default enum value is left out of the output. A reader that finds no tag 2 falls
        // back to horizontal, so the round trip still gives the same direction.
        if (value.direction != ZPDirection.horizontal) {
          size += ZPDirection.ADAPTER.encodedSizeWithTag(2, value.direction)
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
        if (value.scrollProperty != null) {
          size += ZPScrollProperty.ADAPTER.encodedSizeWithTag(6, value.scrollProperty)
        }
        if (value.alignment != ZPHorizontalAlignment.start) {
          size += ZPHorizontalAlignment.ADAPTER.encodedSizeWithTag(7, value.alignment)
        }
        if (value.action != null) {
          size += ZPAction.ADAPTER.encodedSizeWithTag(8, value.action)
        }
        return size
      }

      // Fields go out in ascending tag order, skipping defaults, with unknown bytes appended after
      // the known fields.
      override fun encode(writer: ProtoWriter, `value`: ZPChipViewProperty) {
        if (value.listInset != null) {
          ZPSpacing.ADAPTER.encodeWithTag(writer, 1, value.listInset)
        }
        if (value.direction != ZPDirection.horizontal) {
          ZPDirection.ADAPTER.encodeWithTag(writer, 2, value.direction)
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
        if (value.scrollProperty != null) {
          ZPScrollProperty.ADAPTER.encodeWithTag(writer, 6, value.scrollProperty)
        }
        if (value.alignment != ZPHorizontalAlignment.start) {
          ZPHorizontalAlignment.ADAPTER.encodeWithTag(writer, 7, value.alignment)
        }
        if (value.action != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 8, value.action)
        }
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ZPChipViewProperty) {
        // The back-to-front writer starts with the unknown bytes and then runs tags 8 down to 1,
        // applying the same skip checks. Its finished buffer therefore matches the forward output,
        // and the two methods must be changed together.
        writer.writeBytes(value.unknownFields)
        if (value.action != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 8, value.action)
        }
        if (value.alignment != ZPHorizontalAlignment.start) {
          ZPHorizontalAlignment.ADAPTER.encodeWithTag(writer, 7, value.alignment)
        }
        if (value.scrollProperty != null) {
          ZPScrollProperty.ADAPTER.encodeWithTag(writer, 6, value.scrollProperty)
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
        if (value.direction != ZPDirection.horizontal) {
          ZPDirection.ADAPTER.encodeWithTag(writer, 2, value.direction)
        }
        if (value.listInset != null) {
          ZPSpacing.ADAPTER.encodeWithTag(writer, 1, value.listInset)
        }
      }

      override fun decode(reader: ProtoReader): ZPChipViewProperty {
        var listInset: ZPSpacing? = null
        // The locals start at the defaults the encoders leave out, so absent tags decode to the
        // same values a default-built instance holds.
        var direction: ZPDirection = ZPDirection.horizontal
        var mainAxisCount: ZPInputParam? = null
        var itemSpacing: ZPInputParam? = null
        var lineSpacing: ZPInputParam? = null
        var scrollProperty: ZPScrollProperty? = null
        var alignment: ZPHorizontalAlignment = ZPHorizontalAlignment.start
        var action: ZPAction? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> listInset = ZPSpacing.ADAPTER.decode(reader)
            // When the stored number is one ZPDirection does not define, say 9, direction keeps
            // its previous value and the 9 is saved under tag 2 as a varint unknown field. It is
            // then written back out on re-encoding instead of being lost.
            2 -> try {
              direction = ZPDirection.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> mainAxisCount = ZPInputParam.ADAPTER.decode(reader)
            4 -> itemSpacing = ZPInputParam.ADAPTER.decode(reader)
            5 -> lineSpacing = ZPInputParam.ADAPTER.decode(reader)
            6 -> scrollProperty = ZPScrollProperty.ADAPTER.decode(reader)
            // Handled like tag 2: an undefined alignment number leaves alignment unchanged and is
            // kept among the unknown fields under tag 7.
            7 -> try {
              alignment = ZPHorizontalAlignment.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // A repeated tag replaces the earlier value instead of merging with it.
            8 -> action = ZPAction.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPChipViewProperty(
          listInset = listInset,
          direction = direction,
          mainAxisCount = mainAxisCount,
          itemSpacing = itemSpacing,
          lineSpacing = lineSpacing,
          scrollProperty = scrollProperty,
          alignment = alignment,
          action = action,
          unknownFields = unknownFields
        )
      }

      // The six message fields are redacted through their own adapters and unknown bytes are
      // dropped. direction and alignment are not listed, so copy keeps their values.
      override fun redact(`value`: ZPChipViewProperty): ZPChipViewProperty = value.copy(
        listInset = value.listInset?.let(ZPSpacing.ADAPTER::redact),
        mainAxisCount = value.mainAxisCount?.let(ZPInputParam.ADAPTER::redact),
        itemSpacing = value.itemSpacing?.let(ZPInputParam.ADAPTER::redact),
        lineSpacing = value.lineSpacing?.let(ZPInputParam.ADAPTER::redact),
        scrollProperty = value.scrollProperty?.let(ZPScrollProperty.ADAPTER::redact),
        action = value.action?.let(ZPAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed version id for Java serialization.
    private const val serialVersionUID: Long = 0L
  }
}
