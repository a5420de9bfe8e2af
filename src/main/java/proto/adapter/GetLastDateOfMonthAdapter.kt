/*
 * Converts GetLastDateOfMonth messages between objects and protobuf bytes: a ZPDateInput at tag 1
 * and a ZPInputParam output format at tag 2. decode gathers both nested messages plus any
 * unrecognised tags, then builds the object once the reader signals the end. The forward encoder,
 * reverse encoder and encodedSize emit or measure the same fields in matching order. redact
 * produces a copy with both nested values redacted and unknown bytes cleared.
 */
package proto.adapter

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.GetLastDateOfMonth
import com.zoho.desk.platform.proto.systemMethod.ZPDateInput
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass

public class GetLastDateOfMonthAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>,
  typeUrl: String?,
  syntax: Syntax,
  `value`: GetLastDateOfMonth?,
  sourceFile: String?,
) : ProtoAdapter<GetLastDateOfMonth>(
    fieldEncoding,
    type,
    typeUrl,
    syntax,
    value,
    sourceFile
) {
  public override fun decode(reader: ProtoReader): GetLastDateOfMonth {
    var date: ZPDateInput? = null
    var outputFormat: ZPInputParam? = null
    val token = reader.beginMessage()
    while (true) {
      when (val tag = reader.nextTag()) {
        -1 -> break
        1 -> date = ZPDateInput.ADAPTER.decode(reader)
        2 -> outputFormat = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return reader.endMessageAndGetUnknownFields(token).let {
        GetLastDateOfMonth(date = date, outputFormat = outputFormat,unknownFields = it)
    }
  }

  public override fun encode(writer: ProtoWriter,
      `value`: GetLastDateOfMonth) {
      // Unlike outputFormat, date has no null guard, so a null date goes straight to
      // ZPDateInput.ADAPTER.encodeWithTag. encodedSize and the reverse encoder pass it the same
      // way, which keeps all three in step.
      ZPDateInput.ADAPTER.encodeWithTag(writer, 1, value.date)
      if (value.outputFormat != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.outputFormat)
      writer.writeBytes(value.unknownFields)
  }

  /**
   * The total starts from the preserved unknown bytes and adds each tagged field that encode would
   * write.
   */
  public override fun encodedSize(`value`: GetLastDateOfMonth): Int = with(value) {
      var result = unknownFields.size
      result += ZPDateInput.ADAPTER.encodedSizeWithTag(1, date)
      if (outputFormat != null) result += ZPInputParam.ADAPTER.encodedSizeWithTag(2, outputFormat)
      result
  }

  public override fun redact(`value`: GetLastDateOfMonth): GetLastDateOfMonth = with(value) {
      copy(date = date?.let(ZPDateInput.ADAPTER::redact),
      outputFormat = outputFormat?.let(ZPInputParam.ADAPTER::redact),unknownFields = ByteString.EMPTY)

  }

  /**
   * The reverse writer fills from the end, so outputFormat is written before date to land after it
   * in the final bytes.
   */
  public override fun encode(writer: ReverseProtoWriter, `value`: GetLastDateOfMonth): Unit = with(writer) {
    with(value){
      writeBytes(unknownFields)
      if (outputFormat != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 2, outputFormat)
      ZPDateInput.ADAPTER.encodeWithTag(writer, 1, date)
    }
  }
}
