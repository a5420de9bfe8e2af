/*
 * Describes a dropdown as two optional parts: a list view for its entries and a nested
 * DropdownProperty message for its appearance and behaviour. DropdownProperty holds a background
 * colour, a dismiss-on-click input parameter, a size and a corner radius. Each class carries its
 * own companion ADAPTER. The outer adapter delegates field 2 to DropdownProperty.ADAPTER whenever
 * it sizes, writes, reads or redacts it. So a dropdown is read and written as a length-delimited
 * message that holds a second length-delimited message for its properties, and both levels
 * preserve tags they do not recognise as unknown bytes.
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
 * Field 1 holds the list and field 2 the properties. The ${'$'} in the adapter string is a Kotlin
 * escape for a literal dollar sign, which forms the JVM binary name of the nested DropdownProperty
 * class. declaredName keeps the schema name "property" for the underscored Kotlin property.
 */
public class ZPDropdown(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPDefaultListView#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val list: ZPDefaultListView? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPDropdown${'$'}DropdownProperty#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "property",
    schemaIndex = 1,
  )
  public val property_: DropdownProperty? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPDropdown, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws and is hidden from Kotlin; use the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Equality compares the unknown bytes, then the list, then the properties. Nested messages
   * compare through their own equals, so the check goes all the way down.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPDropdown) return false
    if (unknownFields != other.unknownFields) return false
    if (list != other.list) return false
    if (property_ != other.property_) return false
    return true
  }

  /**
   * Cached in the base Message after the first nonzero result. With unknown-field hash h, list
   * hash l and no properties, the result is (h·37 + l)·37, wrapping on overflow.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (list?.hashCode() ?: 0)
      result = result * 37 + (property_?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * A dropdown with neither part set prints as ZPDropdown{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (list != null) result += """list=$list"""
    if (property_ != null) result += """property_=$property_"""
    return result.joinToString(prefix = "ZPDropdown{", separator = ", ", postfix = "}")
  }

  /**
   * Left-out arguments keep the current list, properties and unknown bytes.
   */
  public fun copy(
    list: ZPDefaultListView? = this.list,
    property_: DropdownProperty? = this.property_,
    unknownFields: ByteString = this.unknownFields,
  ): ZPDropdown = ZPDropdown(list, property_, unknownFields)

  public companion object {
    // Shared proto3 adapter for the outer dropdown message; passing null as the identity means an
    // absent dropdown is null.
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPDropdown> = object : ProtoAdapter<ZPDropdown>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPDropdown::class, 
      "type.googleapis.com/ZPDropdown", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // Adds the tagged sizes of the list and the properties to the unknown-byte length. The
      // properties' share comes from DropdownProperty's own encodedSize, so the two methods must
      // agree.
      override fun encodedSize(`value`: ZPDropdown): Int {
        var size = value.unknownFields.size
        if (value.list != null) {
          size += ZPDefaultListView.ADAPTER.encodedSizeWithTag(1, value.list)
        }
        if (value.property_ != null) {
          size += DropdownProperty.ADAPTER.encodedSizeWithTag(2, value.property_)
        }
        return size
      }

      // Writes the list, then the properties, then the unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: ZPDropdown) {
        if (value.list != null) {
          ZPDefaultListView.ADAPTER.encodeWithTag(writer, 1, value.list)
        }
        if (value.property_ != null) {
          DropdownProperty.ADAPTER.encodeWithTag(writer, 2, value.property_)
        }
        writer.writeBytes(value.unknownFields)
      }

      // This writer runs from the end of the buffer backwards, so the unknown bytes and tag 2 are
      // written before tag 1 to keep the forward byte order.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPDropdown) {
        writer.writeBytes(value.unknownFields)
        if (value.property_ != null) {
          DropdownProperty.ADAPTER.encodeWithTag(writer, 2, value.property_)
        }
        if (value.list != null) {
          ZPDefaultListView.ADAPTER.encodeWithTag(writer, 1, value.list)
        }
      }

      // Both parts start as null. Tag 2 is read through the nested adapter, and any other tag is
      // kept as unknown bytes.
      override fun decode(reader: ProtoReader): ZPDropdown {
        var list: ZPDefaultListView? = null
        var property_: DropdownProperty? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> list = ZPDefaultListView.ADAPTER.decode(reader)
            2 -> property_ = DropdownProperty.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPDropdown(
          list = list,
          property_ = property_,
          unknownFields = unknownFields
        )
      }

      // The list and the properties are redacted recursively by their own adapters, and the outer
      // unknown bytes are cleared.
      override fun redact(`value`: ZPDropdown): ZPDropdown = value.copy(
        list = value.list?.let(ZPDefaultListView.ADAPTER::redact),
        property_ = value.property_?.let(DropdownProperty.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixes the Java serialization version for the outer class.
    private const val serialVersionUID: Long = 0L
  }

  /**
   * Nested message under the dropdown, written as field 2 of its parent. Its four fields use tags
   * 1 to 4 of its own numbering, separate from the parent's tags, and any field left null is
   * omitted on the wire.
   */
  public class DropdownProperty(
    @field:WireField(
      tag = 1,
      adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val bgColor: ZPInputParam? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val dismissOnClick: ZPInputParam? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.zoho.desk.platform.proto.ui.item.ZPItemSize#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val size: ZPItemSize? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.zoho.desk.platform.proto.ui.item.ZPCornerRadius#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    public val cornerRadius: ZPCornerRadius? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<DropdownProperty, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws and is hidden from Kotlin; change the properties through copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Property sets are equal only when the background colour, dismiss setting, size, corner
     * radius and unknown bytes all match.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is DropdownProperty) return false
      if (unknownFields != other.unknownFields) return false
      if (bgColor != other.bgColor) return false
      if (dismissOnClick != other.dismissOnClick) return false
      if (size != other.size) return false
      if (cornerRadius != other.cornerRadius) return false
      return true
    }

    /**
     * The hash follows the same cached 37-multiplier scheme. With only cornerRadius set, the
     * result is h·37^4 + cornerRadius.hashCode(), since it is the last field folded in.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (bgColor?.hashCode() ?: 0)
        result = result * 37 + (dismissOnClick?.hashCode() ?: 0)
        result = result * 37 + (size?.hashCode() ?: 0)
        result = result * 37 + (cornerRadius?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Prints only the non-null properties inside DropdownProperty{...}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (bgColor != null) result += """bgColor=$bgColor"""
      if (dismissOnClick != null) result += """dismissOnClick=$dismissOnClick"""
      if (size != null) result += """size=$size"""
      if (cornerRadius != null) result += """cornerRadius=$cornerRadius"""
      return result.joinToString(prefix = "DropdownProperty{", separator = ", ", postfix = "}")
    }

    /**
     * Any property not passed keeps its current value, unknown bytes included.
     */
    public fun copy(
      bgColor: ZPInputParam? = this.bgColor,
      dismissOnClick: ZPInputParam? = this.dismissOnClick,
      size: ZPItemSize? = this.size,
      cornerRadius: ZPCornerRadius? = this.cornerRadius,
      unknownFields: ByteString = this.unknownFields,
    ): DropdownProperty = DropdownProperty(bgColor, dismissOnClick, size, cornerRadius, unknownFields)

    public companion object {
      // The type URL names the message as ZPDropdown.DropdownProperty, which is its nested schema
      // path. It uses proto3 rules and a null identity.
      @JvmField
      public val ADAPTER: ProtoAdapter<DropdownProperty> = object : ProtoAdapter<DropdownProperty>(
        FieldEncoding.LENGTH_DELIMITED, 
        DropdownProperty::class, 
        "type.googleapis.com/ZPDropdown.DropdownProperty", 
        PROTO_3, 
        null, 
        "UIItem.proto"
      ) {
        // The running total is named size_ so that it stays separate from the message's own size
        // field, which is read as value.size. It starts at the unknown-byte length and adds each
        // present field's tagged size.
        override fun encodedSize(`value`: DropdownProperty): Int {
          var size_ = value.unknownFields.size
          if (value.bgColor != null) {
            size_ += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.bgColor)
          }
          if (value.dismissOnClick != null) {
            size_ += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.dismissOnClick)
          }
          if (value.size != null) {
            size_ += ZPItemSize.ADAPTER.encodedSizeWithTag(3, value.size)
          }
          if (value.cornerRadius != null) {
            size_ += ZPCornerRadius.ADAPTER.encodedSizeWithTag(4, value.cornerRadius)
          }
          return size_
        }

        // Writes tags 1 to 4 in order, followed by the unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: DropdownProperty) {
          if (value.bgColor != null) {
            ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.bgColor)
          }
          if (value.dismissOnClick != null) {
            ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.dismissOnClick)
          }
          if (value.size != null) {
            ZPItemSize.ADAPTER.encodeWithTag(writer, 3, value.size)
          }
          if (value.cornerRadius != null) {
            ZPCornerRadius.ADAPTER.encodeWithTag(writer, 4, value.cornerRadius)
          }
          writer.writeBytes(value.unknownFields)
        }

        // Writes in reverse because the writer fills from the end: unknown bytes first, then tag 4
        // down to tag 1.
        override fun encode(writer: ReverseProtoWriter, `value`: DropdownProperty) {
          writer.writeBytes(value.unknownFields)
          if (value.cornerRadius != null) {
            ZPCornerRadius.ADAPTER.encodeWithTag(writer, 4, value.cornerRadius)
          }
          if (value.size != null) {
            ZPItemSize.ADAPTER.encodeWithTag(writer, 3, value.size)
          }
          if (value.dismissOnClick != null) {
            ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.dismissOnClick)
          }
          if (value.bgColor != null) {
            ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.bgColor)
          }
        }

        // Fields absent from the input stay null and a repeated tag keeps its last value. Tags
        // other than 1 to 4 are collected by forEachTag as unknown bytes.
        override fun decode(reader: ProtoReader): DropdownProperty {
          var bgColor: ZPInputParam? = null
          var dismissOnClick: ZPInputParam? = null
          var size: ZPItemSize? = null
          var cornerRadius: ZPCornerRadius? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> bgColor = ZPInputParam.ADAPTER.decode(reader)
              2 -> dismissOnClick = ZPInputParam.ADAPTER.decode(reader)
              3 -> size = ZPItemSize.ADAPTER.decode(reader)
              4 -> cornerRadius = ZPCornerRadius.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return DropdownProperty(
            bgColor = bgColor,
            dismissOnClick = dismissOnClick,
            size = size,
            cornerRadius = cornerRadius,
            unknownFields = unknownFields
          )
        }

        // Redacts each present property through its own adapter and drops the unknown bytes.
        // Because the outer redact calls this one, redacting a dropdown also clears these bytes.
        override fun redact(`value`: DropdownProperty): DropdownProperty = value.copy(
          bgColor = value.bgColor?.let(ZPInputParam.ADAPTER::redact),
          dismissOnClick = value.dismissOnClick?.let(ZPInputParam.ADAPTER::redact),
          size = value.size?.let(ZPItemSize.ADAPTER::redact),
          cornerRadius = value.cornerRadius?.let(ZPCornerRadius.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Fixes the Java serialization version for the nested properties class.
      private const val serialVersionUID: Long = 0L
    }
  }
}
