/*
 * Serializes ShowToast with Wire: text as a ZPInputParam under field 1, and a ZPToastDuration enum
 * under field 2 that defaults to Short. A null text and a Short duration are both left out of the
 * size and the output. decode starts from null and Short, so absent fields read back as those
 * values. Unknown tags and enum numbers without a constant are kept as raw unknown data.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.businessLogic.ShowToast.ZPToastDuration
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class ShowToastAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ShowToast?,
  sourceFile: String?,
) : ProtoAdapter<ShowToast>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ShowToast", syntax, null, "BusinessLogic.proto")

  override fun encodedSize(`value`: ShowToast): Int {
    var size = value.unknownFields.size
    if (value.text != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.text)
    }
    // Example: null text, duration Short and no unknown bytes give a size of 0.
    if (value.duration != ShowToast.ZPToastDuration.Short) {
      size += ZPToastDuration.ADAPTER.encodedSizeWithTag(2, value.duration)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ShowToast) {
    if (value.text != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.text)
    }
    if (value.duration != ShowToast.ZPToastDuration.Short) {
      ZPToastDuration.ADAPTER.encodeWithTag(writer, 2, value.duration)
    }
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Field 2 precedes field 1 here because the reverse writer prepends; the result matches the
   * forward encoder.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: ShowToast) {
    writer.writeBytes(value.unknownFields)
    if (value.duration != ShowToast.ZPToastDuration.Short) {
      ZPToastDuration.ADAPTER.encodeWithTag(writer, 2, value.duration)
    }
    if (value.text != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.text)
    }
  }

  override fun decode(reader: ProtoReader): ShowToast {
    var text: ZPInputParam? = null
    var duration: ZPToastDuration = ZPToastDuration.Short
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> text = ZPInputParam.ADAPTER.decode(reader)
        // A duration number with no constant leaves Short in place and is recorded under tag 2 as
        // an unknown varint.
        2 -> try {
          duration = ZPToastDuration.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        else -> reader.readUnknownField(tag)
      }
    }
    return ShowToast(
      text = text,
      duration = duration,
      unknownFields = unknownFields
    )
  }

  /**
   * Duration is not touched; text is redacted by its adapter, and unknown bytes are cleared.
   */
  override fun redact(`value`: ShowToast): ShowToast = value.copy(
    text = value.text?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
