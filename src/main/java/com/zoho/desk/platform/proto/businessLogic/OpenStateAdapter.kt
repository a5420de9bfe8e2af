/*
 * Serializes OpenState with Wire. It holds two enum fields: type under field 1 with default auto,
 * and position under field 2 with default partial. A field equal to its default is neither sized
 * nor written, and decode starts each variable at that same default, so an omitted field reads
 * back unchanged. Enum numbers that match no constant are kept as unknown varint fields instead of
 * failing the decode.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.businessLogic.ZPBottomSheetUIAction.OpenState
import com.zoho.desk.platform.proto.businessLogic.ZPBottomSheetUIAction.OpenState.ZPBottomSheetPosition
import com.zoho.desk.platform.proto.businessLogic.ZPBottomSheetUIAction.ZPBottomSheetType
import kotlin.reflect.KClass
import okio.ByteString

class OpenStateAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: OpenState?,
  sourceFile: String?,
) : ProtoAdapter<OpenState>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ZPBottomSheetUIAction.OpenState", syntax, null, "BusinessLogic.proto")

  override fun encodedSize(`value`: OpenState): Int {
    var size = value.unknownFields.size
    // Example: type auto and position partial with no unknown bytes give a size of 0, since both
    // defaults are skipped.
    if (value.type != ZPBottomSheetUIAction.ZPBottomSheetType.auto) {
      size += ZPBottomSheetType.ADAPTER.encodedSizeWithTag(1, value.type)
    }
    if (value.position != ZPBottomSheetUIAction.OpenState.ZPBottomSheetPosition.partial) {
      size += ZPBottomSheetPosition.ADAPTER.encodedSizeWithTag(2, value.position)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: OpenState) {
    if (value.type != ZPBottomSheetUIAction.ZPBottomSheetType.auto) {
      ZPBottomSheetType.ADAPTER.encodeWithTag(writer, 1, value.type)
    }
    if (value.position != ZPBottomSheetUIAction.OpenState.ZPBottomSheetPosition.partial) {
      ZPBottomSheetPosition.ADAPTER.encodeWithTag(writer, 2, value.position)
    }
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Field 2 is written before field 1 because the reverse writer prepends, giving the same field
   * order as the forward encoder.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: OpenState) {
    writer.writeBytes(value.unknownFields)
    if (value.position != ZPBottomSheetUIAction.OpenState.ZPBottomSheetPosition.partial) {
      ZPBottomSheetPosition.ADAPTER.encodeWithTag(writer, 2, value.position)
    }
    if (value.type != ZPBottomSheetUIAction.ZPBottomSheetType.auto) {
      ZPBottomSheetType.ADAPTER.encodeWithTag(writer, 1, value.type)
    }
  }

  override fun decode(reader: ProtoReader): OpenState {
    var type: ZPBottomSheetType = ZPBottomSheetType.auto
    var position: ZPBottomSheetPosition = ZPBottomSheetPosition.partial
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // If the number on the wire has no constant, type keeps auto and the raw number is stored
        // under tag 1 as an unknown varint, so re-encoding emits it again. Tag 2 does the same
        // with partial.
        1 -> try {
          type = ZPBottomSheetType.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        2 -> try {
          position = ZPBottomSheetPosition.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        else -> reader.readUnknownField(tag)
      }
    }
    return OpenState(
      type = type,
      position = position,
      unknownFields = unknownFields
    )
  }

  /**
   * Only unknown bytes are removed; both enum values are kept as they are.
   */
  override fun redact(`value`: OpenState): OpenState = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
