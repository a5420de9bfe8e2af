/*
 * Serializes ZPFloatingActionButtonTextProperty, which pairs a ZPTextProperty (tag 1) with a
 * hideText ZPInputParam (tag 2); both are optional nested messages. Sizing, forward writing,
 * reverse writing, decoding and redaction handle the two fields independently, skip any that are
 * null, and hand their bytes to the matching ADAPTER. Unknown tags picked up on decode are
 * appended again on encode.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.ui.ZPFloatingActionButtonTextProperty
import com.zoho.desk.platform.proto.ui.item.ZPTextProperty
import kotlin.reflect.KClass
import okio.ByteString

class FloatingActionButtonTextPropertyAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ZPFloatingActionButtonTextProperty?,
  sourceFile: String?,
) : ProtoAdapter<ZPFloatingActionButtonTextProperty>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ZPFloatingActionButtonTextProperty", syntax, null, "UIBuilder.proto")

  /**
   * The size starts from the unknown-field length, so re-encoding a decoded value reserves room
   * for data this adapter does not understand.
   */
  override fun encodedSize(`value`: ZPFloatingActionButtonTextProperty): Int {
    var size = value.unknownFields.size
    // Example: a 6-byte textProperty adds 1 + 1 + 6 = 8 bytes; hideText is sized the same way
    // under tag 2.
    if (value.textProperty != null) {
      size += ZPTextProperty.ADAPTER.encodedSizeWithTag(1, value.textProperty)
    }
    if (value.hideText != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.hideText)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ZPFloatingActionButtonTextProperty) {
    if (value.textProperty != null) {
      ZPTextProperty.ADAPTER.encodeWithTag(writer, 1, value.textProperty)
    }
    if (value.hideText != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.hideText)
    }
    writer.writeBytes(value.unknownFields)
  }

  /**
   * hideText comes before textProperty here because the reverse writer prepends, giving tag 1 then
   * tag 2 in the output.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: ZPFloatingActionButtonTextProperty) {
    writer.writeBytes(value.unknownFields)
    if (value.hideText != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.hideText)
    }
    if (value.textProperty != null) {
      ZPTextProperty.ADAPTER.encodeWithTag(writer, 1, value.textProperty)
    }
  }

  override fun decode(reader: ProtoReader): ZPFloatingActionButtonTextProperty {
    var textProperty: ZPTextProperty? = null
    var hideText: ZPInputParam? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> textProperty = ZPTextProperty.ADAPTER.decode(reader)
        2 -> hideText = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ZPFloatingActionButtonTextProperty(
      textProperty = textProperty,
      hideText = hideText,
      unknownFields = unknownFields
    )
  }

  /**
   * Each nested value is redacted by its own adapter, a null stays null, and unknown fields are
   * emptied.
   */
  override fun redact(`value`: ZPFloatingActionButtonTextProperty): ZPFloatingActionButtonTextProperty = value.copy(
    textProperty = value.textProperty?.let(ZPTextProperty.ADAPTER::redact),
    hideText = value.hideText?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
