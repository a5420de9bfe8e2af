/*
 * Serializes Length messages for Wire. The only known field is inputString, an optional
 * ZPInputParam at tag 1 that is passed to ZPInputParam.ADAPTER for sizing, writing, reading and
 * redaction. Bytes for unrecognized tags are collected during decode and written back after the
 * known field, so they are preserved through a round trip.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.Length
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class LengthAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: Length?,
  sourceFile: String?,
) : ProtoAdapter<Length>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Fixed type URL and source file for the common case, with no identity instance.
   */
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/Length", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: Length): Int {
    var size = value.unknownFields.size
    if (value.inputString != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.inputString)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: Length) {
    if (value.inputString != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.inputString)
    }
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: Length) {
    // Written first because the reverse writer builds its output from the end backwards.
    writer.writeBytes(value.unknownFields)
    if (value.inputString != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.inputString)
    }
  }

  override fun decode(reader: ProtoReader): Length {
    var inputString: ZPInputParam? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // A second tag 1 replaces the first rather than merging with it.
        1 -> inputString = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return Length(
      inputString = inputString,
      unknownFields = unknownFields
    )
  }

  /**
   * Drops unknown fields and redacts inputString when it is present.
   */
  override fun redact(`value`: Length): Length = value.copy(
    inputString = value.inputString?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
