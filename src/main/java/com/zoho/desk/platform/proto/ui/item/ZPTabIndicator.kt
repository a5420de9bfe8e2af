/*
 * Wraps a single optional line description for a tab indicator in an immutable Wire protobuf
 * message, and its companion ADAPTER converts it to and from proto3 bytes. An absent line is
 * stored as null and is not written. Tags that decode does not recognise are kept in unknownFields
 * and re-emitted on encode, while redact drops them.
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

public class ZPTabIndicator(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPTabIndicatorLine#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val line: ZPTabIndicatorLine? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPTabIndicator, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws an AssertionError, so create instances through the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * True only when both the preserved unknown bytes and the line are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPTabIndicator) return false
    if (unknownFields != other.unknownFields) return false
    if (line != other.line) return false
    return true
  }

  override fun hashCode(): Int {
    // Reuses the value cached in super.hashCode, where 0 means it has not been computed yet. The
    // result is unknownFields' hash times 37 plus line's hash, or plus 0 when line is null.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (line?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // When line is null the output is just ZPTabIndicator{}.
    if (line != null) result += """line=$line"""
    return result.joinToString(prefix = "ZPTabIndicator{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep the current values, and the receiver stays unchanged.
   */
  public fun copy(line: ZPTabIndicatorLine? = this.line, unknownFields: ByteString = this.unknownFields): ZPTabIndicator = ZPTabIndicator(line, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPTabIndicator> = object : ProtoAdapter<ZPTabIndicator>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPTabIndicator::class, 
      "type.googleapis.com/ZPTabIndicator", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // The unknown byte count plus the tagged size of line when it is present. This must equal
      // what encode writes, since it is used as the length prefix when the message is nested.
      override fun encodedSize(`value`: ZPTabIndicator): Int {
        var size = value.unknownFields.size
        if (value.line != null) {
          size += ZPTabIndicatorLine.ADAPTER.encodedSizeWithTag(1, value.line)
        }
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZPTabIndicator) {
        if (value.line != null) {
          ZPTabIndicatorLine.ADAPTER.encodeWithTag(writer, 1, value.line)
        }
        writer.writeBytes(value.unknownFields)
      }

      // Because this writer prepends, the resulting bytes are line followed by the unknown fields,
      // the same as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPTabIndicator) {
        writer.writeBytes(value.unknownFields)
        if (value.line != null) {
          ZPTabIndicatorLine.ADAPTER.encodeWithTag(writer, 1, value.line)
        }
      }

      override fun decode(reader: ProtoReader): ZPTabIndicator {
        var line: ZPTabIndicatorLine? = null
        // A line tag seen more than once keeps only the last decoded value, and any other tag is
        // copied into the returned unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> line = ZPTabIndicatorLine.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPTabIndicator(
          line = line,
          unknownFields = unknownFields
        )
      }

      // Redacts the nested line through its own adapter and clears the unknown bytes.
      override fun redact(`value`: ZPTabIndicator): ZPTabIndicator = value.copy(
        line = value.line?.let(ZPTabIndicatorLine.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
