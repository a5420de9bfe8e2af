/*
 * Describes how a list lays out and behaves: direction, alignment, inset, scrolling, actions and
 * four flag parameters. It is an immutable proto3 message that ADAPTER reads from and writes to
 * the protobuf wire format. Every field except direction is an optional message; direction is an
 * enum whose identity value, horizontal, is never written and is restored by default on decode.
 * decode collects tags into locals and calls the constructor once, and encodedSize and both encode
 * paths must cover the same fields in the same tag order, tags 1 to 9 then unknown bytes. Unknown
 * tags and unrecognised enum numbers are kept as raw bytes so they round-trip.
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
 * Tags 1 to 9 map to the constructor parameters in order. unknownFields carries bytes this class
 * does not declare, including a direction number that ZPDirection does not know.
 */
public class ZPListProperty(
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
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPListViewAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val action: ZPListViewAction? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val isDraggable: ZPInputParam? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val isLazyLoaded: ZPInputParam? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  public val isReversed: ZPInputParam? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  public val isStickyHeader: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPListProperty, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // The HIDDEN level keeps this out of Kotlin code; a Java caller that reaches it gets an
  // AssertionError, so changed instances must come from copy.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPListProperty) return false
    // Unknown bytes count toward equality, so two messages that differ only in a preserved
    // unrecognised direction number are not equal.
    if (unknownFields != other.unknownFields) return false
    if (direction != other.direction) return false
    if (alignment != other.alignment) return false
    if (listInset != other.listInset) return false
    if (scrollProperty != other.scrollProperty) return false
    if (action != other.action) return false
    if (isDraggable != other.isDraggable) return false
    if (isLazyLoaded != other.isLazyLoaded) return false
    if (isReversed != other.isReversed) return false
    if (isStickyHeader != other.isStickyHeader) return false
    return true
  }

  // The hash is cached in the Message base field, and 0 means not yet computed, so a hash that
  // really is 0 is recomputed each time. Each of the ten steps multiplies by 37 and adds the next
  // field's hash, null adding 0; overflow wraps silently.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // direction is non-null, so no null fallback is needed here.
      result = result * 37 + direction.hashCode()
      result = result * 37 + (alignment?.hashCode() ?: 0)
      result = result * 37 + (listInset?.hashCode() ?: 0)
      result = result * 37 + (scrollProperty?.hashCode() ?: 0)
      result = result * 37 + (action?.hashCode() ?: 0)
      result = result * 37 + (isDraggable?.hashCode() ?: 0)
      result = result * 37 + (isLazyLoaded?.hashCode() ?: 0)
      result = result * 37 + (isReversed?.hashCode() ?: 0)
      result = result * 37 + (isStickyHeader?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // direction is always printed, even at its horizontal default, while every other field appears
    // only when non-null; with nothing else set the text is ZPListProperty{direction=horizontal}.
    result += """direction=$direction"""
    if (alignment != null) result += """alignment=$alignment"""
    if (listInset != null) result += """listInset=$listInset"""
    if (scrollProperty != null) result += """scrollProperty=$scrollProperty"""
    if (action != null) result += """action=$action"""
    if (isDraggable != null) result += """isDraggable=$isDraggable"""
    if (isLazyLoaded != null) result += """isLazyLoaded=$isLazyLoaded"""
    if (isReversed != null) result += """isReversed=$isReversed"""
    if (isStickyHeader != null) result += """isStickyHeader=$isStickyHeader"""
    return result.joinToString(prefix = "ZPListProperty{", separator = ", ", postfix = "}")
  }

  // Each argument defaults to the current value, so copy(isReversed = null) clears only that flag
  // and keeps the unknown bytes.
  public fun copy(
    direction: ZPDirection = this.direction,
    alignment: ZPInputParam? = this.alignment,
    listInset: ZPSpacing? = this.listInset,
    scrollProperty: ZPScrollProperty? = this.scrollProperty,
    action: ZPListViewAction? = this.action,
    isDraggable: ZPInputParam? = this.isDraggable,
    isLazyLoaded: ZPInputParam? = this.isLazyLoaded,
    isReversed: ZPInputParam? = this.isReversed,
    isStickyHeader: ZPInputParam? = this.isStickyHeader,
    unknownFields: ByteString = this.unknownFields,
  ): ZPListProperty = ZPListProperty(direction, alignment, listInset, scrollProperty, action, isDraggable, isLazyLoaded, isReversed, isStickyHeader, unknownFields)

  public companion object {
    // The LENGTH_DELIMITED encoding means that, nested in another message, this is written as a
    // length prefix followed by its body.
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPListProperty> = object : ProtoAdapter<ZPListProperty>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPListProperty::class, 
      "type.googleapis.com/ZPListProperty", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // This must equal the byte count encode produces, because the writer uses it as the length
      // prefix when the message is nested. Each present field adds its tagged, encoded size, and a
      // horizontal direction or a null field adds nothing.
      override fun encodedSize(`value`: ZPListProperty): Int {
        var size = value.unknownFields.size
        // Under proto3 the identity enum value is not sent; the decoder falls back to horizontal,
        // so leaving it out loses nothing.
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
        if (value.action != null) {
          size += ZPListViewAction.ADAPTER.encodedSizeWithTag(5, value.action)
        }
        if (value.isDraggable != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(6, value.isDraggable)
        }
        if (value.isLazyLoaded != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(7, value.isLazyLoaded)
        }
        if (value.isReversed != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(8, value.isReversed)
        }
        if (value.isStickyHeader != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(9, value.isStickyHeader)
        }
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZPListProperty) {
        // This uses the same horizontal check as encodedSize; if the two drifted apart, the length
        // prefix would not match the bytes written.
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
        if (value.action != null) {
          ZPListViewAction.ADAPTER.encodeWithTag(writer, 5, value.action)
        }
        if (value.isDraggable != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 6, value.isDraggable)
        }
        if (value.isLazyLoaded != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 7, value.isLazyLoaded)
        }
        if (value.isReversed != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 8, value.isReversed)
        }
        if (value.isStickyHeader != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 9, value.isStickyHeader)
        }
        // Unknown bytes, including any preserved direction number, are appended after all known
        // fields.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds its output from the back, so the unknown bytes are written first
      // and tags run from 9 down to 1; the final byte order matches the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPListProperty) {
        writer.writeBytes(value.unknownFields)
        if (value.isStickyHeader != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 9, value.isStickyHeader)
        }
        if (value.isReversed != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 8, value.isReversed)
        }
        if (value.isLazyLoaded != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 7, value.isLazyLoaded)
        }
        if (value.isDraggable != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 6, value.isDraggable)
        }
        if (value.action != null) {
          ZPListViewAction.ADAPTER.encodeWithTag(writer, 5, value.action)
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
        if (value.direction != ZPDirection.horizontal) {
          ZPDirection.ADAPTER.encodeWithTag(writer, 1, value.direction)
        }
      }

      override fun decode(reader: ProtoReader): ZPListProperty {
        // Starting at horizontal means a message without tag 1 decodes to the same value that
        // encoding omitted.
        var direction: ZPDirection = ZPDirection.horizontal
        var alignment: ZPInputParam? = null
        var listInset: ZPSpacing? = null
        var scrollProperty: ZPScrollProperty? = null
        var action: ZPListViewAction? = null
        var isDraggable: ZPInputParam? = null
        var isLazyLoaded: ZPInputParam? = null
        var isReversed: ZPInputParam? = null
        var isStickyHeader: ZPInputParam? = null
        // The lambda runs once per tag read; a repeated tag overwrites the earlier value. The
        // returned bytes are those routed to readUnknownField or addUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // The enum adapter throws when the number has no ZPDirection constant. The catch then
            // keeps direction at its current value and records the number as a VARINT unknown
            // field under tag 1, so a later encode writes it back out unchanged.
            1 -> try {
              direction = ZPDirection.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Each nested message is decoded by its own adapter from the length-delimited bytes at
            // the current tag.
            2 -> alignment = ZPInputParam.ADAPTER.decode(reader)
            3 -> listInset = ZPSpacing.ADAPTER.decode(reader)
            4 -> scrollProperty = ZPScrollProperty.ADAPTER.decode(reader)
            5 -> action = ZPListViewAction.ADAPTER.decode(reader)
            6 -> isDraggable = ZPInputParam.ADAPTER.decode(reader)
            7 -> isLazyLoaded = ZPInputParam.ADAPTER.decode(reader)
            8 -> isReversed = ZPInputParam.ADAPTER.decode(reader)
            9 -> isStickyHeader = ZPInputParam.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The message is built only after every tag has been consumed, so the constructor sees the
        // final value of each field.
        return ZPListProperty(
          direction = direction,
          alignment = alignment,
          listInset = listInset,
          scrollProperty = scrollProperty,
          action = action,
          isDraggable = isDraggable,
          isLazyLoaded = isLazyLoaded,
          isReversed = isReversed,
          isStickyHeader = isStickyHeader,
          unknownFields = unknownFields
        )
      }

      // Each present nested field is redacted through its own adapter and null fields stay null.
      // direction is left as it was because copy keeps it by default, and the unknown bytes are
      // dropped.
      override fun redact(`value`: ZPListProperty): ZPListProperty = value.copy(
        alignment = value.alignment?.let(ZPInputParam.ADAPTER::redact),
        listInset = value.listInset?.let(ZPSpacing.ADAPTER::redact),
        scrollProperty = value.scrollProperty?.let(ZPScrollProperty.ADAPTER::redact),
        action = value.action?.let(ZPListViewAction.ADAPTER::redact),
        isDraggable = value.isDraggable?.let(ZPInputParam.ADAPTER::redact),
        isLazyLoaded = value.isLazyLoaded?.let(ZPInputParam.ADAPTER::redact),
        isReversed = value.isReversed?.let(ZPInputParam.ADAPTER::redact),
        isStickyHeader = value.isStickyHeader?.let(ZPInputParam.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // This is the fixed version id used for Java serialization of this message.
    private const val serialVersionUID: Long = 0L
  }
}
