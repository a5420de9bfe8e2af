/*
 * Describes a tab view item as an immutable Wire protobuf message: a data input, a selected-index
 * input, an optional indicator, one tab layout chosen from fixed, scrollable or native, and a
 * nested ZPItem view. The three layout fields form the tabType oneof. The init block rejects any
 * instance with more than one of them set, and this check runs for the constructor, copy and
 * decode alike. The companion ADAPTER measures, writes and reads proto3 bytes and keeps
 * unrecognised tags in unknownFields, and redact rebuilds the value with nested parts redacted and
 * those bytes cleared.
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
 * Fields 1, 2, 3 and 7 use OMIT_IDENTITY and disappear when null. Fields 4 to 6 carry oneofName
 * instead, so each is written whenever it is set. data_ keeps the schema name data through
 * declaredName.
 */
public class ZPTabView(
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
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPFixedTabView#ADAPTER",
    oneofName = "tabType",
    schemaIndex = 3,
  )
  public val fixedTabView: ZPFixedTabView? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPScrollableTabView#ADAPTER",
    oneofName = "tabType",
    schemaIndex = 4,
  )
  public val scrollableTabView: ZPScrollableTabView? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPNativeTabView#ADAPTER",
    oneofName = "tabType",
    schemaIndex = 5,
  )
  public val nativeTabView: ZPNativeTabView? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPItem#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val view: ZPItem? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPTabView, Nothing>(ADAPTER, unknownFields) {
  init {
    // countNonNull counts how many layout fields are set. For example, fixedTabView and
    // nativeTabView both set gives 2, and require throws IllegalArgumentException with this
    // message. Having no layout set is allowed.
    require(countNonNull(fixedTabView, scrollableTabView, nativeTabView) <= 1) {
      "At most one of fixedTabView, scrollableTabView, nativeTabView may be non-null"
    }
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Always throws an AssertionError; use the constructor or copy.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Compares the unknown bytes and all seven fields. The oneof members are checked one by one, so
  // a fixed layout never equals a scrollable one.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPTabView) return false
    if (unknownFields != other.unknownFields) return false
    if (data_ != other.data_) return false
    if (selectedIndex != other.selectedIndex) return false
    if (tabIndicator != other.tabIndicator) return false
    if (fixedTabView != other.fixedTabView) return false
    if (scrollableTabView != other.scrollableTabView) return false
    if (nativeTabView != other.nativeTabView) return false
    if (view != other.view) return false
    return true
  }

  override fun hashCode(): Int {
    // Reuses the value cached in super.hashCode, where 0 means not yet computed.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Field hashes are folded in declaration order with the factor 37, and null counts as 0.
      // Reordering these lines changes every hash but does not change equality.
      result = result * 37 + (data_?.hashCode() ?: 0)
      result = result * 37 + (selectedIndex?.hashCode() ?: 0)
      result = result * 37 + (tabIndicator?.hashCode() ?: 0)
      result = result * 37 + (fixedTabView?.hashCode() ?: 0)
      result = result * 37 + (scrollableTabView?.hashCode() ?: 0)
      result = result * 37 + (nativeTabView?.hashCode() ?: 0)
      result = result * 37 + (view?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (data_ != null) result += """data_=$data_"""
    if (selectedIndex != null) result += """selectedIndex=$selectedIndex"""
    if (tabIndicator != null) result += """tabIndicator=$tabIndicator"""
    // At most one of these three lines adds an entry, because init allows only one layout.
    if (fixedTabView != null) result += """fixedTabView=$fixedTabView"""
    if (scrollableTabView != null) result += """scrollableTabView=$scrollableTabView"""
    if (nativeTabView != null) result += """nativeTabView=$nativeTabView"""
    if (view != null) result += """view=$view"""
    return result.joinToString(prefix = "ZPTabView{", separator = ", ", postfix = "}")
  }

  // Passing a second layout without clearing the current one throws from init. For example,
  // copy(scrollableTabView = s) on a fixed view fails unless fixedTabView = null is passed as
  // well.
  public fun copy(
    data_: ZPInputParam? = this.data_,
    selectedIndex: ZPInputParam? = this.selectedIndex,
    tabIndicator: ZPTabIndicator? = this.tabIndicator,
    fixedTabView: ZPFixedTabView? = this.fixedTabView,
    scrollableTabView: ZPScrollableTabView? = this.scrollableTabView,
    nativeTabView: ZPNativeTabView? = this.nativeTabView,
    view: ZPItem? = this.view,
    unknownFields: ByteString = this.unknownFields,
  ): ZPTabView = ZPTabView(data_, selectedIndex, tabIndicator, fixedTabView, scrollableTabView, nativeTabView, view, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPTabView> = object : ProtoAdapter<ZPTabView>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPTabView::class, 
      "type.googleapis.com/ZPTabView", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // Must equal the byte count that encode writes, since it is used as the length prefix when
      // this message is nested.
      override fun encodedSize(`value`: ZPTabView): Int {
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
        // The oneof sizes are added without a null check because encodedSizeWithTag returns 0 for
        // a null value, so only the chosen layout contributes.
        size += ZPFixedTabView.ADAPTER.encodedSizeWithTag(4, value.fixedTabView)
        size += ZPScrollableTabView.ADAPTER.encodedSizeWithTag(5, value.scrollableTabView)
        size += ZPNativeTabView.ADAPTER.encodedSizeWithTag(6, value.nativeTabView)
        if (value.view != null) {
          size += ZPItem.ADAPTER.encodedSizeWithTag(7, value.view)
        }
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZPTabView) {
        if (value.data_ != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.data_)
        }
        if (value.selectedIndex != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.selectedIndex)
        }
        if (value.tabIndicator != null) {
          ZPTabIndicator.ADAPTER.encodeWithTag(writer, 3, value.tabIndicator)
        }
        // view (tag 7) is written before the oneof tags 4 to 6, so the bytes are not in tag order.
        // decode accepts tags in any order.
        if (value.view != null) {
          ZPItem.ADAPTER.encodeWithTag(writer, 7, value.view)
        }
        // encodeWithTag writes nothing for a null value, so at most one of these three calls
        // produces bytes.
        ZPFixedTabView.ADAPTER.encodeWithTag(writer, 4, value.fixedTabView)
        ZPScrollableTabView.ADAPTER.encodeWithTag(writer, 5, value.scrollableTabView)
        ZPNativeTabView.ADAPTER.encodeWithTag(writer, 6, value.nativeTabView)
        writer.writeBytes(value.unknownFields)
      }

      // The writer prepends, so this reverse sequence puts the unknown bytes last and the fields
      // in the order 1, 2, 3, 7, 4, 5, 6, which is identical to the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPTabView) {
        writer.writeBytes(value.unknownFields)
        ZPNativeTabView.ADAPTER.encodeWithTag(writer, 6, value.nativeTabView)
        ZPScrollableTabView.ADAPTER.encodeWithTag(writer, 5, value.scrollableTabView)
        ZPFixedTabView.ADAPTER.encodeWithTag(writer, 4, value.fixedTabView)
        if (value.view != null) {
          ZPItem.ADAPTER.encodeWithTag(writer, 7, value.view)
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

      override fun decode(reader: ProtoReader): ZPTabView {
        var data_: ZPInputParam? = null
        var selectedIndex: ZPInputParam? = null
        var tabIndicator: ZPTabIndicator? = null
        var fixedTabView: ZPFixedTabView? = null
        var scrollableTabView: ZPScrollableTabView? = null
        var nativeTabView: ZPNativeTabView? = null
        var view: ZPItem? = null
        // Each tag overwrites its own variable. Input that carries two different layout tags, such
        // as 4 and 6, sets both, and the constructor below then throws IllegalArgumentException
        // from init instead of returning a value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> data_ = ZPInputParam.ADAPTER.decode(reader)
            2 -> selectedIndex = ZPInputParam.ADAPTER.decode(reader)
            3 -> tabIndicator = ZPTabIndicator.ADAPTER.decode(reader)
            4 -> fixedTabView = ZPFixedTabView.ADAPTER.decode(reader)
            5 -> scrollableTabView = ZPScrollableTabView.ADAPTER.decode(reader)
            6 -> nativeTabView = ZPNativeTabView.ADAPTER.decode(reader)
            7 -> view = ZPItem.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPTabView(
          data_ = data_,
          selectedIndex = selectedIndex,
          tabIndicator = tabIndicator,
          fixedTabView = fixedTabView,
          scrollableTabView = scrollableTabView,
          nativeTabView = nativeTabView,
          view = view,
          unknownFields = unknownFields
        )
      }

      // Only the layout that is set gets redacted, and the others stay null, so the rebuilt value
      // still passes the init check.
      override fun redact(`value`: ZPTabView): ZPTabView = value.copy(
        data_ = value.data_?.let(ZPInputParam.ADAPTER::redact),
        selectedIndex = value.selectedIndex?.let(ZPInputParam.ADAPTER::redact),
        tabIndicator = value.tabIndicator?.let(ZPTabIndicator.ADAPTER::redact),
        fixedTabView = value.fixedTabView?.let(ZPFixedTabView.ADAPTER::redact),
        scrollableTabView = value.scrollableTabView?.let(ZPScrollableTabView.ADAPTER::redact),
        nativeTabView = value.nativeTabView?.let(ZPNativeTabView.ADAPTER::redact),
        view = value.view?.let(ZPItem.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixes the Java serialization version of this class at 0.
    private const val serialVersionUID: Long = 0L
  }
}
