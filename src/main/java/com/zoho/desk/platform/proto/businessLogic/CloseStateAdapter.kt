/*
 * Supplies the Wire adapter for CloseState, a message with no declared fields, so sizing, encoding
 * and decoding deal only with its unknown field bytes. The three-argument constructor fills in the
 * fixed type URL and source file and passes no identity value.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.businessLogic.ZPBottomSheetUIAction.CloseState
import kotlin.reflect.KClass
import okio.ByteString

class CloseStateAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: CloseState?,
  sourceFile: String?,
) : ProtoAdapter<CloseState>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ZPBottomSheetUIAction.CloseState", syntax, null, "BusinessLogic.proto")

  override fun encodedSize(`value`: CloseState): Int {
    var size = value.unknownFields.size
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: CloseState) {
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: CloseState) {
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Every tag goes through readUnknownField, so the result carries all the bytes it was given.
   */
  override fun decode(reader: ProtoReader): CloseState {
    val unknownFields = reader.forEachTag(reader::readUnknownField)
    return CloseState(
      unknownFields = unknownFields
    )
  }

  /**
   * Clearing the unknown fields leaves an instance with no content and an encoded size of 0.
   */
  override fun redact(`value`: CloseState): CloseState = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
