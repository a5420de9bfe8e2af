@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package com.zoho.desk.platform.proto.ui

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.JvmField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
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
import kotlin.collections.List
import okio.ByteString

public class ZPBottomBarFABGroupView(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val key: String = "",
  fabList: List<ZPFloatingActionButton> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.ui.ZPBottomBarFABGroupProperty#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "property",
    schemaIndex = 2,
  )
  public val property_: ZPBottomBarFABGroupProperty? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPBottomBarFABGroupView, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.ui.ZPFloatingActionButton#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  public val fabList: List<ZPFloatingActionButton> = immutableCopyOf("fabList", fabList)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPBottomBarFABGroupView) return false
    if (unknownFields != other.unknownFields) return false
    if (key != other.key) return false
    if (fabList != other.fabList) return false
    if (property_ != other.property_) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + key.hashCode()
      result = result * 37 + fabList.hashCode()
      result = result * 37 + (property_?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """key=${sanitize(key)}"""
    if (fabList.isNotEmpty()) result += """fabList=$fabList"""
    if (property_ != null) result += """property_=$property_"""
    return result.joinToString(prefix = "ZPBottomBarFABGroupView{", separator = ", ", postfix = "}")
  }

  public fun copy(
    key: String = this.key,
    fabList: List<ZPFloatingActionButton> = this.fabList,
    property_: ZPBottomBarFABGroupProperty? = this.property_,
    unknownFields: ByteString = this.unknownFields,
  ): ZPBottomBarFABGroupView = ZPBottomBarFABGroupView(key, fabList, property_, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPBottomBarFABGroupView> =
        object : ProtoAdapter<ZPBottomBarFABGroupView>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPBottomBarFABGroupView::class, 
      "type.googleapis.com/ZPBottomBarFABGroupView", 
      PROTO_3, 
      null, 
      "UIBuilder.proto"
    ) {
      override fun encodedSize(`value`: ZPBottomBarFABGroupView): Int {
        var size = value.unknownFields.size
        if (value.key != "") {
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.key)
        }
        size += ZPFloatingActionButton.ADAPTER.asRepeated().encodedSizeWithTag(2, value.fabList)
        if (value.property_ != null) {
          size += ZPBottomBarFABGroupProperty.ADAPTER.encodedSizeWithTag(3, value.property_)
        }
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZPBottomBarFABGroupView) {
        if (value.key != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key)
        }
        ZPFloatingActionButton.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.fabList)
        if (value.property_ != null) {
          ZPBottomBarFABGroupProperty.ADAPTER.encodeWithTag(writer, 3, value.property_)
        }
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ZPBottomBarFABGroupView) {
        writer.writeBytes(value.unknownFields)
        if (value.property_ != null) {
          ZPBottomBarFABGroupProperty.ADAPTER.encodeWithTag(writer, 3, value.property_)
        }
        ZPFloatingActionButton.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.fabList)
        if (value.key != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key)
        }
      }

      override fun decode(reader: ProtoReader): ZPBottomBarFABGroupView {
        var key: String = ""
        val fabList = mutableListOf<ZPFloatingActionButton>()
        var property_: ZPBottomBarFABGroupProperty? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> key = ProtoAdapter.STRING.decode(reader)
            2 -> fabList.add(ZPFloatingActionButton.ADAPTER.decode(reader))
            3 -> property_ = ZPBottomBarFABGroupProperty.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPBottomBarFABGroupView(
          key = key,
          fabList = fabList,
          property_ = property_,
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: ZPBottomBarFABGroupView): ZPBottomBarFABGroupView = value.copy(
        fabList = value.fabList.redactElements(ZPFloatingActionButton.ADAPTER),
        property_ = value.property_?.let(ZPBottomBarFABGroupProperty.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
