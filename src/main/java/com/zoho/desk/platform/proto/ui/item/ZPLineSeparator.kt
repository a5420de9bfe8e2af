/*
 * Holds a separator's colour, thickness and colour animation as an immutable proto3 message, and
 * converts it to and from the protobuf wire format through the companion ADAPTER. Instances come
 * from the constructor, from copy or from ADAPTER.decode, which gathers tags into locals and
 * builds the object once. equals, hashCode and toString work on the three optional fields plus any
 * preserved unknown bytes. The two encode paths and encodedSize must agree: tags 1 to 3 for
 * present fields, then the unknown bytes, so a decoded message re-encodes with fields it did not
 * recognise left intact.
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
 * Every field is optional and null means absent; with the OMIT_IDENTITY label a null field is not
 * written at all. unknownFields keeps the raw bytes of tags this class does not declare, so they
 * survive a decode and re-encode.
 */
public class ZPLineSeparator(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val color: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val thickness: ZPInputParam? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.ui.item.ValueAnimation#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val colorAnimation: ValueAnimation? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPLineSeparator, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * The HIDDEN level stops Kotlin code from calling this; a Java caller that reaches it gets an
   * AssertionError, so changed instances must come from copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPLineSeparator) return false
    // Unknown bytes take part in equality, so two messages with the same known fields but
    // different unrecognised tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (color != other.color) return false
    if (thickness != other.thickness) return false
    if (colorAnimation != other.colorAnimation) return false
    return true
  }

  /**
   * The hash is cached in the Message base field, and 0 means not yet computed, so a hash that
   * really is 0 is recomputed on every call. Each step multiplies by 37 and adds the next field,
   * with null adding 0: if unknownFields hashed to 1 and only color were set, hashing to 2, the
   * result would be (1*37+2)*37*37 = 53391. Int overflow wraps silently.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (color?.hashCode() ?: 0)
      result = result * 37 + (thickness?.hashCode() ?: 0)
      result = result * 37 + (colorAnimation?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, so an empty message prints ZPLineSeparator{}; unknown bytes
   * are never printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (color != null) result += """color=$color"""
    if (thickness != null) result += """thickness=$thickness"""
    if (colorAnimation != null) result += """colorAnimation=$colorAnimation"""
    return result.joinToString(prefix = "ZPLineSeparator{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(thickness = null) drops only the
   * thickness and keeps the other fields and the unknown bytes.
   */
  public fun copy(
    color: ZPInputParam? = this.color,
    thickness: ZPInputParam? = this.thickness,
    colorAnimation: ValueAnimation? = this.colorAnimation,
    unknownFields: ByteString = this.unknownFields,
  ): ZPLineSeparator = ZPLineSeparator(color, thickness, colorAnimation, unknownFields)

  public companion object {
    // The LENGTH_DELIMITED encoding means that, when this message is nested in another, it is
    // written as a length prefix followed by its body.
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPLineSeparator> = object : ProtoAdapter<ZPLineSeparator>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPLineSeparator::class, 
      "type.googleapis.com/ZPLineSeparator", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // This must match the bytes encode writes exactly, because a ProtoWriter writes this length
      // before the body when the message is nested. Each present field adds its tag, its length
      // and its body, and null fields add nothing.
      override fun encodedSize(`value`: ZPLineSeparator): Int {
        var size = value.unknownFields.size
        if (value.color != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.color)
        }
        if (value.thickness != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.thickness)
        }
        if (value.colorAnimation != null) {
          size += ValueAnimation.ADAPTER.encodedSizeWithTag(3, value.colorAnimation)
        }
        return size
      }

      // Present fields are written in ascending tag order, then the unknown bytes are copied
      // verbatim at the end.
      override fun encode(writer: ProtoWriter, `value`: ZPLineSeparator) {
        if (value.color != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.color)
        }
        if (value.thickness != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.thickness)
        }
        if (value.colorAnimation != null) {
          ValueAnimation.ADAPTER.encodeWithTag(writer, 3, value.colorAnimation)
        }
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the back, so the unknown bytes go first and tags
      // descend from 3 to 1; the finished bytes match the order of the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPLineSeparator) {
        writer.writeBytes(value.unknownFields)
        if (value.colorAnimation != null) {
          ValueAnimation.ADAPTER.encodeWithTag(writer, 3, value.colorAnimation)
        }
        if (value.thickness != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.thickness)
        }
        if (value.color != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.color)
        }
      }

      // Every local starts at null, so tags missing from the input stay absent. A tag that appears
      // more than once keeps only its last value, because each occurrence overwrites the local.
      override fun decode(reader: ProtoReader): ZPLineSeparator {
        var color: ZPInputParam? = null
        var thickness: ZPInputParam? = null
        var colorAnimation: ValueAnimation? = null
        // forEachTag returns the bytes of every tag handed to readUnknownField, and these become
        // the new message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> color = ZPInputParam.ADAPTER.decode(reader)
            2 -> thickness = ZPInputParam.ADAPTER.decode(reader)
            3 -> colorAnimation = ValueAnimation.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPLineSeparator(
          color = color,
          thickness = thickness,
          colorAnimation = colorAnimation,
          unknownFields = unknownFields
        )
      }

      // Each present nested message is passed through its own adapter's redact, null fields stay
      // null, and the unknown bytes are dropped entirely.
      override fun redact(`value`: ZPLineSeparator): ZPLineSeparator = value.copy(
        color = value.color?.let(ZPInputParam.ADAPTER::redact),
        thickness = value.thickness?.let(ZPInputParam.ADAPTER::redact),
        colorAnimation = value.colorAnimation?.let(ValueAnimation.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // This is the fixed version id used for Java serialization of this message.
    private const val serialVersionUID: Long = 0L
  }
}
