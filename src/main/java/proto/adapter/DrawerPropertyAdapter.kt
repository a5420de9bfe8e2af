/*
 * Converts ZPDrawerProperty messages between objects and protobuf bytes: a drawer direction enum
 * at tag 1 and an optional ZPSize width at tag 2. decode collects both fields and any unrecognised
 * tags, then builds the message when the reader reports the end. The encoders and encodedSize skip
 * a LEFT direction and a null width, so those defaults cost no bytes. The reverse encoder writes
 * the same fields in the opposite order.
 */
package proto.adapter

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.navigation.ZPDrawerDirection
import com.zoho.desk.platform.proto.screen.ZPDrawerProperty
import com.zoho.desk.platform.proto.ui.item.ZPSize
import kotlin.reflect.KClass

public class DrawerPropertyAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>,
  typeUrl: String?,
  syntax: Syntax,
  `value`: ZPDrawerProperty?,
  sourceFile: String?,
) : ProtoAdapter<ZPDrawerProperty>(
    fieldEncoding,
    type,
    typeUrl,
    syntax,
    value,
    sourceFile
) {
  public override fun decode(reader: ProtoReader): ZPDrawerProperty {
    var direction: ZPDrawerDirection = ZPDrawerDirection.LEFT
    var width: ZPSize? = null
    val token = reader.beginMessage()
    while (true) {
      when (val tag = reader.nextTag()) {
        -1 -> break
        // If the enum number has no matching constant, direction stays LEFT and the raw number is
        // kept as a varint unknown field. For example, a stored 7 is written back out through
        // unknownFields instead of being lost.
        1 -> try {
            direction = ZPDrawerDirection.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        2 -> width = ZPSize.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return reader.endMessageAndGetUnknownFields(token).let {
        ZPDrawerProperty(direction = direction, width = width,unknownFields = it)
    }
  }

  public override fun encode(writer: ProtoWriter,
      `value`: ZPDrawerProperty) {
      if (value.direction != ZPDrawerDirection.LEFT) ZPDrawerDirection.ADAPTER.encodeWithTag(writer, 1, value.direction)
      if (value.width != null) ZPSize.ADAPTER.encodeWithTag(writer, 2, value.width)
      writer.writeBytes(value.unknownFields)
  }

  /**
   * This must count exactly the bytes that encode writes. With direction LEFT and no width, the
   * result is only the size of the unknown fields.
   */
  public override fun encodedSize(`value`: ZPDrawerProperty): Int = with(value) {
      var result = unknownFields.size
      if (direction != ZPDrawerDirection.LEFT) result += ZPDrawerDirection.ADAPTER.encodedSizeWithTag(1, direction)
      if (width != null) result += ZPSize.ADAPTER.encodedSizeWithTag(2, width)
      result
  }

  /**
   * direction is copied as is, because an enum holds nothing to redact. Only the nested width is
   * redacted, and stored unknown bytes are dropped.
   */
  public override fun redact(`value`: ZPDrawerProperty): ZPDrawerProperty = with(value) {
      copy(width = width?.let(ZPSize.ADAPTER::redact),unknownFields = ByteString.EMPTY)

  }

  /**
   * The reverse writer builds the buffer back to front, so tag 2 goes before tag 1 here to end up
   * after it in the output.
   */
  public override fun encode(writer: ReverseProtoWriter, `value`: ZPDrawerProperty): Unit = with(writer) {
    with(value){
      writeBytes(unknownFields)
      if (width != null) ZPSize.ADAPTER.encodeWithTag(writer, 2, width)
      if (direction != ZPDrawerDirection.LEFT) ZPDrawerDirection.ADAPTER.encodeWithTag(writer, 1, direction)
    }
  }
}
