/*
 * Models a text label for a UI item as an immutable protobuf message, and its companion ADAPTER
 * reads and writes it. The label holds its text, a text property, an action, a list of
 * annotations, a copy-enable setting and dropdown settings. Singular fields are nullable and left
 * out when null, while the annotations form a repeated field that is an empty list, never null.
 * Every member method walks the fields in tag order and handles the list at tag 4, between the
 * singular fields. Unrecognised tags survive decoding in unknownFields and are written back out.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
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
import kotlin.collections.List
import okio.ByteString

/**
 * annotationProperty comes in as a plain constructor parameter, not a val, because the stored
 * property below is derived from it. property_ carries declaredName "property", so the schema
 * knows the field by that name while Kotlin uses the underscore form.
 */
public class ZPLabel(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val text: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPTextProperty#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "property",
    schemaIndex = 1,
  )
  public val property_: ZPTextProperty? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPCommonAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val action: ZPCommonAction? = null,
  annotationProperty: List<ZPLabelAnnotation> = emptyList(),
  @field:WireField(
    tag = 5,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val enableTextCopy: ZPInputParam? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPDropdownProperty#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val dropdownProperty: ZPDropdownProperty? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPLabel, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPLabelAnnotation#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 3,
  )
  /**
   * Holds what immutableCopyOf returns for the passed-in list, not the list object itself; decode
   * passes its own mutable list here. The first argument gives the field's name.
   */
  public val annotationProperty: List<ZPLabelAnnotation> =
      immutableCopyOf("annotationProperty", annotationProperty)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws an AssertionError because ZPLabel has no builder; instances come only from the
   * constructor, copy or decode.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Compares the annotation lists element by element in order, so the same annotations in a
   * different order make two labels unequal; retained unknown bytes count too.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPLabel) return false
    if (unknownFields != other.unknownFields) return false
    if (text != other.text) return false
    if (property_ != other.property_) return false
    if (action != other.action) return false
    if (annotationProperty != other.annotationProperty) return false
    if (enableTextCopy != other.enableTextCopy) return false
    if (dropdownProperty != other.dropdownProperty) return false
    return true
  }

  /**
   * Cached after the first call, like the other messages' hashes. The list adds its own hash
   * directly because it cannot be null, whereas a null singular field adds 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (text?.hashCode() ?: 0)
      result = result * 37 + (property_?.hashCode() ?: 0)
      result = result * 37 + (action?.hashCode() ?: 0)
      result = result * 37 + annotationProperty.hashCode()
      result = result * 37 + (enableTextCopy?.hashCode() ?: 0)
      result = result * 37 + (dropdownProperty?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * An empty annotation list is skipped just like a null field, so a label with only text prints
   * as ZPLabel{text=...}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (text != null) result += """text=$text"""
    if (property_ != null) result += """property_=$property_"""
    if (action != null) result += """action=$action"""
    if (annotationProperty.isNotEmpty()) result += """annotationProperty=$annotationProperty"""
    if (enableTextCopy != null) result += """enableTextCopy=$enableTextCopy"""
    if (dropdownProperty != null) result += """dropdownProperty=$dropdownProperty"""
    return result.joinToString(prefix = "ZPLabel{", separator = ", ", postfix = "}")
  }

  /**
   * A replacement annotation list goes through the constructor again, so the copy stores its own
   * immutableCopyOf result.
   */
  public fun copy(
    text: ZPInputParam? = this.text,
    property_: ZPTextProperty? = this.property_,
    action: ZPCommonAction? = this.action,
    annotationProperty: List<ZPLabelAnnotation> = this.annotationProperty,
    enableTextCopy: ZPInputParam? = this.enableTextCopy,
    dropdownProperty: ZPDropdownProperty? = this.dropdownProperty,
    unknownFields: ByteString = this.unknownFields,
  ): ZPLabel = ZPLabel(text, property_, action, annotationProperty, enableTextCopy, dropdownProperty, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPLabel> = object : ProtoAdapter<ZPLabel>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPLabel::class, 
      "type.googleapis.com/ZPLabel", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // The repeated adapter adds one key, length prefix and body per annotation under tag 4, and
      // nothing for an empty list. For example, two annotations with 4- and 6-byte bodies add
      // (1+1+4) + (1+1+6) = 14 bytes.
      override fun encodedSize(`value`: ZPLabel): Int {
        var size = value.unknownFields.size
        if (value.text != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.text)
        }
        if (value.property_ != null) {
          size += ZPTextProperty.ADAPTER.encodedSizeWithTag(2, value.property_)
        }
        if (value.action != null) {
          size += ZPCommonAction.ADAPTER.encodedSizeWithTag(3, value.action)
        }
        size += ZPLabelAnnotation.ADAPTER.asRepeated().encodedSizeWithTag(4, value.annotationProperty)
        if (value.enableTextCopy != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(5, value.enableTextCopy)
        }
        if (value.dropdownProperty != null) {
          size += ZPDropdownProperty.ADAPTER.encodedSizeWithTag(6, value.dropdownProperty)
        }
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZPLabel) {
        if (value.text != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.text)
        }
        if (value.property_ != null) {
          ZPTextProperty.ADAPTER.encodeWithTag(writer, 2, value.property_)
        }
        if (value.action != null) {
          ZPCommonAction.ADAPTER.encodeWithTag(writer, 3, value.action)
        }
        // No null check is needed because the list is never null and an empty list writes nothing;
        // each element becomes its own tag-4 record, in list order.
        ZPLabelAnnotation.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.annotationProperty)
        if (value.enableTextCopy != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 5, value.enableTextCopy)
        }
        if (value.dropdownProperty != null) {
          ZPDropdownProperty.ADAPTER.encodeWithTag(writer, 6, value.dropdownProperty)
        }
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encoder in reverse: unknown bytes first, then tag 6 down to tag 1, so
      // the finished bytes match the forward layout.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPLabel) {
        writer.writeBytes(value.unknownFields)
        if (value.dropdownProperty != null) {
          ZPDropdownProperty.ADAPTER.encodeWithTag(writer, 6, value.dropdownProperty)
        }
        if (value.enableTextCopy != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 5, value.enableTextCopy)
        }
        ZPLabelAnnotation.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.annotationProperty)
        if (value.action != null) {
          ZPCommonAction.ADAPTER.encodeWithTag(writer, 3, value.action)
        }
        if (value.property_ != null) {
          ZPTextProperty.ADAPTER.encodeWithTag(writer, 2, value.property_)
        }
        if (value.text != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.text)
        }
      }

      // Annotations start as an empty mutable list, and each tag-4 record appends one element, so
      // records spread through the input are collected in the order they are read. A singular
      // field that appears more than once keeps its last value.
      override fun decode(reader: ProtoReader): ZPLabel {
        var text: ZPInputParam? = null
        var property_: ZPTextProperty? = null
        var action: ZPCommonAction? = null
        val annotationProperty = mutableListOf<ZPLabelAnnotation>()
        var enableTextCopy: ZPInputParam? = null
        var dropdownProperty: ZPDropdownProperty? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> text = ZPInputParam.ADAPTER.decode(reader)
            2 -> property_ = ZPTextProperty.ADAPTER.decode(reader)
            3 -> action = ZPCommonAction.ADAPTER.decode(reader)
            4 -> annotationProperty.add(ZPLabelAnnotation.ADAPTER.decode(reader))
            5 -> enableTextCopy = ZPInputParam.ADAPTER.decode(reader)
            6 -> dropdownProperty = ZPDropdownProperty.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPLabel(
          text = text,
          property_ = property_,
          action = action,
          annotationProperty = annotationProperty,
          enableTextCopy = enableTextCopy,
          dropdownProperty = dropdownProperty,
          unknownFields = unknownFields
        )
      }

      // Redacts each present singular field and every annotation element through their own
      // adapters, and empties unknownFields so no unparsed bytes reach the redacted copy.
      override fun redact(`value`: ZPLabel): ZPLabel = value.copy(
        text = value.text?.let(ZPInputParam.ADAPTER::redact),
        property_ = value.property_?.let(ZPTextProperty.ADAPTER::redact),
        action = value.action?.let(ZPCommonAction.ADAPTER::redact),
        annotationProperty = value.annotationProperty.redactElements(ZPLabelAnnotation.ADAPTER),
        enableTextCopy = value.enableTextCopy?.let(ZPInputParam.ADAPTER::redact),
        dropdownProperty = value.dropdownProperty?.let(ZPDropdownProperty.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Pins the Java serialization version id to 0.
    private const val serialVersionUID: Long = 0L
  }
}
