/*
 * Converts ValidateEmail messages, holding one optional ZPInputParam at tag 1, to and from
 * protobuf bytes with Wire. encodedSize and both encoders write the field only when it is
 * non-null, followed by the unknown bytes that decode collects from any other tag. A decode then
 * encode round trip therefore keeps those tags. redact redacts the nested param and empties the
 * unknown bytes.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.ValidateEmail
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class ValidateEmailAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ValidateEmail?,
  sourceFile: String?,
) : ProtoAdapter<ValidateEmail>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ValidateEmail", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: ValidateEmail): Int {
    var size = value.unknownFields.size
    if (value.email != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.email)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ValidateEmail) {
    if (value.email != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.email)
    }
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Unknown bytes go first because the reverse writer prepends, which leaves them after the field
   * in the output.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: ValidateEmail) {
    writer.writeBytes(value.unknownFields)
    if (value.email != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.email)
    }
  }

  /**
   * With no tag 1 in the input, email stays null, and nothing is written for it when the value is
   * encoded again.
   */
  override fun decode(reader: ProtoReader): ValidateEmail {
    var email: ZPInputParam? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> email = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ValidateEmail(
      email = email,
      unknownFields = unknownFields
    )
  }

  override fun redact(`value`: ValidateEmail): ValidateEmail = value.copy(
    email = value.email?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
