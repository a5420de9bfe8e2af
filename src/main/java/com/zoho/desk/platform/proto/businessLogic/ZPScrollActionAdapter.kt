/*
 * Converts ZPScrollAction values to and from protobuf bytes with Wire, using three ZPInputParam
 * fields at tags 1, 2 and 3. encodedSize and both encode methods must cover the same fields,
 * because a parent message uses the size as this message's length prefix. decode accepts fields in
 * any order and keeps unrecognized ones as raw bytes, which the encoders write back after the
 * known fields. redact keeps only the redacted known fields.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.businessLogic.ZPScrollViewUIAction.ZPScrollAction
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class ZPScrollActionAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ZPScrollAction?,
  sourceFile: String?,
) : ProtoAdapter<ZPScrollAction>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Supplies a fixed type URL for packing into Any, a null identity and BusinessLogic.proto as the
   * source file.
   */
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ZPScrollViewUIAction.ZPScrollAction", syntax, null, "BusinessLogic.proto")

  override fun encodedSize(`value`: ZPScrollAction): Int {
    var size = value.unknownFields.size
    if (value.scrollViewKey != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.scrollViewKey)
    }
    if (value.scrollOffset != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.scrollOffset)
    }
    // No null check is needed because encodedSizeWithTag returns 0 for null. A 4-byte body costs
    // key 26 (3 << 3 | 2, one byte), plus one length byte, plus 4, which is 6 bytes.
    size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.animationDuration)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ZPScrollAction) {
    if (value.scrollViewKey != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.scrollViewKey)
    }
    if (value.scrollOffset != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.scrollOffset)
    }
    ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.animationDuration)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: ZPScrollAction) {
    // ReverseProtoWriter fills its buffer from the end, so writing the unknown bytes first and
    // then tags 3, 2 and 1 yields tags 1, 2, 3 followed by the unknown bytes.
    writer.writeBytes(value.unknownFields)
    ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.animationDuration)
    if (value.scrollOffset != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.scrollOffset)
    }
    if (value.scrollViewKey != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.scrollViewKey)
    }
  }

  override fun decode(reader: ProtoReader): ZPScrollAction {
    var scrollViewKey: ZPInputParam? = null
    var scrollOffset: ZPInputParam? = null
    var animationDuration: ZPInputParam? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> scrollViewKey = ZPInputParam.ADAPTER.decode(reader)
        2 -> scrollOffset = ZPInputParam.ADAPTER.decode(reader)
        3 -> animationDuration = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ZPScrollAction(
      scrollViewKey = scrollViewKey,
      scrollOffset = scrollOffset,
      animationDuration = animationDuration,
      unknownFields = unknownFields
    )
  }

  override fun redact(`value`: ZPScrollAction): ZPScrollAction = value.copy(
    scrollViewKey = value.scrollViewKey?.let(ZPInputParam.ADAPTER::redact),
    scrollOffset = value.scrollOffset?.let(ZPInputParam.ADAPTER::redact),
    animationDuration = value.animationDuration?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
