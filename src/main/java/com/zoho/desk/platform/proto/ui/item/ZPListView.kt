/*
 * Wraps exactly one of five list presentations, the default list, grid, card, chip or overlap
 * list, as the proto3 oneof named view. The init check enforces that at most one is non-null,
 * whether the object comes from the constructor, from copy or from ADAPTER.decode. The encode and
 * size methods call the adapter for all five tags without null checks, because Wire's tag helpers
 * write and count nothing for a null value, so only the chosen view reaches the wire.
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
import com.squareup.wire.`internal`.countNonNull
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
 * All five fields share the oneof name view and carry no OMIT_IDENTITY label; a null field means
 * that variant is not chosen, and all null means no view is set.
 */
public class ZPListView(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPDefaultListView#ADAPTER",
    oneofName = "view",
    schemaIndex = 0,
  )
  public val defaultListView: ZPDefaultListView? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPGridView#ADAPTER",
    oneofName = "view",
    schemaIndex = 1,
  )
  public val gridView: ZPGridView? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPCardView#ADAPTER",
    oneofName = "view",
    schemaIndex = 2,
  )
  public val cardView: ZPCardView? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPChipView#ADAPTER",
    oneofName = "view",
    schemaIndex = 3,
  )
  public val chipView: ZPChipView? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPOverlapList#ADAPTER",
    oneofName = "view",
    schemaIndex = 4,
  )
  public val overlapList: ZPOverlapList? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPListView, Nothing>(ADAPTER, unknownFields) {
  init {
    // Only count matters, not which field, so a message with both gridView and cardView set fails
    // here with IllegalArgumentException, while an all-null message passes.
    require(countNonNull(defaultListView, gridView, cardView, chipView, overlapList) <= 1) {
      "At most one of defaultListView, gridView, cardView, chipView, overlapList may be non-null"
    }
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * The HIDDEN level keeps this out of Kotlin code; Java callers get an AssertionError, so new
   * values must come from copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPListView) return false
    // Unknown bytes take part in equality along with the single set view.
    if (unknownFields != other.unknownFields) return false
    if (defaultListView != other.defaultListView) return false
    if (gridView != other.gridView) return false
    if (cardView != other.cardView) return false
    if (chipView != other.chipView) return false
    if (overlapList != other.overlapList) return false
    return true
  }

  /**
   * The hash is cached in the Message base field, with 0 meaning not yet computed. Each step is
   * result * 37 plus the next field's hash, and the four unset views each add 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (defaultListView?.hashCode() ?: 0)
      result = result * 37 + (gridView?.hashCode() ?: 0)
      result = result * 37 + (cardView?.hashCode() ?: 0)
      result = result * 37 + (chipView?.hashCode() ?: 0)
      result = result * 37 + (overlapList?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only the set view is printed, so an empty message prints ZPListView{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (defaultListView != null) result += """defaultListView=$defaultListView"""
    if (gridView != null) result += """gridView=$gridView"""
    if (cardView != null) result += """cardView=$cardView"""
    if (chipView != null) result += """chipView=$chipView"""
    if (overlapList != null) result += """overlapList=$overlapList"""
    return result.joinToString(prefix = "ZPListView{", separator = ", ", postfix = "}")
  }

  /**
   * This passes through the constructor, so the oneof check runs again: on an instance holding
   * defaultListView, copy(gridView = g) throws, while copy(defaultListView = null, gridView = g)
   * switches the variant.
   */
  public fun copy(
    defaultListView: ZPDefaultListView? = this.defaultListView,
    gridView: ZPGridView? = this.gridView,
    cardView: ZPCardView? = this.cardView,
    chipView: ZPChipView? = this.chipView,
    overlapList: ZPOverlapList? = this.overlapList,
    unknownFields: ByteString = this.unknownFields,
  ): ZPListView = ZPListView(defaultListView, gridView, cardView, chipView, overlapList, unknownFields)

  public companion object {
    // The LENGTH_DELIMITED encoding means that, when nested, this message is written as a length
    // prefix followed by its body.
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPListView> = object : ProtoAdapter<ZPListView>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPListView::class, 
      "type.googleapis.com/ZPListView", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      override fun encodedSize(`value`: ZPListView): Int {
        var size = value.unknownFields.size
        // Passing a null view is intended here: the helper returns 0 for it, so the total counts
        // only the set variant plus the unknown bytes.
        size += ZPDefaultListView.ADAPTER.encodedSizeWithTag(1, value.defaultListView)
        size += ZPGridView.ADAPTER.encodedSizeWithTag(2, value.gridView)
        size += ZPCardView.ADAPTER.encodedSizeWithTag(3, value.cardView)
        size += ZPChipView.ADAPTER.encodedSizeWithTag(4, value.chipView)
        size += ZPOverlapList.ADAPTER.encodedSizeWithTag(5, value.overlapList)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZPListView) {
        // Calls for the four unset views write nothing, so the output holds at most one view tag
        // followed by the unknown bytes.
        ZPDefaultListView.ADAPTER.encodeWithTag(writer, 1, value.defaultListView)
        ZPGridView.ADAPTER.encodeWithTag(writer, 2, value.gridView)
        ZPCardView.ADAPTER.encodeWithTag(writer, 3, value.cardView)
        ZPChipView.ADAPTER.encodeWithTag(writer, 4, value.chipView)
        ZPOverlapList.ADAPTER.encodeWithTag(writer, 5, value.overlapList)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ZPListView) {
        // The reverse writer fills from the back, so the unknown bytes go first and tags descend
        // from 5 to 1, giving the same final layout as the forward encode.
        writer.writeBytes(value.unknownFields)
        ZPOverlapList.ADAPTER.encodeWithTag(writer, 5, value.overlapList)
        ZPChipView.ADAPTER.encodeWithTag(writer, 4, value.chipView)
        ZPCardView.ADAPTER.encodeWithTag(writer, 3, value.cardView)
        ZPGridView.ADAPTER.encodeWithTag(writer, 2, value.gridView)
        ZPDefaultListView.ADAPTER.encodeWithTag(writer, 1, value.defaultListView)
      }

      // Each tag fills its own local, so an input carrying two different view tags leaves two
      // locals set, and the constructor's check then makes decode throw IllegalArgumentException.
      // A repeated single tag just keeps its last value.
      override fun decode(reader: ProtoReader): ZPListView {
        var defaultListView: ZPDefaultListView? = null
        var gridView: ZPGridView? = null
        var cardView: ZPCardView? = null
        var chipView: ZPChipView? = null
        var overlapList: ZPOverlapList? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> defaultListView = ZPDefaultListView.ADAPTER.decode(reader)
            2 -> gridView = ZPGridView.ADAPTER.decode(reader)
            3 -> cardView = ZPCardView.ADAPTER.decode(reader)
            4 -> chipView = ZPChipView.ADAPTER.decode(reader)
            5 -> overlapList = ZPOverlapList.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The oneof check runs here, after all tags have been read, not as each tag arrives.
        return ZPListView(
          defaultListView = defaultListView,
          gridView = gridView,
          cardView = cardView,
          chipView = chipView,
          overlapList = overlapList,
          unknownFields = unknownFields
        )
      }

      // Only the one non-null view is redacted, through its own adapter; the others stay null, so
      // the oneof rule still holds, and the unknown bytes are cleared.
      override fun redact(`value`: ZPListView): ZPListView = value.copy(
        defaultListView = value.defaultListView?.let(ZPDefaultListView.ADAPTER::redact),
        gridView = value.gridView?.let(ZPGridView.ADAPTER::redact),
        cardView = value.cardView?.let(ZPCardView.ADAPTER::redact),
        chipView = value.chipView?.let(ZPChipView.ADAPTER::redact),
        overlapList = value.overlapList?.let(ZPOverlapList.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // This is the fixed version id used for Java serialization of this message.
    private const val serialVersionUID: Long = 0L
  }
}
