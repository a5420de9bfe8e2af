/*
 * Converts ZPContainer messages to and from protobuf bytes. All four fields are optional nested
 * values: a collapsing header (tag 1), two ZPSegment values for the floating header and the
 * container segment (tags 2 and 3), and a FAB group view (tag 4). Each field is skipped when null
 * and otherwise handled by its own type's adapter, so sizing, encoding and redaction all go
 * through those adapters. Unrecognised tags are kept as raw bytes.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.ui.ZPCollapsingHeader
import com.zoho.desk.platform.proto.ui.ZPContainer
import com.zoho.desk.platform.proto.ui.ZPContainerFABGroupView
import com.zoho.desk.platform.proto.ui.ZPSegment
import kotlin.reflect.KClass
import okio.ByteString

class ZPContainerAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ZPContainer?,
  sourceFile: String?,
) : ProtoAdapter<ZPContainer>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ZPContainer", syntax, null, "UIBuilder.proto")

  override fun encodedSize(`value`: ZPContainer): Int {
    var size = value.unknownFields.size
    // A container with all four fields null encodes to just its unknown bytes, which may be none
    // at all.
    if (value.collapsingHeader != null) {
      size += ZPCollapsingHeader.ADAPTER.encodedSizeWithTag(1, value.collapsingHeader)
    }
    if (value.floatingHeader != null) {
      // floatingHeader and containerSegment share ZPSegment.ADAPTER, so only the tag number (2 or
      // 3) tells them apart on the wire. Swapping those numbers would swap the two fields on
      // decode.
      size += ZPSegment.ADAPTER.encodedSizeWithTag(2, value.floatingHeader)
    }
    if (value.containerSegment != null) {
      size += ZPSegment.ADAPTER.encodedSizeWithTag(3, value.containerSegment)
    }
    if (value.fabGroupView != null) {
      size += ZPContainerFABGroupView.ADAPTER.encodedSizeWithTag(4, value.fabGroupView)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ZPContainer) {
    if (value.collapsingHeader != null) {
      ZPCollapsingHeader.ADAPTER.encodeWithTag(writer, 1, value.collapsingHeader)
    }
    if (value.floatingHeader != null) {
      ZPSegment.ADAPTER.encodeWithTag(writer, 2, value.floatingHeader)
    }
    if (value.containerSegment != null) {
      ZPSegment.ADAPTER.encodeWithTag(writer, 3, value.containerSegment)
    }
    if (value.fabGroupView != null) {
      ZPContainerFABGroupView.ADAPTER.encodeWithTag(writer, 4, value.fabGroupView)
    }
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: ZPContainer) {
    // The reverse writer prepends, so the unknown bytes go first and the fields follow from tag 4
    // down to 1. This gives the same output as the forward encode.
    writer.writeBytes(value.unknownFields)
    if (value.fabGroupView != null) {
      ZPContainerFABGroupView.ADAPTER.encodeWithTag(writer, 4, value.fabGroupView)
    }
    if (value.containerSegment != null) {
      ZPSegment.ADAPTER.encodeWithTag(writer, 3, value.containerSegment)
    }
    if (value.floatingHeader != null) {
      ZPSegment.ADAPTER.encodeWithTag(writer, 2, value.floatingHeader)
    }
    if (value.collapsingHeader != null) {
      ZPCollapsingHeader.ADAPTER.encodeWithTag(writer, 1, value.collapsingHeader)
    }
  }

  override fun decode(reader: ProtoReader): ZPContainer {
    var collapsingHeader: ZPCollapsingHeader? = null
    var floatingHeader: ZPSegment? = null
    var containerSegment: ZPSegment? = null
    var fabGroupView: ZPContainerFABGroupView? = null
    // A field whose tag is absent stays null. A tag that appears twice keeps only its last value.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> collapsingHeader = ZPCollapsingHeader.ADAPTER.decode(reader)
        2 -> floatingHeader = ZPSegment.ADAPTER.decode(reader)
        3 -> containerSegment = ZPSegment.ADAPTER.decode(reader)
        4 -> fabGroupView = ZPContainerFABGroupView.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ZPContainer(
      collapsingHeader = collapsingHeader,
      floatingHeader = floatingHeader,
      containerSegment = containerSegment,
      fabGroupView = fabGroupView,
      unknownFields = unknownFields
    )
  }

  /**
   * Each present field is redacted by its own adapter and null fields stay null. The unknown bytes
   * are dropped.
   */
  override fun redact(`value`: ZPContainer): ZPContainer = value.copy(
    collapsingHeader = value.collapsingHeader?.let(ZPCollapsingHeader.ADAPTER::redact),
    floatingHeader = value.floatingHeader?.let(ZPSegment.ADAPTER::redact),
    containerSegment = value.containerSegment?.let(ZPSegment.ADAPTER::redact),
    fabGroupView = value.fabGroupView?.let(ZPContainerFABGroupView.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
