/*
 * Converts ZPAlertDialog between objects and protobuf bytes. It has two optional nested messages:
 * a ZPItem on tag 1 and a ZPAlertProperty on tag 2. Each method skips a null field, so an absent
 * field costs nothing and decodes back as null. Nested values are handed to their own adapters for
 * sizing, writing, reading and redaction. Unrecognised tags are kept in unknownFields and written
 * after the known fields.
 */
package com.zoho.desk.platform.proto.ui

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.ui.ZPAlertDialog.ZPAlertProperty
import com.zoho.desk.platform.proto.ui.item.ZPItem
import kotlin.reflect.KClass
import okio.ByteString

class ZPAlertDialogAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ZPAlertDialog?,
  sourceFile: String?,
) : ProtoAdapter<ZPAlertDialog>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Supplies the ZPAlertDialog type URL and the UIBuilder.proto source name; identity is null.
   */
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ZPAlertDialog", syntax, null, "UIBuilder.proto")

  override fun encodedSize(`value`: ZPAlertDialog): Int {
    var size = value.unknownFields.size
    // The same null checks appear in encodedSize and in both encode methods; they must agree or
    // the length prefix for the dialog would be wrong.
    if (value.item != null) {
      size += ZPItem.ADAPTER.encodedSizeWithTag(1, value.item)
    }
    if (value.property_ != null) {
      size += ZPAlertProperty.ADAPTER.encodedSizeWithTag(2, value.property_)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ZPAlertDialog) {
    if (value.item != null) {
      ZPItem.ADAPTER.encodeWithTag(writer, 1, value.item)
    }
    if (value.property_ != null) {
      ZPAlertProperty.ADAPTER.encodeWithTag(writer, 2, value.property_)
    }
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Emits property_ before item because ReverseProtoWriter builds the output from the end.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: ZPAlertDialog) {
    writer.writeBytes(value.unknownFields)
    if (value.property_ != null) {
      ZPAlertProperty.ADAPTER.encodeWithTag(writer, 2, value.property_)
    }
    if (value.item != null) {
      ZPItem.ADAPTER.encodeWithTag(writer, 1, value.item)
    }
  }

  override fun decode(reader: ProtoReader): ZPAlertDialog {
    var item: ZPItem? = null
    var property_: ZPAlertProperty? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // A later tag 1 or tag 2 replaces an earlier one.
        1 -> item = ZPItem.ADAPTER.decode(reader)
        2 -> property_ = ZPAlertProperty.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ZPAlertDialog(
      item = item,
      property_ = property_,
      unknownFields = unknownFields
    )
  }

  /**
   * The item and the property are redacted through their own adapters, and the unknown bytes are
   * cleared.
   */
  override fun redact(`value`: ZPAlertDialog): ZPAlertDialog = value.copy(
    item = value.item?.let(ZPItem.ADAPTER::redact),
    property_ = value.property_?.let(ZPAlertProperty.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
