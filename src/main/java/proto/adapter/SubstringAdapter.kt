/*
 * Converts a Substring message to and from protobuf wire bytes using Wire's ProtoAdapter. The
 * message has three optional nested ZPInputParam fields, under tags 1, 2 and 3. encodedSize must
 * add up to exactly the bytes that either encode method writes, because a caller that writes this
 * message as a length-prefixed field relies on it. decode rebuilds the message and keeps tags it
 * does not handle as raw bytes, so a later encode writes them back out. redact clears the nested
 * values through ZPInputParam's adapter and drops those raw bytes.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.Substring
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class SubstringAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: Substring?,
  sourceFile: String?,
) : ProtoAdapter<Substring>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Fills in the fixed type URL and the source file name, and passes null as the identity, so a
   * caller only chooses the field encoding, the class and the syntax.
   */
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/Substring", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: Substring): Int {
    // Starts from the length of the raw unknown-field bytes, because both encode methods copy
    // those bytes out unchanged. Each non-null field then adds the size of its tag, length prefix
    // and body, as measured by ZPInputParam.ADAPTER.
    var size = value.unknownFields.size
    if (value.inputString != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.inputString)
    }
    if (value.startIndex != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.startIndex)
    }
    if (value.endIndex != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.endIndex)
    }
    return size
  }

  /**
   * Writes tags in ascending order and puts the unknown bytes last; encodedSize counts the same
   * pieces.
   */
  override fun encode(writer: ProtoWriter, `value`: Substring) {
    if (value.inputString != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.inputString)
    }
    if (value.startIndex != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.startIndex)
    }
    if (value.endIndex != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.endIndex)
    }
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The reverse writer fills its buffer from the end, so the steps run in the opposite order to
   * the forward encode: unknown bytes first, then tags 3, 2 and 1. The finished bytes come out in
   * the same order as the forward encode.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: Substring) {
    writer.writeBytes(value.unknownFields)
    if (value.endIndex != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.endIndex)
    }
    if (value.startIndex != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.startIndex)
    }
    if (value.inputString != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.inputString)
    }
  }

  override fun decode(reader: ProtoReader): Substring {
    var inputString: ZPInputParam? = null
    var startIndex: ZPInputParam? = null
    var endIndex: ZPInputParam? = null
    // forEachTag reads tags until the message ends and returns the bytes gathered by
    // readUnknownField. If a tag appears twice, the later value replaces the earlier one.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> inputString = ZPInputParam.ADAPTER.decode(reader)
        2 -> startIndex = ZPInputParam.ADAPTER.decode(reader)
        3 -> endIndex = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return Substring(
      inputString = inputString,
      startIndex = startIndex,
      endIndex = endIndex,
      unknownFields = unknownFields
    )
  }

  /**
   * Each present nested value is replaced by its redacted form and the unknown bytes become empty.
   * Absent fields stay null.
   */
  override fun redact(`value`: Substring): Substring = value.copy(
    inputString = value.inputString?.let(ZPInputParam.ADAPTER::redact),
    startIndex = value.startIndex?.let(ZPInputParam.ADAPTER::redact),
    endIndex = value.endIndex?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
