/*
 * Serializes ZPBottomSheetUIAction messages: a ZPInputParam key at tag 1 and open, toggle and
 * close states at tags 2 to 4, each handled by its own nested adapter. encodedSize, both encode
 * overloads and decode must list the same tags. The reverse encoder walks them from 4 down to 1 so
 * that its bytes match the forward one.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.businessLogic.ZPBottomSheetUIAction.CloseState
import com.zoho.desk.platform.proto.businessLogic.ZPBottomSheetUIAction.OpenState
import com.zoho.desk.platform.proto.businessLogic.ZPBottomSheetUIAction.ToggleState
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class ZPBottomSheetUIActionAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ZPBottomSheetUIAction?,
  sourceFile: String?,
) : ProtoAdapter<ZPBottomSheetUIAction>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Fills in the ZPBottomSheetUIAction type URL, a null identity and BusinessLogic.proto as the
   * source file.
   */
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ZPBottomSheetUIAction", syntax, null, "BusinessLogic.proto")

  override fun encodedSize(`value`: ZPBottomSheetUIAction): Int {
    var size = value.unknownFields.size
    // Only bottomSheetKey is null-checked here. The three state fields go straight to their
    // adapters, which decide what a null contributes.
    if (value.bottomSheetKey != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.bottomSheetKey)
    }
    size += OpenState.ADAPTER.encodedSizeWithTag(2, value.open_)
    size += ToggleState.ADAPTER.encodedSizeWithTag(3, value.toggle)
    size += CloseState.ADAPTER.encodedSizeWithTag(4, value.close)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ZPBottomSheetUIAction) {
    if (value.bottomSheetKey != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.bottomSheetKey)
    }
    OpenState.ADAPTER.encodeWithTag(writer, 2, value.open_)
    ToggleState.ADAPTER.encodeWithTag(writer, 3, value.toggle)
    CloseState.ADAPTER.encodeWithTag(writer, 4, value.close)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: ZPBottomSheetUIAction) {
    // Written first because the reverse writer prepends, so the unknown bytes end up after all
    // known tags.
    writer.writeBytes(value.unknownFields)
    CloseState.ADAPTER.encodeWithTag(writer, 4, value.close)
    ToggleState.ADAPTER.encodeWithTag(writer, 3, value.toggle)
    OpenState.ADAPTER.encodeWithTag(writer, 2, value.open_)
    if (value.bottomSheetKey != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.bottomSheetKey)
    }
  }

  override fun decode(reader: ProtoReader): ZPBottomSheetUIAction {
    var bottomSheetKey: ZPInputParam? = null
    var open_: OpenState? = null
    var toggle: ToggleState? = null
    var close: CloseState? = null
    // Absent tags leave their variable null, a repeated tag keeps the last value, and unrecognized
    // tags are collected as unknownFields.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> bottomSheetKey = ZPInputParam.ADAPTER.decode(reader)
        2 -> open_ = OpenState.ADAPTER.decode(reader)
        3 -> toggle = ToggleState.ADAPTER.decode(reader)
        4 -> close = CloseState.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ZPBottomSheetUIAction(
      bottomSheetKey = bottomSheetKey,
      open_ = open_,
      toggle = toggle,
      close = close,
      unknownFields = unknownFields
    )
  }

  /**
   * Redacts each nested value through its own adapter and drops the unknown bytes; null fields
   * stay null.
   */
  override fun redact(`value`: ZPBottomSheetUIAction): ZPBottomSheetUIAction = value.copy(
    bottomSheetKey = value.bottomSheetKey?.let(ZPInputParam.ADAPTER::redact),
    open_ = value.open_?.let(OpenState.ADAPTER::redact),
    toggle = value.toggle?.let(ToggleState.ADAPTER::redact),
    close = value.close?.let(CloseState.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
