/*
 * Combines three optional nested actions into one immutable proto3 message: a ZPDebounceAction
 * under tag 1 and two ZPAction values under tags 2 and 3. The companion ADAPTER sizes, writes,
 * reads and redacts the message by handing each present field to that type's own adapter, and it
 * skips null fields entirely. Tags it does not recognise are captured into unknownFields on decode
 * and written back on encode, so they survive a round trip. Equality, hashing and toString all
 * work over the same three fields plus those retained bytes.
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

public class ZPTextInputAction(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPDebounceAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val onTextChange: ZPDebounceAction? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val onFocusChange: ZPAction? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val onSubmit: ZPAction? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPTextInputAction, Nothing>(ADAPTER, unknownFields) {
  /**
   * This builder is hidden from Kotlin and always throws; build instances with the constructor or
   * with copy instead.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPTextInputAction) return false
    // Unknown fields are compared too, so two messages with equal known fields but different
    // retained bytes are still unequal.
    if (unknownFields != other.unknownFields) return false
    if (onTextChange != other.onTextChange) return false
    if (onFocusChange != other.onFocusChange) return false
    if (onSubmit != other.onSubmit) return false
    return true
  }

  override fun hashCode(): Int {
    // Reuses the hash cached in the base Message. A cached 0 means "not computed yet", so a hash
    // that truly comes out as 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step computes result * 37 + field hash, counting null as 0, with Int overflow
      // wrapping. With unknown-field hash u and only onSubmit set (hash 5), the result is u * 37 *
      // 37 * 37 + 5.
      result = result * 37 + (onTextChange?.hashCode() ?: 0)
      result = result * 37 + (onFocusChange?.hashCode() ?: 0)
      result = result * 37 + (onSubmit?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Lists only non-null fields and never shows unknownFields, so a message with nothing set
    // prints ZPTextInputAction{}.
    val result = mutableListOf<String>()
    if (onTextChange != null) result += """onTextChange=$onTextChange"""
    if (onFocusChange != null) result += """onFocusChange=$onFocusChange"""
    if (onSubmit != null) result += """onSubmit=$onSubmit"""
    return result.joinToString(prefix = "ZPTextInputAction{", separator = ", ", postfix = "}")
  }

  /**
   * Every argument defaults to this message's value, so copy(onSubmit = null) clears only that
   * action and keeps the retained unknown bytes.
   */
  public fun copy(
    onTextChange: ZPDebounceAction? = this.onTextChange,
    onFocusChange: ZPAction? = this.onFocusChange,
    onSubmit: ZPAction? = this.onSubmit,
    unknownFields: ByteString = this.unknownFields,
  ): ZPTextInputAction = ZPTextInputAction(onTextChange, onFocusChange, onSubmit, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPTextInputAction> = object : ProtoAdapter<ZPTextInputAction>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPTextInputAction::class, 
      "type.googleapis.com/ZPTextInputAction", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      override fun encodedSize(`value`: ZPTextInputAction): Int {
        // Unknown bytes count at their raw length. Each present field then adds its key, length
        // prefix and nested body as sized by the delegate adapter, and the total must equal what
        // encode writes.
        var size = value.unknownFields.size
        if (value.onTextChange != null) {
          size += ZPDebounceAction.ADAPTER.encodedSizeWithTag(1, value.onTextChange)
        }
        if (value.onFocusChange != null) {
          size += ZPAction.ADAPTER.encodedSizeWithTag(2, value.onFocusChange)
        }
        if (value.onSubmit != null) {
          size += ZPAction.ADAPTER.encodedSizeWithTag(3, value.onSubmit)
        }
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZPTextInputAction) {
        if (value.onTextChange != null) {
          ZPDebounceAction.ADAPTER.encodeWithTag(writer, 1, value.onTextChange)
        }
        if (value.onFocusChange != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 2, value.onFocusChange)
        }
        if (value.onSubmit != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 3, value.onSubmit)
        }
        // Unknown bytes are written after tags 1, 2 and 3, which are emitted in ascending order.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ZPTextInputAction) {
        // ReverseProtoWriter fills its output from the end toward the start, so these steps mirror
        // the forward encode. Unknown bytes go first, then tags 3, 2 and 1, which yields the same
        // final byte order.
        writer.writeBytes(value.unknownFields)
        if (value.onSubmit != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 3, value.onSubmit)
        }
        if (value.onFocusChange != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 2, value.onFocusChange)
        }
        if (value.onTextChange != null) {
          ZPDebounceAction.ADAPTER.encodeWithTag(writer, 1, value.onTextChange)
        }
      }

      override fun decode(reader: ProtoReader): ZPTextInputAction {
        var onTextChange: ZPDebounceAction? = null
        var onFocusChange: ZPAction? = null
        var onSubmit: ZPAction? = null
        // forEachTag reads until this message ends and returns whatever readUnknownField
        // collected. A tag that appears twice keeps only its last decoded value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> onTextChange = ZPDebounceAction.ADAPTER.decode(reader)
            2 -> onFocusChange = ZPAction.ADAPTER.decode(reader)
            3 -> onSubmit = ZPAction.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPTextInputAction(
          onTextChange = onTextChange,
          onFocusChange = onFocusChange,
          onSubmit = onSubmit,
          unknownFields = unknownFields
        )
      }

      // Redacts each present action through its own adapter and always empties unknownFields.
      override fun redact(`value`: ZPTextInputAction): ZPTextInputAction = value.copy(
        onTextChange = value.onTextChange?.let(ZPDebounceAction.ADAPTER::redact),
        onFocusChange = value.onFocusChange?.let(ZPAction.ADAPTER::redact),
        onSubmit = value.onSubmit?.let(ZPAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
