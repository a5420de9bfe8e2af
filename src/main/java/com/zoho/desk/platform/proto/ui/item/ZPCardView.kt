/*
 * Combines a list's data input, its card layout settings (ZPCardProperty) and a list adapter into
 * one immutable proto3 message with its own Wire ProtoAdapter. All three fields are optional
 * messages: encoding and sizing skip null fields, and decoding leaves any missing tag as null.
 * Sizing, encoding, decoding and redaction of property_ are handed to ZPCardProperty.ADAPTER, so
 * that type's defaults, unknown-field handling and layout checks apply inside this message as
 * well. Like the other messages, it keeps unrecognised bytes in unknownFields and caches its hash.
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
 * declaredName records the schema field names "property" and "adapter", which differ from the
 * Kotlin property names property_ and adapter_.
 */
public class ZPCardView(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val listData: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPCardProperty#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "property",
    schemaIndex = 1,
  )
  public val property_: ZPCardProperty? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPListAdapter#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "adapter",
    schemaIndex = 2,
  )
  public val adapter_: ZPListAdapter? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPCardView, Nothing>(ADAPTER, unknownFields) {
  /**
   * The HIDDEN level removes newBuilder from Kotlin code, leaving copy as the way to derive a
   * changed instance.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError; no builder exists for this message.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields takes part in equality, so differing retained bytes make two views unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPCardView) return false
    if (unknownFields != other.unknownFields) return false
    if (listData != other.listData) return false
    if (property_ != other.property_) return false
    if (adapter_ != other.adapter_) return false
    return true
  }

  /**
   * The hash is computed once and cached in the base field; a result of 0 is recomputed on every
   * call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (listData?.hashCode() ?: 0)
      result = result * 37 + (property_?.hashCode() ?: 0)
      result = result * 37 + (adapter_?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Uses the Kotlin names in its output; a view with nothing set prints as ZPCardView{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (listData != null) result += """listData=$listData"""
    if (property_ != null) result += """property_=$property_"""
    if (adapter_ != null) result += """adapter_=$adapter_"""
    return result.joinToString(prefix = "ZPCardView{", separator = ", ", postfix = "}")
  }

  /**
   * Shares the nested messages and keeps unknownFields unless a new value is passed.
   */
  public fun copy(
    listData: ZPInputParam? = this.listData,
    property_: ZPCardProperty? = this.property_,
    adapter_: ZPListAdapter? = this.adapter_,
    unknownFields: ByteString = this.unknownFields,
  ): ZPCardView = ZPCardView(listData, property_, adapter_, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPCardView> = object : ProtoAdapter<ZPCardView>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPCardView::class, 
      "type.googleapis.com/ZPCardView", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // Each nested size includes that message's tag and length prefix, so the ZPCardProperty size
      // comes from its own adapter's encodedSize. That size must agree with what encode writes.
      override fun encodedSize(`value`: ZPCardView): Int {
        var size = value.unknownFields.size
        if (value.listData != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.listData)
        }
        if (value.property_ != null) {
          size += ZPCardProperty.ADAPTER.encodedSizeWithTag(2, value.property_)
        }
        if (value.adapter_ != null) {
          size += ZPListAdapter.ADAPTER.encodedSizeWithTag(3, value.adapter_)
        }
        return size
      }

      // Writes tags 1 to 3 in order, skipping nulls, then appends the retained unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: ZPCardView) {
        if (value.listData != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.listData)
        }
        if (value.property_ != null) {
          ZPCardProperty.ADAPTER.encodeWithTag(writer, 2, value.property_)
        }
        if (value.adapter_ != null) {
          ZPListAdapter.ADAPTER.encodeWithTag(writer, 3, value.adapter_)
        }
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward order because the reverse writer fills from the end, which gives the
      // same final bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPCardView) {
        writer.writeBytes(value.unknownFields)
        if (value.adapter_ != null) {
          ZPListAdapter.ADAPTER.encodeWithTag(writer, 3, value.adapter_)
        }
        if (value.property_ != null) {
          ZPCardProperty.ADAPTER.encodeWithTag(writer, 2, value.property_)
        }
        if (value.listData != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.listData)
        }
      }

      // Tag 2 is read through ZPCardProperty's decode, so an invalid nested layout throws from
      // inside this call. A repeated tag keeps its last value.
      override fun decode(reader: ProtoReader): ZPCardView {
        var listData: ZPInputParam? = null
        var property_: ZPCardProperty? = null
        var adapter_: ZPListAdapter? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> listData = ZPInputParam.ADAPTER.decode(reader)
            2 -> property_ = ZPCardProperty.ADAPTER.decode(reader)
            3 -> adapter_ = ZPListAdapter.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPCardView(
          listData = listData,
          property_ = property_,
          adapter_ = adapter_,
          unknownFields = unknownFields
        )
      }

      // Each nested message is redacted by its own adapter, and unknown bytes are cleared.
      override fun redact(`value`: ZPCardView): ZPCardView = value.copy(
        listData = value.listData?.let(ZPInputParam.ADAPTER::redact),
        property_ = value.property_?.let(ZPCardProperty.ADAPTER::redact),
        adapter_ = value.adapter_?.let(ZPListAdapter.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed serialization version identifier for this class.
    private const val serialVersionUID: Long = 0L
  }
}
