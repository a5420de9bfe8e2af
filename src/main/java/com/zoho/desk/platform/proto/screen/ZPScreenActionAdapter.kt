/*
 * Converts ZPScreenAction messages to and from protobuf bytes: an action type enum under tag 1 and
 * a method id string under tag 2. encodedSize and both encode methods skip onLoad and the empty
 * string as proto3 defaults, so their conditions must stay in step. decode rebuilds the message
 * and keeps enum numbers it cannot map as unknown fields instead of failing.
 */
package com.zoho.desk.platform.proto.screen

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.screen.ZPScreenAction.ZPScreenActionType
import kotlin.reflect.KClass
import okio.ByteString

class ZPScreenActionAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ZPScreenAction?,
  sourceFile: String?,
) : ProtoAdapter<ZPScreenAction>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Shorter constructor that fills in the type URL, a null identity and the Screen.proto source
   * name.
   */
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ZPScreenAction", syntax, null, "Screen.proto")

  override fun encodedSize(`value`: ZPScreenAction): Int {
    var size = value.unknownFields.size
    if (value.actionType != ZPScreenAction.ZPScreenActionType.onLoad) {
      size += ZPScreenActionType.ADAPTER.encodedSizeWithTag(1, value.actionType)
    }
    if (value.methodId != "") {
      size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.methodId)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ZPScreenAction) {
    if (value.actionType != ZPScreenAction.ZPScreenActionType.onLoad) {
      ZPScreenActionType.ADAPTER.encodeWithTag(writer, 1, value.actionType)
    }
    if (value.methodId != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.methodId)
    }
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Writes from back to front (unknown bytes, then tag 2, then tag 1), so the final byte order
   * matches the forward encode.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: ZPScreenAction) {
    writer.writeBytes(value.unknownFields)
    if (value.methodId != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.methodId)
    }
    if (value.actionType != ZPScreenAction.ZPScreenActionType.onLoad) {
      ZPScreenActionType.ADAPTER.encodeWithTag(writer, 1, value.actionType)
    }
  }

  override fun decode(reader: ProtoReader): ZPScreenAction {
    var actionType: ZPScreenActionType = ZPScreenActionType.onLoad
    var methodId: String = ""
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // An enum number with no constant, say 99, leaves actionType at its earlier value (onLoad
        // if none was read). The 99 is stored as a varint unknown field under tag 1, so a
        // re-encode keeps it.
        1 -> try {
          actionType = ZPScreenActionType.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        2 -> methodId = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ZPScreenAction(
      actionType = actionType,
      methodId = methodId,
      unknownFields = unknownFields
    )
  }

  /**
   * Only unknownFields are cleared. actionType and methodId are kept as they are.
   */
  override fun redact(`value`: ZPScreenAction): ZPScreenAction = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
