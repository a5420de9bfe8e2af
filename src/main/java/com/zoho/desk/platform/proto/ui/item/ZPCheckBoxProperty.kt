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

public class ZPCheckBoxProperty(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val unCheckedBackgroundColor: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val checkedBackgroundColor: ZPInputParam? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val checkMarkColor: ZPInputParam? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val borderColor: ZPInputParam? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val isEnabled: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPCheckBoxProperty, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPCheckBoxProperty) return false
    if (unknownFields != other.unknownFields) return false
    if (unCheckedBackgroundColor != other.unCheckedBackgroundColor) return false
    if (checkedBackgroundColor != other.checkedBackgroundColor) return false
    if (checkMarkColor != other.checkMarkColor) return false
    if (borderColor != other.borderColor) return false
    if (isEnabled != other.isEnabled) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (unCheckedBackgroundColor?.hashCode() ?: 0)
      result = result * 37 + (checkedBackgroundColor?.hashCode() ?: 0)
      result = result * 37 + (checkMarkColor?.hashCode() ?: 0)
      result = result * 37 + (borderColor?.hashCode() ?: 0)
      result = result * 37 + (isEnabled?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (unCheckedBackgroundColor != null) result += """unCheckedBackgroundColor=$unCheckedBackgroundColor"""
    if (checkedBackgroundColor != null) result += """checkedBackgroundColor=$checkedBackgroundColor"""
    if (checkMarkColor != null) result += """checkMarkColor=$checkMarkColor"""
    if (borderColor != null) result += """borderColor=$borderColor"""
    if (isEnabled != null) result += """isEnabled=$isEnabled"""
    return result.joinToString(prefix = "ZPCheckBoxProperty{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unCheckedBackgroundColor: ZPInputParam? = this.unCheckedBackgroundColor,
    checkedBackgroundColor: ZPInputParam? = this.checkedBackgroundColor,
    checkMarkColor: ZPInputParam? = this.checkMarkColor,
    borderColor: ZPInputParam? = this.borderColor,
    isEnabled: ZPInputParam? = this.isEnabled,
    unknownFields: ByteString = this.unknownFields,
  ): ZPCheckBoxProperty = ZPCheckBoxProperty(unCheckedBackgroundColor, checkedBackgroundColor, checkMarkColor, borderColor, isEnabled, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPCheckBoxProperty> =
        object : ProtoAdapter<ZPCheckBoxProperty>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPCheckBoxProperty::class, 
      "type.googleapis.com/ZPCheckBoxProperty", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      override fun encodedSize(`value`: ZPCheckBoxProperty): Int {
        var size = value.unknownFields.size
        if (value.unCheckedBackgroundColor != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.unCheckedBackgroundColor)
        }
        if (value.checkedBackgroundColor != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.checkedBackgroundColor)
        }
        if (value.checkMarkColor != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.checkMarkColor)
        }
        if (value.borderColor != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(4, value.borderColor)
        }
        if (value.isEnabled != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(5, value.isEnabled)
        }
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZPCheckBoxProperty) {
        if (value.unCheckedBackgroundColor != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.unCheckedBackgroundColor)
        }
        if (value.checkedBackgroundColor != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.checkedBackgroundColor)
        }
        if (value.checkMarkColor != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.checkMarkColor)
        }
        if (value.borderColor != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.borderColor)
        }
        if (value.isEnabled != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 5, value.isEnabled)
        }
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ZPCheckBoxProperty) {
        writer.writeBytes(value.unknownFields)
        if (value.isEnabled != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 5, value.isEnabled)
        }
        if (value.borderColor != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.borderColor)
        }
        if (value.checkMarkColor != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.checkMarkColor)
        }
        if (value.checkedBackgroundColor != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.checkedBackgroundColor)
        }
        if (value.unCheckedBackgroundColor != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.unCheckedBackgroundColor)
        }
      }

      override fun decode(reader: ProtoReader): ZPCheckBoxProperty {
        var unCheckedBackgroundColor: ZPInputParam? = null
        var checkedBackgroundColor: ZPInputParam? = null
        var checkMarkColor: ZPInputParam? = null
        var borderColor: ZPInputParam? = null
        var isEnabled: ZPInputParam? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> unCheckedBackgroundColor = ZPInputParam.ADAPTER.decode(reader)
            2 -> checkedBackgroundColor = ZPInputParam.ADAPTER.decode(reader)
            3 -> checkMarkColor = ZPInputParam.ADAPTER.decode(reader)
            4 -> borderColor = ZPInputParam.ADAPTER.decode(reader)
            5 -> isEnabled = ZPInputParam.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPCheckBoxProperty(
          unCheckedBackgroundColor = unCheckedBackgroundColor,
          checkedBackgroundColor = checkedBackgroundColor,
          checkMarkColor = checkMarkColor,
          borderColor = borderColor,
          isEnabled = isEnabled,
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: ZPCheckBoxProperty): ZPCheckBoxProperty = value.copy(
        unCheckedBackgroundColor = value.unCheckedBackgroundColor?.let(ZPInputParam.ADAPTER::redact),
        checkedBackgroundColor = value.checkedBackgroundColor?.let(ZPInputParam.ADAPTER::redact),
        checkMarkColor = value.checkMarkColor?.let(ZPInputParam.ADAPTER::redact),
        borderColor = value.borderColor?.let(ZPInputParam.ADAPTER::redact),
        isEnabled = value.isEnabled?.let(ZPInputParam.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
