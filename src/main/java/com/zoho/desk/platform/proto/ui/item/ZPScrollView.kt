/*
 * Holds a scroll-view description made of three optional nested messages (an item, its properties
 * and its actions) and converts it to and from protobuf bytes with the Wire library. The companion
 * ADAPTER does the conversion work: encodedSize measures a value, the two encode overloads write
 * it forward or backward, decode rebuilds it tag by tag, and redact strips it. Bytes for tags the
 * message does not know are kept in unknownFields. Those bytes survive a decode followed by an
 * encode, and they take part in equals and hashCode. Instances are immutable, so copy is the way
 * to change a field.
 */
@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package com.zoho.desk.platform.proto.ui.item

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
 * Every field uses OMIT_IDENTITY, so a null field is absent from the encoded bytes and an absent
 * tag decodes back to null. The Kotlin name property_ maps to the schema name property through
 * declaredName.
 */
public class ZPScrollView(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPItem#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val item: ZPItem? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPScrollViewProperty#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "property",
    schemaIndex = 1,
  )
  public val property_: ZPScrollViewProperty? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPScrollViewAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val action: ZPScrollViewAction? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPScrollView, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin and always throws AssertionError; build a changed instance with copy
   * instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Comparison starts with unknownFields, so two values with equal known fields but different
   * preserved unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPScrollView) return false
    if (unknownFields != other.unknownFields) return false
    if (item != other.item) return false
    if (property_ != other.property_) return false
    if (action != other.action) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means it has not been computed yet, so a hash that
    // itself comes out as 0 is recomputed on every call. The value is ((unknownFields*37 +
    // item)*37 + property_)*37 + action, with 0 for each null field.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (item?.hashCode() ?: 0)
      result = result * 37 + (property_?.hashCode() ?: 0)
      result = result * 37 + (action?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Null fields are left out, so a value with only action set prints as ZPScrollView{action=...}
    // and an empty one prints as ZPScrollView{}. unknownFields is never printed.
    val result = mutableListOf<String>()
    if (item != null) result += """item=$item"""
    if (property_ != null) result += """property_=$property_"""
    if (action != null) result += """action=$action"""
    return result.joinToString(prefix = "ZPScrollView{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(action = a) keeps item, property_ and
   * unknownFields unchanged.
   */
  public fun copy(
    item: ZPItem? = this.item,
    property_: ZPScrollViewProperty? = this.property_,
    action: ZPScrollViewAction? = this.action,
    unknownFields: ByteString = this.unknownFields,
  ): ZPScrollView = ZPScrollView(item, property_, action, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPScrollView> = object : ProtoAdapter<ZPScrollView>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPScrollView::class, 
      "type.googleapis.com/ZPScrollView", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // The sum must match exactly what encode writes: the preserved unknown bytes plus, for each
      // non-null field, its tag, its length prefix and its nested body.
      override fun encodedSize(`value`: ZPScrollView): Int {
        var size = value.unknownFields.size
        if (value.item != null) {
          size += ZPItem.ADAPTER.encodedSizeWithTag(1, value.item)
        }
        if (value.property_ != null) {
          size += ZPScrollViewProperty.ADAPTER.encodedSizeWithTag(2, value.property_)
        }
        if (value.action != null) {
          size += ZPScrollViewAction.ADAPTER.encodedSizeWithTag(3, value.action)
        }
        return size
      }

      // Writes fields in ascending tag order and appends the unknown bytes last.
      override fun encode(writer: ProtoWriter, `value`: ZPScrollView) {
        if (value.item != null) {
          ZPItem.ADAPTER.encodeWithTag(writer, 1, value.item)
        }
        if (value.property_ != null) {
          ZPScrollViewProperty.ADAPTER.encodeWithTag(writer, 2, value.property_)
        }
        if (value.action != null) {
          ZPScrollViewAction.ADAPTER.encodeWithTag(writer, 3, value.action)
        }
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its buffer from the end, so the steps run in the opposite
      // order, with unknown bytes first and tag 1 last. This yields the same byte layout as the
      // forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPScrollView) {
        writer.writeBytes(value.unknownFields)
        if (value.action != null) {
          ZPScrollViewAction.ADAPTER.encodeWithTag(writer, 3, value.action)
        }
        if (value.property_ != null) {
          ZPScrollViewProperty.ADAPTER.encodeWithTag(writer, 2, value.property_)
        }
        if (value.item != null) {
          ZPItem.ADAPTER.encodeWithTag(writer, 1, value.item)
        }
      }

      override fun decode(reader: ProtoReader): ZPScrollView {
        var item: ZPItem? = null
        var property_: ZPScrollViewProperty? = null
        var action: ZPScrollViewAction? = null
        // forEachTag reads to the end of the message and returns the bytes that readUnknownField
        // collected for tags other than 1 to 3. If a tag appears twice, the later value replaces
        // the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> item = ZPItem.ADAPTER.decode(reader)
            2 -> property_ = ZPScrollViewProperty.ADAPTER.decode(reader)
            3 -> action = ZPScrollViewAction.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPScrollView(
          item = item,
          property_ = property_,
          action = action,
          unknownFields = unknownFields
        )
      }

      // Each present nested message is redacted through its own adapter and the unknown bytes are
      // dropped; null fields stay null.
      override fun redact(`value`: ZPScrollView): ZPScrollView = value.copy(
        item = value.item?.let(ZPItem.ADAPTER::redact),
        property_ = value.property_?.let(ZPScrollViewProperty.ADAPTER::redact),
        action = value.action?.let(ZPScrollViewAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
