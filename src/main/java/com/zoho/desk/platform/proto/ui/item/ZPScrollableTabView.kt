/*
 * Describes a scrollable tab view as five optional nested messages: three ZPInputParam values
 * (data_, selectedIndex and inset), a tab indicator and a tab-view action. The companion ADAPTER
 * converts these values to and from protobuf bytes. Tags 1, 2 and 4 share the ZPInputParam
 * adapter, so only the tag number tells them apart in the bytes. Changing a tag in one method but
 * not the others would decode one field into another. Unknown tags are carried in unknownFields
 * through decode and encode, and instances compare and hash by every field plus those bytes.
 */
@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package com.zoho.desk.platform.proto.ui.item

import com.zoho.desk.platform.proto.type.ZPInputParam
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
 * declaredName maps the Kotlin name data_ to the schema name data. Every field is OMIT_IDENTITY,
 * so null means the tag is absent, both when writing and after reading.
 */
public class ZPScrollableTabView(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "data",
    schemaIndex = 0,
  )
  public val data_: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val selectedIndex: ZPInputParam? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPTabIndicator#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val tabIndicator: ZPTabIndicator? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val inset: ZPInputParam? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPTabViewAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val tabView: ZPTabViewAction? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPScrollableTabView, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin and always throws AssertionError; derive changed instances with copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Any difference in unknownFields or in one of the five fields makes the values unequal, even if
   * the differing field is null on one side only.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPScrollableTabView) return false
    if (unknownFields != other.unknownFields) return false
    if (data_ != other.data_) return false
    if (selectedIndex != other.selectedIndex) return false
    if (tabIndicator != other.tabIndicator) return false
    if (inset != other.inset) return false
    if (tabView != other.tabView) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in super.hashCode, where 0 means not yet computed. Starting from the unknownFields
    // hash, each of data_, selectedIndex, tabIndicator, inset and tabView is folded in as
    // result*37 plus its hash, or plus 0 when null.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (data_?.hashCode() ?: 0)
      result = result * 37 + (selectedIndex?.hashCode() ?: 0)
      result = result * 37 + (tabIndicator?.hashCode() ?: 0)
      result = result * 37 + (inset?.hashCode() ?: 0)
      result = result * 37 + (tabView?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Labels use the Kotlin names, so the first field prints as data_=, not data. Null fields and
    // unknown bytes are omitted.
    val result = mutableListOf<String>()
    if (data_ != null) result += """data_=$data_"""
    if (selectedIndex != null) result += """selectedIndex=$selectedIndex"""
    if (tabIndicator != null) result += """tabIndicator=$tabIndicator"""
    if (inset != null) result += """inset=$inset"""
    if (tabView != null) result += """tabView=$tabView"""
    return result.joinToString(prefix = "ZPScrollableTabView{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(selectedIndex = p) changes only that
   * field.
   */
  public fun copy(
    data_: ZPInputParam? = this.data_,
    selectedIndex: ZPInputParam? = this.selectedIndex,
    tabIndicator: ZPTabIndicator? = this.tabIndicator,
    inset: ZPInputParam? = this.inset,
    tabView: ZPTabViewAction? = this.tabView,
    unknownFields: ByteString = this.unknownFields,
  ): ZPScrollableTabView = ZPScrollableTabView(data_, selectedIndex, tabIndicator, inset, tabView, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPScrollableTabView> =
        object : ProtoAdapter<ZPScrollableTabView>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPScrollableTabView::class, 
      "type.googleapis.com/ZPScrollableTabView", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // The total must equal what encode writes: the unknown bytes plus a tagged, length-prefixed
      // body for each non-null field. For example, with only inset set, that is one key byte for
      // tag 4, a length prefix and the ZPInputParam body.
      override fun encodedSize(`value`: ZPScrollableTabView): Int {
        var size = value.unknownFields.size
        if (value.data_ != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.data_)
        }
        if (value.selectedIndex != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.selectedIndex)
        }
        if (value.tabIndicator != null) {
          size += ZPTabIndicator.ADAPTER.encodedSizeWithTag(3, value.tabIndicator)
        }
        if (value.inset != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(4, value.inset)
        }
        if (value.tabView != null) {
          size += ZPTabViewAction.ADAPTER.encodedSizeWithTag(5, value.tabView)
        }
        return size
      }

      // Writes tags 1 to 5 in ascending order and then the unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: ZPScrollableTabView) {
        if (value.data_ != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.data_)
        }
        if (value.selectedIndex != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.selectedIndex)
        }
        if (value.tabIndicator != null) {
          ZPTabIndicator.ADAPTER.encodeWithTag(writer, 3, value.tabIndicator)
        }
        if (value.inset != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.inset)
        }
        if (value.tabView != null) {
          ZPTabViewAction.ADAPTER.encodeWithTag(writer, 5, value.tabView)
        }
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the unknown bytes go first and tags run from 5
      // down to 1. The result has the same layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPScrollableTabView) {
        writer.writeBytes(value.unknownFields)
        if (value.tabView != null) {
          ZPTabViewAction.ADAPTER.encodeWithTag(writer, 5, value.tabView)
        }
        if (value.inset != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.inset)
        }
        if (value.tabIndicator != null) {
          ZPTabIndicator.ADAPTER.encodeWithTag(writer, 3, value.tabIndicator)
        }
        if (value.selectedIndex != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.selectedIndex)
        }
        if (value.data_ != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.data_)
        }
      }

      override fun decode(reader: ProtoReader): ZPScrollableTabView {
        var data_: ZPInputParam? = null
        var selectedIndex: ZPInputParam? = null
        var tabIndicator: ZPTabIndicator? = null
        var inset: ZPInputParam? = null
        var tabView: ZPTabViewAction? = null
        // The tag alone decides which slot a decoded ZPInputParam goes into. For example, bytes
        // holding only tag 4 yield an instance with inset set and data_ and selectedIndex null.
        // Tags other than 1 to 5 end up in the returned unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> data_ = ZPInputParam.ADAPTER.decode(reader)
            2 -> selectedIndex = ZPInputParam.ADAPTER.decode(reader)
            3 -> tabIndicator = ZPTabIndicator.ADAPTER.decode(reader)
            4 -> inset = ZPInputParam.ADAPTER.decode(reader)
            5 -> tabView = ZPTabViewAction.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPScrollableTabView(
          data_ = data_,
          selectedIndex = selectedIndex,
          tabIndicator = tabIndicator,
          inset = inset,
          tabView = tabView,
          unknownFields = unknownFields
        )
      }

      // Each present nested message is redacted through its own adapter and the unknown bytes are
      // cleared; null fields stay null.
      override fun redact(`value`: ZPScrollableTabView): ZPScrollableTabView = value.copy(
        data_ = value.data_?.let(ZPInputParam.ADAPTER::redact),
        selectedIndex = value.selectedIndex?.let(ZPInputParam.ADAPTER::redact),
        tabIndicator = value.tabIndicator?.let(ZPTabIndicator.ADAPTER::redact),
        inset = value.inset?.let(ZPInputParam.ADAPTER::redact),
        tabView = value.tabView?.let(ZPTabViewAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
