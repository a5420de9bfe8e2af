/*
 * Groups eight optional ZPAction slots into a proto3 message under tags 1 to 8, each written only
 * when non-null. Every slot uses the same ZPAction adapter, so the companion adapter repeats the
 * same sizing, writing, reading and redacting step once per tag. Unknown tags read during decode
 * are carried in unknownFields and written back after the known fields by both encode paths.
 * Nothing ties the slots together, so any combination, including none, is a valid instance.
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
 * All eight parameters default to null, so a caller sets only the slots it needs by name, for
 * example ZPWebViewAction(onTap = a).
 */
public class ZPWebViewAction(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val onTap: ZPAction? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val onDoubleTap: ZPAction? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val onLongPress: ZPAction? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val onPageFinished: ZPAction? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val onContentLoaded: ZPAction? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val onContentChanged: ZPAction? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val onFocusChanged: ZPAction? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  public val onInvokeNative: ZPAction? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPWebViewAction, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Hidden from Kotlin callers and throws on every call. copy with named arguments takes the place
  // of a builder here.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPWebViewAction) return false
    // Cheap checks come first (identity, then type, then unknownFields), followed by the eight
    // actions in tag order. The first mismatch returns false.
    if (unknownFields != other.unknownFields) return false
    if (onTap != other.onTap) return false
    if (onDoubleTap != other.onDoubleTap) return false
    if (onLongPress != other.onLongPress) return false
    if (onPageFinished != other.onPageFinished) return false
    if (onContentLoaded != other.onContentLoaded) return false
    if (onContentChanged != other.onContentChanged) return false
    if (onFocusChanged != other.onFocusChanged) return false
    if (onInvokeNative != other.onInvokeNative) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      // The hash starts from unknownFields and folds in each slot with multiplier 37, counting
      // null as 0. With only onInvokeNative set the result is u·37^8 + n, so a slot's position
      // changes the hash even for equal actions.
      result = unknownFields.hashCode()
      result = result * 37 + (onTap?.hashCode() ?: 0)
      result = result * 37 + (onDoubleTap?.hashCode() ?: 0)
      result = result * 37 + (onLongPress?.hashCode() ?: 0)
      result = result * 37 + (onPageFinished?.hashCode() ?: 0)
      result = result * 37 + (onContentLoaded?.hashCode() ?: 0)
      result = result * 37 + (onContentChanged?.hashCode() ?: 0)
      result = result * 37 + (onFocusChanged?.hashCode() ?: 0)
      result = result * 37 + (onInvokeNative?.hashCode() ?: 0)
      // Cached in the base Message field. A computed value of 0 cannot be told apart from the
      // not-yet-computed marker, so it is recomputed on each call.
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Only slots that are set appear, in tag order, and an instance with no slots set prints as
    // ZPWebViewAction{}.
    val result = mutableListOf<String>()
    if (onTap != null) result += """onTap=$onTap"""
    if (onDoubleTap != null) result += """onDoubleTap=$onDoubleTap"""
    if (onLongPress != null) result += """onLongPress=$onLongPress"""
    if (onPageFinished != null) result += """onPageFinished=$onPageFinished"""
    if (onContentLoaded != null) result += """onContentLoaded=$onContentLoaded"""
    if (onContentChanged != null) result += """onContentChanged=$onContentChanged"""
    if (onFocusChanged != null) result += """onFocusChanged=$onFocusChanged"""
    if (onInvokeNative != null) result += """onInvokeNative=$onInvokeNative"""
    return result.joinToString(prefix = "ZPWebViewAction{", separator = ", ", postfix = "}")
  }

  // Returns a new instance with the named slots replaced. Since there is no cross-field rule, any
  // combination is accepted.
  public fun copy(
    onTap: ZPAction? = this.onTap,
    onDoubleTap: ZPAction? = this.onDoubleTap,
    onLongPress: ZPAction? = this.onLongPress,
    onPageFinished: ZPAction? = this.onPageFinished,
    onContentLoaded: ZPAction? = this.onContentLoaded,
    onContentChanged: ZPAction? = this.onContentChanged,
    onFocusChanged: ZPAction? = this.onFocusChanged,
    onInvokeNative: ZPAction? = this.onInvokeNative,
    unknownFields: ByteString = this.unknownFields,
  ): ZPWebViewAction = ZPWebViewAction(onTap, onDoubleTap, onLongPress, onPageFinished, onContentLoaded, onContentChanged, onFocusChanged, onInvokeNative, unknownFields)

  public companion object {
    // Built with LENGTH_DELIMITED encoding, a type URL ending in the message name, PROTO_3 syntax,
    // no identity value and UIItem.proto as its source. Messages that embed this type reach it
    // through this single instance.
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPWebViewAction> = object : ProtoAdapter<ZPWebViewAction>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPWebViewAction::class, 
      "type.googleapis.com/ZPWebViewAction", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // Adds the tag, length and content size of each set slot to the unknownFields length. It
      // must track encode exactly, because Wire writes the length prefix of an embedded message
      // from this value.
      override fun encodedSize(`value`: ZPWebViewAction): Int {
        var size = value.unknownFields.size
        if (value.onTap != null) {
          size += ZPAction.ADAPTER.encodedSizeWithTag(1, value.onTap)
        }
        if (value.onDoubleTap != null) {
          size += ZPAction.ADAPTER.encodedSizeWithTag(2, value.onDoubleTap)
        }
        if (value.onLongPress != null) {
          size += ZPAction.ADAPTER.encodedSizeWithTag(3, value.onLongPress)
        }
        if (value.onPageFinished != null) {
          size += ZPAction.ADAPTER.encodedSizeWithTag(4, value.onPageFinished)
        }
        if (value.onContentLoaded != null) {
          size += ZPAction.ADAPTER.encodedSizeWithTag(5, value.onContentLoaded)
        }
        if (value.onContentChanged != null) {
          size += ZPAction.ADAPTER.encodedSizeWithTag(6, value.onContentChanged)
        }
        if (value.onFocusChanged != null) {
          size += ZPAction.ADAPTER.encodedSizeWithTag(7, value.onFocusChanged)
        }
        if (value.onInvokeNative != null) {
          size += ZPAction.ADAPTER.encodedSizeWithTag(8, value.onInvokeNative)
        }
        return size
      }

      // Writes slots in ascending tag order from 1 to 8, skipping nulls, then the retained
      // unknownFields bytes.
      override fun encode(writer: ProtoWriter, `value`: ZPWebViewAction) {
        if (value.onTap != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 1, value.onTap)
        }
        if (value.onDoubleTap != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 2, value.onDoubleTap)
        }
        if (value.onLongPress != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 3, value.onLongPress)
        }
        if (value.onPageFinished != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 4, value.onPageFinished)
        }
        if (value.onContentLoaded != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 5, value.onContentLoaded)
        }
        if (value.onContentChanged != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 6, value.onContentChanged)
        }
        if (value.onFocusChanged != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 7, value.onFocusChanged)
        }
        if (value.onInvokeNative != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 8, value.onInvokeNative)
        }
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ZPWebViewAction) {
        // Unknown bytes go in first and tags are written from 8 down to 1 because this writer
        // prepends. The finished buffer matches the forward encode order.
        writer.writeBytes(value.unknownFields)
        if (value.onInvokeNative != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 8, value.onInvokeNative)
        }
        if (value.onFocusChanged != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 7, value.onFocusChanged)
        }
        if (value.onContentChanged != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 6, value.onContentChanged)
        }
        if (value.onContentLoaded != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 5, value.onContentLoaded)
        }
        if (value.onPageFinished != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 4, value.onPageFinished)
        }
        if (value.onLongPress != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 3, value.onLongPress)
        }
        if (value.onDoubleTap != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 2, value.onDoubleTap)
        }
        if (value.onTap != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 1, value.onTap)
        }
      }

      override fun decode(reader: ProtoReader): ZPWebViewAction {
        var onTap: ZPAction? = null
        var onDoubleTap: ZPAction? = null
        var onLongPress: ZPAction? = null
        var onPageFinished: ZPAction? = null
        var onContentLoaded: ZPAction? = null
        var onContentChanged: ZPAction? = null
        var onFocusChanged: ZPAction? = null
        var onInvokeNative: ZPAction? = null
        // Tags 1 to 8 each map to one slot, and other tags go to readUnknownField. If a slot's tag
        // appears more than once, the later ZPAction overwrites the earlier one rather than being
        // merged with it.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> onTap = ZPAction.ADAPTER.decode(reader)
            2 -> onDoubleTap = ZPAction.ADAPTER.decode(reader)
            3 -> onLongPress = ZPAction.ADAPTER.decode(reader)
            4 -> onPageFinished = ZPAction.ADAPTER.decode(reader)
            5 -> onContentLoaded = ZPAction.ADAPTER.decode(reader)
            6 -> onContentChanged = ZPAction.ADAPTER.decode(reader)
            7 -> onFocusChanged = ZPAction.ADAPTER.decode(reader)
            8 -> onInvokeNative = ZPAction.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Slots never seen in the input remain null.
        return ZPWebViewAction(
          onTap = onTap,
          onDoubleTap = onDoubleTap,
          onLongPress = onLongPress,
          onPageFinished = onPageFinished,
          onContentLoaded = onContentLoaded,
          onContentChanged = onContentChanged,
          onFocusChanged = onFocusChanged,
          onInvokeNative = onInvokeNative,
          unknownFields = unknownFields
        )
      }

      // Each set action is replaced by its redacted form from ZPAction.ADAPTER and unknownFields
      // is cleared. Null slots stay null.
      override fun redact(`value`: ZPWebViewAction): ZPWebViewAction = value.copy(
        onTap = value.onTap?.let(ZPAction.ADAPTER::redact),
        onDoubleTap = value.onDoubleTap?.let(ZPAction.ADAPTER::redact),
        onLongPress = value.onLongPress?.let(ZPAction.ADAPTER::redact),
        onPageFinished = value.onPageFinished?.let(ZPAction.ADAPTER::redact),
        onContentLoaded = value.onContentLoaded?.let(ZPAction.ADAPTER::redact),
        onContentChanged = value.onContentChanged?.let(ZPAction.ADAPTER::redact),
        onFocusChanged = value.onFocusChanged?.let(ZPAction.ADAPTER::redact),
        onInvokeNative = value.onInvokeNative?.let(ZPAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
