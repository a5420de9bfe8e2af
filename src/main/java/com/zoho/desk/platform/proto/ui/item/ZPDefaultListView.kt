/*
 * Holds an immutable proto3 message describing a list view as seven optional nested messages:
 * data, an adapter and properties for the rows, plus section header and footer inputs, each with
 * an adapter of its own. The companion ADAPTER turns these to and from protobuf bytes. encodedSize
 * and the two encode overloads must include and skip exactly the same null fields, and decode
 * fills seven locals before calling the constructor once. Null means absent throughout: it is not
 * encoded, not printed, and hashes as 0. equals and hashCode also take unknownFields into account.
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
 * The names data_, adapter_ and property_ end in an underscore, while declaredName keeps the
 * schema names. adapter_, sectionHeaderAdapter and sectionFooterAdapter share the ZPListAdapter
 * type but sit under distinct tags 2, 6 and 7, so each decodes into its own field.
 */
public class ZPDefaultListView(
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
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPListAdapter#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "adapter",
    schemaIndex = 1,
  )
  public val adapter_: ZPListAdapter? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPListProperty#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "property",
    schemaIndex = 2,
  )
  public val property_: ZPListProperty? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val sectionHeader: ZPInputParam? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val sectionFooter: ZPInputParam? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPListAdapter#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val sectionHeaderAdapter: ZPListAdapter? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPListAdapter#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val sectionFooterAdapter: ZPListAdapter? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPDefaultListView, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPDefaultListView) return false
    // Comparison starts with the unrecognized bytes and then checks the seven fields in tag order,
    // returning false at the first difference.
    if (unknownFields != other.unknownFields) return false
    if (data_ != other.data_) return false
    if (adapter_ != other.adapter_) return false
    if (property_ != other.property_) return false
    if (sectionHeader != other.sectionHeader) return false
    if (sectionFooter != other.sectionFooter) return false
    if (sectionHeaderAdapter != other.sectionHeaderAdapter) return false
    if (sectionFooterAdapter != other.sectionFooterAdapter) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the base Message once computed as non-zero. With every field null,
    // it reduces to unknownFields.hashCode() multiplied by 37 seven times, with Int overflow
    // wrapping around.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (data_?.hashCode() ?: 0)
      result = result * 37 + (adapter_?.hashCode() ?: 0)
      result = result * 37 + (property_?.hashCode() ?: 0)
      result = result * 37 + (sectionHeader?.hashCode() ?: 0)
      result = result * 37 + (sectionFooter?.hashCode() ?: 0)
      result = result * 37 + (sectionHeaderAdapter?.hashCode() ?: 0)
      result = result * 37 + (sectionFooterAdapter?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Each field is listed only when non-null, in tag order, so setting just sectionHeader prints
    // ZPDefaultListView{sectionHeader=...}.
    if (data_ != null) result += """data_=$data_"""
    if (adapter_ != null) result += """adapter_=$adapter_"""
    if (property_ != null) result += """property_=$property_"""
    if (sectionHeader != null) result += """sectionHeader=$sectionHeader"""
    if (sectionFooter != null) result += """sectionFooter=$sectionFooter"""
    if (sectionHeaderAdapter != null) result += """sectionHeaderAdapter=$sectionHeaderAdapter"""
    if (sectionFooterAdapter != null) result += """sectionFooterAdapter=$sectionFooterAdapter"""
    return result.joinToString(prefix = "ZPDefaultListView{", separator = ", ", postfix = "}")
  }

  // Parameters default to the current values, so naming one field changes only that field. The
  // unknown bytes are carried over unless unknownFields is passed explicitly.
  public fun copy(
    data_: ZPInputParam? = this.data_,
    adapter_: ZPListAdapter? = this.adapter_,
    property_: ZPListProperty? = this.property_,
    sectionHeader: ZPInputParam? = this.sectionHeader,
    sectionFooter: ZPInputParam? = this.sectionFooter,
    sectionHeaderAdapter: ZPListAdapter? = this.sectionHeaderAdapter,
    sectionFooterAdapter: ZPListAdapter? = this.sectionFooterAdapter,
    unknownFields: ByteString = this.unknownFields,
  ): ZPDefaultListView = ZPDefaultListView(data_, adapter_, property_, sectionHeader, sectionFooter, sectionHeaderAdapter, sectionFooterAdapter, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPDefaultListView> = object : ProtoAdapter<ZPDefaultListView>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPDefaultListView::class, 
      "type.googleapis.com/ZPDefaultListView", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // Sums the length of unknownFields and the tagged size of each non-null field. This figure
      // becomes the length prefix when the message is nested, so it must match exactly what encode
      // writes.
      override fun encodedSize(`value`: ZPDefaultListView): Int {
        var size = value.unknownFields.size
        if (value.data_ != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.data_)
        }
        if (value.adapter_ != null) {
          size += ZPListAdapter.ADAPTER.encodedSizeWithTag(2, value.adapter_)
        }
        if (value.property_ != null) {
          size += ZPListProperty.ADAPTER.encodedSizeWithTag(3, value.property_)
        }
        if (value.sectionHeader != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(4, value.sectionHeader)
        }
        if (value.sectionFooter != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(5, value.sectionFooter)
        }
        if (value.sectionHeaderAdapter != null) {
          size += ZPListAdapter.ADAPTER.encodedSizeWithTag(6, value.sectionHeaderAdapter)
        }
        if (value.sectionFooterAdapter != null) {
          size += ZPListAdapter.ADAPTER.encodedSizeWithTag(7, value.sectionFooterAdapter)
        }
        return size
      }

      // Writes the present fields in ascending tag order, followed by the preserved unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: ZPDefaultListView) {
        if (value.data_ != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.data_)
        }
        if (value.adapter_ != null) {
          ZPListAdapter.ADAPTER.encodeWithTag(writer, 2, value.adapter_)
        }
        if (value.property_ != null) {
          ZPListProperty.ADAPTER.encodeWithTag(writer, 3, value.property_)
        }
        if (value.sectionHeader != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.sectionHeader)
        }
        if (value.sectionFooter != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 5, value.sectionFooter)
        }
        if (value.sectionHeaderAdapter != null) {
          ZPListAdapter.ADAPTER.encodeWithTag(writer, 6, value.sectionHeaderAdapter)
        }
        if (value.sectionFooterAdapter != null) {
          ZPListAdapter.ADAPTER.encodeWithTag(writer, 7, value.sectionFooterAdapter)
        }
        writer.writeBytes(value.unknownFields)
      }

      // Steps run from tag 7 down to tag 1, with unknownFields first, because ReverseProtoWriter
      // builds its output from the end; the bytes come out in the same order as the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPDefaultListView) {
        writer.writeBytes(value.unknownFields)
        if (value.sectionFooterAdapter != null) {
          ZPListAdapter.ADAPTER.encodeWithTag(writer, 7, value.sectionFooterAdapter)
        }
        if (value.sectionHeaderAdapter != null) {
          ZPListAdapter.ADAPTER.encodeWithTag(writer, 6, value.sectionHeaderAdapter)
        }
        if (value.sectionFooter != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 5, value.sectionFooter)
        }
        if (value.sectionHeader != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.sectionHeader)
        }
        if (value.property_ != null) {
          ZPListProperty.ADAPTER.encodeWithTag(writer, 3, value.property_)
        }
        if (value.adapter_ != null) {
          ZPListAdapter.ADAPTER.encodeWithTag(writer, 2, value.adapter_)
        }
        if (value.data_ != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.data_)
        }
      }

      override fun decode(reader: ProtoReader): ZPDefaultListView {
        var data_: ZPInputParam? = null
        var adapter_: ZPListAdapter? = null
        var property_: ZPListProperty? = null
        var sectionHeader: ZPInputParam? = null
        var sectionFooter: ZPInputParam? = null
        var sectionHeaderAdapter: ZPListAdapter? = null
        var sectionFooterAdapter: ZPListAdapter? = null
        // forEachTag reads keys until the message ends and returns the raw bytes that
        // readUnknownField collected. Tags 1 to 7 map to fields, and a tag seen twice keeps only
        // the later value. Any tag absent from the input leaves its field null.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> data_ = ZPInputParam.ADAPTER.decode(reader)
            2 -> adapter_ = ZPListAdapter.ADAPTER.decode(reader)
            3 -> property_ = ZPListProperty.ADAPTER.decode(reader)
            4 -> sectionHeader = ZPInputParam.ADAPTER.decode(reader)
            5 -> sectionFooter = ZPInputParam.ADAPTER.decode(reader)
            6 -> sectionHeaderAdapter = ZPListAdapter.ADAPTER.decode(reader)
            7 -> sectionFooterAdapter = ZPListAdapter.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPDefaultListView(
          data_ = data_,
          adapter_ = adapter_,
          property_ = property_,
          sectionHeader = sectionHeader,
          sectionFooter = sectionFooter,
          sectionHeaderAdapter = sectionHeaderAdapter,
          sectionFooterAdapter = sectionFooterAdapter,
          unknownFields = unknownFields
        )
      }

      // Replaces every present nested message with its redacted copy through that type's own
      // ADAPTER, and clears unknownFields so that no unrecognized bytes remain.
      override fun redact(`value`: ZPDefaultListView): ZPDefaultListView = value.copy(
        data_ = value.data_?.let(ZPInputParam.ADAPTER::redact),
        adapter_ = value.adapter_?.let(ZPListAdapter.ADAPTER::redact),
        property_ = value.property_?.let(ZPListProperty.ADAPTER::redact),
        sectionHeader = value.sectionHeader?.let(ZPInputParam.ADAPTER::redact),
        sectionFooter = value.sectionFooter?.let(ZPInputParam.ADAPTER::redact),
        sectionHeaderAdapter = value.sectionHeaderAdapter?.let(ZPListAdapter.ADAPTER::redact),
        sectionFooterAdapter = value.sectionFooterAdapter?.let(ZPListAdapter.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed serialization version for instances of this message class.
    private const val serialVersionUID: Long = 0L
  }
}
