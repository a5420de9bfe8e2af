/*
 * Holds an image item as an immutable Wire protocol-buffer message: at most one image source (url,
 * rawData or image) plus optional image, tooltip, action and dropdown settings. The companion
 * ADAPTER moves instances to and from the proto3 wire format. encodedSize and the two encode
 * overloads must agree on which fields are written, and decode gathers fields by tag into locals
 * before calling the constructor. decode, copy and redact all end in a constructor call, so the
 * constructor's single-source rule applies to every one of them. equals and hashCode cover every
 * field plus the unknown-field bytes kept so unrecognized tags survive a decode and re-encode.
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

public class ZPImageView(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPAuthorisedUrl#ADAPTER",
    oneofName = "imageSource",
    schemaIndex = 0,
  )
  public val url: ZPAuthorisedUrl? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    oneofName = "imageSource",
    schemaIndex = 1,
  )
  public val rawData: ZPInputParam? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    oneofName = "imageSource",
    schemaIndex = 2,
  )
  public val image: ZPInputParam? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPImageProperty#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "property",
    schemaIndex = 3,
  )
  public val property_: ZPImageProperty? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPTooltipProperty#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val tooltipProperty: ZPTooltipProperty? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPCommonAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val action: ZPCommonAction? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPDropdownProperty#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val dropdownProperty: ZPDropdownProperty? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPImageView, Nothing>(ADAPTER, unknownFields) {
  init {
    // countNonNull counts how many of the three source fields are set. For example, url plus image
    // gives 2, so require throws IllegalArgumentException with this message. Zero sources is
    // allowed. Decoding input that carries more than one of tags 1 to 3 also reaches this check
    // and throws.
    require(countNonNull(url, rawData, image) <= 1) {
      "At most one of url, rawData, image may be non-null"
    }
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Hidden from Kotlin callers and always throws AssertionError; build changed values with copy
  // instead.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPImageView) return false
    // Unknown-field bytes take part in equality. Two views with the same known fields but
    // different unrecognized tags from decoding are therefore not equal.
    if (unknownFields != other.unknownFields) return false
    if (url != other.url) return false
    if (rawData != other.rawData) return false
    if (image != other.image) return false
    if (property_ != other.property_) return false
    if (tooltipProperty != other.tooltipProperty) return false
    if (action != other.action) return false
    if (dropdownProperty != other.dropdownProperty) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means not yet computed. Each field folds in as
    // result * 37 plus its hash, with null counting as 0 and Int overflow wrapping. A view whose
    // hash happens to compute to 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (url?.hashCode() ?: 0)
      result = result * 37 + (rawData?.hashCode() ?: 0)
      result = result * 37 + (image?.hashCode() ?: 0)
      result = result * 37 + (property_?.hashCode() ?: 0)
      result = result * 37 + (tooltipProperty?.hashCode() ?: 0)
      result = result * 37 + (action?.hashCode() ?: 0)
      result = result * 37 + (dropdownProperty?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed and unknown fields are left out, so a view with nothing set
    // prints as ZPImageView{}.
    if (url != null) result += """url=$url"""
    if (rawData != null) result += """rawData=$rawData"""
    if (image != null) result += """image=$image"""
    if (property_ != null) result += """property_=$property_"""
    if (tooltipProperty != null) result += """tooltipProperty=$tooltipProperty"""
    if (action != null) result += """action=$action"""
    if (dropdownProperty != null) result += """dropdownProperty=$dropdownProperty"""
    return result.joinToString(prefix = "ZPImageView{", separator = ", ", postfix = "}")
  }

  // Every argument defaults to the current value, and the result goes through the constructor
  // again. Setting rawData on a copy of a view that already has url therefore throws, unless url
  // is also passed as null.
  public fun copy(
    url: ZPAuthorisedUrl? = this.url,
    rawData: ZPInputParam? = this.rawData,
    image: ZPInputParam? = this.image,
    property_: ZPImageProperty? = this.property_,
    tooltipProperty: ZPTooltipProperty? = this.tooltipProperty,
    action: ZPCommonAction? = this.action,
    dropdownProperty: ZPDropdownProperty? = this.dropdownProperty,
    unknownFields: ByteString = this.unknownFields,
  ): ZPImageView = ZPImageView(url, rawData, image, property_, tooltipProperty, action, dropdownProperty, unknownFields)

  public companion object {
    // One shared adapter for the type. It uses LENGTH_DELIMITED encoding and records the type URL,
    // proto3 syntax and the source proto file name.
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPImageView> = object : ProtoAdapter<ZPImageView>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPImageView::class, 
      "type.googleapis.com/ZPImageView", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // Starts from the unknown-bytes length. The three source fields are passed without a null
      // test, relying on encodedSizeWithTag to count null as 0 bytes; fields 4 to 7 are tested
      // explicitly. The total must match what both encode overloads write, because a containing
      // message takes its length prefix from it.
      override fun encodedSize(`value`: ZPImageView): Int {
        var size = value.unknownFields.size
        size += ZPAuthorisedUrl.ADAPTER.encodedSizeWithTag(1, value.url)
        size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.rawData)
        size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.image)
        if (value.property_ != null) {
          size += ZPImageProperty.ADAPTER.encodedSizeWithTag(4, value.property_)
        }
        if (value.tooltipProperty != null) {
          size += ZPTooltipProperty.ADAPTER.encodedSizeWithTag(5, value.tooltipProperty)
        }
        if (value.action != null) {
          size += ZPCommonAction.ADAPTER.encodedSizeWithTag(6, value.action)
        }
        if (value.dropdownProperty != null) {
          size += ZPDropdownProperty.ADAPTER.encodedSizeWithTag(7, value.dropdownProperty)
        }
        return size
      }

      // Writes fields 4 to 7, then source fields 1 to 3, then the unknown bytes. Protobuf readers
      // accept any field order, so this order only has to match the reverse writer's output.
      override fun encode(writer: ProtoWriter, `value`: ZPImageView) {
        if (value.property_ != null) {
          ZPImageProperty.ADAPTER.encodeWithTag(writer, 4, value.property_)
        }
        if (value.tooltipProperty != null) {
          ZPTooltipProperty.ADAPTER.encodeWithTag(writer, 5, value.tooltipProperty)
        }
        if (value.action != null) {
          ZPCommonAction.ADAPTER.encodeWithTag(writer, 6, value.action)
        }
        if (value.dropdownProperty != null) {
          ZPDropdownProperty.ADAPTER.encodeWithTag(writer, 7, value.dropdownProperty)
        }
        ZPAuthorisedUrl.ADAPTER.encodeWithTag(writer, 1, value.url)
        ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.rawData)
        ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.image)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end backward. Writing unknown, 3, 2, 1, 7, 6,
      // 5, 4 therefore yields the same bytes as the forward encoder: 4, 5, 6, 7, 1, 2, 3, unknown.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPImageView) {
        writer.writeBytes(value.unknownFields)
        ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.image)
        ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.rawData)
        ZPAuthorisedUrl.ADAPTER.encodeWithTag(writer, 1, value.url)
        if (value.dropdownProperty != null) {
          ZPDropdownProperty.ADAPTER.encodeWithTag(writer, 7, value.dropdownProperty)
        }
        if (value.action != null) {
          ZPCommonAction.ADAPTER.encodeWithTag(writer, 6, value.action)
        }
        if (value.tooltipProperty != null) {
          ZPTooltipProperty.ADAPTER.encodeWithTag(writer, 5, value.tooltipProperty)
        }
        if (value.property_ != null) {
          ZPImageProperty.ADAPTER.encodeWithTag(writer, 4, value.property_)
        }
      }

      // Each tag assigns its local, so a repeated tag keeps only its last value. Tags other than 1
      // to 7 are read as unknown, and the bytes that forEachTag returns become unknownFields.
      override fun decode(reader: ProtoReader): ZPImageView {
        var url: ZPAuthorisedUrl? = null
        var rawData: ZPInputParam? = null
        var image: ZPInputParam? = null
        var property_: ZPImageProperty? = null
        var tooltipProperty: ZPTooltipProperty? = null
        var action: ZPCommonAction? = null
        var dropdownProperty: ZPDropdownProperty? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> url = ZPAuthorisedUrl.ADAPTER.decode(reader)
            2 -> rawData = ZPInputParam.ADAPTER.decode(reader)
            3 -> image = ZPInputParam.ADAPTER.decode(reader)
            4 -> property_ = ZPImageProperty.ADAPTER.decode(reader)
            5 -> tooltipProperty = ZPTooltipProperty.ADAPTER.decode(reader)
            6 -> action = ZPCommonAction.ADAPTER.decode(reader)
            7 -> dropdownProperty = ZPDropdownProperty.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPImageView(
          url = url,
          rawData = rawData,
          image = image,
          property_ = property_,
          tooltipProperty = tooltipProperty,
          action = action,
          dropdownProperty = dropdownProperty,
          unknownFields = unknownFields
        )
      }

      // Redacts each set nested message through its own adapter and leaves null fields null.
      // Unknown bytes are replaced with EMPTY because this adapter has no field information to
      // redact them by.
      override fun redact(`value`: ZPImageView): ZPImageView = value.copy(
        url = value.url?.let(ZPAuthorisedUrl.ADAPTER::redact),
        rawData = value.rawData?.let(ZPInputParam.ADAPTER::redact),
        image = value.image?.let(ZPInputParam.ADAPTER::redact),
        property_ = value.property_?.let(ZPImageProperty.ADAPTER::redact),
        tooltipProperty = value.tooltipProperty?.let(ZPTooltipProperty.ADAPTER::redact),
        action = value.action?.let(ZPCommonAction.ADAPTER::redact),
        dropdownProperty = value.dropdownProperty?.let(ZPDropdownProperty.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
