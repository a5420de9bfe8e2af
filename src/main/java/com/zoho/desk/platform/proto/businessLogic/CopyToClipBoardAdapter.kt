/*
 * Supplies the Wire adapter for CopyToClipBoard, whose single optional content field at tag 1 is a
 * ZPInputParam message handled by that type's own adapter. A null content is not written and comes
 * back as null after decoding. Any other tag is kept as unknown bytes.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.businessLogic.ZPOsAction.CopyToClipBoard
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class CopyToClipBoardAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: CopyToClipBoard?,
  sourceFile: String?,
) : ProtoAdapter<CopyToClipBoard>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ZPOsAction.CopyToClipBoard", syntax, null, "BusinessLogic.proto")

  /**
   * A nested message costs its key byte, a length varint and the nested size reported by
   * ZPInputParam.ADAPTER. A 10-byte content, for example, adds 1 + 1 + 10 = 12.
   */
  override fun encodedSize(`value`: CopyToClipBoard): Int {
    var size = value.unknownFields.size
    if (value.content != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.content)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: CopyToClipBoard) {
    if (value.content != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.content)
    }
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Unknown fields come first here because the reverse writer builds from the end, which leaves
   * them after tag 1 as in the forward encoder.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: CopyToClipBoard) {
    writer.writeBytes(value.unknownFields)
    if (value.content != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.content)
    }
  }

  override fun decode(reader: ProtoReader): CopyToClipBoard {
    var content: ZPInputParam? = null
    // If tag 1 appears more than once, the last decoded value replaces the earlier ones.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> content = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return CopyToClipBoard(
      content = content,
      unknownFields = unknownFields
    )
  }

  /**
   * The nested content is redacted with its own adapter rather than kept as it is, and a null
   * content stays null.
   */
  override fun redact(`value`: CopyToClipBoard): CopyToClipBoard = value.copy(
    content = value.content?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
