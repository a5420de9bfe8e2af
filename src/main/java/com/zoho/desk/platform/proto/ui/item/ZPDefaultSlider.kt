/*
 * Defines an immutable slider message whose six optional parts are each a nested message that may
 * be null: a current value, a lower and an upper bound as input parameters, a label, an action and
 * a property set. The companion ADAPTER is the only route to and from protobuf bytes. encodedSize
 * measures a slider, and the two encode methods write it forwards or backwards. decode rebuilds it
 * and keeps any tags it does not recognise as unknownFields, and redact strips it. equals and
 * hashCode cover all six fields plus unknownFields, and the hash is cached in the base Message
 * after it is first computed.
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
 * Tags 1 to 6 set the wire layout, so renumbering a tag makes bytes written earlier decode into
 * the wrong field. OMIT_IDENTITY means a null field is left out when writing. declaredName keeps
 * the schema names "value" and "property" while the Kotlin properties end in an underscore.
 * unknownFields holds the raw bytes of tags this class does not model, so they survive a decode
 * followed by an encode.
 */
public class ZPDefaultSlider(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "value",
    schemaIndex = 0,
  )
  public val value_: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val minValue: ZPInputParam? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val maxValue: ZPInputParam? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPSliderLabel#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val sliderLabel: ZPSliderLabel? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPSliderAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val action: ZPSliderAction? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPSliderProperty#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "property",
    schemaIndex = 5,
  )
  public val property_: ZPSliderProperty? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPDefaultSlider, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Always throws, and DeprecationLevel.HIDDEN hides it from Kotlin callers; make new instances
  // with the constructor or with copy.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // The identity check returns early when an instance is compared with itself; otherwise every
  // field must match.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPDefaultSlider) return false
    // Unknown bytes take part in equality, so two sliders that differ only in fields this class
    // cannot read are still unequal.
    if (unknownFields != other.unknownFields) return false
    if (value_ != other.value_) return false
    if (minValue != other.minValue) return false
    if (maxValue != other.maxValue) return false
    if (sliderLabel != other.sliderLabel) return false
    if (action != other.action) return false
    if (property_ != other.property_) return false
    return true
  }

  // The base Message's hashCode slot caches the result, and 0 there means not yet computed, so a
  // slider whose real hash is 0 recomputes it on every call.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the field's hash, or 0 when the field is null. With
      // unknown-field hash h and only action set, the result is h·37^6 + action.hashCode()·37,
      // wrapping on Int overflow.
      result = result * 37 + (value_?.hashCode() ?: 0)
      result = result * 37 + (minValue?.hashCode() ?: 0)
      result = result * 37 + (maxValue?.hashCode() ?: 0)
      result = result * 37 + (sliderLabel?.hashCode() ?: 0)
      result = result * 37 + (action?.hashCode() ?: 0)
      result = result * 37 + (property_?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Prints only the non-null fields, so a slider with all fields null prints as ZPDefaultSlider{}.
  // Unknown bytes are never shown.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (value_ != null) result += """value_=$value_"""
    if (minValue != null) result += """minValue=$minValue"""
    if (maxValue != null) result += """maxValue=$maxValue"""
    if (sliderLabel != null) result += """sliderLabel=$sliderLabel"""
    if (action != null) result += """action=$action"""
    if (property_ != null) result += """property_=$property_"""
    return result.joinToString(prefix = "ZPDefaultSlider{", separator = ", ", postfix = "}")
  }

  // Every argument that is left out keeps the current value, unknown bytes included; redact relies
  // on this to replace only what it names.
  public fun copy(
    value_: ZPInputParam? = this.value_,
    minValue: ZPInputParam? = this.minValue,
    maxValue: ZPInputParam? = this.maxValue,
    sliderLabel: ZPSliderLabel? = this.sliderLabel,
    action: ZPSliderAction? = this.action,
    property_: ZPSliderProperty? = this.property_,
    unknownFields: ByteString = this.unknownFields,
  ): ZPDefaultSlider = ZPDefaultSlider(value_, minValue, maxValue, sliderLabel, action, property_, unknownFields)

  public companion object {
    // One shared adapter, also passed to the Message constructor. It treats the slider as
    // length-delimited with proto3 rules and passes null as the identity value, so an absent
    // slider is null rather than an empty instance.
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPDefaultSlider> = object : ProtoAdapter<ZPDefaultSlider>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPDefaultSlider::class, 
      "type.googleapis.com/ZPDefaultSlider", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // The size is the unknown bytes plus the tagged size of each non-null field. It has to match
      // exactly what encode writes, because a slider nested in another message is written behind a
      // length prefix taken from this size.
      override fun encodedSize(`value`: ZPDefaultSlider): Int {
        var size = value.unknownFields.size
        if (value.value_ != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.value_)
        }
        if (value.minValue != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.minValue)
        }
        if (value.maxValue != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.maxValue)
        }
        if (value.sliderLabel != null) {
          size += ZPSliderLabel.ADAPTER.encodedSizeWithTag(4, value.sliderLabel)
        }
        if (value.action != null) {
          size += ZPSliderAction.ADAPTER.encodedSizeWithTag(5, value.action)
        }
        if (value.property_ != null) {
          size += ZPSliderProperty.ADAPTER.encodedSizeWithTag(6, value.property_)
        }
        return size
      }

      // Writes the fields in ascending tag order and appends the unknown bytes last; a null field
      // writes nothing.
      override fun encode(writer: ProtoWriter, `value`: ZPDefaultSlider) {
        if (value.value_ != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.value_)
        }
        if (value.minValue != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.minValue)
        }
        if (value.maxValue != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.maxValue)
        }
        if (value.sliderLabel != null) {
          ZPSliderLabel.ADAPTER.encodeWithTag(writer, 4, value.sliderLabel)
        }
        if (value.action != null) {
          ZPSliderAction.ADAPTER.encodeWithTag(writer, 5, value.action)
        }
        if (value.property_ != null) {
          ZPSliderProperty.ADAPTER.encodeWithTag(writer, 6, value.property_)
        }
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run backwards: unknown
      // bytes first, then tags 6 down to 1. The finished bytes come out in the same order as the
      // forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPDefaultSlider) {
        writer.writeBytes(value.unknownFields)
        if (value.property_ != null) {
          ZPSliderProperty.ADAPTER.encodeWithTag(writer, 6, value.property_)
        }
        if (value.action != null) {
          ZPSliderAction.ADAPTER.encodeWithTag(writer, 5, value.action)
        }
        if (value.sliderLabel != null) {
          ZPSliderLabel.ADAPTER.encodeWithTag(writer, 4, value.sliderLabel)
        }
        if (value.maxValue != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.maxValue)
        }
        if (value.minValue != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.minValue)
        }
        if (value.value_ != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.value_)
        }
      }

      // Every field starts as null and stays null if its tag never appears. forEachTag visits each
      // tag in the stream and returns the bytes gathered by readUnknownField for any tag outside 1
      // to 6.
      override fun decode(reader: ProtoReader): ZPDefaultSlider {
        var value_: ZPInputParam? = null
        var minValue: ZPInputParam? = null
        var maxValue: ZPInputParam? = null
        var sliderLabel: ZPSliderLabel? = null
        var action: ZPSliderAction? = null
        var property_: ZPSliderProperty? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // When the same tag appears twice, the later value replaces the earlier one.
            1 -> value_ = ZPInputParam.ADAPTER.decode(reader)
            2 -> minValue = ZPInputParam.ADAPTER.decode(reader)
            3 -> maxValue = ZPInputParam.ADAPTER.decode(reader)
            4 -> sliderLabel = ZPSliderLabel.ADAPTER.decode(reader)
            5 -> action = ZPSliderAction.ADAPTER.decode(reader)
            6 -> property_ = ZPSliderProperty.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The slider is built only after the whole message has been read, so the caller never sees
        // a half-filled instance.
        return ZPDefaultSlider(
          value_ = value_,
          minValue = minValue,
          maxValue = maxValue,
          sliderLabel = sliderLabel,
          action = action,
          property_ = property_,
          unknownFields = unknownFields
        )
      }

      // Each present nested message is redacted through its own adapter and null fields stay null.
      // Unknown bytes are dropped because nothing is known about what they hold.
      override fun redact(`value`: ZPDefaultSlider): ZPDefaultSlider = value.copy(
        value_ = value.value_?.let(ZPInputParam.ADAPTER::redact),
        minValue = value.minValue?.let(ZPInputParam.ADAPTER::redact),
        maxValue = value.maxValue?.let(ZPInputParam.ADAPTER::redact),
        sliderLabel = value.sliderLabel?.let(ZPSliderLabel.ADAPTER::redact),
        action = value.action?.let(ZPSliderAction.ADAPTER::redact),
        property_ = value.property_?.let(ZPSliderProperty.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixes the Java serialization version of this message class.
    private const val serialVersionUID: Long = 0L
  }
}
