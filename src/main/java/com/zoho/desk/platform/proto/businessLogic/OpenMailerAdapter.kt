/*
 * Serializes OpenMailer with Wire. It holds six ZPInputParam messages numbered 1 to 6 (toMailId,
 * ccMailId, bccMailId, subject, body and attachment) and keeps unrecognized fields as raw bytes.
 * Only toMailId is null-checked before sizing and writing; fields 2 to 6 go straight to the nested
 * adapter's tag-level calls. encodedSize, the two encoders, decode and redact each walk the same
 * six tags, so adding or renumbering a field means editing all five in step.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.businessLogic.ZPOsAction.OpenMailer
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class OpenMailerAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: OpenMailer?,
  sourceFile: String?,
) : ProtoAdapter<OpenMailer>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ZPOsAction.OpenMailer", syntax, null, "BusinessLogic.proto")

  override fun encodedSize(`value`: OpenMailer): Int {
    var size = value.unknownFields.size
    if (value.toMailId != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.toMailId)
    }
    // Fields 2 to 6 are summed without null checks, mirroring the forward and reverse encoders
    // exactly so the predicted size equals the written bytes.
    size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.ccMailId)
    size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.bccMailId)
    size += ZPInputParam.ADAPTER.encodedSizeWithTag(4, value.subject)
    size += ZPInputParam.ADAPTER.encodedSizeWithTag(5, value.body)
    size += ZPInputParam.ADAPTER.encodedSizeWithTag(6, value.attachment)
    return size
  }

  /**
   * Writes tags in ascending order 1 to 6, then appends the unknown bytes unchanged.
   */
  override fun encode(writer: ProtoWriter, `value`: OpenMailer) {
    if (value.toMailId != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.toMailId)
    }
    ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.ccMailId)
    ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.bccMailId)
    ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.subject)
    ZPInputParam.ADAPTER.encodeWithTag(writer, 5, value.body)
    ZPInputParam.ADAPTER.encodeWithTag(writer, 6, value.attachment)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The reverse writer prepends, so tags run 6 down to 1 after the unknown bytes. The final buffer
   * reads 1 to 6 then unknown bytes, the same as the forward encoder.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: OpenMailer) {
    writer.writeBytes(value.unknownFields)
    ZPInputParam.ADAPTER.encodeWithTag(writer, 6, value.attachment)
    ZPInputParam.ADAPTER.encodeWithTag(writer, 5, value.body)
    ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.subject)
    ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.bccMailId)
    ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.ccMailId)
    if (value.toMailId != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.toMailId)
    }
  }

  override fun decode(reader: ProtoReader): OpenMailer {
    var toMailId: ZPInputParam? = null
    var ccMailId: ZPInputParam? = null
    var bccMailId: ZPInputParam? = null
    var subject: ZPInputParam? = null
    var body: ZPInputParam? = null
    var attachment: ZPInputParam? = null
    // Each tag 1 to 6 sets its own variable, and a later duplicate replaces an earlier one. Fields
    // whose tag never appears remain null in the result.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> toMailId = ZPInputParam.ADAPTER.decode(reader)
        2 -> ccMailId = ZPInputParam.ADAPTER.decode(reader)
        3 -> bccMailId = ZPInputParam.ADAPTER.decode(reader)
        4 -> subject = ZPInputParam.ADAPTER.decode(reader)
        5 -> body = ZPInputParam.ADAPTER.decode(reader)
        6 -> attachment = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return OpenMailer(
      toMailId = toMailId,
      ccMailId = ccMailId,
      bccMailId = bccMailId,
      subject = subject,
      body = body,
      attachment = attachment,
      unknownFields = unknownFields
    )
  }

  /**
   * Every present nested field is redacted by its own adapter, and null ones stay null; unknown
   * bytes are dropped.
   */
  override fun redact(`value`: OpenMailer): OpenMailer = value.copy(
    toMailId = value.toMailId?.let(ZPInputParam.ADAPTER::redact),
    ccMailId = value.ccMailId?.let(ZPInputParam.ADAPTER::redact),
    bccMailId = value.bccMailId?.let(ZPInputParam.ADAPTER::redact),
    subject = value.subject?.let(ZPInputParam.ADAPTER::redact),
    body = value.body?.let(ZPInputParam.ADAPTER::redact),
    attachment = value.attachment?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
