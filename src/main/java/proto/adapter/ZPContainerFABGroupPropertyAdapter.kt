/*
 * Converts ZPContainerFABGroupProperty messages to and from protobuf bytes: a
 * ZPHorizontalAlignment position (tag 1) and three optional ZPInputParam values, anchorDistance,
 * fabMargin and fabSpacing (tags 2 to 4). position is omitted when it equals start. An alignment
 * number that does not match a known ZPHorizontalAlignment value is kept in the unknown bytes
 * instead of failing decode. The other fields are skipped when null and handled by
 * ZPInputParam.ADAPTER.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.ui.ZPContainerFABGroupProperty
import com.zoho.desk.platform.proto.ui.item.ZPHorizontalAlignment
import kotlin.reflect.KClass
import okio.ByteString

class ZPContainerFABGroupPropertyAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ZPContainerFABGroupProperty?,
  sourceFile: String?,
) : ProtoAdapter<ZPContainerFABGroupProperty>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ZPContainerFABGroupProperty", syntax, null, "UIBuilder.proto")

  override fun encodedSize(`value`: ZPContainerFABGroupProperty): Int {
    var size = value.unknownFields.size
    // Comparing with start rather than null keeps size and encode consistent. A position of start
    // contributes 0 bytes here and writes nothing in either encode.
    if (value.position != ZPHorizontalAlignment.start) {
      size += ZPHorizontalAlignment.ADAPTER.encodedSizeWithTag(1, value.position)
    }
    // Each non-null ZPInputParam adds its tag, a length prefix and the nested message size.
    if (value.anchorDistance != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.anchorDistance)
    }
    if (value.fabMargin != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.fabMargin)
    }
    if (value.fabSpacing != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(4, value.fabSpacing)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ZPContainerFABGroupProperty) {
    if (value.position != ZPHorizontalAlignment.start) {
      ZPHorizontalAlignment.ADAPTER.encodeWithTag(writer, 1, value.position)
    }
    if (value.anchorDistance != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.anchorDistance)
    }
    if (value.fabMargin != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.fabMargin)
    }
    if (value.fabSpacing != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.fabSpacing)
    }
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: ZPContainerFABGroupProperty) {
    // Unknown bytes first, then tags 4 down to 1. This writer prepends, so the result reads in
    // ascending tag order like the forward encode.
    writer.writeBytes(value.unknownFields)
    if (value.fabSpacing != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.fabSpacing)
    }
    if (value.fabMargin != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.fabMargin)
    }
    if (value.anchorDistance != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.anchorDistance)
    }
    if (value.position != ZPHorizontalAlignment.start) {
      ZPHorizontalAlignment.ADAPTER.encodeWithTag(writer, 1, value.position)
    }
  }

  override fun decode(reader: ProtoReader): ZPContainerFABGroupProperty {
    // Decoding starts from start, so a message without tag 1 gets the default.
    var position: ZPHorizontalAlignment = ZPHorizontalAlignment.start
    var anchorDistance: ZPInputParam? = null
    var fabMargin: ZPInputParam? = null
    var fabSpacing: ZPInputParam? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // When the number is not a known ZPHorizontalAlignment, the exception carries the raw
        // value, which is re-added as a varint unknown field under tag 1. The next encode writes
        // it back, while position stays at start or at a value decoded earlier.
        1 -> try {
          position = ZPHorizontalAlignment.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        2 -> anchorDistance = ZPInputParam.ADAPTER.decode(reader)
        3 -> fabMargin = ZPInputParam.ADAPTER.decode(reader)
        4 -> fabSpacing = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ZPContainerFABGroupProperty(
      position = position,
      anchorDistance = anchorDistance,
      fabMargin = fabMargin,
      fabSpacing = fabSpacing,
      unknownFields = unknownFields
    )
  }

  /**
   * position is copied unchanged. The other three fields are redacted through
   * ZPInputParam.ADAPTER, and the unknown bytes are cleared, including any preserved position
   * number.
   */
  override fun redact(`value`: ZPContainerFABGroupProperty): ZPContainerFABGroupProperty = value.copy(
    anchorDistance = value.anchorDistance?.let(ZPInputParam.ADAPTER::redact),
    fabMargin = value.fabMargin?.let(ZPInputParam.ADAPTER::redact),
    fabSpacing = value.fabSpacing?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
