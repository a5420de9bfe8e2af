/*
 * Holds a protobuf oneof named border, whose three choices are a ZPLineSeparator under tag 1, a
 * ZPDashSeparator under tag 2 and a ZPDotSeparator under tag 3. It converts them with the Wire
 * library. The init block enforces that at most one choice is set, and every path that builds an
 * instance goes through it: the constructor, copy, decode and redact. The adapter methods pass
 * each field to its adapter without null checks, and these nullable adapter calls add nothing for
 * null.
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
 * Oneof fields have no OMIT_IDENTITY label. Presence is shown by a field being non-null, and all
 * three null means no border choice is set.
 */
public class ZPBorderStyle(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPLineSeparator#ADAPTER",
    oneofName = "border",
    schemaIndex = 0,
  )
  public val line: ZPLineSeparator? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPDashSeparator#ADAPTER",
    oneofName = "border",
    schemaIndex = 1,
  )
  public val dash: ZPDashSeparator? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPDotSeparator#ADAPTER",
    oneofName = "border",
    schemaIndex = 2,
  )
  public val dot: ZPDotSeparator? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPBorderStyle, Nothing>(ADAPTER, unknownFields) {
  init {
    // Fails with IllegalArgumentException when two or more choices are non-null. For example,
    // copy(dash = x) on an instance that already has line set throws, because copy keeps line.
    // Callers switching choices must pass null for the old one.
    require(countNonNull(line, dash, dot) <= 1) {
      "At most one of line, dash, dot may be non-null"
    }
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * The HIDDEN deprecation level keeps Kotlin callers from seeing this method, and a Java caller
   * gets an AssertionError.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPBorderStyle) return false
    if (unknownFields != other.unknownFields) return false
    if (line != other.line) return false
    if (dash != other.dash) return false
    if (dot != other.dot) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Nulls contribute 0. With unknown hash u and only dot set, the result is u times 37 cubed
      // plus the hash of dot, wrapping on Int overflow.
      result = result * 37 + (line?.hashCode() ?: 0)
      result = result * 37 + (dash?.hashCode() ?: 0)
      result = result * 37 + (dot?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (line != null) result += """line=$line"""
    if (dash != null) result += """dash=$dash"""
    if (dot != null) result += """dot=$dot"""
    return result.joinToString(prefix = "ZPBorderStyle{", separator = ", ", postfix = "}")
  }

  public fun copy(
    line: ZPLineSeparator? = this.line,
    dash: ZPDashSeparator? = this.dash,
    dot: ZPDotSeparator? = this.dot,
    unknownFields: ByteString = this.unknownFields,
  ): ZPBorderStyle = ZPBorderStyle(line, dash, dot, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPBorderStyle> = object : ProtoAdapter<ZPBorderStyle>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPBorderStyle::class, 
      "type.googleapis.com/ZPBorderStyle", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      override fun encodedSize(`value`: ZPBorderStyle): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag accepts a null value and counts 0 for it, so only the single set
        // choice, if any, adds bytes here.
        size += ZPLineSeparator.ADAPTER.encodedSizeWithTag(1, value.line)
        size += ZPDashSeparator.ADAPTER.encodedSizeWithTag(2, value.dash)
        size += ZPDotSeparator.ADAPTER.encodedSizeWithTag(3, value.dot)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZPBorderStyle) {
        // encodeWithTag writes nothing for a null value, so at most one of these three calls
        // produces output.
        ZPLineSeparator.ADAPTER.encodeWithTag(writer, 1, value.line)
        ZPDashSeparator.ADAPTER.encodeWithTag(writer, 2, value.dash)
        ZPDotSeparator.ADAPTER.encodeWithTag(writer, 3, value.dot)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ZPBorderStyle) {
        // Reverse order keeps the final bytes identical to the forward encoder's: tag order first,
        // unknown bytes last.
        writer.writeBytes(value.unknownFields)
        ZPDotSeparator.ADAPTER.encodeWithTag(writer, 3, value.dot)
        ZPDashSeparator.ADAPTER.encodeWithTag(writer, 2, value.dash)
        ZPLineSeparator.ADAPTER.encodeWithTag(writer, 1, value.line)
      }

      override fun decode(reader: ProtoReader): ZPBorderStyle {
        var line: ZPLineSeparator? = null
        var dash: ZPDashSeparator? = null
        var dot: ZPDotSeparator? = null
        // Each recognised tag overwrites only its own variable and does not clear the other two.
        // Input carrying two different choice tags therefore reaches the constructor with two
        // non-null fields, and the init check throws, so decode fails. A repeated single tag keeps
        // its later value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> line = ZPLineSeparator.ADAPTER.decode(reader)
            2 -> dash = ZPDashSeparator.ADAPTER.decode(reader)
            3 -> dot = ZPDotSeparator.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPBorderStyle(
          line = line,
          dash = dash,
          dot = dot,
          unknownFields = unknownFields
        )
      }

      // Only the set choice is redacted, because the others are null. The result passes the init
      // check again and carries no unknown bytes.
      override fun redact(`value`: ZPBorderStyle): ZPBorderStyle = value.copy(
        line = value.line?.let(ZPLineSeparator.ADAPTER::redact),
        dash = value.dash?.let(ZPDashSeparator.ADAPTER::redact),
        dot = value.dot?.let(ZPDotSeparator.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
