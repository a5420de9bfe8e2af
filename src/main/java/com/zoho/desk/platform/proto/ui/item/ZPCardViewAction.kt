/*
 * Wraps one optional ZPAction under protobuf tag 1 and moves it to and from wire bytes through the
 * companion ADAPTER. decode builds an immutable instance from a ProtoReader. The two encode
 * methods write it back forward or in reverse, and encodedSize must equal the number of bytes
 * either one writes. Tags the adapter does not know are kept in unknownFields and written back, so
 * they survive a decode followed by a re-encode.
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

/** A card list's action (ZPCardProperty.action): the action run when the cards stop at the last one. */
public class ZPCardViewAction(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val onScrollEnd: ZPAction? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPCardViewAction, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin; use copy to derive a changed instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPCardViewAction) return false
    // Preserved unknown bytes take part in equality, so matching onScrollEnd values alone are not
    // enough.
    if (unknownFields != other.unknownFields) return false
    if (onScrollEnd != other.onScrollEnd) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed, so a hash that truly
    // equals 0 is recomputed on each call. For example, unknownFields hash 2 and onScrollEnd hash
    // 5 give 2 * 37 + 5 = 79.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (onScrollEnd?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (onScrollEnd != null) result += """onScrollEnd=$onScrollEnd"""
    return result.joinToString(prefix = "ZPCardViewAction{", separator = ", ", postfix = "}")
  }

  public fun copy(
    onScrollEnd: ZPAction? = this.onScrollEnd,
    unknownFields: ByteString = this.unknownFields,
  ): ZPCardViewAction = ZPCardViewAction(onScrollEnd, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPCardViewAction> = object : ProtoAdapter<ZPCardViewAction>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPCardViewAction::class, 
      "type.googleapis.com/ZPCardViewAction", 
      PROTO_3, 
      null, 
      "platform.proto"
    ) {
      override fun encodedSize(`value`: ZPCardViewAction): Int {
        var size = value.unknownFields.size
        // Tag 1, as a length-delimited field, costs one key byte plus the length varint plus the
        // body: a 20-byte ZPAction adds 1 + 1 + 20 = 22.
        if (value.onScrollEnd != null) {
          size += ZPAction.ADAPTER.encodedSizeWithTag(1, value.onScrollEnd)
        }
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZPCardViewAction) {
        if (value.onScrollEnd != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 1, value.onScrollEnd)
        }
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ZPCardViewAction) {
        // The reverse writer fills from the end, so writing unknownFields first puts them last,
        // the same layout the forward encode produces.
        writer.writeBytes(value.unknownFields)
        if (value.onScrollEnd != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 1, value.onScrollEnd)
        }
      }

      override fun decode(reader: ProtoReader): ZPCardViewAction {
        var onScrollEnd: ZPAction? = null
        // forEachTag reads to the end of this message and returns the bytes of every tag handed to
        // readUnknownField; a repeated tag 1 keeps only its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> onScrollEnd = ZPAction.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPCardViewAction(
          onScrollEnd = onScrollEnd,
          unknownFields = unknownFields
        )
      }

      // Redacts the nested action and drops every unknown field.
      override fun redact(`value`: ZPCardViewAction): ZPCardViewAction = value.copy(
        onScrollEnd = value.onScrollEnd?.let(ZPAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
