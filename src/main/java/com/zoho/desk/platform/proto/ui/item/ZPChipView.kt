/*
 * Holds an immutable protobuf message bundling three optional nested values: a ZPInputParam, a
 * ZPChipViewProperty and a ZPListAdapter. It serializes through the Wire library. The companion
 * ADAPTER computes sizes, writes, reads and redacts. decode gathers fields from a ProtoReader and
 * hands them to the constructor, while both encoders emit only non-null fields in tag order 1 to
 * 3, followed by unrecognised bytes. copy derives changed values, and the hash is cached in the
 * base Message once computed.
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
 * Every property has implicit proto3 presence (OMIT_IDENTITY), so null is both the default and
 * what a missing tag decodes to. Nothing restricts how many of the three are set at once.
 */
public class ZPChipView(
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
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPChipViewProperty#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "property",
    schemaIndex = 1,
  )
  public val property_: ZPChipViewProperty? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPListAdapter#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "adapter",
    schemaIndex = 2,
  )
  public val adapter_: ZPListAdapter? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPChipView, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin; use copy to change a value.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPChipView) return false
    // Unrecognised bytes take part in equality, so two values with equal fields but different
    // unknown data differ.
    if (unknownFields != other.unknownFields) return false
    if (data_ != other.data_) return false
    if (property_ != other.property_) return false
    if (adapter_ != other.adapter_) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero marks the cache as empty, and each null property adds 0. Example: with an unknown-field
    // hash of 2 and only adapter_ hashing to 3, the result is ((2*37+0)*37+0)*37+3 = 101309.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (data_?.hashCode() ?: 0)
      result = result * 37 + (property_?.hashCode() ?: 0)
      result = result * 37 + (adapter_?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null properties are left out, so a value with nothing set prints as ZPChipView{}, and
    // unknownFields never appear.
    if (data_ != null) result += """data_=$data_"""
    if (property_ != null) result += """property_=$property_"""
    if (adapter_ != null) result += """adapter_=$adapter_"""
    return result.joinToString(prefix = "ZPChipView{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(adapter_ = null) clears only that field
   * and keeps the unknown bytes.
   */
  public fun copy(
    data_: ZPInputParam? = this.data_,
    property_: ZPChipViewProperty? = this.property_,
    adapter_: ZPListAdapter? = this.adapter_,
    unknownFields: ByteString = this.unknownFields,
  ): ZPChipView = ZPChipView(data_, property_, adapter_, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPChipView> = object : ProtoAdapter<ZPChipView>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPChipView::class, 
      "type.googleapis.com/ZPChipView", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      override fun encodedSize(`value`: ZPChipView): Int {
        var size = value.unknownFields.size
        // Sums the unknown bytes plus the tag, length prefix and body of each present property. It
        // must agree with both encode methods, since the size is used to frame this message inside
        // a parent.
        if (value.data_ != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.data_)
        }
        if (value.property_ != null) {
          size += ZPChipViewProperty.ADAPTER.encodedSizeWithTag(2, value.property_)
        }
        if (value.adapter_ != null) {
          size += ZPListAdapter.ADAPTER.encodedSizeWithTag(3, value.adapter_)
        }
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZPChipView) {
        if (value.data_ != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.data_)
        }
        if (value.property_ != null) {
          ZPChipViewProperty.ADAPTER.encodeWithTag(writer, 2, value.property_)
        }
        if (value.adapter_ != null) {
          ZPListAdapter.ADAPTER.encodeWithTag(writer, 3, value.adapter_)
        }
        // Unknown bytes go after the known fields, so tags seen but not understood on decode are
        // passed on unchanged.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ZPChipView) {
        // The back-to-front writer takes the fields in reverse, starting with the unknown bytes
        // and then tags 3, 2, 1, so its finished buffer equals the forward encoder's output.
        writer.writeBytes(value.unknownFields)
        if (value.adapter_ != null) {
          ZPListAdapter.ADAPTER.encodeWithTag(writer, 3, value.adapter_)
        }
        if (value.property_ != null) {
          ZPChipViewProperty.ADAPTER.encodeWithTag(writer, 2, value.property_)
        }
        if (value.data_ != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.data_)
        }
      }

      override fun decode(reader: ProtoReader): ZPChipView {
        var data_: ZPInputParam? = null
        var property_: ZPChipViewProperty? = null
        var adapter_: ZPListAdapter? = null
        // Unmatched tags are kept by readUnknownField and returned by forEachTag. When a tag
        // occurs twice, the later nested message replaces the earlier one rather than merging.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> data_ = ZPInputParam.ADAPTER.decode(reader)
            2 -> property_ = ZPChipViewProperty.ADAPTER.decode(reader)
            3 -> adapter_ = ZPListAdapter.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPChipView(
          data_ = data_,
          property_ = property_,
          adapter_ = adapter_,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted through their own adapters, and unknown bytes are cleared so
      // no unrecognised data survives.
      override fun redact(`value`: ZPChipView): ZPChipView = value.copy(
        data_ = value.data_?.let(ZPInputParam.ADAPTER::redact),
        property_ = value.property_?.let(ZPChipViewProperty.ADAPTER::redact),
        adapter_ = value.adapter_?.let(ZPListAdapter.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed version id for Java serialization.
    private const val serialVersionUID: Long = 0L
  }
}
