/*
 * Holds the settings of a dropdown item, a nested dropdown description and a trigger action key,
 * as an immutable protocol buffer message with its Wire adapter. Values leave through
 * ADAPTER.encode, which skips the dropdown when it is null and the key when it is empty. They come
 * back through ADAPTER.decode, which starts from those same defaults, so an absent field and a
 * default field read back equal. Bytes under tags other than 1 and 2 are kept in unknownFields and
 * written out again after the known fields, so a decode and encode round trip keeps them.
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
import com.squareup.wire.`internal`.sanitize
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
 * Tag 1 carries the nested dropdown and tag 2 the key. With OMIT_IDENTITY, null and "" are never
 * written, so the constructor defaults are also what decode yields when a tag is missing from the
 * input.
 */
public class ZPDropdownProperty(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPDropdown#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val dropdown: ZPDropdown? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val triggerActionKey: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPDropdownProperty, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, so no builder path exists; Kotlin callers derive changed values with copy
   * instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPDropdownProperty) return false
    // unknownFields is compared first, so two values with equal known fields but different kept
    // bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (dropdown != other.dropdown) return false
    if (triggerActionKey != other.triggerActionKey) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base Message field, where 0 means not yet computed; a value whose
    // hash works out to exactly 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (dropdown?.hashCode() ?: 0)
      // With no dropdown the chain is (u*37 + 0)*37 + k, where u is the unknownFields hash and k
      // is the key's hash.
      result = result * 37 + triggerActionKey.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (dropdown != null) result += """dropdown=$dropdown"""
    // The key is listed even when empty and goes through sanitize first, while a null dropdown is
    // left out entirely.
    result += """triggerActionKey=${sanitize(triggerActionKey)}"""
    return result.joinToString(prefix = "ZPDropdownProperty{", separator = ", ", postfix = "}")
  }

  public fun copy(
    dropdown: ZPDropdown? = this.dropdown,
    triggerActionKey: String = this.triggerActionKey,
    unknownFields: ByteString = this.unknownFields,
  ): ZPDropdownProperty = ZPDropdownProperty(dropdown, triggerActionKey, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPDropdownProperty> =
        object : ProtoAdapter<ZPDropdownProperty>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPDropdownProperty::class, 
      "type.googleapis.com/ZPDropdownProperty", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // Must add up exactly what encode writes, because a parent message writes this count as the
      // length prefix before these bytes. Unknown bytes are counted raw, since they already hold
      // their own tags.
      override fun encodedSize(`value`: ZPDropdownProperty): Int {
        var size = value.unknownFields.size
        if (value.dropdown != null) {
          size += ZPDropdown.ADAPTER.encodedSizeWithTag(1, value.dropdown)
        }
        if (value.triggerActionKey != "") {
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.triggerActionKey)
        }
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZPDropdownProperty) {
        if (value.dropdown != null) {
          ZPDropdown.ADAPTER.encodeWithTag(writer, 1, value.dropdown)
        }
        if (value.triggerActionKey != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.triggerActionKey)
        }
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ZPDropdownProperty) {
        // ReverseProtoWriter fills its buffer from the end, so the unknown bytes go first and the
        // fields go in descending tag order; the result reads in the same order the forward encode
        // produces.
        writer.writeBytes(value.unknownFields)
        if (value.triggerActionKey != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.triggerActionKey)
        }
        if (value.dropdown != null) {
          ZPDropdown.ADAPTER.encodeWithTag(writer, 1, value.dropdown)
        }
      }

      override fun decode(reader: ProtoReader): ZPDropdownProperty {
        var dropdown: ZPDropdown? = null
        var triggerActionKey: String = ""
        // forEachTag reads tags until the message ends and returns the bytes gathered by
        // readUnknownField. If a tag appears twice, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> dropdown = ZPDropdown.ADAPTER.decode(reader)
            2 -> triggerActionKey = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPDropdownProperty(
          dropdown = dropdown,
          triggerActionKey = triggerActionKey,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into the dropdown and drops unknownFields, but the trigger key is kept
      // as it is.
      override fun redact(`value`: ZPDropdownProperty): ZPDropdownProperty = value.copy(
        dropdown = value.dropdown?.let(ZPDropdown.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
