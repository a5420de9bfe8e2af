/*
 * Handles protobuf conversion for ClearList, whose single optional field is a ZPInputParam named
 * list at tag 1, with unrecognized fields carried along as bytes. encodedSize, the forward encode
 * and the reverse encode must all include the same fields, or length prefixes will not match the
 * data. decode is the inverse, and redact yields a sanitized copy.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.ClearList
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class ClearListAdapter(
  fieldEncoding: FieldEncoding,
  messageType: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ClearList?,
  sourceFile: String?,
) : ProtoAdapter<ClearList>(fieldEncoding, messageType, typeUrl, syntax, identity, sourceFile) {
  /**
   * Defaults the type URL and source file and passes a null identity.
   */
  constructor(fieldEncoding: FieldEncoding, messageType: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, messageType, "type.googleapis.com/ClearList", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: ClearList): Int {
    // For example, 4 unknown bytes plus no list gives a size of 4.
    var size = value.unknownFields.size
    if (value.list != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.list)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ClearList) {
    // The list field is written only when set, so an absent list adds no bytes.
    if (value.list != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.list)
    }
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: ClearList) {
    // Mirror of the forward order: the reverse writer is given the last bytes first.
    writer.writeBytes(value.unknownFields)
    if (value.list != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.list)
    }
  }

  override fun decode(reader: ProtoReader): ClearList {
    var list: ZPInputParam? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // Assignment means a later tag 1 overrides an earlier one. Unmatched tags are kept as
        // unknown fields.
        1 -> list = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ClearList(
      list = list,
      unknownFields = unknownFields
    )
  }

  /**
   * Runs list through its adapter's redact when non-null and drops the unknown bytes.
   */
  override fun redact(`value`: ClearList): ClearList = value.copy(
    list = value.list?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
