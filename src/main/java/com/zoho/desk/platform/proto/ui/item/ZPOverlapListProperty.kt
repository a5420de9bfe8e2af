/*
 * Carries six layout settings for an overlapping list (overlap size and percent, a direction, two
 * scroll flags and an inset) as an immutable proto3 message handled by the Wire library. All
 * reading and writing goes through the companion ADAPTER. encodedSize and the two encode methods
 * write fields under tags 1 to 6, skipping any field that is null or, for direction, equal to
 * horizontal. decode reads tags in any order and rebuilds the object. Tags it does not know are
 * kept in unknownFields, which equals, hashCode and copy also carry, so they survive a decode and
 * re-encode. redact returns a copy with nested messages redacted and those unknown bytes dropped.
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
 * Every field is optional. OMIT_IDENTITY means a field at its identity value (null for the
 * messages, horizontal for direction) is left out of the encoded bytes and comes back as that same
 * value on decode.
 */
public class ZPOverlapListProperty(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val overlapSize: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val overlapPercent: ZPInputParam? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPDirection#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val direction: ZPDirection = ZPDirection.horizontal,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val isScrollEnabled: ZPInputParam? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val showScrollBar: ZPInputParam? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPSpacing#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val listInset: ZPSpacing? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPOverlapListProperty, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin callers; build a changed instance with
   * copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Compares unknownFields first, then each declared field with equals, so two instances that
   * differ only in preserved unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPOverlapListProperty) return false
    if (unknownFields != other.unknownFields) return false
    if (overlapSize != other.overlapSize) return false
    if (overlapPercent != other.overlapPercent) return false
    if (direction != other.direction) return false
    if (isScrollEnabled != other.isScrollEnabled) return false
    if (showScrollBar != other.showScrollBar) return false
    if (listInset != other.listInset) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field, where 0 means not yet computed. A message whose
    // fold really comes to 0 is recomputed on every call, which gives the same answer since every
    // property is a val.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step is result * 37 plus the field hash, with 0 for a null field; for example, a
      // starting value of 5 and a null overlapSize give 5 * 37 + 0 = 185.
      result = result * 37 + (overlapSize?.hashCode() ?: 0)
      result = result * 37 + (overlapPercent?.hashCode() ?: 0)
      result = result * 37 + direction.hashCode()
      result = result * 37 + (isScrollEnabled?.hashCode() ?: 0)
      result = result * 37 + (showScrollBar?.hashCode() ?: 0)
      result = result * 37 + (listInset?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields, but direction is always listed because its type is non-null. An
   * instance built with no arguments prints just the direction entry inside the braces.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (overlapSize != null) result += """overlapSize=$overlapSize"""
    if (overlapPercent != null) result += """overlapPercent=$overlapPercent"""
    result += """direction=$direction"""
    if (isScrollEnabled != null) result += """isScrollEnabled=$isScrollEnabled"""
    if (showScrollBar != null) result += """showScrollBar=$showScrollBar"""
    if (listInset != null) result += """listInset=$listInset"""
    return result.joinToString(prefix = "ZPOverlapListProperty{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(direction = x) changes only direction and
   * keeps the other fields and unknownFields.
   */
  public fun copy(
    overlapSize: ZPInputParam? = this.overlapSize,
    overlapPercent: ZPInputParam? = this.overlapPercent,
    direction: ZPDirection = this.direction,
    isScrollEnabled: ZPInputParam? = this.isScrollEnabled,
    showScrollBar: ZPInputParam? = this.showScrollBar,
    listInset: ZPSpacing? = this.listInset,
    unknownFields: ByteString = this.unknownFields,
  ): ZPOverlapListProperty = ZPOverlapListProperty(overlapSize, overlapPercent, direction, isScrollEnabled, showScrollBar, listInset, unknownFields)

  public companion object {
    // Shared adapter passed to the Message base class by the constructor. It declares
    // length-delimited encoding, the type URL, proto3 syntax and UIItem.proto as the source file.
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPOverlapListProperty> =
        object : ProtoAdapter<ZPOverlapListProperty>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPOverlapListProperty::class, 
      "type.googleapis.com/ZPOverlapListProperty", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // Must give exactly the byte count encode will write, because a length-delimited message is
      // prefixed with this size. It starts from the raw unknown bytes and adds each field under
      // the same skip conditions as encode.
      override fun encodedSize(`value`: ZPOverlapListProperty): Int {
        var size = value.unknownFields.size
        if (value.overlapSize != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.overlapSize)
        }
        if (value.overlapPercent != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.overlapPercent)
        }
        // direction is skipped at its default horizontal because decode starts from horizontal, so
        // leaving it out changes nothing after a round trip.
        if (value.direction != ZPDirection.horizontal) {
          size += ZPDirection.ADAPTER.encodedSizeWithTag(3, value.direction)
        }
        if (value.isScrollEnabled != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(4, value.isScrollEnabled)
        }
        if (value.showScrollBar != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(5, value.showScrollBar)
        }
        if (value.listInset != null) {
          size += ZPSpacing.ADAPTER.encodedSizeWithTag(6, value.listInset)
        }
        return size
      }

      // Writes fields in ascending tag order and appends the unknown bytes last.
      override fun encode(writer: ProtoWriter, `value`: ZPOverlapListProperty) {
        if (value.overlapSize != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.overlapSize)
        }
        if (value.overlapPercent != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.overlapPercent)
        }
        if (value.direction != ZPDirection.horizontal) {
          ZPDirection.ADAPTER.encodeWithTag(writer, 3, value.direction)
        }
        if (value.isScrollEnabled != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.isScrollEnabled)
        }
        if (value.showScrollBar != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 5, value.showScrollBar)
        }
        if (value.listInset != null) {
          ZPSpacing.ADAPTER.encodeWithTag(writer, 6, value.listInset)
        }
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds output from the end backwards, so the steps run in reverse:
      // unknown bytes first, then tags 6 down to 1. This yields the same byte order as the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPOverlapListProperty) {
        writer.writeBytes(value.unknownFields)
        if (value.listInset != null) {
          ZPSpacing.ADAPTER.encodeWithTag(writer, 6, value.listInset)
        }
        if (value.showScrollBar != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 5, value.showScrollBar)
        }
        if (value.isScrollEnabled != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.isScrollEnabled)
        }
        if (value.direction != ZPDirection.horizontal) {
          ZPDirection.ADAPTER.encodeWithTag(writer, 3, value.direction)
        }
        if (value.overlapPercent != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.overlapPercent)
        }
        if (value.overlapSize != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.overlapSize)
        }
      }

      // Each local starts at the value a missing tag means. forEachTag calls the lambda once per
      // field read and returns the bytes of unhandled tags. A tag seen twice overwrites the
      // earlier value, so the last occurrence wins.
      override fun decode(reader: ProtoReader): ZPOverlapListProperty {
        var overlapSize: ZPInputParam? = null
        var overlapPercent: ZPInputParam? = null
        var direction: ZPDirection = ZPDirection.horizontal
        var isScrollEnabled: ZPInputParam? = null
        var showScrollBar: ZPInputParam? = null
        var listInset: ZPSpacing? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> overlapSize = ZPInputParam.ADAPTER.decode(reader)
            2 -> overlapPercent = ZPInputParam.ADAPTER.decode(reader)
            // An enum number that ZPDirection does not define throws
            // EnumConstantNotFoundException. The raw number is stored back as a varint unknown
            // field so re-encoding keeps it. direction keeps its previous value, which is
            // horizontal unless an earlier tag 3 was valid.
            3 -> try {
              direction = ZPDirection.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> isScrollEnabled = ZPInputParam.ADAPTER.decode(reader)
            5 -> showScrollBar = ZPInputParam.ADAPTER.decode(reader)
            6 -> listInset = ZPSpacing.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPOverlapListProperty(
          overlapSize = overlapSize,
          overlapPercent = overlapPercent,
          direction = direction,
          isScrollEnabled = isScrollEnabled,
          showScrollBar = showScrollBar,
          listInset = listInset,
          unknownFields = unknownFields
        )
      }

      // direction is copied unchanged because it is not a message. Each non-null nested message
      // goes through its own adapter's redact, and the unknown bytes are cleared.
      override fun redact(`value`: ZPOverlapListProperty): ZPOverlapListProperty = value.copy(
        overlapSize = value.overlapSize?.let(ZPInputParam.ADAPTER::redact),
        overlapPercent = value.overlapPercent?.let(ZPInputParam.ADAPTER::redact),
        isScrollEnabled = value.isScrollEnabled?.let(ZPInputParam.ADAPTER::redact),
        showScrollBar = value.showScrollBar?.let(ZPInputParam.ADAPTER::redact),
        listInset = value.listInset?.let(ZPSpacing.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
