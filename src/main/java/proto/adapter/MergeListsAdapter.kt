/*
 * Encodes and decodes MergeLists messages, which pair two optional nested ZPInputParam fields,
 * list1 under tag 1 and list2 under tag 2, under the Wire ProtoAdapter contract. encodedSize, the
 * forward encode and the reverse encode all apply the same null checks, so a computed size always
 * matches the bytes actually written. Unrecognised wire data is carried through unknownFields, and
 * redact returns a copy with both lists redacted and that data cleared.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.MergeLists
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class MergeListsAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: MergeLists?,
  sourceFile: String?,
) : ProtoAdapter<MergeLists>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Convenience constructor with a fixed type URL and source file name and a null identity.
   */
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/MergeLists", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: MergeLists): Int {
    // The size counts unknownFields first because both encoders write them too. Each present list
    // then adds its tag, length prefix and nested size.
    var size = value.unknownFields.size
    if (value.list1 != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.list1)
    }
    if (value.list2 != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.list2)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: MergeLists) {
    if (value.list1 != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.list1)
    }
    if (value.list2 != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.list2)
    }
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Fields are emitted backwards, unknown bytes first, since the reverse writer prepends. The
   * final layout matches the forward encode.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: MergeLists) {
    writer.writeBytes(value.unknownFields)
    if (value.list2 != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.list2)
    }
    if (value.list1 != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.list1)
    }
  }

  override fun decode(reader: ProtoReader): MergeLists {
    var list1: ZPInputParam? = null
    var list2: ZPInputParam? = null
    // Unmatched tags are read as unknown fields and returned by forEachTag. A list whose tag never
    // appears stays null, and a repeated tag keeps its last value.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> list1 = ZPInputParam.ADAPTER.decode(reader)
        2 -> list2 = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return MergeLists(
      list1 = list1,
      list2 = list2,
      unknownFields = unknownFields
    )
  }

  override fun redact(`value`: MergeLists): MergeLists = value.copy(
    list1 = value.list1?.let(ZPInputParam.ADAPTER::redact),
    list2 = value.list2?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
