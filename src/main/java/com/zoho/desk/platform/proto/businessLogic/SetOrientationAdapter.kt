/*
 * Serializes SetOrientation with Wire: one ScreenOrientation enum under field 1. UNSPECIFIED is
 * the default, which is never written and which decode assumes when the field is absent.
 * Unrecognized tags and enum numbers outside the known constants are carried through as raw
 * unknown data, so they survive a round trip.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.businessLogic.SetOrientation.ScreenOrientation
import kotlin.reflect.KClass
import okio.ByteString

class SetOrientationAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: SetOrientation?,
  sourceFile: String?,
) : ProtoAdapter<SetOrientation>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/SetOrientation", syntax, null, "BusinessLogic.proto")

  override fun encodedSize(`value`: SetOrientation): Int {
    var size = value.unknownFields.size
    // UNSPECIFIED contributes nothing, so such a message with no unknown bytes sizes to 0.
    if (value.orientation != SetOrientation.ScreenOrientation.UNSPECIFIED) {
      size += ScreenOrientation.ADAPTER.encodedSizeWithTag(1, value.orientation)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: SetOrientation) {
    if (value.orientation != SetOrientation.ScreenOrientation.UNSPECIFIED) {
      ScreenOrientation.ADAPTER.encodeWithTag(writer, 1, value.orientation)
    }
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Unknown bytes go first because the reverse writer prepends, matching the forward encoder's
   * layout.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: SetOrientation) {
    writer.writeBytes(value.unknownFields)
    if (value.orientation != SetOrientation.ScreenOrientation.UNSPECIFIED) {
      ScreenOrientation.ADAPTER.encodeWithTag(writer, 1, value.orientation)
    }
  }

  override fun decode(reader: ProtoReader): SetOrientation {
    var orientation: ScreenOrientation = ScreenOrientation.UNSPECIFIED
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // An unmatched number leaves orientation at UNSPECIFIED and is re-added under tag 1 as an
        // unknown varint.
        1 -> try {
          orientation = ScreenOrientation.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        else -> reader.readUnknownField(tag)
      }
    }
    return SetOrientation(
      orientation = orientation,
      unknownFields = unknownFields
    )
  }

  /**
   * The orientation is kept; only unknown bytes are stripped.
   */
  override fun redact(`value`: SetOrientation): SetOrientation = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
