/*
 * Serializes a custom method description: a string id under tag 1, a repeated list of arguments
 * under tag 2 and an optional return value under tag 3, plus any unrecognised tags that were read.
 * An empty id and a null return value are left out of the bytes, so decoding gives the same
 * defaults back. encodedSize, both encode methods and decode must handle the same tags and the
 * same skip conditions. Changing one without the others breaks round trips or length prefixes.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import com.zoho.desk.platform.proto.businessLogic.ZPCustomMethod
import com.zoho.desk.platform.proto.type.ZPArgument
import com.zoho.desk.platform.proto.type.ZPOutput
import kotlin.reflect.KClass
import okio.ByteString

class ZPCustomMethodAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ZPCustomMethod?,
  sourceFile: String?,
) : ProtoAdapter<ZPCustomMethod>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ZPCustomMethod", syntax, null, "BusinessLogic.proto")

  override fun encodedSize(`value`: ZPCustomMethod): Int {
    var size = value.unknownFields.size
    // For the id "abc" this adds 5 bytes: one key byte for tag 1, one length byte and three
    // characters.
    if (value.methodId != "") {
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.methodId)
    }
    size += ZPArgument.ADAPTER.asRepeated().encodedSizeWithTag(2, value.argument)
    if (value.returnValue != null) {
      size += ZPOutput.ADAPTER.encodedSizeWithTag(3, value.returnValue)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ZPCustomMethod) {
    if (value.methodId != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.methodId)
    }
    ZPArgument.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.argument)
    if (value.returnValue != null) {
      ZPOutput.ADAPTER.encodeWithTag(writer, 3, value.returnValue)
    }
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Fields go out in descending tag order because the reverse writer prepends, so the final bytes
   * read tags 1, 2, 3 and then the unknown fields.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: ZPCustomMethod) {
    writer.writeBytes(value.unknownFields)
    if (value.returnValue != null) {
      ZPOutput.ADAPTER.encodeWithTag(writer, 3, value.returnValue)
    }
    ZPArgument.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.argument)
    if (value.methodId != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.methodId)
    }
  }

  override fun decode(reader: ProtoReader): ZPCustomMethod {
    var methodId: String = ""
    val argument = mutableListOf<ZPArgument>()
    var returnValue: ZPOutput? = null
    // Tag 2 may appear any number of times, and each occurrence appends one argument; a repeated
    // tag 1 or 3 replaces the earlier value.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> methodId = ProtoAdapter.STRING.decode(reader)
        2 -> argument.add(ZPArgument.ADAPTER.decode(reader))
        3 -> returnValue = ZPOutput.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ZPCustomMethod(
      methodId = methodId,
      argument = argument,
      returnValue = returnValue,
      unknownFields = unknownFields
    )
  }

  /**
   * The arguments and the return value are redacted by their own adapters and unknown bytes are
   * dropped; the method id is copied unchanged.
   */
  override fun redact(`value`: ZPCustomMethod): ZPCustomMethod = value.copy(
    argument = value.argument.redactElements(ZPArgument.ADAPTER),
    returnValue = value.returnValue?.let(ZPOutput.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
