/*
 * Converts GetMimeTypeFromExtension messages, which have a single optional ZPInputParam extension
 * at tag 1, between objects and protobuf bytes. decode keeps the nested value and any other tags
 * as unknown fields. Both encoders write the extension only when it is present, and encodedSize
 * counts the same bytes so that enclosing messages get a correct length prefix.
 */
package proto.adapter

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.GetMimeTypeFromExtension
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass

public class GetMimeTypeFromExtensionAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>,
  typeUrl: String?,
  syntax: Syntax,
  `value`: GetMimeTypeFromExtension?,
  sourceFile: String?,
) : ProtoAdapter<GetMimeTypeFromExtension>(
    fieldEncoding,
    type,
    typeUrl,
    syntax,
    value,
    sourceFile
) {
  public override fun decode(reader: ProtoReader): GetMimeTypeFromExtension {
    var extension: ZPInputParam? = null
    val token = reader.beginMessage()
    while (true) {
      when (val tag = reader.nextTag()) {
        -1 -> break
        // A repeated tag 1 replaces the earlier value instead of merging with it.
        1 -> extension = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // With no tag 1 in the input, extension stays null and the object carries only the unknown
    // fields.
    return reader.endMessageAndGetUnknownFields(token).let {
        GetMimeTypeFromExtension(extension = extension,unknownFields = it)
    }
  }

  public override fun encode(writer: ProtoWriter,
      `value`: GetMimeTypeFromExtension) {
      if (value.extension != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.extension)
      writer.writeBytes(value.unknownFields)
  }

  public override fun encodedSize(`value`: GetMimeTypeFromExtension): Int = with(value) {
      var result = unknownFields.size
      if (extension != null) result += ZPInputParam.ADAPTER.encodedSizeWithTag(1, extension)
      result
  }

  /**
   * The nested extension is redacted and the unknown bytes are cleared, so no unrecognised data
   * survives redaction.
   */
  public override fun redact(`value`: GetMimeTypeFromExtension): GetMimeTypeFromExtension = with(value) {
      copy(extension = extension?.let(ZPInputParam.ADAPTER::redact),unknownFields = ByteString.EMPTY)

  }

  /**
   * With one known field, the order only matters relative to the unknown fields, which are written
   * first because this writer fills from the end.
   */
  public override fun encode(writer: ReverseProtoWriter, `value`: GetMimeTypeFromExtension): Unit = with(writer) {
    with(value){
      writeBytes(unknownFields)
      if (extension != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 1, extension)
    }
  }
}
