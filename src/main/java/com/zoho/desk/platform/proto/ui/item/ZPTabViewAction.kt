/*
 * Holds the two actions of a tab view, one for selection and one for deselection, as an immutable
 * Wire protobuf message with a companion ADAPTER for proto3 bytes. Both are ZPAction messages that
 * are omitted from the bytes when null, and they are told apart only by tags 1 and 2. Tags that
 * decode does not recognise are carried in unknownFields and written back on encode, and redact
 * clears them.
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

public class ZPTabViewAction(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val onSelected: ZPAction? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val onDeselected: ZPAction? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPTabViewAction, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws an AssertionError; use the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Equal only when the unknown bytes, onSelected and onDeselected all match, so the same action
   * held in the other slot does not count as equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPTabViewAction) return false
    if (unknownFields != other.unknownFields) return false
    if (onSelected != other.onSelected) return false
    if (onDeselected != other.onDeselected) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in super.hashCode with 0 meaning not yet computed. For example, an unknownFields hash
    // of 3, an onSelected hash of 1 and a null onDeselected give (3 * 37 + 1) * 37 + 0 = 4144.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (onSelected?.hashCode() ?: 0)
      result = result * 37 + (onDeselected?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only the actions that are set are printed, and with neither set the output is
    // ZPTabViewAction{}.
    if (onSelected != null) result += """onSelected=$onSelected"""
    if (onDeselected != null) result += """onDeselected=$onDeselected"""
    return result.joinToString(prefix = "ZPTabViewAction{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments left out keep the current values, and the receiver is not changed.
   */
  public fun copy(
    onSelected: ZPAction? = this.onSelected,
    onDeselected: ZPAction? = this.onDeselected,
    unknownFields: ByteString = this.unknownFields,
  ): ZPTabViewAction = ZPTabViewAction(onSelected, onDeselected, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPTabViewAction> = object : ProtoAdapter<ZPTabViewAction>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPTabViewAction::class, 
      "type.googleapis.com/ZPTabViewAction", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // The unknown byte count plus the tagged size of each present action. It must agree with
      // encode because it becomes the length prefix when this message is nested.
      override fun encodedSize(`value`: ZPTabViewAction): Int {
        var size = value.unknownFields.size
        if (value.onSelected != null) {
          size += ZPAction.ADAPTER.encodedSizeWithTag(1, value.onSelected)
        }
        if (value.onDeselected != null) {
          size += ZPAction.ADAPTER.encodedSizeWithTag(2, value.onDeselected)
        }
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZPTabViewAction) {
        if (value.onSelected != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 1, value.onSelected)
        }
        if (value.onDeselected != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 2, value.onDeselected)
        }
        // Unknown bytes follow tags 1 and 2.
        writer.writeBytes(value.unknownFields)
      }

      // The writer prepends, so writing the unknown bytes and then tags 2 and 1 yields tag 1, tag
      // 2 and the unknown bytes, in the same order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPTabViewAction) {
        writer.writeBytes(value.unknownFields)
        if (value.onDeselected != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 2, value.onDeselected)
        }
        if (value.onSelected != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 1, value.onSelected)
        }
      }

      override fun decode(reader: ProtoReader): ZPTabViewAction {
        var onSelected: ZPAction? = null
        var onDeselected: ZPAction? = null
        // If a tag repeats, its last decoded action wins, and every other tag ends up in the
        // returned unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> onSelected = ZPAction.ADAPTER.decode(reader)
            2 -> onDeselected = ZPAction.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPTabViewAction(
          onSelected = onSelected,
          onDeselected = onDeselected,
          unknownFields = unknownFields
        )
      }

      // Redacts both actions through the ZPAction adapter and clears the unknown bytes.
      override fun redact(`value`: ZPTabViewAction): ZPTabViewAction = value.copy(
        onSelected = value.onSelected?.let(ZPAction.ADAPTER::redact),
        onDeselected = value.onDeselected?.let(ZPAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixes the Java serialization version of this class at 0.
    private const val serialVersionUID: Long = 0L
  }
}
