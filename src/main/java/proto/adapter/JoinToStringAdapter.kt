/*
 * Maps JoinToString messages to and from protobuf bytes; each message holds two optional
 * ZPInputParam values, list at field 1 and separator at field 2. encodedSize totals the same
 * fields the forward encoder writes, and decode collects whatever tags arrive, in any order,
 * before it builds the immutable message. Tags other than 1 and 2 are kept as raw unknown-field
 * bytes and re-emitted last.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.JoinToString
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class JoinToStringAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: JoinToString?,
  sourceFile: String?,
) : ProtoAdapter<JoinToString>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/JoinToString", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: JoinToString): Int {
    var size = value.unknownFields.size
    // A list param that encodes to a 10-byte body adds 12 here: one tag byte, one length byte and
    // the 10-byte body.
    if (value.list != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.list)
    }
    if (value.separator != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.separator)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: JoinToString) {
    if (value.list != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.list)
    }
    if (value.separator != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.separator)
    }
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: JoinToString) {
    // Fields are written highest tag first because the reverse writer prepends, which gives list,
    // then separator, then unknown fields in the final bytes.
    writer.writeBytes(value.unknownFields)
    if (value.separator != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.separator)
    }
    if (value.list != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.list)
    }
  }

  override fun decode(reader: ProtoReader): JoinToString {
    var list: ZPInputParam? = null
    var separator: ZPInputParam? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> list = ZPInputParam.ADAPTER.decode(reader)
        2 -> separator = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return JoinToString(
      list = list,
      separator = separator,
      unknownFields = unknownFields
    )
  }

  /**
   * Each present param is redacted by its own adapter; a null one stays null.
   */
  override fun redact(`value`: JoinToString): JoinToString = value.copy(
    list = value.list?.let(ZPInputParam.ADAPTER::redact),
    separator = value.separator?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
