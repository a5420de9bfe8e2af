/*
 * An immutable proto3 message holding a floating action button's optional style and its size, with
 * a Wire ProtoAdapter that sizes, encodes, decodes and redacts it. Encoding writes style under tag
 * 1, then size under tag 2, then any unrecognized bytes, so fields this schema does not know
 * survive a decode and re-encode. Decoding starts from the defaults (null style, normal size) and
 * fills fields as tags arrive. A size number the enum does not know is kept as an unknown field
 * instead of failing the decode. Unknown fields take part in equality and hashing.
 */
package com.zoho.desk.platform.proto.ui

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import com.zoho.desk.platform.proto.ui.item.ZPStyle
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

public class ZPCommonFloatingActionButtonProperty(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPStyle#ADAPTER",
    label = OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val style: ZPStyle? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.ui.ZPCommonFloatingActionButtonProperty${'$'}ZPFloatingActionButtonSize#ADAPTER",
    label = OMIT_IDENTITY,
    schemaIndex = 1
  )
  public val size: ZPFloatingActionButtonSize = ZPFloatingActionButtonSize.normal,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ZPCommonFloatingActionButtonProperty, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; a changed instance is made with copy instead.
   */
  @Deprecated(message = "Builders are not available")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unknown fields are compared first, so two values with the same style and size but different
   * preserved unknown bytes are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPCommonFloatingActionButtonProperty) return false
    if (unknownFields != other.unknownFields) return false
    if (style != other.style) return false
    if (size != other.size) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
   * message whose hash really is 0 is recomputed on each call; fields are folded in with factor 37
   * after the unknown-field hash.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (style?.hashCode() ?: 0)
      result = result * 37 + size.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * A null style is left out, but size is always shown, e.g.
   * ZPCommonFloatingActionButtonProperty{size=small}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (style != null) result += """style=$style"""
    result += """size=$size"""
    return result.joinToString(prefix = "ZPCommonFloatingActionButtonProperty{", separator = ", ",
        postfix = "}")
  }

  /**
   * Builds a new message; any argument left out keeps this instance's value, unknown fields
   * included.
   */
  public fun copy(
    style: ZPStyle? = this.style,
    size: ZPFloatingActionButtonSize = this.size,
    unknownFields: ByteString = this.unknownFields
  ): ZPCommonFloatingActionButtonProperty = ZPCommonFloatingActionButtonProperty(style, size,
      unknownFields)

  public companion object {
    // Length-delimited proto3 adapter that the Message constructor receives for every instance.
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPCommonFloatingActionButtonProperty> = object :
        ProtoAdapter<ZPCommonFloatingActionButtonProperty>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPCommonFloatingActionButtonProperty::class, 
      "type.googleapis.com/ZPCommonFloatingActionButtonProperty", 
      PROTO_3, 
      null, 
      "./UIGridTable.proto"
    ) {
      // Must agree byte for byte with encode, since a length-delimited parent uses this number as
      // the message's length prefix.
      override fun encodedSize(`value`: ZPCommonFloatingActionButtonProperty): Int {
        var size = value.unknownFields.size
        size += ZPStyle.ADAPTER.encodedSizeWithTag(1, value.style)
        size += ZPFloatingActionButtonSize.ADAPTER.encodedSizeWithTag(2, value.size)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZPCommonFloatingActionButtonProperty) {
        ZPStyle.ADAPTER.encodeWithTag(writer, 1, value.style)
        ZPFloatingActionButtonSize.ADAPTER.encodeWithTag(writer, 2, value.size)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from the end, so the steps run in the opposite order to
      // the forward encode and the final bytes come out in the same order.
      override fun encode(writer: ReverseProtoWriter,
          `value`: ZPCommonFloatingActionButtonProperty) {
        writer.writeBytes(value.unknownFields)
        ZPFloatingActionButtonSize.ADAPTER.encodeWithTag(writer, 2, value.size)
        ZPStyle.ADAPTER.encodeWithTag(writer, 1, value.style)
      }

      override fun decode(reader: ProtoReader): ZPCommonFloatingActionButtonProperty {
        var style: ZPStyle? = null
        var size: ZPFloatingActionButtonSize = ZPFloatingActionButtonSize.normal
        // forEachTag runs the block once per tag read and returns the unrecognized fields it
        // collected as a ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> style = ZPStyle.ADAPTER.decode(reader)
            // For a number with no constant, e.g. 7, fromValue gives null and the adapter throws;
            // the raw number is then kept as an unknown varint under tag 2 so re-encoding writes
            // it back, and size stays normal.
            2 -> try {
              size = ZPFloatingActionButtonSize.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPCommonFloatingActionButtonProperty(
          style = style,
          size = size,
          unknownFields = unknownFields
        )
      }

      // Redacts the nested style and drops unknown fields; size is copied unchanged.
      override fun redact(`value`: ZPCommonFloatingActionButtonProperty): ZPCommonFloatingActionButtonProperty = value.copy(
        style = value.style?.let(ZPStyle.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Each constant's value is its number on the wire.
   */
  public enum class ZPFloatingActionButtonSize(
    override val `value`: Int
  ) : WireEnum {
    normal(0),
    small(1),
    medium(2),
    large(3);

    public companion object {
      /**
       * normal is passed as the adapter's identity, matching the default used in the constructor
       * and in decode.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<ZPFloatingActionButtonSize> = object :
          EnumAdapter<ZPFloatingActionButtonSize>(
        ZPFloatingActionButtonSize::class,
        PROTO_3, 
        normal
      ) {
        override fun fromValue(`value`: Int): ZPFloatingActionButtonSize? =
            ZPFloatingActionButtonSize.fromValue(value)
      }

      /**
       * Returns null for any number outside 0 to 3; the adapter depends on that null to report an
       * unknown constant.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): ZPFloatingActionButtonSize? = when (value) {
        0 -> normal
        1 -> small
        2 -> medium
        3 -> large
        else -> null
      }
    }
  }
}
