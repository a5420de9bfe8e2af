/*
 * Describes how an image is shown as an immutable proto3 message. It holds two scale modes from
 * the nested ZPImageScaleType enum, plus optional placeholder image, tint, cache flag and
 * placeholder text settings. The companion ADAPTER encodes, decodes and redacts it, and the enum
 * has its own adapter. The two enum fields are never null: they default to fit, the value-0
 * constant, and are written only when they hold something else. Enum numbers this code does not
 * recognize are kept as unknown varint fields instead of failing the decode.
 */
@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package com.zoho.desk.platform.proto.ui.item

import com.zoho.desk.platform.proto.type.ZPInputParam
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.JvmField
import com.squareup.wire.`internal`.JvmStatic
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
 * Message-typed fields default to null and are omitted when null. The enum fields default to fit
 * and are omitted when equal to fit, which is what OMIT_IDENTITY means for them.
 */
public class ZPImageProperty(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPImageProperty${'$'}ZPImageScaleType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val scaleType: ZPImageScaleType = ZPImageScaleType.fit,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val placeHolderImage: ZPInputParam? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPImageProperty${'$'}ZPImageScaleType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val placeHolderImageScaleType: ZPImageScaleType = ZPImageScaleType.fit,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val tintColor: ZPInputParam? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val isImageCacheEnabled: ZPInputParam? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPTextProperty#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val placeHolderTextProperty: ZPTextProperty? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPImageProperty, Nothing>(ADAPTER, unknownFields) {
  // Calling newBuilder throws an AssertionError, and the HIDDEN deprecation hides it from Kotlin
  // callers; use copy for modified instances.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // The enum fields are compared directly as constants, the other fields with their own equals. A
  // difference in unknownFields alone makes the result false.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPImageProperty) return false
    if (unknownFields != other.unknownFields) return false
    if (scaleType != other.scaleType) return false
    if (placeHolderImage != other.placeHolderImage) return false
    if (placeHolderImageScaleType != other.placeHolderImageScaleType) return false
    if (tintColor != other.tintColor) return false
    if (isImageCacheEnabled != other.isImageCacheEnabled) return false
    if (placeHolderTextProperty != other.placeHolderTextProperty) return false
    return true
  }

  // The hash is cached in the base class, where 0 means not computed. It folds unknownFields and
  // then each field in tag order as result * 37 plus the field hash. Null message fields
  // contribute 0, while the enum fields always contribute their constant's hash.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + scaleType.hashCode()
      result = result * 37 + (placeHolderImage?.hashCode() ?: 0)
      result = result * 37 + placeHolderImageScaleType.hashCode()
      result = result * 37 + (tintColor?.hashCode() ?: 0)
      result = result * 37 + (isImageCacheEnabled?.hashCode() ?: 0)
      result = result * 37 + (placeHolderTextProperty?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // scaleType and placeHolderImageScaleType are always printed, even at fit, while null fields and
  // unknownFields are skipped. A default instance prints as ZPImageProperty{scaleType=fit,
  // placeHolderImageScaleType=fit}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """scaleType=$scaleType"""
    if (placeHolderImage != null) result += """placeHolderImage=$placeHolderImage"""
    result += """placeHolderImageScaleType=$placeHolderImageScaleType"""
    if (tintColor != null) result += """tintColor=$tintColor"""
    if (isImageCacheEnabled != null) result += """isImageCacheEnabled=$isImageCacheEnabled"""
    if (placeHolderTextProperty != null) result += """placeHolderTextProperty=$placeHolderTextProperty"""
    return result.joinToString(prefix = "ZPImageProperty{", separator = ", ", postfix = "}")
  }

  // Omitted arguments keep the receiver's values. Passing fit for an enum field means that field
  // will not be encoded.
  public fun copy(
    scaleType: ZPImageScaleType = this.scaleType,
    placeHolderImage: ZPInputParam? = this.placeHolderImage,
    placeHolderImageScaleType: ZPImageScaleType = this.placeHolderImageScaleType,
    tintColor: ZPInputParam? = this.tintColor,
    isImageCacheEnabled: ZPInputParam? = this.isImageCacheEnabled,
    placeHolderTextProperty: ZPTextProperty? = this.placeHolderTextProperty,
    unknownFields: ByteString = this.unknownFields,
  ): ZPImageProperty = ZPImageProperty(scaleType, placeHolderImage, placeHolderImageScaleType, tintColor, isImageCacheEnabled, placeHolderTextProperty, unknownFields)

  public companion object {
    // This shared adapter is given to Message at construction and handles all serialization and
    // redaction of ZPImageProperty.
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPImageProperty> = object : ProtoAdapter<ZPImageProperty>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPImageProperty::class, 
      "type.googleapis.com/ZPImageProperty", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // Adds the unknown bytes plus each field that encode would write, and must match encode's
      // output exactly. For scaleType = crop, the count is one key byte plus a one-byte varint 2,
      // which is 2 bytes; at fit it adds nothing.
      override fun encodedSize(`value`: ZPImageProperty): Int {
        var size = value.unknownFields.size
        // The default constant fit is checked rather than null, because the enum fields cannot be
        // null.
        if (value.scaleType != ZPImageProperty.ZPImageScaleType.fit) {
          size += ZPImageScaleType.ADAPTER.encodedSizeWithTag(1, value.scaleType)
        }
        if (value.placeHolderImage != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.placeHolderImage)
        }
        if (value.placeHolderImageScaleType != ZPImageProperty.ZPImageScaleType.fit) {
          size += ZPImageScaleType.ADAPTER.encodedSizeWithTag(3, value.placeHolderImageScaleType)
        }
        if (value.tintColor != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(4, value.tintColor)
        }
        if (value.isImageCacheEnabled != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(5, value.isImageCacheEnabled)
        }
        if (value.placeHolderTextProperty != null) {
          size += ZPTextProperty.ADAPTER.encodedSizeWithTag(6, value.placeHolderTextProperty)
        }
        return size
      }

      // Fields go out in ascending tag order, with enum fields skipped at fit and message fields
      // skipped at null. Unknown bytes are written last.
      override fun encode(writer: ProtoWriter, `value`: ZPImageProperty) {
        if (value.scaleType != ZPImageProperty.ZPImageScaleType.fit) {
          ZPImageScaleType.ADAPTER.encodeWithTag(writer, 1, value.scaleType)
        }
        if (value.placeHolderImage != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.placeHolderImage)
        }
        if (value.placeHolderImageScaleType != ZPImageProperty.ZPImageScaleType.fit) {
          ZPImageScaleType.ADAPTER.encodeWithTag(writer, 3, value.placeHolderImageScaleType)
        }
        if (value.tintColor != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.tintColor)
        }
        if (value.isImageCacheEnabled != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 5, value.isImageCacheEnabled)
        }
        if (value.placeHolderTextProperty != null) {
          ZPTextProperty.ADAPTER.encodeWithTag(writer, 6, value.placeHolderTextProperty)
        }
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so steps run from unknown bytes and tag 6 down to tag 1. The
      // final byte order matches the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPImageProperty) {
        writer.writeBytes(value.unknownFields)
        if (value.placeHolderTextProperty != null) {
          ZPTextProperty.ADAPTER.encodeWithTag(writer, 6, value.placeHolderTextProperty)
        }
        if (value.isImageCacheEnabled != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 5, value.isImageCacheEnabled)
        }
        if (value.tintColor != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.tintColor)
        }
        if (value.placeHolderImageScaleType != ZPImageProperty.ZPImageScaleType.fit) {
          ZPImageScaleType.ADAPTER.encodeWithTag(writer, 3, value.placeHolderImageScaleType)
        }
        if (value.placeHolderImage != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.placeHolderImage)
        }
        if (value.scaleType != ZPImageProperty.ZPImageScaleType.fit) {
          ZPImageScaleType.ADAPTER.encodeWithTag(writer, 1, value.scaleType)
        }
      }

      // Fields start from their defaults: fit for the enums and null otherwise. Input without tags
      // 1 and 3 therefore decodes both scale types as fit.
      override fun decode(reader: ProtoReader): ZPImageProperty {
        var scaleType: ZPImageScaleType = ZPImageScaleType.fit
        var placeHolderImage: ZPInputParam? = null
        var placeHolderImageScaleType: ZPImageScaleType = ZPImageScaleType.fit
        var tintColor: ZPInputParam? = null
        var isImageCacheEnabled: ZPInputParam? = null
        var placeHolderTextProperty: ZPTextProperty? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number this code does not map makes the decode throw
            // EnumConstantNotFoundException. The catch keeps scaleType at its previous value and
            // records the raw number.
            1 -> try {
              scaleType = ZPImageScaleType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // The number is stored under the same tag as a varint unknown field. For example, 9
              // on tag 1 leaves scaleType at fit and is written back by encode, so the value is
              // not lost.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> placeHolderImage = ZPInputParam.ADAPTER.decode(reader)
            3 -> try {
              placeHolderImageScaleType = ZPImageScaleType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> tintColor = ZPInputParam.ADAPTER.decode(reader)
            5 -> isImageCacheEnabled = ZPInputParam.ADAPTER.decode(reader)
            6 -> placeHolderTextProperty = ZPTextProperty.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The collected unknown bytes include enum numbers set aside by the catch blocks, not only
        // unmatched tags.
        return ZPImageProperty(
          scaleType = scaleType,
          placeHolderImage = placeHolderImage,
          placeHolderImageScaleType = placeHolderImageScaleType,
          tintColor = tintColor,
          isImageCacheEnabled = isImageCacheEnabled,
          placeHolderTextProperty = placeHolderTextProperty,
          unknownFields = unknownFields
        )
      }

      // Only the message-typed fields are passed to their adapters' redact, and unknownFields is
      // emptied. Both enum values are carried over unchanged by copy.
      override fun redact(`value`: ZPImageProperty): ZPImageProperty = value.copy(
        placeHolderImage = value.placeHolderImage?.let(ZPInputParam.ADAPTER::redact),
        tintColor = value.tintColor?.let(ZPInputParam.ADAPTER::redact),
        isImageCacheEnabled = value.isImageCacheEnabled?.let(ZPInputParam.ADAPTER::redact),
        placeHolderTextProperty = value.placeHolderTextProperty?.let(ZPTextProperty.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // serialVersionUID is fixed at 0 for Java serialization of this message.
    private const val serialVersionUID: Long = 0L
  }

  // Each constant carries its wire number in value. fit is 0, the proto3 default, which is why the
  // message treats fit as the value to omit.
  public enum class ZPImageScaleType(
    override val `value`: Int,
  ) : WireEnum {
    fit(0),
    fill(1),
    crop(2),
    inside(3),
    none(4),
    fillWidth(5),
    fillHeight(6),
    ;

    public companion object {
      /**
       * EnumAdapter decodes a varint and maps it through fromValue, with fit as the enum's
       * identity value. A null from fromValue is what leads to the EnumConstantNotFoundException
       * caught in ZPImageProperty's decode.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<ZPImageScaleType> = object : EnumAdapter<ZPImageScaleType>(
        ZPImageScaleType::class, 
        PROTO_3, 
        ZPImageScaleType.fit
      ) {
        override fun fromValue(`value`: Int): ZPImageScaleType? = ZPImageScaleType.fromValue(`value`)
      }

      /**
       * Maps wire numbers 0 through 6 to their constants. Any other number, negative or above 6,
       * returns null rather than throwing.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): ZPImageScaleType? = when (`value`) {
        0 -> fit
        1 -> fill
        2 -> crop
        3 -> inside
        4 -> none
        5 -> fillWidth
        6 -> fillHeight
        else -> null
      }
    }
  }
}
