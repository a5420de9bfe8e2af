/*
 * Converts Multiply messages, two optional ZPInputParam operands at tags 1 and 2, between objects
 * and protobuf bytes. decode reads the message's tags into locals and builds the object once the
 * reader reports the end. Tags it does not know are kept as unknown fields. The forward encoder,
 * reverse encoder and encodedSize each skip a null operand and must count the same bytes, since
 * the size is used as the length prefix when a Multiply is nested.
 */
package proto.adapter

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.Multiply
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass

public class MultiplyAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>,
  typeUrl: String?,
  syntax: Syntax,
  `value`: Multiply?,
  sourceFile: String?,
) : ProtoAdapter<Multiply>(
    fieldEncoding,
    type,
    typeUrl,
    syntax,
    value,
    sourceFile
) {
  public override fun decode(reader: ProtoReader): Multiply {
    var first: ZPInputParam? = null
    var second: ZPInputParam? = null
    val token = reader.beginMessage()
    while (true) {
      when (val tag = reader.nextTag()) {
        -1 -> break
        // A repeated tag replaces the earlier operand. An absent tag leaves that operand null.
        1 -> first = ZPInputParam.ADAPTER.decode(reader)
        2 -> second = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return reader.endMessageAndGetUnknownFields(token).let {
        Multiply(first = first,second = second,unknownFields = it)
    }
  }

  public override fun encode(writer: ProtoWriter,
      `value`: Multiply) {
      if (value.first != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.first)
      if (value.second != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.second)
      // The unknown fields are written after the known ones, so bytes read but not recognised are
      // passed through again on output.
      writer.writeBytes(value.unknownFields)
  }

  public override fun encodedSize(`value`: Multiply): Int = with(value) {
      var result = unknownFields.size
      if (first != null) result += ZPInputParam.ADAPTER.encodedSizeWithTag(1, first)
      if (second != null) result += ZPInputParam.ADAPTER.encodedSizeWithTag(2, second)
      result
  }

  /**
   * Both operands are redacted when present, and the unknown bytes are dropped.
   */
  public override fun redact(`value`: Multiply): Multiply = with(value) {
      copy(first = first?.let(ZPInputParam.ADAPTER::redact),second = second?.let(ZPInputParam.ADAPTER::redact),unknownFields = ByteString.EMPTY)

  }

  /**
   * The reverse writer fills its buffer back to front, so second goes before first to produce tag
   * order 1, 2 in the output.
   */
  public override fun encode(writer: ReverseProtoWriter, `value`: Multiply): Unit = with(writer) {
    with(value){
      writeBytes(unknownFields)
      if (second != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 2, second)
      if (first != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 1, first)
    }
  }
}
