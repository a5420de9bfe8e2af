/*
 * Wraps one optional action, onValueChange, in an immutable proto3 message. The companion ADAPTER
 * sizes and writes it under tag 1 only when it is non-null. decode reads it back, and any other
 * tag is kept in unknownFields for re-encoding. equals, hashCode, toString, copy and redact all
 * cover just this field plus the unknown bytes.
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

/**
 * With OMIT_IDENTITY, a null onValueChange is written as nothing and decodes back to null.
 */
public class ZPPickerViewAction(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val onValueChange: ZPAction? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPPickerViewAction, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError; hidden from Kotlin, where copy replaces builders.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPPickerViewAction) return false
    if (unknownFields != other.unknownFields) return false
    if (onValueChange != other.onValueChange) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the base class, with 0 meaning not yet computed. With onValueChange null, the
    // result is the unknownFields hash times 37.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (onValueChange?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An instance with no action prints empty braces after the class name.
    if (onValueChange != null) result += """onValueChange=$onValueChange"""
    return result.joinToString(prefix = "ZPPickerViewAction{", separator = ", ", postfix = "}")
  }

  public fun copy(onValueChange: ZPAction? = this.onValueChange, unknownFields: ByteString = this.unknownFields): ZPPickerViewAction = ZPPickerViewAction(onValueChange, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPPickerViewAction> =
        object : ProtoAdapter<ZPPickerViewAction>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPPickerViewAction::class, 
      "type.googleapis.com/ZPPickerViewAction", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // Size is the unknown bytes plus the tagged action when present, matching exactly what
      // encode writes.
      override fun encodedSize(`value`: ZPPickerViewAction): Int {
        var size = value.unknownFields.size
        if (value.onValueChange != null) {
          size += ZPAction.ADAPTER.encodedSizeWithTag(1, value.onValueChange)
        }
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZPPickerViewAction) {
        if (value.onValueChange != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 1, value.onValueChange)
        }
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds from the end, so unknown bytes are written first here and land
      // after tag 1 in the output.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPPickerViewAction) {
        writer.writeBytes(value.unknownFields)
        if (value.onValueChange != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 1, value.onValueChange)
        }
      }

      override fun decode(reader: ProtoReader): ZPPickerViewAction {
        var onValueChange: ZPAction? = null
        // A repeated tag 1 replaces the earlier action, so the last one read wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> onValueChange = ZPAction.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPPickerViewAction(
          onValueChange = onValueChange,
          unknownFields = unknownFields
        )
      }

      // Keeps the action only in redacted form and clears unknown bytes.
      override fun redact(`value`: ZPPickerViewAction): ZPPickerViewAction = value.copy(
        onValueChange = value.onValueChange?.let(ZPAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
