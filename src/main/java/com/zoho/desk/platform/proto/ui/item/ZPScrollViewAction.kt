/*
 * Holds four optional action messages for scroll-related events and converts them to and from
 * protobuf bytes through ADAPTER. All four fields share the ZPAction adapter and differ only by
 * tag, 1 to 4. The field-to-tag mapping must therefore stay in step across encodedSize, both
 * encode overloads, decode and redact, or one action would be read back into another's slot. Tags
 * the adapter does not know are kept in unknownFields and survive a decode followed by an encode.
 * The value is immutable, and hashCode caches its result on the instance.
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
 * Each field is an independent ZPAction. Because the label is OMIT_IDENTITY, a null field writes
 * no bytes, so an instance with all four fields null encodes to just its unknown bytes.
 */
public class ZPScrollViewAction(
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
  public val onRefresh: ZPAction? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val onReachEnd: ZPAction? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val onScrollEnd: ZPAction? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPScrollViewAction, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin and always throws AssertionError; use copy to derive a changed instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields is compared first, then the four actions in declaration order; the first
   * mismatch ends the check.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPScrollViewAction) return false
    if (unknownFields != other.unknownFields) return false
    if (onScroll != other.onScroll) return false
    if (onRefresh != other.onRefresh) return false
    if (onReachEnd != other.onReachEnd) return false
    if (onScrollEnd != other.onScrollEnd) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in super.hashCode, where 0 means not yet computed. It folds
    // unknownFields and then onScroll, onRefresh, onReachEnd and onScrollEnd, each time as
    // result*37 plus the field hash, using 0 for a null action.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (onScroll?.hashCode() ?: 0)
      result = result * 37 + (onRefresh?.hashCode() ?: 0)
      result = result * 37 + (onReachEnd?.hashCode() ?: 0)
      result = result * 37 + (onScrollEnd?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Only non-null actions are listed. For example, with onRefresh and onScrollEnd set, the
    // output is ZPScrollViewAction{onRefresh=..., onScrollEnd=...}.
    val result = mutableListOf<String>()
    if (onScroll != null) result += """onScroll=$onScroll"""
    if (onRefresh != null) result += """onRefresh=$onRefresh"""
    if (onReachEnd != null) result += """onReachEnd=$onReachEnd"""
    if (onScrollEnd != null) result += """onScrollEnd=$onScrollEnd"""
    return result.joinToString(prefix = "ZPScrollViewAction{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so only the named actions change.
   */
  public fun copy(
    onScroll: ZPAction? = this.onScroll,
    onRefresh: ZPAction? = this.onRefresh,
    onReachEnd: ZPAction? = this.onReachEnd,
    onScrollEnd: ZPAction? = this.onScrollEnd,
    unknownFields: ByteString = this.unknownFields,
  ): ZPScrollViewAction = ZPScrollViewAction(onScroll, onRefresh, onReachEnd, onScrollEnd, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPScrollViewAction> =
        object : ProtoAdapter<ZPScrollViewAction>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPScrollViewAction::class, 
      "type.googleapis.com/ZPScrollViewAction", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // Worked example: with only onScroll set, the size is the unknown bytes plus one key byte
      // for tag 1, the length prefix of the nested action and the action's body.
      override fun encodedSize(`value`: ZPScrollViewAction): Int {
        var size = value.unknownFields.size
        if (value.onScroll != null) {
          size += ZPAction.ADAPTER.encodedSizeWithTag(1, value.onScroll)
        }
        if (value.onRefresh != null) {
          size += ZPAction.ADAPTER.encodedSizeWithTag(2, value.onRefresh)
        }
        if (value.onReachEnd != null) {
          size += ZPAction.ADAPTER.encodedSizeWithTag(3, value.onReachEnd)
        }
        if (value.onScrollEnd != null) {
          size += ZPAction.ADAPTER.encodedSizeWithTag(4, value.onScrollEnd)
        }
        return size
      }

      // Writes tags 1 to 4 in ascending order and appends the unknown bytes last, matching the
      // total from encodedSize.
      override fun encode(writer: ProtoWriter, `value`: ZPScrollViewAction) {
        if (value.onScroll != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 1, value.onScroll)
        }
        if (value.onRefresh != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 2, value.onRefresh)
        }
        if (value.onReachEnd != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 3, value.onReachEnd)
        }
        if (value.onScrollEnd != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 4, value.onScrollEnd)
        }
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds output from the end, so the unknown bytes and then tags 4 down
      // to 1 are written here. The final bytes match the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPScrollViewAction) {
        writer.writeBytes(value.unknownFields)
        if (value.onScrollEnd != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 4, value.onScrollEnd)
        }
        if (value.onReachEnd != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 3, value.onReachEnd)
        }
        if (value.onRefresh != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 2, value.onRefresh)
        }
        if (value.onScroll != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 1, value.onScroll)
        }
      }

      override fun decode(reader: ProtoReader): ZPScrollViewAction {
        var onScroll: ZPAction? = null
        var onRefresh: ZPAction? = null
        var onReachEnd: ZPAction? = null
        var onScrollEnd: ZPAction? = null
        // Each known tag decodes a fresh ZPAction into its own slot, and a field missing from the
        // input stays null. Other tags are collected into the returned unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> onScroll = ZPAction.ADAPTER.decode(reader)
            2 -> onRefresh = ZPAction.ADAPTER.decode(reader)
            3 -> onReachEnd = ZPAction.ADAPTER.decode(reader)
            4 -> onScrollEnd = ZPAction.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPScrollViewAction(
          onScroll = onScroll,
          onRefresh = onRefresh,
          onReachEnd = onReachEnd,
          onScrollEnd = onScrollEnd,
          unknownFields = unknownFields
        )
      }

      // Each present action is replaced by its redacted form and the unknown bytes are dropped, so
      // redacted values never carry unparsed data.
      override fun redact(`value`: ZPScrollViewAction): ZPScrollViewAction = value.copy(
        onScroll = value.onScroll?.let(ZPAction.ADAPTER::redact),
        onRefresh = value.onRefresh?.let(ZPAction.ADAPTER::redact),
        onReachEnd = value.onReachEnd?.let(ZPAction.ADAPTER::redact),
        onScrollEnd = value.onScrollEnd?.let(ZPAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
