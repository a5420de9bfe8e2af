/*
 * Converts ToggleUI values to and from the protobuf wire format. encodedSize predicts the bytes
 * that both encode overloads write, decode rebuilds a value from a reader, and redact strips
 * nested data. state is left out when it equals SheetState.show, and decode starts from show, so
 * that value survives a round trip without any bytes on the wire.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.businessLogic.ToggleUI.SheetState
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class ToggleUIAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ToggleUI?,
  sourceFile: String?,
) : ProtoAdapter<ToggleUI>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Fixes the ToggleUI type URL, a null identity and BusinessLogic.proto as the source file.
   */
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ToggleUI", syntax, null, "BusinessLogic.proto")

  override fun encodedSize(`value`: ToggleUI): Int {
    var size = value.unknownFields.size
    if (value.state != ToggleUI.SheetState.show) {
      size += SheetState.ADAPTER.encodedSizeWithTag(1, value.state)
    }
    // uiKey is passed without a null check, so the ZPInputParam adapter decides what a null adds.
    size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.uiKey)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ToggleUI) {
    if (value.state != ToggleUI.SheetState.show) {
      SheetState.ADAPTER.encodeWithTag(writer, 1, value.state)
    }
    ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.uiKey)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * ReverseProtoWriter fills its output from the end. Tags are therefore written in reverse, with
   * unknown bytes first, to get the same layout as the forward encode.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: ToggleUI) {
    writer.writeBytes(value.unknownFields)
    ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.uiKey)
    if (value.state != ToggleUI.SheetState.show) {
      SheetState.ADAPTER.encodeWithTag(writer, 1, value.state)
    }
  }

  override fun decode(reader: ProtoReader): ToggleUI {
    var state: SheetState = SheetState.show
    var uiKey: ZPInputParam? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> try {
          state = SheetState.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          // Reached when tag 1 holds a number SheetState does not define. The number is kept as a
          // VARINT unknown field, and state keeps its previous value, which is show if no earlier
          // tag 1 decoded.
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        2 -> uiKey = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ToggleUI(
      state = state,
      uiKey = uiKey,
      unknownFields = unknownFields
    )
  }

  override fun redact(`value`: ToggleUI): ToggleUI = value.copy(
    uiKey = value.uiKey?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
