/*
 * Serializes OpenMessager with Wire: phoneNumber under field 1 and content under field 2, both
 * ZPInputParam messages, with unrecognized fields kept as raw bytes. phoneNumber is null-checked
 * while content goes straight to the nested adapter. That split is kept the same in encodedSize
 * and both encoders, so the size prediction matches the output.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.businessLogic.ZPOsAction.OpenMessager
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class OpenMessagerAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: OpenMessager?,
  sourceFile: String?,
) : ProtoAdapter<OpenMessager>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Fixes the type URL and source file name and leaves the identity null.
   */
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ZPOsAction.OpenMessager", syntax, null, "BusinessLogic.proto")

  override fun encodedSize(`value`: OpenMessager): Int {
    var size = value.unknownFields.size
    if (value.phoneNumber != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.phoneNumber)
    }
    // content is summed without a null check, as both encoders also write it unguarded.
    size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.content)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: OpenMessager) {
    if (value.phoneNumber != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.phoneNumber)
    }
    ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.content)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Runs field 2, then field 1, after the unknown bytes, because the reverse writer prepends; the
   * output order matches the forward encoder.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: OpenMessager) {
    writer.writeBytes(value.unknownFields)
    ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.content)
    if (value.phoneNumber != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.phoneNumber)
    }
  }

  override fun decode(reader: ProtoReader): OpenMessager {
    var phoneNumber: ZPInputParam? = null
    var content: ZPInputParam? = null
    // Fields missing from the input remain null; unknown tags are buffered rather than rejected.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> phoneNumber = ZPInputParam.ADAPTER.decode(reader)
        2 -> content = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return OpenMessager(
      phoneNumber = phoneNumber,
      content = content,
      unknownFields = unknownFields
    )
  }

  /**
   * Present nested values are replaced by their redacted forms, and unknown bytes are cleared.
   */
  override fun redact(`value`: OpenMessager): OpenMessager = value.copy(
    phoneNumber = value.phoneNumber?.let(ZPInputParam.ADAPTER::redact),
    content = value.content?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
