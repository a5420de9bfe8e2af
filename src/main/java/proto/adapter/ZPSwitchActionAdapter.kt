/*
 * Converts ZPSwitchAction to and from the protobuf wire format with Wire: a repeated
 * ZPSwitchConditionAction at tag 1 and a nullable default case key at tag 2. Unlike the plain
 * string fields in the neighbouring adapters, the default key is left out only when it is null. An
 * empty string is therefore still written.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import com.zoho.desk.platform.proto.businessLogic.ZPSwitchAction
import com.zoho.desk.platform.proto.businessLogic.ZPSwitchConditionAction
import kotlin.reflect.KClass
import okio.ByteString

class ZPSwitchActionAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ZPSwitchAction?,
  sourceFile: String?,
) : ProtoAdapter<ZPSwitchAction>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ZPSwitchAction", syntax, null, "BusinessLogic.proto")

  override fun encodedSize(`value`: ZPSwitchAction): Int {
    var size = value.unknownFields.size
    size += ZPSwitchConditionAction.ADAPTER.asRepeated().encodedSizeWithTag(1, value.cases)
    // Example: a defaultCaseActionKey of "" costs 2 bytes (key and zero length) and null costs 0;
    // decoding keeps the two apart, as "" and null.
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.defaultCaseActionKey)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ZPSwitchAction) {
    ZPSwitchConditionAction.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.cases)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.defaultCaseActionKey)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: ZPSwitchAction) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.defaultCaseActionKey)
    // Cases go in after the default key because the reverse writer prepends, so the bytes read the
    // cases first.
    ZPSwitchConditionAction.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.cases)
  }

  override fun decode(reader: ProtoReader): ZPSwitchAction {
    val cases = mutableListOf<ZPSwitchConditionAction>()
    var defaultCaseActionKey: String? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // Cases are appended in arrival order.
        1 -> cases.add(ZPSwitchConditionAction.ADAPTER.decode(reader))
        2 -> defaultCaseActionKey = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ZPSwitchAction(
      cases = cases,
      defaultCaseActionKey = defaultCaseActionKey,
      unknownFields = unknownFields
    )
  }

  /**
   * Each case is redacted with its own adapter; the default key stays and unknown fields are
   * dropped.
   */
  override fun redact(`value`: ZPSwitchAction): ZPSwitchAction = value.copy(
    cases = value.cases.redactElements(ZPSwitchConditionAction.ADAPTER),
    unknownFields = ByteString.EMPTY
  )
}
