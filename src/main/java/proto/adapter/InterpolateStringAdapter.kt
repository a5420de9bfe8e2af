/*
 * Converts InterpolateString messages to and from protobuf bytes. decode collects every tag-1
 * record into a list of arguments and keeps the last tag-2 input param. Any other tag is kept as
 * raw unknown-field bytes. Both encode methods and encodedSize apply the same skip rules, so a
 * size computed beforehand matches the bytes written. redact returns a copy with nested messages
 * redacted and unknown fields dropped.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import com.zoho.desk.platform.proto.systemMethod.InterpolateString
import com.zoho.desk.platform.proto.type.ZPArgument
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

internal class InterpolateStringAdapter(
    encoding: FieldEncoding,
    type: KClass<InterpolateString>,
    typeUrl: String?,
    syntax: Syntax,
    identity: InterpolateString?,
    sourceFile: String?
) : ProtoAdapter<InterpolateString>(encoding, type, typeUrl, syntax, identity, sourceFile) {
  public override fun decode(reader: ProtoReader): InterpolateString {
    var inputString: ZPInputParam? = null
    val arguments = mutableListOf<ZPArgument>()
    // forEachTag visits every field in the message and returns the bytes of each tag passed to
    // readUnknownField, so unrecognised data survives a decode followed by an encode.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // Each tag-1 record appends one argument, so list order follows wire order; if tag 2
        // appears twice, the later value replaces the earlier one.
        1 -> arguments.add(ZPArgument.ADAPTER.decode(reader))
        2 -> inputString = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return InterpolateString(
      arguments = arguments,
      inputString = inputString,
      unknownFields = unknownFields
    )
  }

  public override fun encode(writer: ProtoWriter, value: InterpolateString) {
    // An empty list writes no bytes, and a null input param is skipped, so a default message
    // encodes to nothing but its unknown fields.
    ZPArgument.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.arguments)
    if (value.inputString != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.inputString)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The reverse writer places each write before what it has already written, so fields go in from
   * the highest tag down; the result has the same layout as the forward encode, ending with the
   * unknown fields.
   */
  public override fun encode(writer: ReverseProtoWriter, value: InterpolateString) {
    writer.writeBytes(value.unknownFields)
    if (value.inputString != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.inputString)
    ZPArgument.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.arguments)
  }

  public override fun encodedSize(`value`: InterpolateString): Int {
    var size = value.unknownFields.size
    size += ZPArgument.ADAPTER.asRepeated().encodedSizeWithTag(1, value.arguments)
    if (value.inputString != null) size += ZPInputParam.ADAPTER.encodedSizeWithTag(2,
        value.inputString)
    return size
  }

  public override fun redact(value: InterpolateString): InterpolateString = value.copy(
    arguments = value.arguments.redactElements(ZPArgument.ADAPTER),
    inputString = value.inputString?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
