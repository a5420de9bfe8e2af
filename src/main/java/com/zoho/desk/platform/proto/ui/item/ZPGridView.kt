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

public class ZPGridView(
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
    schemaIndex = 1,
  )
  public val sectionHeader: ZPInputParam? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val sectionFooter: ZPInputParam? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPGridProperty#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "property",
    schemaIndex = 3,
  )
  public val property_: ZPGridProperty? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPGridView, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPGridView) return false
    if (unknownFields != other.unknownFields) return false
    if (listData != other.listData) return false
    if (sectionHeader != other.sectionHeader) return false
    if (sectionFooter != other.sectionFooter) return false
    if (property_ != other.property_) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (listData?.hashCode() ?: 0)
      result = result * 37 + (sectionHeader?.hashCode() ?: 0)
      result = result * 37 + (sectionFooter?.hashCode() ?: 0)
      result = result * 37 + (property_?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (listData != null) result += """listData=$listData"""
    if (sectionHeader != null) result += """sectionHeader=$sectionHeader"""
    if (sectionFooter != null) result += """sectionFooter=$sectionFooter"""
    if (property_ != null) result += """property_=$property_"""
    return result.joinToString(prefix = "ZPGridView{", separator = ", ", postfix = "}")
  }

  public fun copy(
    listData: ZPInputParam? = this.listData,
    sectionHeader: ZPInputParam? = this.sectionHeader,
    sectionFooter: ZPInputParam? = this.sectionFooter,
    property_: ZPGridProperty? = this.property_,
    unknownFields: ByteString = this.unknownFields,
  ): ZPGridView = ZPGridView(listData, sectionHeader, sectionFooter, property_, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPGridView> = object : ProtoAdapter<ZPGridView>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPGridView::class, 
      "type.googleapis.com/ZPGridView", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      override fun encodedSize(`value`: ZPGridView): Int {
        var size = value.unknownFields.size
        if (value.listData != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.listData)
        }
        if (value.sectionHeader != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.sectionHeader)
        }
        if (value.sectionFooter != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.sectionFooter)
        }
        if (value.property_ != null) {
          size += ZPGridProperty.ADAPTER.encodedSizeWithTag(4, value.property_)
        }
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZPGridView) {
        if (value.listData != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.listData)
        }
        if (value.sectionHeader != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.sectionHeader)
        }
        if (value.sectionFooter != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.sectionFooter)
        }
        if (value.property_ != null) {
          ZPGridProperty.ADAPTER.encodeWithTag(writer, 4, value.property_)
        }
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ZPGridView) {
        writer.writeBytes(value.unknownFields)
        if (value.property_ != null) {
          ZPGridProperty.ADAPTER.encodeWithTag(writer, 4, value.property_)
        }
        if (value.sectionFooter != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.sectionFooter)
        }
        if (value.sectionHeader != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.sectionHeader)
        }
        if (value.listData != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.listData)
        }
      }

      override fun decode(reader: ProtoReader): ZPGridView {
        var listData: ZPInputParam? = null
        var sectionHeader: ZPInputParam? = null
        var sectionFooter: ZPInputParam? = null
        var property_: ZPGridProperty? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> listData = ZPInputParam.ADAPTER.decode(reader)
            2 -> sectionHeader = ZPInputParam.ADAPTER.decode(reader)
            3 -> sectionFooter = ZPInputParam.ADAPTER.decode(reader)
            4 -> property_ = ZPGridProperty.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPGridView(
          listData = listData,
          sectionHeader = sectionHeader,
          sectionFooter = sectionFooter,
          property_ = property_,
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: ZPGridView): ZPGridView = value.copy(
        listData = value.listData?.let(ZPInputParam.ADAPTER::redact),
        sectionHeader = value.sectionHeader?.let(ZPInputParam.ADAPTER::redact),
        sectionFooter = value.sectionFooter?.let(ZPInputParam.ADAPTER::redact),
        property_ = value.property_?.let(ZPGridProperty.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
