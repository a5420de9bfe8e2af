/*
 * Sizes, encodes, decodes and redacts ZPColor messages in proto3 style. A field equal to its
 * default is neither counted nor written: an empty hexString, or an RGB hexStringType. Decoding
 * starts from those same defaults. The size, both encoders and the decoder must agree on these
 * skip rules and on tags 1 and 2. Bytes for tags the decoder does not know are kept in
 * unknownFields and written back after the known fields.
 */
package com.zoho.desk.platform.proto.type

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/**
 * The caller chooses the field encoding, class and syntax, while the type URL and source file are
 * fixed here.
 */
public class ZPColorAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<ZPColor>,
  syntax: Syntax,
) : ProtoAdapter<ZPColor>(fieldEncoding, type, "type.googleapis.com/ZPColor", syntax, null, "Type.proto") {
  public override fun encodedSize(`value`: ZPColor): Int {
    var size = value.unknownFields.size
    if (value.hexString != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.hexString)
    if (value.hexStringType != ZPColor.HexStringType.RGB) size +=
        ZPColor.HexStringType.ADAPTER.encodedSizeWithTag(2, value.hexStringType)
    return size
  }

  /**
   * ReverseProtoWriter fills its output from the end, so the fields go in reverse order (unknown
   * bytes, tag 2, tag 1) and come out in the same order as the forward encoder below.
   */
  public override fun encode(writer: ReverseProtoWriter, `value`: ZPColor) {
    writer.writeBytes(value.unknownFields)
    if (value.hexStringType != ZPColor.HexStringType.RGB) ZPColor.HexStringType.ADAPTER.encodeWithTag(writer,
        2, value.hexStringType)
    if (value.hexString != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.hexString)
  }

  public override fun encode(writer: ProtoWriter, `value`: ZPColor) {
    if (value.hexString != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.hexString)
    if (value.hexStringType != ZPColor.HexStringType.RGB) ZPColor.HexStringType.ADAPTER.encodeWithTag(writer,
        2, value.hexStringType)
    writer.writeBytes(value.unknownFields)
  }

  public override fun decode(reader: ProtoReader): ZPColor {
    var hexString: String = ""
    var hexStringType: ZPColor.HexStringType = ZPColor.HexStringType.RGB
    val unknownFields = reader.beginMessage()
    while (true) {
      val tag = reader.nextTag()
      when (tag) {
        -1 -> break
        1 -> hexString = ProtoAdapter.STRING.decode(reader)
        // An enum number with no matching HexStringType constant is not lost: it is kept as an
        // unknown varint field under tag 2, and hexStringType stays RGB.
        2 -> try {
          hexStringType = ZPColor.HexStringType.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        else -> reader.readUnknownField(tag)
      }
    }
    return ZPColor(
      hexString = hexString,
      hexStringType = hexStringType,
      unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
    )
  }

  /**
   * Redaction only clears unknown fields, and both hexString and hexStringType are kept.
   */
  public override fun redact(`value`: ZPColor): ZPColor = value.copy(unknownFields = ByteString.EMPTY)
}
