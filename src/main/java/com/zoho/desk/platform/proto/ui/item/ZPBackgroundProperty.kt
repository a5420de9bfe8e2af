/*
 * Holds an optional ZPAuthorisedUrl under tag 1, an optional ZPInputParam under tag 2 and a
 * ZPImageScaleType enum under tag 3, and converts them to and from protobuf bytes with the Wire
 * library. The two message fields treat null as absent. The enum has no null state: its default,
 * fit, plays the role of absent, so encodedSize and both encoders skip tag 3 whenever it equals
 * fit, and decode starts from fit. decode also keeps numbers the enum does not know, so they
 * survive re-encoding.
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
 * The enum field is non-null and defaults to fit. Constructing with fit and leaving tag 3 out of
 * the input both give the same instance state.
 */
public class ZPBackgroundProperty(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPAuthorisedUrl#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val imageUrl: ZPAuthorisedUrl? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val imageRes: ZPInputParam? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPImageProperty${'$'}ZPImageScaleType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val imageScaleType:
      ZPImageProperty.ZPImageScaleType = ZPImageProperty.ZPImageScaleType.fit,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPBackgroundProperty, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * The HIDDEN deprecation level keeps Kotlin callers from seeing this method, and a Java caller
   * gets an AssertionError.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPBackgroundProperty) return false
    if (unknownFields != other.unknownFields) return false
    if (imageUrl != other.imageUrl) return false
    if (imageRes != other.imageRes) return false
    if (imageScaleType != other.imageScaleType) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (imageUrl?.hashCode() ?: 0)
      result = result * 37 + (imageRes?.hashCode() ?: 0)
      // imageScaleType is never null, so its hash is added directly, without a null fallback.
      result = result * 37 + imageScaleType.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (imageUrl != null) result += """imageUrl=$imageUrl"""
    if (imageRes != null) result += """imageRes=$imageRes"""
    // Unlike the two nullable fields, the enum entry is always printed, even when it holds the
    // default fit.
    result += """imageScaleType=$imageScaleType"""
    return result.joinToString(prefix = "ZPBackgroundProperty{", separator = ", ", postfix = "}")
  }

  public fun copy(
    imageUrl: ZPAuthorisedUrl? = this.imageUrl,
    imageRes: ZPInputParam? = this.imageRes,
    imageScaleType: ZPImageProperty.ZPImageScaleType = this.imageScaleType,
    unknownFields: ByteString = this.unknownFields,
  ): ZPBackgroundProperty = ZPBackgroundProperty(imageUrl, imageRes, imageScaleType, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPBackgroundProperty> =
        object : ProtoAdapter<ZPBackgroundProperty>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPBackgroundProperty::class, 
      "type.googleapis.com/ZPBackgroundProperty", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      override fun encodedSize(`value`: ZPBackgroundProperty): Int {
        var size = value.unknownFields.size
        if (value.imageUrl != null) {
          size += ZPAuthorisedUrl.ADAPTER.encodedSizeWithTag(1, value.imageUrl)
        }
        if (value.imageRes != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.imageRes)
        }
        // Tag 3 is counted only when imageScaleType differs from fit, which mirrors the checks in
        // both encoders. A message with every field at its default therefore sizes to just its
        // unknown bytes.
        if (value.imageScaleType != ZPImageProperty.ZPImageScaleType.fit) {
          size += ZPImageProperty.ZPImageScaleType.ADAPTER.encodedSizeWithTag(3, value.imageScaleType)
        }
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZPBackgroundProperty) {
        if (value.imageUrl != null) {
          ZPAuthorisedUrl.ADAPTER.encodeWithTag(writer, 1, value.imageUrl)
        }
        if (value.imageRes != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.imageRes)
        }
        if (value.imageScaleType != ZPImageProperty.ZPImageScaleType.fit) {
          ZPImageProperty.ZPImageScaleType.ADAPTER.encodeWithTag(writer, 3, value.imageScaleType)
        }
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ZPBackgroundProperty) {
        // Calls run in reverse tag order, so the reverse writer's output matches the forward
        // encoder byte for byte.
        writer.writeBytes(value.unknownFields)
        if (value.imageScaleType != ZPImageProperty.ZPImageScaleType.fit) {
          ZPImageProperty.ZPImageScaleType.ADAPTER.encodeWithTag(writer, 3, value.imageScaleType)
        }
        if (value.imageRes != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.imageRes)
        }
        if (value.imageUrl != null) {
          ZPAuthorisedUrl.ADAPTER.encodeWithTag(writer, 1, value.imageUrl)
        }
      }

      override fun decode(reader: ProtoReader): ZPBackgroundProperty {
        var imageUrl: ZPAuthorisedUrl? = null
        var imageRes: ZPInputParam? = null
        var imageScaleType: ZPImageProperty.ZPImageScaleType = ZPImageProperty.ZPImageScaleType.fit
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> imageUrl = ZPAuthorisedUrl.ADAPTER.decode(reader)
            2 -> imageRes = ZPInputParam.ADAPTER.decode(reader)
            // When tag 3 holds a number with no matching ZPImageScaleType constant, the enum
            // adapter throws. The catch stores that number as a varint unknown field under tag 3,
            // so imageScaleType keeps fit or any earlier decoded value, and re-encoding writes the
            // original number back from the unknown bytes.
            3 -> try {
              imageScaleType = ZPImageProperty.ZPImageScaleType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPBackgroundProperty(
          imageUrl = imageUrl,
          imageRes = imageRes,
          imageScaleType = imageScaleType,
          unknownFields = unknownFields
        )
      }

      // Only the two nested messages are redacted. imageScaleType is not passed to copy, so it
      // keeps its current value, and the unknown bytes, including any unrecognised enum numbers,
      // are dropped.
      override fun redact(`value`: ZPBackgroundProperty): ZPBackgroundProperty = value.copy(
        imageUrl = value.imageUrl?.let(ZPAuthorisedUrl.ADAPTER::redact),
        imageRes = value.imageRes?.let(ZPInputParam.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
