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

public class ZPListView(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val listData: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "data",
    schemaIndex = 1,
  )
  public val data_: ZPInputParam? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPListAdapter#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "adapter",
    schemaIndex = 2,
  )
  public val adapter_: ZPListAdapter? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPItem#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val sectionHeader: ZPItem? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPItem#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val sectionFooter: ZPItem? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPListProperty#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "property",
    schemaIndex = 5,
  )
  public val property_: ZPListProperty? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPDefaultListView#ADAPTER",
    oneofName = "view",
    schemaIndex = 6,
  )
  public val defaultListView: ZPDefaultListView? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPGridView#ADAPTER",
    oneofName = "view",
    schemaIndex = 7,
  )
  public val gridView: ZPGridView? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPCardView#ADAPTER",
    oneofName = "view",
    schemaIndex = 8,
  )
  public val cardView: ZPCardView? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPChipView#ADAPTER",
    oneofName = "view",
    schemaIndex = 9,
  )
  public val chipView: ZPChipView? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPOverlapList#ADAPTER",
    oneofName = "view",
    schemaIndex = 10,
  )
  public val overlapList: ZPOverlapList? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPListView, Nothing>(ADAPTER, unknownFields) {
  init {
    require(countNonNull(defaultListView, gridView, cardView, chipView, overlapList) <= 1) {
      "At most one of defaultListView, gridView, cardView, chipView, overlapList may be non-null"
    }
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPListView) return false
    if (unknownFields != other.unknownFields) return false
    if (listData != other.listData) return false
    if (data_ != other.data_) return false
    if (adapter_ != other.adapter_) return false
    if (sectionHeader != other.sectionHeader) return false
    if (sectionFooter != other.sectionFooter) return false
    if (property_ != other.property_) return false
    if (defaultListView != other.defaultListView) return false
    if (gridView != other.gridView) return false
    if (cardView != other.cardView) return false
    if (chipView != other.chipView) return false
    if (overlapList != other.overlapList) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (listData?.hashCode() ?: 0)
      result = result * 37 + (data_?.hashCode() ?: 0)
      result = result * 37 + (adapter_?.hashCode() ?: 0)
      result = result * 37 + (sectionHeader?.hashCode() ?: 0)
      result = result * 37 + (sectionFooter?.hashCode() ?: 0)
      result = result * 37 + (property_?.hashCode() ?: 0)
      result = result * 37 + (defaultListView?.hashCode() ?: 0)
      result = result * 37 + (gridView?.hashCode() ?: 0)
      result = result * 37 + (cardView?.hashCode() ?: 0)
      result = result * 37 + (chipView?.hashCode() ?: 0)
      result = result * 37 + (overlapList?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (listData != null) result += """listData=$listData"""
    if (data_ != null) result += """data_=$data_"""
    if (adapter_ != null) result += """adapter_=$adapter_"""
    if (sectionHeader != null) result += """sectionHeader=$sectionHeader"""
    if (sectionFooter != null) result += """sectionFooter=$sectionFooter"""
    if (property_ != null) result += """property_=$property_"""
    if (defaultListView != null) result += """defaultListView=$defaultListView"""
    if (gridView != null) result += """gridView=$gridView"""
    if (cardView != null) result += """cardView=$cardView"""
    if (chipView != null) result += """chipView=$chipView"""
    if (overlapList != null) result += """overlapList=$overlapList"""
    return result.joinToString(prefix = "ZPListView{", separator = ", ", postfix = "}")
  }

  public fun copy(
    listData: ZPInputParam? = this.listData,
    data_: ZPInputParam? = this.data_,
    adapter_: ZPListAdapter? = this.adapter_,
    sectionHeader: ZPItem? = this.sectionHeader,
    sectionFooter: ZPItem? = this.sectionFooter,
    property_: ZPListProperty? = this.property_,
    defaultListView: ZPDefaultListView? = this.defaultListView,
    gridView: ZPGridView? = this.gridView,
    cardView: ZPCardView? = this.cardView,
    chipView: ZPChipView? = this.chipView,
    overlapList: ZPOverlapList? = this.overlapList,
    unknownFields: ByteString = this.unknownFields,
  ): ZPListView = ZPListView(listData, data_, adapter_, sectionHeader, sectionFooter, property_, defaultListView, gridView, cardView, chipView, overlapList, unknownFields)

  public companion object {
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
        if (value.listData != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.listData)
        }
        if (value.data_ != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.data_)
        }
        if (value.adapter_ != null) {
          size += ZPListAdapter.ADAPTER.encodedSizeWithTag(3, value.adapter_)
        }
        if (value.sectionHeader != null) {
          size += ZPItem.ADAPTER.encodedSizeWithTag(4, value.sectionHeader)
        }
        if (value.sectionFooter != null) {
          size += ZPItem.ADAPTER.encodedSizeWithTag(5, value.sectionFooter)
        }
        if (value.property_ != null) {
          size += ZPListProperty.ADAPTER.encodedSizeWithTag(6, value.property_)
        }
        size += ZPDefaultListView.ADAPTER.encodedSizeWithTag(7, value.defaultListView)
        size += ZPGridView.ADAPTER.encodedSizeWithTag(8, value.gridView)
        size += ZPCardView.ADAPTER.encodedSizeWithTag(9, value.cardView)
        size += ZPChipView.ADAPTER.encodedSizeWithTag(10, value.chipView)
        size += ZPOverlapList.ADAPTER.encodedSizeWithTag(11, value.overlapList)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZPListView) {
        if (value.listData != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.listData)
        }
        if (value.data_ != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.data_)
        }
        if (value.adapter_ != null) {
          ZPListAdapter.ADAPTER.encodeWithTag(writer, 3, value.adapter_)
        }
        if (value.sectionHeader != null) {
          ZPItem.ADAPTER.encodeWithTag(writer, 4, value.sectionHeader)
        }
        if (value.sectionFooter != null) {
          ZPItem.ADAPTER.encodeWithTag(writer, 5, value.sectionFooter)
        }
        if (value.property_ != null) {
          ZPListProperty.ADAPTER.encodeWithTag(writer, 6, value.property_)
        }
        ZPDefaultListView.ADAPTER.encodeWithTag(writer, 7, value.defaultListView)
        ZPGridView.ADAPTER.encodeWithTag(writer, 8, value.gridView)
        ZPCardView.ADAPTER.encodeWithTag(writer, 9, value.cardView)
        ZPChipView.ADAPTER.encodeWithTag(writer, 10, value.chipView)
        ZPOverlapList.ADAPTER.encodeWithTag(writer, 11, value.overlapList)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ZPListView) {
        writer.writeBytes(value.unknownFields)
        ZPOverlapList.ADAPTER.encodeWithTag(writer, 11, value.overlapList)
        ZPChipView.ADAPTER.encodeWithTag(writer, 10, value.chipView)
        ZPCardView.ADAPTER.encodeWithTag(writer, 9, value.cardView)
        ZPGridView.ADAPTER.encodeWithTag(writer, 8, value.gridView)
        ZPDefaultListView.ADAPTER.encodeWithTag(writer, 7, value.defaultListView)
        if (value.property_ != null) {
          ZPListProperty.ADAPTER.encodeWithTag(writer, 6, value.property_)
        }
        if (value.sectionFooter != null) {
          ZPItem.ADAPTER.encodeWithTag(writer, 5, value.sectionFooter)
        }
        if (value.sectionHeader != null) {
          ZPItem.ADAPTER.encodeWithTag(writer, 4, value.sectionHeader)
        }
        if (value.adapter_ != null) {
          ZPListAdapter.ADAPTER.encodeWithTag(writer, 3, value.adapter_)
        }
        if (value.data_ != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.data_)
        }
        if (value.listData != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.listData)
        }
      }

      override fun decode(reader: ProtoReader): ZPListView {
        var listData: ZPInputParam? = null
        var data_: ZPInputParam? = null
        var adapter_: ZPListAdapter? = null
        var sectionHeader: ZPItem? = null
        var sectionFooter: ZPItem? = null
        var property_: ZPListProperty? = null
        var defaultListView: ZPDefaultListView? = null
        var gridView: ZPGridView? = null
        var cardView: ZPCardView? = null
        var chipView: ZPChipView? = null
        var overlapList: ZPOverlapList? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> listData = ZPInputParam.ADAPTER.decode(reader)
            2 -> data_ = ZPInputParam.ADAPTER.decode(reader)
            3 -> adapter_ = ZPListAdapter.ADAPTER.decode(reader)
            4 -> sectionHeader = ZPItem.ADAPTER.decode(reader)
            5 -> sectionFooter = ZPItem.ADAPTER.decode(reader)
            6 -> property_ = ZPListProperty.ADAPTER.decode(reader)
            7 -> defaultListView = ZPDefaultListView.ADAPTER.decode(reader)
            8 -> gridView = ZPGridView.ADAPTER.decode(reader)
            9 -> cardView = ZPCardView.ADAPTER.decode(reader)
            10 -> chipView = ZPChipView.ADAPTER.decode(reader)
            11 -> overlapList = ZPOverlapList.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPListView(
          listData = listData,
          data_ = data_,
          adapter_ = adapter_,
          sectionHeader = sectionHeader,
          sectionFooter = sectionFooter,
          property_ = property_,
          defaultListView = defaultListView,
          gridView = gridView,
          cardView = cardView,
          chipView = chipView,
          overlapList = overlapList,
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: ZPListView): ZPListView = value.copy(
        listData = value.listData?.let(ZPInputParam.ADAPTER::redact),
        data_ = value.data_?.let(ZPInputParam.ADAPTER::redact),
        adapter_ = value.adapter_?.let(ZPListAdapter.ADAPTER::redact),
        sectionHeader = value.sectionHeader?.let(ZPItem.ADAPTER::redact),
        sectionFooter = value.sectionFooter?.let(ZPItem.ADAPTER::redact),
        property_ = value.property_?.let(ZPListProperty.ADAPTER::redact),
        defaultListView = value.defaultListView?.let(ZPDefaultListView.ADAPTER::redact),
        gridView = value.gridView?.let(ZPGridView.ADAPTER::redact),
        cardView = value.cardView?.let(ZPCardView.ADAPTER::redact),
        chipView = value.chipView?.let(ZPChipView.ADAPTER::redact),
        overlapList = value.overlapList?.let(ZPOverlapList.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
