/*
 * Converts ZPConditionAction messages to and from protobuf bytes: an optional ZPExpression
 * condition (tag 1) and two nullable strings, trueAction and falseAction (tags 2 and 3). The
 * condition is handled by ZPExpression.ADAPTER and the strings by the built-in string adapter.
 * Unrecognised tags are carried through as raw bytes after the known fields.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.businessLogic.ZPConditionAction
import com.zoho.desk.platform.proto.businessLogic.ZPExpression
import kotlin.reflect.KClass
import okio.ByteString

class ZPConditionActionAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ZPConditionAction?,
  sourceFile: String?,
) : ProtoAdapter<ZPConditionAction>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ZPConditionAction", syntax, null, "BusinessLogic.proto")

  override fun encodedSize(`value`: ZPConditionAction): Int {
    var size = value.unknownFields.size
    if (value.condition != null) {
      size += ZPExpression.ADAPTER.encodedSizeWithTag(1, value.condition)
    }
    // Each string is skipped only when null, so an empty string still counts as present. For
    // example, a trueAction of "ok" adds 4 bytes: tag, length and two characters.
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.trueAction)
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.falseAction)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ZPConditionAction) {
    if (value.condition != null) {
      ZPExpression.ADAPTER.encodeWithTag(writer, 1, value.condition)
    }
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.trueAction)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.falseAction)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: ZPConditionAction) {
    writer.writeBytes(value.unknownFields)
    // Descending tags after the unknown bytes, because the reverse writer prepends. The final
    // output reads tag 1, 2, 3, then the unknown fields.
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.falseAction)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.trueAction)
    if (value.condition != null) {
      ZPExpression.ADAPTER.encodeWithTag(writer, 1, value.condition)
    }
  }

  override fun decode(reader: ProtoReader): ZPConditionAction {
    var condition: ZPExpression? = null
    var trueAction: String? = null
    var falseAction: String? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // A repeated tag 1 replaces the earlier condition instead of merging the two.
        1 -> condition = ZPExpression.ADAPTER.decode(reader)
        2 -> trueAction = ProtoAdapter.STRING.decode(reader)
        3 -> falseAction = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ZPConditionAction(
      condition = condition,
      trueAction = trueAction,
      falseAction = falseAction,
      unknownFields = unknownFields
    )
  }

  /**
   * Only the condition is passed to another adapter's redact. The two action strings are kept and
   * the unknown bytes cleared.
   */
  override fun redact(`value`: ZPConditionAction): ZPConditionAction = value.copy(
    condition = value.condition?.let(ZPExpression.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
