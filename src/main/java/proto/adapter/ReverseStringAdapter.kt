/*
 * Serialises ReverseString, whose only known field is an optional ZPInputParam named value_ under
 * tag 1, by delegating that field to ZPInputParam.ADAPTER. decode gathers any other tags into
 * unknownFields, and both encoders write those bytes back. encodedSize adds their length so the
 * size matches the encoded output.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.ReverseString
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class ReverseStringAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ReverseString?,
  sourceFile: String?,
) : ProtoAdapter<ReverseString>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Supplies the default type URL, SystemMethods.proto as source file and a null identity.
   */
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ReverseString", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: ReverseString): Int {
    // Unknown bytes count toward the size because both encoders copy them out unchanged.
    var size = value.unknownFields.size
    if (value.value_ != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.value_)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ReverseString) {
    if (value.value_ != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.value_)
    }
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Steps run in reverse because the reverse writer prepends, so the unknown bytes written first
   * end up after tag 1.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: ReverseString) {
    writer.writeBytes(value.unknownFields)
    if (value.value_ != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.value_)
    }
  }

  override fun decode(reader: ProtoReader): ReverseString {
    var value_: ZPInputParam? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // Only the last tag-1 value survives when the field repeats, and other tags go to
        // readUnknownField.
        1 -> value_ = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ReverseString(
      value_ = value_,
      unknownFields = unknownFields
    )
  }

  /**
   * A null value_ stays null, and unknown bytes are always dropped from the redacted copy.
   */
  override fun redact(`value`: ReverseString): ReverseString = value.copy(
    value_ = value.value_?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
