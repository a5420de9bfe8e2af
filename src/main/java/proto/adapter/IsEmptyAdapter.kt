/*
 * Serializes IsEmpty messages that have one optional ZPInputParam field, input, at tag 1, and
 * keeps any other tags as unknown-field bytes. Sizing and both writer overloads must use the same
 * tag that decode matches. redact drops the unknown bytes and redacts input through
 * ZPInputParam.ADAPTER.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.IsEmpty
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class IsEmptyAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: IsEmpty?,
  sourceFile: String?,
) : ProtoAdapter<IsEmpty>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/IsEmpty", syntax, null, "SystemMethods.proto")

  /**
   * A null input contributes nothing, so an IsEmpty with no input and no unknown fields encodes to
   * 0 bytes.
   */
  override fun encodedSize(`value`: IsEmpty): Int {
    var size = value.unknownFields.size
    if (value.input != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.input)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: IsEmpty) {
    if (value.input != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.input)
    }
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Unknown bytes go first because the reverse writer prepends, which leaves input before them in
   * the finished output.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: IsEmpty) {
    writer.writeBytes(value.unknownFields)
    if (value.input != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.input)
    }
  }

  override fun decode(reader: ProtoReader): IsEmpty {
    var input: ZPInputParam? = null
    // A second tag 1 on the wire replaces the first input, and all other tags are copied into the
    // unknown bytes.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> input = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return IsEmpty(
      input = input,
      unknownFields = unknownFields
    )
  }

  /**
   * A missing input stays null, and the copy carries no unknown bytes.
   */
  override fun redact(`value`: IsEmpty): IsEmpty = value.copy(
    input = value.input?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
