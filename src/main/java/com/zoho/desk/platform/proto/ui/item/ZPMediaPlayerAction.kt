/*
 * Groups six optional ZPAction values, each in a field named after a media player event, into one
 * proto3 message on tags 1 to 6. A handler that is null is skipped by encodedSize and by both
 * encode methods, and decode leaves it null when its tag is missing. The companion ADAPTER passes
 * every field to ZPAction.ADAPTER, so the nested size, bytes, decoding and redaction all come from
 * that adapter. Instances are immutable: copy makes a changed instance, and newBuilder always
 * throws.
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
 * Each handler has its own tag from 1 to 6. Swapping two tags would make stored bytes load into
 * the wrong handler.
 */
public class ZPMediaPlayerAction(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val onMediaLoaded: ZPAction? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val onPlayback: ZPAction? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val onMediaEnded: ZPAction? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val onFailed: ZPAction? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val onBuffer: ZPAction? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val onBufferEnded: ZPAction? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPMediaPlayerAction, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError and is hidden from Kotlin; use copy to change a handler.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPMediaPlayerAction) return false
    // The unknown bytes count toward equality along with all six handlers.
    if (unknownFields != other.unknownFields) return false
    if (onMediaLoaded != other.onMediaLoaded) return false
    if (onPlayback != other.onPlayback) return false
    if (onMediaEnded != other.onMediaEnded) return false
    if (onFailed != other.onFailed) return false
    if (onBuffer != other.onBuffer) return false
    if (onBufferEnded != other.onBufferEnded) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in Message's hashCode field, and zero means not yet computed. With all
    // six handlers null, the result is the unknownFields hash multiplied by 37 six times, wrapping
    // on Int overflow.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (onMediaLoaded?.hashCode() ?: 0)
      result = result * 37 + (onPlayback?.hashCode() ?: 0)
      result = result * 37 + (onMediaEnded?.hashCode() ?: 0)
      result = result * 37 + (onFailed?.hashCode() ?: 0)
      result = result * 37 + (onBuffer?.hashCode() ?: 0)
      result = result * 37 + (onBufferEnded?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only set handlers are listed, so a message with no handlers prints as ZPMediaPlayerAction{}.
    if (onMediaLoaded != null) result += """onMediaLoaded=$onMediaLoaded"""
    if (onPlayback != null) result += """onPlayback=$onPlayback"""
    if (onMediaEnded != null) result += """onMediaEnded=$onMediaEnded"""
    if (onFailed != null) result += """onFailed=$onFailed"""
    if (onBuffer != null) result += """onBuffer=$onBuffer"""
    if (onBufferEnded != null) result += """onBufferEnded=$onBufferEnded"""
    return result.joinToString(prefix = "ZPMediaPlayerAction{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep the current handlers; pass null to remove one.
   */
  public fun copy(
    onMediaLoaded: ZPAction? = this.onMediaLoaded,
    onPlayback: ZPAction? = this.onPlayback,
    onMediaEnded: ZPAction? = this.onMediaEnded,
    onFailed: ZPAction? = this.onFailed,
    onBuffer: ZPAction? = this.onBuffer,
    onBufferEnded: ZPAction? = this.onBufferEnded,
    unknownFields: ByteString = this.unknownFields,
  ): ZPMediaPlayerAction = ZPMediaPlayerAction(onMediaLoaded, onPlayback, onMediaEnded, onFailed, onBuffer, onBufferEnded, unknownFields)

  public companion object {
    // Static field for Java callers. The arguments set length-delimited encoding, the type URL,
    // proto3 syntax, no identity value and the schema file name.
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPMediaPlayerAction> =
        object : ProtoAdapter<ZPMediaPlayerAction>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPMediaPlayerAction::class, 
      "type.googleapis.com/ZPMediaPlayerAction", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      override fun encodedSize(`value`: ZPMediaPlayerAction): Int {
        // The total is the unknown bytes plus, for each set handler, its tag, its length prefix
        // and its ZPAction size. It must equal encode's output, because an enclosing message
        // writes it as the length prefix.
        var size = value.unknownFields.size
        if (value.onMediaLoaded != null) {
          size += ZPAction.ADAPTER.encodedSizeWithTag(1, value.onMediaLoaded)
        }
        if (value.onPlayback != null) {
          size += ZPAction.ADAPTER.encodedSizeWithTag(2, value.onPlayback)
        }
        if (value.onMediaEnded != null) {
          size += ZPAction.ADAPTER.encodedSizeWithTag(3, value.onMediaEnded)
        }
        if (value.onFailed != null) {
          size += ZPAction.ADAPTER.encodedSizeWithTag(4, value.onFailed)
        }
        if (value.onBuffer != null) {
          size += ZPAction.ADAPTER.encodedSizeWithTag(5, value.onBuffer)
        }
        if (value.onBufferEnded != null) {
          size += ZPAction.ADAPTER.encodedSizeWithTag(6, value.onBufferEnded)
        }
        return size
      }

      // Writes handlers in ascending tag order and skips nulls, matching exactly what encodedSize
      // counted.
      override fun encode(writer: ProtoWriter, `value`: ZPMediaPlayerAction) {
        if (value.onMediaLoaded != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 1, value.onMediaLoaded)
        }
        if (value.onPlayback != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 2, value.onPlayback)
        }
        if (value.onMediaEnded != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 3, value.onMediaEnded)
        }
        if (value.onFailed != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 4, value.onFailed)
        }
        if (value.onBuffer != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 5, value.onBuffer)
        }
        if (value.onBufferEnded != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 6, value.onBufferEnded)
        }
        // The unknown bytes go after handler tags 1 to 6, so unrecognised fields survive a round
        // trip.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds output from the end. This method writes the unknown bytes first
      // and then handlers 6 down to 1, which gives the same final order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPMediaPlayerAction) {
        writer.writeBytes(value.unknownFields)
        if (value.onBufferEnded != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 6, value.onBufferEnded)
        }
        if (value.onBuffer != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 5, value.onBuffer)
        }
        if (value.onFailed != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 4, value.onFailed)
        }
        if (value.onMediaEnded != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 3, value.onMediaEnded)
        }
        if (value.onPlayback != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 2, value.onPlayback)
        }
        if (value.onMediaLoaded != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 1, value.onMediaLoaded)
        }
      }

      override fun decode(reader: ProtoReader): ZPMediaPlayerAction {
        // The locals start null, the same as the constructor defaults, so a handler whose tag
        // never appears stays unset.
        var onMediaLoaded: ZPAction? = null
        var onPlayback: ZPAction? = null
        var onMediaEnded: ZPAction? = null
        var onFailed: ZPAction? = null
        var onBuffer: ZPAction? = null
        var onBufferEnded: ZPAction? = null
        // Reads every tag of this message. Tags 1 to 6 set their handler, with a repeated tag
        // replacing the earlier value, and any other tag is collected into the returned unknown
        // bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> onMediaLoaded = ZPAction.ADAPTER.decode(reader)
            2 -> onPlayback = ZPAction.ADAPTER.decode(reader)
            3 -> onMediaEnded = ZPAction.ADAPTER.decode(reader)
            4 -> onFailed = ZPAction.ADAPTER.decode(reader)
            5 -> onBuffer = ZPAction.ADAPTER.decode(reader)
            6 -> onBufferEnded = ZPAction.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The bytes gathered by forEachTag go into the new instance, so re-encoding it writes them
        // back.
        return ZPMediaPlayerAction(
          onMediaLoaded = onMediaLoaded,
          onPlayback = onPlayback,
          onMediaEnded = onMediaEnded,
          onFailed = onFailed,
          onBuffer = onBuffer,
          onBufferEnded = onBufferEnded,
          unknownFields = unknownFields
        )
      }

      // Passes each set handler through ZPAction.ADAPTER.redact, keeps nulls as null and drops the
      // unknown bytes.
      override fun redact(`value`: ZPMediaPlayerAction): ZPMediaPlayerAction = value.copy(
        onMediaLoaded = value.onMediaLoaded?.let(ZPAction.ADAPTER::redact),
        onPlayback = value.onPlayback?.let(ZPAction.ADAPTER::redact),
        onMediaEnded = value.onMediaEnded?.let(ZPAction.ADAPTER::redact),
        onFailed = value.onFailed?.let(ZPAction.ADAPTER::redact),
        onBuffer = value.onBuffer?.let(ZPAction.ADAPTER::redact),
        onBufferEnded = value.onBufferEnded?.let(ZPAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed serialization version for this class.
    private const val serialVersionUID: Long = 0L
  }
}
