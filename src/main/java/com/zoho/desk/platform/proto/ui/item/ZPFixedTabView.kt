/*
 * Describes a tab view by three optional nested parts, two input parameters and a tab indicator,
 * as an immutable protocol buffer message with a Wire adapter for sizing, writing, reading and
 * redaction. Every part is nullable and left off the wire when null, so an empty value encodes to
 * just its unknown bytes, and zero input bytes decode to all nulls. encodedSize, both encode
 * methods and decode must all handle the same tags 1 to 3 with the same adapters. Changing one
 * without the others breaks round trips or the length prefix a parent message writes.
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
 * declaredName records the schema name data for the property data_. data_ and selectedIndex share
 * the ZPInputParam adapter, so on the wire only their tags, 1 and 2, tell them apart; swapping the
 * tags would silently swap the values.
 */
public class ZPFixedTabView(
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
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPFixedTabView, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; use copy to change a value.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPFixedTabView) return false
    // Nested parts are compared with their own equals, and the unknown bytes count as well, so a
    // value decoded with extra tags is not equal to one built without them.
    if (unknownFields != other.unknownFields) return false
    if (data_ != other.data_) return false
    if (selectedIndex != other.selectedIndex) return false
    if (tabIndicator != other.tabIndicator) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base Message field after the first call. It is ((u*37 + d)*37 +
    // s)*37 + t, where each null part contributes 0 and u is the unknownFields hash.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (data_?.hashCode() ?: 0)
      result = result * 37 + (selectedIndex?.hashCode() ?: 0)
      result = result * 37 + (tabIndicator?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null parts are printed, so an all-null value prints ZPFixedTabView{}.
    if (data_ != null) result += """data_=$data_"""
    if (selectedIndex != null) result += """selectedIndex=$selectedIndex"""
    if (tabIndicator != null) result += """tabIndicator=$tabIndicator"""
    return result.joinToString(prefix = "ZPFixedTabView{", separator = ", ", postfix = "}")
  }

  public fun copy(
    data_: ZPInputParam? = this.data_,
    selectedIndex: ZPInputParam? = this.selectedIndex,
    tabIndicator: ZPTabIndicator? = this.tabIndicator,
    unknownFields: ByteString = this.unknownFields,
  ): ZPFixedTabView = ZPFixedTabView(data_, selectedIndex, tabIndicator, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPFixedTabView> = object : ProtoAdapter<ZPFixedTabView>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPFixedTabView::class, 
      "type.googleapis.com/ZPFixedTabView", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // Each present part adds its tag byte, its length varint and its body. For example, a
      // selectedIndex whose body is 10 bytes adds 1 + 1 + 10 = 12. The unknown bytes are added as
      // they stand.
      override fun encodedSize(`value`: ZPFixedTabView): Int {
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
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZPFixedTabView) {
        if (value.data_ != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.data_)
        }
        if (value.selectedIndex != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.selectedIndex)
        }
        if (value.tabIndicator != null) {
          ZPTabIndicator.ADAPTER.encodeWithTag(writer, 3, value.tabIndicator)
        }
        // Unknown bytes are written after tags 1 to 3, so a round trip puts them behind the known
        // fields.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ZPFixedTabView) {
        // This writer builds its output backward, so the steps run in mirror order, unknown bytes
        // first and then tag 3 down to 1, to give the same bytes as the forward encode.
        writer.writeBytes(value.unknownFields)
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

      override fun decode(reader: ProtoReader): ZPFixedTabView {
        var data_: ZPInputParam? = null
        var selectedIndex: ZPInputParam? = null
        var tabIndicator: ZPTabIndicator? = null
        // A tag outside 1 to 3, such as 4, falls to readUnknownField, lands in unknownFields and
        // is written again by encode. A repeated tag keeps only the last value read.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> data_ = ZPInputParam.ADAPTER.decode(reader)
            2 -> selectedIndex = ZPInputParam.ADAPTER.decode(reader)
            3 -> tabIndicator = ZPTabIndicator.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPFixedTabView(
          data_ = data_,
          selectedIndex = selectedIndex,
          tabIndicator = tabIndicator,
          unknownFields = unknownFields
        )
      }

      // Every present part is redacted by its own adapter, and unknownFields is emptied, so a
      // redacted value carries no unrecognised bytes.
      override fun redact(`value`: ZPFixedTabView): ZPFixedTabView = value.copy(
        data_ = value.data_?.let(ZPInputParam.ADAPTER::redact),
        selectedIndex = value.selectedIndex?.let(ZPInputParam.ADAPTER::redact),
        tabIndicator = value.tabIndicator?.let(ZPTabIndicator.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
