/*
 * Serializes ShowSnackBar with Wire over four fields: uiKey (ZPInputParam) under 1, a
 * ZPSnackBarDuration enum under 2 defaulting to Short, a ZPSnackBarPosition enum under 3
 * defaulting to top_snack, and onDismiss (ZPAction) under 4. Enum fields equal to their defaults
 * are skipped on write and restored by decode's initial values. uiKey is null-checked, while
 * onDismiss is handed straight to its adapter. Unknown tags and unmatched enum numbers are kept as
 * raw unknown data, and every field test must agree between encodedSize and both encoders.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.businessLogic.ShowSnackBar.ZPSnackBarDuration
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.ui.item.ZPAction
import kotlin.reflect.KClass
import okio.ByteString

class ShowSnackBarAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ShowSnackBar?,
  sourceFile: String?,
) : ProtoAdapter<ShowSnackBar>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ShowSnackBar", syntax, null, "BusinessLogic.proto")

  override fun encodedSize(`value`: ShowSnackBar): Int {
    var size = value.unknownFields.size
    if (value.uiKey != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.uiKey)
    }
    // Example: duration Short and position top_snack add nothing, so the size is just uiKey,
    // onDismiss and unknown bytes.
    if (value.duration != ShowSnackBar.ZPSnackBarDuration.Short) {
      size += ZPSnackBarDuration.ADAPTER.encodedSizeWithTag(2, value.duration)
    }
    if (value.position != ZPSnackBarPosition.top_snack) {
      size += ZPSnackBarPosition.ADAPTER.encodedSizeWithTag(3, value.position)
    }
    // No null check for onDismiss, matching both encoders so the size stays exact.
    size += ZPAction.ADAPTER.encodedSizeWithTag(4, value.onDismiss)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ShowSnackBar) {
    if (value.uiKey != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.uiKey)
    }
    if (value.duration != ShowSnackBar.ZPSnackBarDuration.Short) {
      ZPSnackBarDuration.ADAPTER.encodeWithTag(writer, 2, value.duration)
    }
    if (value.position != ZPSnackBarPosition.top_snack) {
      ZPSnackBarPosition.ADAPTER.encodeWithTag(writer, 3, value.position)
    }
    ZPAction.ADAPTER.encodeWithTag(writer, 4, value.onDismiss)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Fields are emitted 4 down to 1 after the unknown bytes because the reverse writer prepends;
   * the output reads 1 to 4 then unknown bytes.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: ShowSnackBar) {
    writer.writeBytes(value.unknownFields)
    ZPAction.ADAPTER.encodeWithTag(writer, 4, value.onDismiss)
    if (value.position != ZPSnackBarPosition.top_snack) {
      ZPSnackBarPosition.ADAPTER.encodeWithTag(writer, 3, value.position)
    }
    if (value.duration != ShowSnackBar.ZPSnackBarDuration.Short) {
      ZPSnackBarDuration.ADAPTER.encodeWithTag(writer, 2, value.duration)
    }
    if (value.uiKey != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.uiKey)
    }
  }

  override fun decode(reader: ProtoReader): ShowSnackBar {
    var uiKey: ZPInputParam? = null
    var duration: ZPSnackBarDuration = ZPSnackBarDuration.Short
    var position: ZPSnackBarPosition = ZPSnackBarPosition.top_snack
    var onDismiss: ZPAction? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> uiKey = ZPInputParam.ADAPTER.decode(reader)
        // An unmatched duration number keeps Short and is stored as an unknown varint under tag 2;
        // tag 3 is handled the same way with top_snack.
        2 -> try {
          duration = ZPSnackBarDuration.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        3 -> try {
          position = ZPSnackBarPosition.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        4 -> onDismiss = ZPAction.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ShowSnackBar(
      uiKey = uiKey,
      duration = duration,
      position = position,
      onDismiss = onDismiss,
      unknownFields = unknownFields
    )
  }

  /**
   * Nested messages are redacted through their adapters; duration and position stay unchanged, and
   * unknown bytes are dropped.
   */
  override fun redact(`value`: ShowSnackBar): ShowSnackBar = value.copy(
    uiKey = value.uiKey?.let(ZPInputParam.ADAPTER::redact),
    onDismiss = value.onDismiss?.let(ZPAction.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
