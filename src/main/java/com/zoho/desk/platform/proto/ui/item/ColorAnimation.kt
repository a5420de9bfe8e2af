/*
 * Immutable protobuf message that groups three optional animation parts: an EnterColorEffect under
 * tag 1, an ExitColorEffect under tag 2 and an AnimationSpec named onChange under tag 3. Its Wire
 * ProtoAdapter computes the encoded size and writes the present fields in tag order, followed by
 * any preserved unknown bytes. It also reads them back by tag and can produce a redacted copy. The
 * three fields are independent: any combination may be null, and a null field is neither written
 * nor printed.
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

public class ColorAnimation(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.ui.item.EnterColorEffect#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val enter: EnterColorEffect? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.ui.item.ExitColorEffect#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val exit: ExitColorEffect? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.ui.item.AnimationSpec#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val onChange: AnimationSpec? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ColorAnimation, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; callers build new values with the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ColorAnimation) return false
    // Extra bytes kept from decoding take part in equality, so a decoded message can differ from
    // one built with the same three fields.
    if (unknownFields != other.unknownFields) return false
    if (enter != other.enter) return false
    if (exit != other.exit) return false
    if (onChange != other.onChange) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // The hash is built once and stored in the base class, and zero means it is not stored yet.
    // Example: with only exit set (hash e) and unknown hash u, the result is ((u * 37 + 0) * 37 +
    // e) * 37 + 0.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (enter?.hashCode() ?: 0)
      result = result * 37 + (exit?.hashCode() ?: 0)
      result = result * 37 + (onChange?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (enter != null) result += """enter=$enter"""
    if (exit != null) result += """exit=$exit"""
    if (onChange != null) result += """onChange=$onChange"""
    return result.joinToString(prefix = "ColorAnimation{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments left out keep their current values, including unknownFields, so copy(exit = null)
   * drops only the exit effect.
   */
  public fun copy(
    enter: EnterColorEffect? = this.enter,
    exit: ExitColorEffect? = this.exit,
    onChange: AnimationSpec? = this.onChange,
    unknownFields: ByteString = this.unknownFields,
  ): ColorAnimation = ColorAnimation(enter, exit, onChange, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ColorAnimation> = object : ProtoAdapter<ColorAnimation>(
      FieldEncoding.LENGTH_DELIMITED, 
      ColorAnimation::class, 
      "type.googleapis.com/ColorAnimation", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      override fun encodedSize(`value`: ColorAnimation): Int {
        // Starts from the preserved unknown bytes and adds each present field with its tag and
        // length overhead. Keep this in step with both encode methods.
        var size = value.unknownFields.size
        if (value.enter != null) {
          size += EnterColorEffect.ADAPTER.encodedSizeWithTag(1, value.enter)
        }
        if (value.exit != null) {
          size += ExitColorEffect.ADAPTER.encodedSizeWithTag(2, value.exit)
        }
        if (value.onChange != null) {
          size += AnimationSpec.ADAPTER.encodedSizeWithTag(3, value.onChange)
        }
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ColorAnimation) {
        if (value.enter != null) {
          EnterColorEffect.ADAPTER.encodeWithTag(writer, 1, value.enter)
        }
        if (value.exit != null) {
          ExitColorEffect.ADAPTER.encodeWithTag(writer, 2, value.exit)
        }
        if (value.onChange != null) {
          AnimationSpec.ADAPTER.encodeWithTag(writer, 3, value.onChange)
        }
        // Unknown bytes go last, after all known fields.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ColorAnimation) {
        // Mirrors the forward encode in reverse order because the reverse writer builds from the
        // end. The result still reads as tags 1, 2, 3 followed by the unknown bytes.
        writer.writeBytes(value.unknownFields)
        if (value.onChange != null) {
          AnimationSpec.ADAPTER.encodeWithTag(writer, 3, value.onChange)
        }
        if (value.exit != null) {
          ExitColorEffect.ADAPTER.encodeWithTag(writer, 2, value.exit)
        }
        if (value.enter != null) {
          EnterColorEffect.ADAPTER.encodeWithTag(writer, 1, value.enter)
        }
      }

      override fun decode(reader: ProtoReader): ColorAnimation {
        var enter: EnterColorEffect? = null
        var exit: ExitColorEffect? = null
        var onChange: AnimationSpec? = null
        // Fields missing from the input stay null. Any tag other than 1 to 3 is read as unknown
        // and collected into the bytes that forEachTag returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> enter = EnterColorEffect.ADAPTER.decode(reader)
            2 -> exit = ExitColorEffect.ADAPTER.decode(reader)
            3 -> onChange = AnimationSpec.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ColorAnimation(
          enter = enter,
          exit = exit,
          onChange = onChange,
          unknownFields = unknownFields
        )
      }

      // Each present part is redacted by its own adapter, absent parts stay null, and unknown
      // bytes are emptied.
      override fun redact(`value`: ColorAnimation): ColorAnimation = value.copy(
        enter = value.enter?.let(EnterColorEffect.ADAPTER::redact),
        exit = value.exit?.let(ExitColorEffect.ADAPTER::redact),
        onChange = value.onChange?.let(AnimationSpec.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Java serialization version id, fixed at zero.
    private const val serialVersionUID: Long = 0L
  }
}
