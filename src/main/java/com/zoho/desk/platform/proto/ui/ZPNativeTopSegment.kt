/*
 * Immutable protobuf message with an optional title (a ZPInputParam, tag 1) and two ordered lists
 * of ZPItem: leftItems under tag 2 and rightItems under tag 3. It comes with the Wire ProtoAdapter
 * that converts it to and from bytes. Decode appends each tag 2 or tag 3 occurrence to its list in
 * arrival order and keeps unrecognised tags as unknownFields, which both encoders write back. The
 * lists are fixed at construction, so copy is the way to get a changed instance.
 */
@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package com.zoho.desk.platform.proto.ui

import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.JvmField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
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
import kotlin.collections.List
import okio.ByteString

/**
 * leftItems and rightItems are plain constructor parameters rather than properties, so the class
 * body can store them through immutableCopyOf.
 */
public class ZPNativeTopSegment(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val title: ZPInputParam? = null,
  leftItems: List<ZPItem> = emptyList(),
  rightItems: List<ZPItem> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPNativeTopSegment, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPItem#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * immutableCopyOf stores an unmodifiable copy, so later changes to the list passed in cannot
   * alter this message. One example is the mutable list that decode fills.
   */
  public val leftItems: List<ZPItem> = immutableCopyOf("leftItems", leftItems)

  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPItem#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  public val rightItems: List<ZPItem> = immutableCopyOf("rightItems", rightItems)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPNativeTopSegment) return false
    if (unknownFields != other.unknownFields) return false
    if (title != other.title) return false
    // List equality is element by element and order-sensitive, so the same items in another order
    // make the messages unequal.
    if (leftItems != other.leftItems) return false
    if (rightItems != other.rightItems) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (title?.hashCode() ?: 0)
      // The lists are never null, so their hashes are added directly. Under the java.util.List
      // contract an empty list hashes to 1, so when both lists are empty each of these two steps
      // adds 1.
      result = result * 37 + leftItems.hashCode()
      result = result * 37 + rightItems.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (title != null) result += """title=$title"""
    // Empty lists are omitted just like a null title. A message with only two left items prints as
    // ZPNativeTopSegment{leftItems=[..., ...]}.
    if (leftItems.isNotEmpty()) result += """leftItems=$leftItems"""
    if (rightItems.isNotEmpty()) result += """rightItems=$rightItems"""
    return result.joinToString(prefix = "ZPNativeTopSegment{", separator = ", ", postfix = "}")
  }

  public fun copy(
    title: ZPInputParam? = this.title,
    leftItems: List<ZPItem> = this.leftItems,
    rightItems: List<ZPItem> = this.rightItems,
    unknownFields: ByteString = this.unknownFields,
  ): ZPNativeTopSegment = ZPNativeTopSegment(title, leftItems, rightItems, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPNativeTopSegment> =
        object : ProtoAdapter<ZPNativeTopSegment>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPNativeTopSegment::class, 
      "type.googleapis.com/ZPNativeTopSegment", 
      PROTO_3, 
      null, 
      "UIBuilder.proto"
    ) {
      override fun encodedSize(`value`: ZPNativeTopSegment): Int {
        var size = value.unknownFields.size
        if (value.title != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.title)
        }
        // asRepeated sizes every element with its own tag and length prefix, so an empty list adds
        // zero and no null or emptiness check is needed.
        size += ZPItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.leftItems)
        size += ZPItem.ADAPTER.asRepeated().encodedSizeWithTag(3, value.rightItems)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZPNativeTopSegment) {
        if (value.title != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.title)
        }
        // Each element becomes one tagged record, written in list order. Decode's appending
        // rebuilds the same order.
        ZPItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.leftItems)
        ZPItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.rightItems)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ZPNativeTopSegment) {
        writer.writeBytes(value.unknownFields)
        // Tags are written highest first because the reverse writer fills the buffer from the end.
        // The final order is title, leftItems, rightItems, then the unknown bytes.
        ZPItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.rightItems)
        ZPItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.leftItems)
        if (value.title != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.title)
        }
      }

      override fun decode(reader: ProtoReader): ZPNativeTopSegment {
        var title: ZPInputParam? = null
        // Interleaved input such as tags 2, 3, 2 is split into two lists, each keeping the
        // relative order in which its items arrived.
        val leftItems = mutableListOf<ZPItem>()
        val rightItems = mutableListOf<ZPItem>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites the earlier title; only the last one read is kept.
            1 -> title = ZPInputParam.ADAPTER.decode(reader)
            2 -> leftItems.add(ZPItem.ADAPTER.decode(reader))
            3 -> rightItems.add(ZPItem.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPNativeTopSegment(
          title = title,
          leftItems = leftItems,
          rightItems = rightItems,
          unknownFields = unknownFields
        )
      }

      // redactElements passes every list element through the item adapter's redact, keeping list
      // length and order. The title is redacted only if present, and unknown bytes are cleared.
      override fun redact(`value`: ZPNativeTopSegment): ZPNativeTopSegment = value.copy(
        title = value.title?.let(ZPInputParam.ADAPTER::redact),
        leftItems = value.leftItems.redactElements(ZPItem.ADAPTER),
        rightItems = value.rightItems.redactElements(ZPItem.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
