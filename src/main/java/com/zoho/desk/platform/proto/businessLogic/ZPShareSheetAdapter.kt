/*
 * Converts ZPShareSheet values to and from protobuf bytes. url and text are ZPInputParam fields at
 * tags 1 and 2, and tag 3 holds a nested ZPShareData whose bytes come from ZPShareData.ADAPTER.
 * Size, forward encode and reverse encode walk the same three fields. decode keeps unknown tags as
 * raw bytes, and redact passes each present field to its adapter and drops those bytes.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.businessLogic.ZPShareSheet.ZPShareData
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class ZPShareSheetAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ZPShareSheet?,
  sourceFile: String?,
) : ProtoAdapter<ZPShareSheet>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ZPShareSheet", syntax, null, "BusinessLogic.proto")

  override fun encodedSize(`value`: ZPShareSheet): Int {
    var size = value.unknownFields.size
    size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.url)
    size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.text)
    // The nested ZPShareData is length-delimited. A 10-byte body costs key 26 (3 << 3 | 2), plus
    // one length byte, plus 10, which is 12 bytes; a null data_ costs nothing.
    size += ZPShareData.ADAPTER.encodedSizeWithTag(3, value.data_)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ZPShareSheet) {
    ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.url)
    ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.text)
    ZPShareData.ADAPTER.encodeWithTag(writer, 3, value.data_)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: ZPShareSheet) {
    // Unknown bytes are written first so that they end up after tag 1 in the output, as in the
    // forward encoder.
    writer.writeBytes(value.unknownFields)
    ZPShareData.ADAPTER.encodeWithTag(writer, 3, value.data_)
    ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.text)
    ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.url)
  }

  override fun decode(reader: ProtoReader): ZPShareSheet {
    var url: ZPInputParam? = null
    var text: ZPInputParam? = null
    var data_: ZPShareData? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> url = ZPInputParam.ADAPTER.decode(reader)
        2 -> text = ZPInputParam.ADAPTER.decode(reader)
        // ZPShareData.ADAPTER reads the length prefix and consumes exactly that many body bytes.
        3 -> data_ = ZPShareData.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ZPShareSheet(
      url = url,
      text = text,
      data_ = data_,
      unknownFields = unknownFields
    )
  }

  override fun redact(`value`: ZPShareSheet): ZPShareSheet = value.copy(
    url = value.url?.let(ZPInputParam.ADAPTER::redact),
    text = value.text?.let(ZPInputParam.ADAPTER::redact),
    data_ = value.data_?.let(ZPShareData.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
