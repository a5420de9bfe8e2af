/*
 * Holds up to three optional ZPAction values under proto3 tags 1, 2 and 3, and converts them to
 * and from protobuf bytes through the ADAPTER in the companion. Decoding reads tags in a loop and
 * keeps the bytes of unrecognised tags in unknownFields. Encoding writes the actions that are
 * present plus those saved bytes, so a message that is read and written again keeps fields this
 * class does not know. equals, hashCode and toString look only at the three actions and
 * unknownFields, and copy is the way to derive a changed instance.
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
 * Every constructor parameter has a null or empty default, so ZPCommonAction() is a valid message
 * with an encoded size of zero. unknownFields is passed straight to Message, which exposes it as
 * the property used by the methods below.
 */
public class ZPCommonAction(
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
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPCommonAction, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin callers and throws AssertionError if reached, because this message has no
   * builder type (its second type argument is Nothing); use copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPCommonAction) return false
    // unknownFields is compared before the actions, so two messages with equal actions but
    // different carried-over bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (onTap != other.onTap) return false
    if (onDoubleTap != other.onDoubleTap) return false
    if (onLongPress != other.onLongPress) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result on the instance, and 0 means it has not been computed yet.
    // Example: with unknownFields hash u, onTap hash t and the other two actions null, the result
    // is ((u*37 + t)*37 + 0)*37 + 0 = 50653u + 1369t, wrapping on Int overflow. A total that
    // happens to be 0 is never cached and is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (onTap?.hashCode() ?: 0)
      result = result * 37 + (onDoubleTap?.hashCode() ?: 0)
      result = result * 37 + (onLongPress?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null actions are left out, so a message with only onLongPress set prints as
    // ZPCommonAction{onLongPress=...}.
    if (onTap != null) result += """onTap=$onTap"""
    if (onDoubleTap != null) result += """onDoubleTap=$onDoubleTap"""
    if (onLongPress != null) result += """onLongPress=$onLongPress"""
    return result.joinToString(prefix = "ZPCommonAction{", separator = ", ", postfix = "}")
  }

  public fun copy(
    onTap: ZPAction? = this.onTap,
    onDoubleTap: ZPAction? = this.onDoubleTap,
    onLongPress: ZPAction? = this.onLongPress,
    unknownFields: ByteString = this.unknownFields,
  ): ZPCommonAction = ZPCommonAction(onTap, onDoubleTap, onLongPress, unknownFields)

  public companion object {
    // Exposed as a static field for Java callers. The constructor hands this same adapter to
    // Message, and the adapter strings in the WireField annotations refer to types' ADAPTER fields
    // by this name.
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPCommonAction> = object : ProtoAdapter<ZPCommonAction>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPCommonAction::class, 
      "type.googleapis.com/ZPCommonAction", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // Must equal the number of bytes encode writes. That is the size of unknownFields plus, for
      // each present action, its key, length prefix and body as measured by ZPAction.ADAPTER.
      override fun encodedSize(`value`: ZPCommonAction): Int {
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
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZPCommonAction) {
        if (value.onTap != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 1, value.onTap)
        }
        if (value.onDoubleTap != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 2, value.onDoubleTap)
        }
        if (value.onLongPress != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 3, value.onLongPress)
        }
        // Unknown bytes go last, after the known fields in ascending tag order.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ZPCommonAction) {
        // The reverse writer fills its buffer from the end, so the steps run opposite to the
        // forward encode (unknown bytes, then tags 3, 2, 1) and produce the same layout.
        writer.writeBytes(value.unknownFields)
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

      override fun decode(reader: ProtoReader): ZPCommonAction {
        var onTap: ZPAction? = null
        var onDoubleTap: ZPAction? = null
        var onLongPress: ZPAction? = null
        // forEachTag runs the block once per field read and returns the bytes of every field
        // handed to readUnknownField. If a tag occurs twice, the later action replaces the earlier
        // one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> onTap = ZPAction.ADAPTER.decode(reader)
            2 -> onDoubleTap = ZPAction.ADAPTER.decode(reader)
            3 -> onLongPress = ZPAction.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPCommonAction(
          onTap = onTap,
          onDoubleTap = onDoubleTap,
          onLongPress = onLongPress,
          unknownFields = unknownFields
        )
      }

      // Redacts each present action through ZPAction.ADAPTER, keeps null actions null, and drops
      // unknownFields entirely, so carried-over bytes never survive redaction.
      override fun redact(`value`: ZPCommonAction): ZPCommonAction = value.copy(
        onTap = value.onTap?.let(ZPAction.ADAPTER::redact),
        onDoubleTap = value.onDoubleTap?.let(ZPAction.ADAPTER::redact),
        onLongPress = value.onLongPress?.let(ZPAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Kept at 0L; changing it breaks Java deserialization of instances that were serialized with
    // the old value.
    private const val serialVersionUID: Long = 0L
  }
}
