/*
 * Converts ZPBottomBarFABGroupProperty messages to and from protobuf bytes: a
 * ZPHorizontalAlignment position (tag 1), an intersection type (tag 2) and two ZPInputParam values
 * for margin and spacing (tags 3 and 4). position is never written when it equals its default,
 * start. The other three fields are skipped when null. During decode, alignment numbers this code
 * does not recognise are stored among the unknown-field bytes instead of making decode fail.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.ui.ZPBottomBarFABGroupProperty
import com.zoho.desk.platform.proto.ui.ZPBottomFABIntersectionType
import com.zoho.desk.platform.proto.ui.item.ZPHorizontalAlignment
import kotlin.reflect.KClass
import okio.ByteString

class ZPBottomBarFABGroupPropertyAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ZPBottomBarFABGroupProperty?,
  sourceFile: String?,
) : ProtoAdapter<ZPBottomBarFABGroupProperty>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ZPBottomBarFABGroupProperty", syntax, null, "UIBuilder.proto")

  override fun encodedSize(`value`: ZPBottomBarFABGroupProperty): Int {
    var size = value.unknownFields.size
    // Comparing with start rather than null keeps size and encode in step. A position of start
    // costs 0 bytes here and nothing in either encode, and decode rebuilds it from its initial
    // value.
    if (value.position != ZPHorizontalAlignment.start) {
      size += ZPHorizontalAlignment.ADAPTER.encodedSizeWithTag(1, value.position)
    }
    if (value.intersectionType != null) {
      size += ZPBottomFABIntersectionType.ADAPTER.encodedSizeWithTag(2, value.intersectionType)
    }
    // A null field adds nothing. A set one adds its tag, a length prefix and the nested size
    // computed by ZPInputParam.ADAPTER.
    if (value.fabMargin != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.fabMargin)
    }
    if (value.fabSpacing != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(4, value.fabSpacing)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ZPBottomBarFABGroupProperty) {
    if (value.position != ZPHorizontalAlignment.start) {
      ZPHorizontalAlignment.ADAPTER.encodeWithTag(writer, 1, value.position)
    }
    if (value.intersectionType != null) {
      ZPBottomFABIntersectionType.ADAPTER.encodeWithTag(writer, 2, value.intersectionType)
    }
    if (value.fabMargin != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.fabMargin)
    }
    if (value.fabSpacing != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.fabSpacing)
    }
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: ZPBottomBarFABGroupProperty) {
    // Mirror of the forward encode. Because the reverse writer prepends, writing the unknown bytes
    // first and then tags 4 down to 1 gives ascending tag order in the final output.
    writer.writeBytes(value.unknownFields)
    if (value.fabSpacing != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.fabSpacing)
    }
    if (value.fabMargin != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.fabMargin)
    }
    if (value.intersectionType != null) {
      ZPBottomFABIntersectionType.ADAPTER.encodeWithTag(writer, 2, value.intersectionType)
    }
    if (value.position != ZPHorizontalAlignment.start) {
      ZPHorizontalAlignment.ADAPTER.encodeWithTag(writer, 1, value.position)
    }
  }

  override fun decode(reader: ProtoReader): ZPBottomBarFABGroupProperty {
    // Starts at the default, so a message with no tag 1 decodes to start.
    var position: ZPHorizontalAlignment = ZPHorizontalAlignment.start
    var intersectionType: ZPBottomFABIntersectionType? = null
    var fabMargin: ZPInputParam? = null
    var fabSpacing: ZPInputParam? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // An alignment number unknown to ZPHorizontalAlignment throws. The raw number is then
        // stored as an unknown varint field under tag 1, so the next encode writes it back, and
        // position keeps whatever it held before.
        1 -> try {
          position = ZPHorizontalAlignment.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        // A later tag 2 replaces an earlier value rather than merging with it.
        2 -> intersectionType = ZPBottomFABIntersectionType.ADAPTER.decode(reader)
        3 -> fabMargin = ZPInputParam.ADAPTER.decode(reader)
        4 -> fabSpacing = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ZPBottomBarFABGroupProperty(
      position = position,
      intersectionType = intersectionType,
      fabMargin = fabMargin,
      fabSpacing = fabSpacing,
      unknownFields = unknownFields
    )
  }

  /**
   * position is copied unchanged, and the three nullable fields are redacted through their own
   * adapters. The unknown bytes are dropped, including any preserved unrecognised position number.
   */
  override fun redact(`value`: ZPBottomBarFABGroupProperty): ZPBottomBarFABGroupProperty = value.copy(
    intersectionType = value.intersectionType?.let(ZPBottomFABIntersectionType.ADAPTER::redact),
    fabMargin = value.fabMargin?.let(ZPInputParam.ADAPTER::redact),
    fabSpacing = value.fabSpacing?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
