/*
 * Converts ZPArgument messages to and from protobuf bytes with Wire, holding a string argumentName
 * at tag 1 and an optional ZPInputParam at tag 2. The name follows proto3 default rules: an empty
 * string is never written, and decode starts from the empty string. The param is written only when
 * non-null. Unknown tags are carried through as raw bytes, and redact redacts the param and drops
 * them while leaving the name unchanged.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.type.ZPArgument
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class ZPArgumentAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ZPArgument?,
  sourceFile: String?,
) : ProtoAdapter<ZPArgument>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ZPArgument", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: ZPArgument): Int {
    var size = value.unknownFields.size
    // A name of "id" costs 4 bytes: key byte 10 for tag 1 as length-delimited, length byte 2 and
    // the two characters.
    if (value.argumentName != "") {
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.argumentName)
    }
    if (value.param_ != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.param_)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ZPArgument) {
    if (value.argumentName != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.argumentName)
    }
    if (value.param_ != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.param_)
    }
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: ZPArgument) {
    writer.writeBytes(value.unknownFields)
    if (value.param_ != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.param_)
    }
    if (value.argumentName != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.argumentName)
    }
  }

  /**
   * Starts from the proto3 defaults, so a message lacking tag 1 or tag 2 decodes to an empty name
   * or a null param.
   */
  override fun decode(reader: ProtoReader): ZPArgument {
    var argumentName: String = ""
    var param_: ZPInputParam? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> argumentName = ProtoAdapter.STRING.decode(reader)
        2 -> param_ = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ZPArgument(
      argumentName = argumentName,
      param_ = param_,
      unknownFields = unknownFields
    )
  }

  override fun redact(`value`: ZPArgument): ZPArgument = value.copy(
    param_ = value.param_?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
