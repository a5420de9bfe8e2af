/*
 * Serializes ZPEditViewUIAction messages with a ZPInputParam at tag 1 and a ClearFocus at tag 2.
 * Neither field is null-checked before its adapter call. encodedSize sums the same two calls plus
 * the unknown bytes, and decode maps tags back to fields, keeping anything else as unknown.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.businessLogic.ZPEditViewUIAction.ClearFocus
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class ZPEditViewUIActionAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ZPEditViewUIAction?,
  sourceFile: String?,
) : ProtoAdapter<ZPEditViewUIAction>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Supplies the ZPEditViewUIAction type URL, a null identity and BusinessLogic.proto as the
   * source file.
   */
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ZPEditViewUIAction", syntax, null, "BusinessLogic.proto")

  override fun encodedSize(`value`: ZPEditViewUIAction): Int {
    var size = value.unknownFields.size
    size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.setFocusItemKey)
    size += ClearFocus.ADAPTER.encodedSizeWithTag(2, value.clearFocus)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ZPEditViewUIAction) {
    ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.setFocusItemKey)
    ClearFocus.ADAPTER.encodeWithTag(writer, 2, value.clearFocus)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: ZPEditViewUIAction) {
    // The reverse writer builds output from the end, so this order (unknown bytes, then tag 2,
    // then tag 1) matches the forward encode.
    writer.writeBytes(value.unknownFields)
    ClearFocus.ADAPTER.encodeWithTag(writer, 2, value.clearFocus)
    ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.setFocusItemKey)
  }

  override fun decode(reader: ProtoReader): ZPEditViewUIAction {
    var setFocusItemKey: ZPInputParam? = null
    var clearFocus: ClearFocus? = null
    // Repeated tags overwrite earlier values, missing ones stay null, and other tags are kept by
    // readUnknownField.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> setFocusItemKey = ZPInputParam.ADAPTER.decode(reader)
        2 -> clearFocus = ClearFocus.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ZPEditViewUIAction(
      setFocusItemKey = setFocusItemKey,
      clearFocus = clearFocus,
      unknownFields = unknownFields
    )
  }

  /**
   * Nested values pass through their own redact, and the unknown bytes are discarded.
   */
  override fun redact(`value`: ZPEditViewUIAction): ZPEditViewUIAction = value.copy(
    setFocusItemKey = value.setFocusItemKey?.let(ZPInputParam.ADAPTER::redact),
    clearFocus = value.clearFocus?.let(ClearFocus.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
