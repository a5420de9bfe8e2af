/*
 * Serialises ZPExecuteMethod, whose only known field is a repeated argument list at tag 1. Other
 * tags are kept as unknown bytes and are written back after the arguments. redact keeps the list
 * but passes each element through the argument adapter's redact and clears the unknown fields.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import com.zoho.desk.platform.proto.businessLogic.ZPExecuteMethod
import com.zoho.desk.platform.proto.type.ZPArgument
import kotlin.reflect.KClass
import okio.ByteString

internal class ZPExecuteMethodAdapter(
    encoding: FieldEncoding,
    type: KClass<ZPExecuteMethod>,
    typeUrl: String?,
    syntax: Syntax,
    identity: ZPExecuteMethod?,
    sourceFile: String?
) : ProtoAdapter<ZPExecuteMethod>(encoding, type, typeUrl, syntax, identity, sourceFile) {
  public override fun decode(reader: ProtoReader): ZPExecuteMethod {
    val argument = mutableListOf<ZPArgument>()
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // Each occurrence appends, so three tag-1 records decode to a three-element list in wire
        // order.
        1 -> argument.add(ZPArgument.ADAPTER.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return ZPExecuteMethod(
      argument = argument,
      unknownFields = unknownFields
    )
  }

  public override fun encode(writer: ProtoWriter, `value`: ZPExecuteMethod) {
    // Each argument is written as its own tag-1 record; an empty list produces no bytes.
    ZPArgument.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.argument)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Unknown fields go in first because the reverse writer prepends later writes, which leaves them
   * at the end as in the forward encode.
   */
  public override fun encode(writer: ReverseProtoWriter, `value`: ZPExecuteMethod) {
    writer.writeBytes(value.unknownFields)
    ZPArgument.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.argument)
  }

  public override fun encodedSize(`value`: ZPExecuteMethod): Int {
    var size = value.unknownFields.size
    size += ZPArgument.ADAPTER.asRepeated().encodedSizeWithTag(1, value.argument)
    return size
  }

  public override fun redact(`value`: ZPExecuteMethod): ZPExecuteMethod = value.copy(
    argument = value.argument.redactElements(ZPArgument.ADAPTER),
    unknownFields = ByteString.EMPTY
  )
}
