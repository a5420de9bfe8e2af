/*
 * Describes a separator: a direction enum plus at most one of three separator styles (line, dash,
 * dot), which together form the oneof named separator. The companion ADAPTER handles protobuf
 * conversion. The init block enforces the one-of rule on every instance, whether built directly,
 * by copy or by decode. direction follows the identity rule: horizontal is not written and is
 * assumed when tag 1 is missing, while an unrecognised direction number is kept as an unknown
 * field. The oneof members are handed to their adapters without a null check, because a null value
 * adds no bytes.
 */
@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package com.zoho.desk.platform.proto.ui.item

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.JvmField
import com.squareup.wire.`internal`.countNonNull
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
 * The oneof members carry no OMIT_IDENTITY label, so a set member is written even when its own
 * content is empty. This keeps the chosen style visible in the bytes.
 */
public class ZPSeparatorView(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPDirection#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val direction: ZPDirection = ZPDirection.horizontal,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPLineSeparator#ADAPTER",
    oneofName = "separator",
    schemaIndex = 1,
  )
  public val line: ZPLineSeparator? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPDashSeparator#ADAPTER",
    oneofName = "separator",
    schemaIndex = 2,
  )
  public val dash: ZPDashSeparator? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPDotSeparator#ADAPTER",
    oneofName = "separator",
    schemaIndex = 3,
  )
  public val dot: ZPDotSeparator? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPSeparatorView, Nothing>(ADAPTER, unknownFields) {
  /**
   * Throws IllegalArgumentException when two or more of line, dash and dot are set; zero or one is
   * allowed. Because copy passes through this constructor, copy(dash = d) on a value whose line is
   * set fails unless line = null is passed as well.
   */
  init {
    require(countNonNull(line, dash, dot) <= 1) {
      "At most one of line, dash, dot may be non-null"
    }
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin and always throws AssertionError; use copy, keeping the one-of rule in
   * mind.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPSeparatorView) return false
    if (unknownFields != other.unknownFields) return false
    if (direction != other.direction) return false
    if (line != other.line) return false
    if (dash != other.dash) return false
    if (dot != other.dot) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in super.hashCode, where 0 means not yet computed. direction always contributes its
    // hash, and each separator style contributes its hash or 0 when null, each folded in as
    // result*37 plus the value.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + direction.hashCode()
      result = result * 37 + (line?.hashCode() ?: 0)
      result = result * 37 + (dash?.hashCode() ?: 0)
      result = result * 37 + (dot?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // direction is printed even at its default, followed by whichever style is set.
    result += """direction=$direction"""
    if (line != null) result += """line=$line"""
    if (dash != null) result += """dash=$dash"""
    if (dot != null) result += """dot=$dot"""
    return result.joinToString(prefix = "ZPSeparatorView{", separator = ", ", postfix = "}")
  }

  public fun copy(
    direction: ZPDirection = this.direction,
    line: ZPLineSeparator? = this.line,
    dash: ZPDashSeparator? = this.dash,
    dot: ZPDotSeparator? = this.dot,
    unknownFields: ByteString = this.unknownFields,
  ): ZPSeparatorView = ZPSeparatorView(direction, line, dash, dot, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPSeparatorView> = object : ProtoAdapter<ZPSeparatorView>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPSeparatorView::class, 
      "type.googleapis.com/ZPSeparatorView", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      override fun encodedSize(`value`: ZPSeparatorView): Int {
        var size = value.unknownFields.size
        // direction is counted only when it differs from horizontal, matching the skip in both
        // encode overloads.
        if (value.direction != ZPDirection.horizontal) {
          size += ZPDirection.ADAPTER.encodedSizeWithTag(1, value.direction)
        }
        // No null checks are needed here, because a null value adds 0 to the size. Since at most
        // one style is set, at most one of these three lines adds bytes.
        size += ZPLineSeparator.ADAPTER.encodedSizeWithTag(2, value.line)
        size += ZPDashSeparator.ADAPTER.encodedSizeWithTag(3, value.dash)
        size += ZPDotSeparator.ADAPTER.encodedSizeWithTag(4, value.dot)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZPSeparatorView) {
        if (value.direction != ZPDirection.horizontal) {
          ZPDirection.ADAPTER.encodeWithTag(writer, 1, value.direction)
        }
        // As in encodedSize, a null member writes nothing, so only the chosen style appears in the
        // output.
        ZPLineSeparator.ADAPTER.encodeWithTag(writer, 2, value.line)
        ZPDashSeparator.ADAPTER.encodeWithTag(writer, 3, value.dash)
        ZPDotSeparator.ADAPTER.encodeWithTag(writer, 4, value.dot)
        writer.writeBytes(value.unknownFields)
      }

      // Reversed order for the back-to-front writer: unknown bytes, then tags 4, 3 and 2, then
      // direction. The finished bytes match the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPSeparatorView) {
        writer.writeBytes(value.unknownFields)
        ZPDotSeparator.ADAPTER.encodeWithTag(writer, 4, value.dot)
        ZPDashSeparator.ADAPTER.encodeWithTag(writer, 3, value.dash)
        ZPLineSeparator.ADAPTER.encodeWithTag(writer, 2, value.line)
        if (value.direction != ZPDirection.horizontal) {
          ZPDirection.ADAPTER.encodeWithTag(writer, 1, value.direction)
        }
      }

      override fun decode(reader: ProtoReader): ZPSeparatorView {
        var direction: ZPDirection = ZPDirection.horizontal
        var line: ZPLineSeparator? = null
        var dash: ZPDashSeparator? = null
        var dot: ZPDotSeparator? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A direction number with no matching constant leaves direction unchanged and stores
            // the raw number as a varint unknown field under tag 1, so a later encode writes it
            // back.
            1 -> try {
              direction = ZPDirection.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Each oneof tag fills its own slot. The constructor call below then checks that no
            // more than one of them was filled.
            2 -> line = ZPLineSeparator.ADAPTER.decode(reader)
            3 -> dash = ZPDashSeparator.ADAPTER.decode(reader)
            4 -> dot = ZPDotSeparator.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPSeparatorView(
          direction = direction,
          line = line,
          dash = dash,
          dot = dot,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps direction and replaces whichever style is set with its redacted form, so
      // the result still satisfies the one-of check. The unknown bytes are dropped.
      override fun redact(`value`: ZPSeparatorView): ZPSeparatorView = value.copy(
        line = value.line?.let(ZPLineSeparator.ADAPTER::redact),
        dash = value.dash?.let(ZPDashSeparator.ADAPTER::redact),
        dot = value.dot?.let(ZPDotSeparator.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
