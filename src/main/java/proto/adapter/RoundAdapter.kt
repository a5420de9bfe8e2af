/*
 * Reads and writes Round messages, which hold one optional ZPInputParam, inputValue, under tag 1,
 * plus any unrecognised tags. Each method hands inputValue to ZPInputParam.ADAPTER. decode returns
 * unknown tags as raw bytes, the two encoders emit them after the known field, and encodedSize
 * counts them so the size matches the written length.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.Round
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class RoundAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: Round?,
  sourceFile: String?,
) : ProtoAdapter<Round>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Fixes the type URL and the SystemMethods.proto source name for this message type.
   */
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/Round", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: Round): Int {
    var size = value.unknownFields.size
    if (value.inputValue != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.inputValue)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: Round) {
    if (value.inputValue != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.inputValue)
    }
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Mirrors the forward encoder: the reverse writer builds output back to front, so the unknown
   * bytes are written first in order to land last.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: Round) {
    writer.writeBytes(value.unknownFields)
    if (value.inputValue != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.inputValue)
    }
  }

  override fun decode(reader: ProtoReader): Round {
    var inputValue: ZPInputParam? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // A second tag 1 replaces the first inputValue.
        1 -> inputValue = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return Round(
      inputValue = inputValue,
      unknownFields = unknownFields
    )
  }

  /**
   * Redacts inputValue if present and empties unknownFields.
   */
  override fun redact(`value`: Round): Round = value.copy(
    inputValue = value.inputValue?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
