/*
 * Serializes the OpenCaller message with Wire: an optional phoneNumber, itself a ZPInputParam
 * message, under field 1, plus unrecognized fields kept as raw bytes so a decode-then-encode round
 * trip keeps them. The size, both encoders, decode and redact all key on tag 1, so renumbering
 * must touch each of them.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.businessLogic.ZPOsAction.OpenCaller
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class OpenCallerAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: OpenCaller?,
  sourceFile: String?,
) : ProtoAdapter<OpenCaller>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Lets callers omit the type URL, proto source name and identity, which are fixed here.
   */
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ZPOsAction.OpenCaller", syntax, null, "BusinessLogic.proto")

  override fun encodedSize(`value`: OpenCaller): Int {
    // Example: with no phoneNumber and 4 unknown bytes, the size is 4.
    var size = value.unknownFields.size
    if (value.phoneNumber != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.phoneNumber)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: OpenCaller) {
    if (value.phoneNumber != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.phoneNumber)
    }
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: OpenCaller) {
    // Written first because the reverse writer prepends, which leaves unknown bytes at the end of
    // the output.
    writer.writeBytes(value.unknownFields)
    if (value.phoneNumber != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.phoneNumber)
    }
  }

  override fun decode(reader: ProtoReader): OpenCaller {
    var phoneNumber: ZPInputParam? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // The last tag-1 occurrence wins; unmatched tags are buffered as unknown fields.
        1 -> phoneNumber = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return OpenCaller(
      phoneNumber = phoneNumber,
      unknownFields = unknownFields
    )
  }

  /**
   * A present phoneNumber is replaced by its redacted form rather than removed.
   */
  override fun redact(`value`: OpenCaller): OpenCaller = value.copy(
    phoneNumber = value.phoneNumber?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
