/*
 * Defines an immutable proto3 message with three optional message-typed fields, and a companion
 * ADAPTER that sizes, writes, reads and redacts it. Two fields are ZPInputParam values and the
 * third is a nested ZPNativeTabViewProperty. The constructor stores the fields, while Message
 * holds unknownFields and the cached hash. A containing message calls encodedSize to learn the
 * length prefix, and then encode writes each non-null field in tag order followed by the unknown
 * bytes. decode rebuilds an instance from the tags it meets and keeps unrecognized tags as
 * unknownFields, so they survive a read-then-write round trip.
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
 * Each field is null when its tag was absent, and OMIT_IDENTITY means a null field writes no bytes
 * at all. declaredName records the schema names data and property for the Kotlin properties data_
 * and property_. Only the tag numbers reach the wire.
 */
public class ZPNativeTabView(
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
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPNativeTabViewProperty#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "property",
    schemaIndex = 2,
  )
  public val property_: ZPNativeTabViewProperty? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPNativeTabView, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Kotlin cannot call this, and a Java caller always gets an AssertionError. Build changed
   * instances with copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Two instances are equal only when their unknown bytes and all three fields match. Nested
   * messages compare through their own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPNativeTabView) return false
    if (unknownFields != other.unknownFields) return false
    if (data_ != other.data_) return false
    if (selectedIndex != other.selectedIndex) return false
    if (property_ != other.property_) return false
    return true
  }

  /**
   * The hash is stored in Message.hashCode, with 0 meaning not yet computed, so a value whose hash
   * really is 0 is recomputed on every call. With unknown-bytes hash u and field hashes a, b and c
   * (0 for null), the result is ((u*37+a)*37+b)*37+c, wrapping on Int overflow.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (data_?.hashCode() ?: 0)
      result = result * 37 + (selectedIndex?.hashCode() ?: 0)
      result = result * 37 + (property_?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields and never the unknown bytes, so an instance with no fields set
   * prints ZPNativeTabView{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (data_ != null) result += """data_=$data_"""
    if (selectedIndex != null) result += """selectedIndex=$selectedIndex"""
    if (property_ != null) result += """property_=$property_"""
    return result.joinToString(prefix = "ZPNativeTabView{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(selectedIndex = x) changes one field and
   * keeps the rest, including unknownFields.
   */
  public fun copy(
    data_: ZPInputParam? = this.data_,
    selectedIndex: ZPInputParam? = this.selectedIndex,
    property_: ZPNativeTabViewProperty? = this.property_,
    unknownFields: ByteString = this.unknownFields,
  ): ZPNativeTabView = ZPNativeTabView(data_, selectedIndex, property_, unknownFields)

  public companion object {
    // The type URL names the message when it is packed into a google.protobuf.Any. The null
    // identity means no instance is treated as a default to skip.
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPNativeTabView> = object : ProtoAdapter<ZPNativeTabView>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPNativeTabView::class, 
      "type.googleapis.com/ZPNativeTabView", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // Counts the unknown bytes plus the tag, length prefix and payload of each present field.
      // This must match what encode writes, or a parent's length prefix will disagree with the
      // bytes that follow.
      override fun encodedSize(`value`: ZPNativeTabView): Int {
        var size = value.unknownFields.size
        if (value.data_ != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.data_)
        }
        if (value.selectedIndex != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.selectedIndex)
        }
        if (value.property_ != null) {
          size += ZPNativeTabViewProperty.ADAPTER.encodedSizeWithTag(3, value.property_)
        }
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZPNativeTabView) {
        if (value.data_ != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.data_)
        }
        if (value.selectedIndex != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.selectedIndex)
        }
        if (value.property_ != null) {
          ZPNativeTabViewProperty.ADAPTER.encodeWithTag(writer, 3, value.property_)
        }
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds its output back to front, so the unknown bytes are written first
      // here and tag 1 last. This yields the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPNativeTabView) {
        writer.writeBytes(value.unknownFields)
        if (value.property_ != null) {
          ZPNativeTabViewProperty.ADAPTER.encodeWithTag(writer, 3, value.property_)
        }
        if (value.selectedIndex != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.selectedIndex)
        }
        if (value.data_ != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.data_)
        }
      }

      // forEachTag reads until the end of this message and returns the bytes of every tag passed
      // to readUnknownField. A tag seen twice keeps only its last decoded value, and a tag never
      // seen leaves its field null.
      override fun decode(reader: ProtoReader): ZPNativeTabView {
        var data_: ZPInputParam? = null
        var selectedIndex: ZPInputParam? = null
        var property_: ZPNativeTabViewProperty? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> data_ = ZPInputParam.ADAPTER.decode(reader)
            2 -> selectedIndex = ZPInputParam.ADAPTER.decode(reader)
            3 -> property_ = ZPNativeTabViewProperty.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPNativeTabView(
          data_ = data_,
          selectedIndex = selectedIndex,
          property_ = property_,
          unknownFields = unknownFields
        )
      }

      // Redacts each nested message through its own adapter and replaces the unknown bytes with an
      // empty ByteString.
      override fun redact(`value`: ZPNativeTabView): ZPNativeTabView = value.copy(
        data_ = value.data_?.let(ZPInputParam.ADAPTER::redact),
        selectedIndex = value.selectedIndex?.let(ZPInputParam.ADAPTER::redact),
        property_ = value.property_?.let(ZPNativeTabViewProperty.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed serialization version of zero for the companion's enclosing message class.
    private const val serialVersionUID: Long = 0L
  }
}
