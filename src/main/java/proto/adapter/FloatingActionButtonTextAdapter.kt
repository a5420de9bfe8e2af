/*
 * Converts ZPFloatingActionButtonText between objects and protobuf bytes; it carries text as a
 * ZPInputParam under tag 1 and property_ as a nested ZPFloatingActionButtonTextProperty under tag
 * 2. Each nested type is handled by its own ADAPTER, so this class only decides tags, order and
 * null handling. Both fields are optional, and null means the tag is absent.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.ui.ZPFloatingActionButtonText
import com.zoho.desk.platform.proto.ui.ZPFloatingActionButtonTextProperty
import kotlin.reflect.KClass
import okio.ByteString

class FloatingActionButtonTextAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ZPFloatingActionButtonText?,
  sourceFile: String?,
) : ProtoAdapter<ZPFloatingActionButtonText>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ZPFloatingActionButtonText", syntax, null, "UIBuilder.proto")

  /**
   * property_ adds its own full encoded size plus a key and a length prefix, so any change in the
   * nested adapter's sizing shows up here too.
   */
  override fun encodedSize(`value`: ZPFloatingActionButtonText): Int {
    var size = value.unknownFields.size
    if (value.text != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.text)
    }
    if (value.property_ != null) {
      size += ZPFloatingActionButtonTextProperty.ADAPTER.encodedSizeWithTag(2, value.property_)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ZPFloatingActionButtonText) {
    if (value.text != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.text)
    }
    if (value.property_ != null) {
      ZPFloatingActionButtonTextProperty.ADAPTER.encodeWithTag(writer, 2, value.property_)
    }
    writer.writeBytes(value.unknownFields)
  }

  /**
   * property_ (tag 2) is written before text (tag 1) because the reverse writer builds the message
   * from its end.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: ZPFloatingActionButtonText) {
    writer.writeBytes(value.unknownFields)
    if (value.property_ != null) {
      ZPFloatingActionButtonTextProperty.ADAPTER.encodeWithTag(writer, 2, value.property_)
    }
    if (value.text != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.text)
    }
  }

  override fun decode(reader: ProtoReader): ZPFloatingActionButtonText {
    var text: ZPInputParam? = null
    var property_: ZPFloatingActionButtonTextProperty? = null
    // Each nested decode call consumes exactly its length-delimited span, after which forEachTag
    // moves on to the next tag.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> text = ZPInputParam.ADAPTER.decode(reader)
        2 -> property_ = ZPFloatingActionButtonTextProperty.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ZPFloatingActionButtonText(
      text = text,
      property_ = property_,
      unknownFields = unknownFields
    )
  }

  /**
   * Redaction recurses into both nested values when present and clears unknown fields.
   */
  override fun redact(`value`: ZPFloatingActionButtonText): ZPFloatingActionButtonText = value.copy(
    text = value.text?.let(ZPInputParam.ADAPTER::redact),
    property_ = value.property_?.let(ZPFloatingActionButtonTextProperty.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
