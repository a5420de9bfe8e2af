/*
 * Serialises ZPAlertDialog.ZPAlertProperty, which has three optional ZPInputParam settings:
 * cornerRadius (tag 1), dismissOnClickOutside (tag 2) and dismissOnBackPress (tag 3). encodedSize
 * and both encode overloads check the same three fields for null, so a field left unset takes no
 * bytes and decodes back as null. The forward writer goes in tag order, and the reverse writer
 * goes in the opposite order to give the same bytes. Tags outside 1 to 3 are preserved in
 * unknownFields.
 */
package com.zoho.desk.platform.proto.ui

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.ui.ZPAlertDialog.ZPAlertProperty
import kotlin.reflect.KClass
import okio.ByteString

class ZPAlertPropertyAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ZPAlertProperty?,
  sourceFile: String?,
) : ProtoAdapter<ZPAlertProperty>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Registers the nested name ZPAlertDialog.ZPAlertProperty as the type URL, with UIBuilder.proto
   * as the source.
   */
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ZPAlertDialog.ZPAlertProperty", syntax, null, "UIBuilder.proto")

  override fun encodedSize(`value`: ZPAlertProperty): Int {
    var size = value.unknownFields.size
    // Each present field adds a one-byte key, a length varint and its body. Example: a
    // cornerRadius body of 4 bytes and a dismissOnBackPress body of 2 bytes give 6 + 4 = 10, plus
    // any unknown bytes.
    if (value.cornerRadius != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.cornerRadius)
    }
    if (value.dismissOnClickOutside != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.dismissOnClickOutside)
    }
    if (value.dismissOnBackPress != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.dismissOnBackPress)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ZPAlertProperty) {
    if (value.cornerRadius != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.cornerRadius)
    }
    if (value.dismissOnClickOutside != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.dismissOnClickOutside)
    }
    if (value.dismissOnBackPress != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.dismissOnBackPress)
    }
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The order is reversed (unknown bytes, 3, 2, 1) because this writer prepends; the result
   * matches the forward encode byte for byte.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: ZPAlertProperty) {
    writer.writeBytes(value.unknownFields)
    if (value.dismissOnBackPress != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.dismissOnBackPress)
    }
    if (value.dismissOnClickOutside != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.dismissOnClickOutside)
    }
    if (value.cornerRadius != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.cornerRadius)
    }
  }

  override fun decode(reader: ProtoReader): ZPAlertProperty {
    var cornerRadius: ZPInputParam? = null
    var dismissOnClickOutside: ZPInputParam? = null
    var dismissOnBackPress: ZPInputParam? = null
    // Fields not on the wire stay null. A duplicated tag overwrites the earlier value.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> cornerRadius = ZPInputParam.ADAPTER.decode(reader)
        2 -> dismissOnClickOutside = ZPInputParam.ADAPTER.decode(reader)
        3 -> dismissOnBackPress = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ZPAlertProperty(
      cornerRadius = cornerRadius,
      dismissOnClickOutside = dismissOnClickOutside,
      dismissOnBackPress = dismissOnBackPress,
      unknownFields = unknownFields
    )
  }

  /**
   * All three settings are redacted through ZPInputParam's adapter when present, and the unknown
   * bytes are emptied.
   */
  override fun redact(`value`: ZPAlertProperty): ZPAlertProperty = value.copy(
    cornerRadius = value.cornerRadius?.let(ZPInputParam.ADAPTER::redact),
    dismissOnClickOutside = value.dismissOnClickOutside?.let(ZPInputParam.ADAPTER::redact),
    dismissOnBackPress = value.dismissOnBackPress?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
