/*
 * Holds up to three list gesture handlers, one for scrolling and one for each swipe direction on
 * an item, as an immutable proto3 message encoded through ADAPTER. All three are optional ZPAction
 * messages, and each is converted by ZPAction.ADAPTER under its own tag. decode gathers tags into
 * locals and builds the instance once; encodedSize and both encode paths must cover the same
 * present fields, tags 1 to 3 followed by the unknown bytes, so unrecognised tags survive a round
 * trip. Unlike the other list messages here, its adapter names platform.proto as its source file.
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
 * A null handler means none is configured and is left off the wire; unknownFields carries tags
 * this class does not declare.
 */
public class ZPListViewAction(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val onScroll: ZPAction? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val onItemLeftSwipe: ZPAction? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val onItemRightSwipe: ZPAction? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPListViewAction, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * The HIDDEN level keeps this out of Kotlin code; reaching it from Java throws AssertionError,
   * so changes go through copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPListViewAction) return false
    // Unknown bytes count toward equality as well as the three handlers.
    if (unknownFields != other.unknownFields) return false
    if (onScroll != other.onScroll) return false
    if (onItemLeftSwipe != other.onItemLeftSwipe) return false
    if (onItemRightSwipe != other.onItemRightSwipe) return false
    return true
  }

  /**
   * The hash is cached in the Message base field, with 0 meaning not yet computed, so a real 0
   * hash is recomputed on each call. For example, with unknownFields hashing to 1 and only
   * onItemRightSwipe set, hashing to 5, the result is 1*37*37*37 + 5 = 50658; overflow wraps
   * silently.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (onScroll?.hashCode() ?: 0)
      result = result * 37 + (onItemLeftSwipe?.hashCode() ?: 0)
      result = result * 37 + (onItemRightSwipe?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Absent handlers are skipped, so a message with only onScroll prints
   * ZPListViewAction{onScroll=...}, and an empty one prints ZPListViewAction{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (onScroll != null) result += """onScroll=$onScroll"""
    if (onItemLeftSwipe != null) result += """onItemLeftSwipe=$onItemLeftSwipe"""
    if (onItemRightSwipe != null) result += """onItemRightSwipe=$onItemRightSwipe"""
    return result.joinToString(prefix = "ZPListViewAction{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(onItemLeftSwipe = null) removes only that
   * handler.
   */
  public fun copy(
    onScroll: ZPAction? = this.onScroll,
    onItemLeftSwipe: ZPAction? = this.onItemLeftSwipe,
    onItemRightSwipe: ZPAction? = this.onItemRightSwipe,
    unknownFields: ByteString = this.unknownFields,
  ): ZPListViewAction = ZPListViewAction(onScroll, onItemLeftSwipe, onItemRightSwipe, unknownFields)

  public companion object {
    // The LENGTH_DELIMITED encoding means that, nested in another message, this is written as a
    // length prefix followed by its body.
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPListViewAction> = object : ProtoAdapter<ZPListViewAction>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPListViewAction::class, 
      "type.googleapis.com/ZPListViewAction", 
      PROTO_3, 
      null, 
      "platform.proto"
    ) {
      // This must equal the byte count encode writes, since it becomes the length prefix when the
      // message is nested; null handlers add nothing.
      override fun encodedSize(`value`: ZPListViewAction): Int {
        var size = value.unknownFields.size
        if (value.onScroll != null) {
          size += ZPAction.ADAPTER.encodedSizeWithTag(1, value.onScroll)
        }
        if (value.onItemLeftSwipe != null) {
          size += ZPAction.ADAPTER.encodedSizeWithTag(2, value.onItemLeftSwipe)
        }
        if (value.onItemRightSwipe != null) {
          size += ZPAction.ADAPTER.encodedSizeWithTag(3, value.onItemRightSwipe)
        }
        return size
      }

      // Handlers are written in tag order 1, 2, 3, then the unknown bytes are copied verbatim.
      override fun encode(writer: ProtoWriter, `value`: ZPListViewAction) {
        if (value.onScroll != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 1, value.onScroll)
        }
        if (value.onItemLeftSwipe != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 2, value.onItemLeftSwipe)
        }
        if (value.onItemRightSwipe != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 3, value.onItemRightSwipe)
        }
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the back, so the unknown bytes come first and
      // tags descend from 3 to 1, producing the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPListViewAction) {
        writer.writeBytes(value.unknownFields)
        if (value.onItemRightSwipe != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 3, value.onItemRightSwipe)
        }
        if (value.onItemLeftSwipe != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 2, value.onItemLeftSwipe)
        }
        if (value.onScroll != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 1, value.onScroll)
        }
      }

      // Locals start null so missing tags stay absent; a tag seen twice keeps its last decoded
      // action.
      override fun decode(reader: ProtoReader): ZPListViewAction {
        var onScroll: ZPAction? = null
        var onItemLeftSwipe: ZPAction? = null
        var onItemRightSwipe: ZPAction? = null
        // The returned bytes are those of tags outside 1 to 3, consumed by readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> onScroll = ZPAction.ADAPTER.decode(reader)
            2 -> onItemLeftSwipe = ZPAction.ADAPTER.decode(reader)
            3 -> onItemRightSwipe = ZPAction.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPListViewAction(
          onScroll = onScroll,
          onItemLeftSwipe = onItemLeftSwipe,
          onItemRightSwipe = onItemRightSwipe,
          unknownFields = unknownFields
        )
      }

      // Each present action is redacted by ZPAction.ADAPTER, null handlers stay null, and the
      // unknown bytes are dropped.
      override fun redact(`value`: ZPListViewAction): ZPListViewAction = value.copy(
        onScroll = value.onScroll?.let(ZPAction.ADAPTER::redact),
        onItemLeftSwipe = value.onItemLeftSwipe?.let(ZPAction.ADAPTER::redact),
        onItemRightSwipe = value.onItemRightSwipe?.let(ZPAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // This is the fixed version id used for Java serialization of this message.
    private const val serialVersionUID: Long = 0L
  }
}
