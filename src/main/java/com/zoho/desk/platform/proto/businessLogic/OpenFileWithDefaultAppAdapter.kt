/*
 * Serializes OpenFileWithDefaultApp with Wire, holding two ZPInputParam messages: file_ under
 * field 1 and mimeType under field 2, plus unrecognized fields as raw bytes. Field 1 is checked
 * for null before sizing or writing, while field 2 is handed straight to the nested adapter's
 * tag-level calls. That split must stay identical between encodedSize and both encoders, so that
 * the predicted size matches the written bytes.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.businessLogic.ZPOsAction.OpenFileWithDefaultApp
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class OpenFileWithDefaultAppAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: OpenFileWithDefaultApp?,
  sourceFile: String?,
) : ProtoAdapter<OpenFileWithDefaultApp>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ZPOsAction.OpenFileWithDefaultApp", syntax, null, "BusinessLogic.proto")

  override fun encodedSize(`value`: OpenFileWithDefaultApp): Int {
    var size = value.unknownFields.size
    if (value.file_ != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.file_)
    }
    // No null check here, matching the unguarded write of field 2 in both encoders.
    size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.mimeType)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: OpenFileWithDefaultApp) {
    if (value.file_ != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.file_)
    }
    ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.mimeType)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Field 2 comes before field 1 because the reverse writer prepends; the resulting bytes read
   * field 1, field 2, then unknown fields.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: OpenFileWithDefaultApp) {
    writer.writeBytes(value.unknownFields)
    ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.mimeType)
    if (value.file_ != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.file_)
    }
  }

  override fun decode(reader: ProtoReader): OpenFileWithDefaultApp {
    var file_: ZPInputParam? = null
    var mimeType: ZPInputParam? = null
    // Both fields stay null unless their tag appears; a tag seen twice keeps its last value.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> file_ = ZPInputParam.ADAPTER.decode(reader)
        2 -> mimeType = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return OpenFileWithDefaultApp(
      file_ = file_,
      mimeType = mimeType,
      unknownFields = unknownFields
    )
  }

  /**
   * Redacts each present nested value and clears unknown bytes.
   */
  override fun redact(`value`: OpenFileWithDefaultApp): OpenFileWithDefaultApp = value.copy(
    file_ = value.file_?.let(ZPInputParam.ADAPTER::redact),
    mimeType = value.mimeType?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
