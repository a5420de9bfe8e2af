/*
 * Serializes GetDayOfWeek, whose single field date is a ZPDateInput at tag 1, alongside any
 * unknown bytes. date is passed to its adapter with no presence check in size and in both
 * encoders, so those three calls must keep the same handling to stay in step.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.GetDayOfWeek
import com.zoho.desk.platform.proto.systemMethod.ZPDateInput
import kotlin.reflect.KClass
import okio.ByteString

class GetDayOfWeekAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: GetDayOfWeek?,
  sourceFile: String?,
) : ProtoAdapter<GetDayOfWeek>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/GetDayOfWeek", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: GetDayOfWeek): Int {
    var size = value.unknownFields.size
    // No null test here; whatever the adapter counts for date must match what encode writes for
    // it.
    size += ZPDateInput.ADAPTER.encodedSizeWithTag(1, value.date)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: GetDayOfWeek) {
    ZPDateInput.ADAPTER.encodeWithTag(writer, 1, value.date)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: GetDayOfWeek) {
    writer.writeBytes(value.unknownFields)
    ZPDateInput.ADAPTER.encodeWithTag(writer, 1, value.date)
  }

  override fun decode(reader: ProtoReader): GetDayOfWeek {
    var date: ZPDateInput? = null
    // If tag 1 never arrives, date stays null in the built message.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> date = ZPDateInput.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return GetDayOfWeek(
      date = date,
      unknownFields = unknownFields
    )
  }

  /**
   * date is redacted only when present; unknown bytes are cleared.
   */
  override fun redact(`value`: GetDayOfWeek): GetDayOfWeek = value.copy(
    date = value.date?.let(ZPDateInput.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
