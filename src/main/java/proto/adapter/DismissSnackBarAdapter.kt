/*
 * Converts DismissSnackBar to and from protobuf bytes; its only known field is a
 * ZPSnackBarPosition enum under tag 3. The size calculation and both writers skip the field when
 * it equals top_snack, and decode starts from top_snack, so an absent tag and an explicit
 * top_snack read back the same way.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.businessLogic.DismissSnackBar
import com.zoho.desk.platform.proto.businessLogic.ZPSnackBarPosition
import kotlin.reflect.KClass
import okio.ByteString

class DismissSnackBarAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: DismissSnackBar?,
  sourceFile: String?,
) : ProtoAdapter<DismissSnackBar>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/DismissSnackBar", syntax, null, "BusinessLogic.proto")

  override fun encodedSize(`value`: DismissSnackBar): Int {
    var size = value.unknownFields.size
    // The enum is a varint, so a non-default position whose number is 2 costs one key byte plus
    // one value byte, 2 bytes in all.
    if (value.position != ZPSnackBarPosition.top_snack) {
      size += ZPSnackBarPosition.ADAPTER.encodedSizeWithTag(3, value.position)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: DismissSnackBar) {
    if (value.position != ZPSnackBarPosition.top_snack) {
      ZPSnackBarPosition.ADAPTER.encodeWithTag(writer, 3, value.position)
    }
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: DismissSnackBar) {
    writer.writeBytes(value.unknownFields)
    if (value.position != ZPSnackBarPosition.top_snack) {
      ZPSnackBarPosition.ADAPTER.encodeWithTag(writer, 3, value.position)
    }
  }

  override fun decode(reader: ProtoReader): DismissSnackBar {
    var position: ZPSnackBarPosition = ZPSnackBarPosition.top_snack
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // A number with no matching constant raises EnumConstantNotFoundException; the catch keeps
        // it as an unknown varint under tag 3 so re-encoding does not lose it, while position
        // stays at its default.
        3 -> try {
          position = ZPSnackBarPosition.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        else -> reader.readUnknownField(tag)
      }
    }
    return DismissSnackBar(
      position = position,
      unknownFields = unknownFields
    )
  }

  override fun redact(`value`: DismissSnackBar): DismissSnackBar = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
