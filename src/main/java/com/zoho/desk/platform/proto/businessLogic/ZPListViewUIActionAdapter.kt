/*
 * Converts ZPListViewUIAction messages to and from protobuf bytes, with four nested-message fields
 * under tags 1 to 4. decode gathers each field by tag and builds the message from the four values
 * plus unknownFields, and the two encoders and encodedSize write and measure the same fields.
 * Unrecognised tags are kept as raw unknownFields and appended by both encoders.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/**
 * Only the encoding, class and syntax come from the caller; the type URL and source file name are
 * fixed here.
 */
class ZPListViewUIActionAdapter(
    fieldEncoding: FieldEncoding,
    kotlinClass: KClass<*>,
    syntax: Syntax
) : ProtoAdapter<ZPListViewUIAction>(
    fieldEncoding, kotlinClass, "type.googleapis.com/ZPListViewUIAction", syntax, null, "BusinessLogic.proto",
) {
    /**
     * A null field adds nothing to the size, so an action with only refreshView set, holding a
     * 2-byte body, measures 1 + 1 + 2 = 4 plus any unknown bytes.
     */
    override fun encodedSize(value: ZPListViewUIAction): Int {
        var size = value.unknownFields.size
        size += ZPListViewUIAction.ZPScrollToItem.ADAPTER.encodedSizeWithTag(1, value.scrollToItem)
        size += ZPListViewUIAction.ZPScrollBy.ADAPTER.encodedSizeWithTag(2, value.scrollBy)
        size += ZPRefreshView.ADAPTER.encodedSizeWithTag(3, value.refreshView)
        size += ZPListViewUIAction.ZPNestedViewAction.ADAPTER.encodedSizeWithTag(4, value.listViewItemAction)
        return size
    }

    override fun encode(writer: ProtoWriter, value: ZPListViewUIAction) {
        ZPListViewUIAction.ZPScrollToItem.ADAPTER.encodeWithTag(writer, 1, value.scrollToItem)
        ZPListViewUIAction.ZPScrollBy.ADAPTER.encodeWithTag(writer, 2, value.scrollBy)
        ZPRefreshView.ADAPTER.encodeWithTag(writer, 3, value.refreshView)
        ZPListViewUIAction.ZPNestedViewAction.ADAPTER.encodeWithTag(writer, 4, value.listViewItemAction)
        // Unknown bytes follow the four known tags.
        writer.writeBytes(value.unknownFields)
    }

    /**
     * The writer builds output from the end backwards, so the tags run 4 down to 1 after the
     * unknown bytes, matching the forward byte order.
     */
    override fun encode(writer: ReverseProtoWriter, value: ZPListViewUIAction) {
        writer.writeBytes(value.unknownFields)
        ZPListViewUIAction.ZPNestedViewAction.ADAPTER.encodeWithTag(writer, 4, value.listViewItemAction)
        ZPRefreshView.ADAPTER.encodeWithTag(writer, 3, value.refreshView)
        ZPListViewUIAction.ZPScrollBy.ADAPTER.encodeWithTag(writer, 2, value.scrollBy)
        ZPListViewUIAction.ZPScrollToItem.ADAPTER.encodeWithTag(writer, 1, value.scrollToItem)
    }

    override fun decode(reader: ProtoReader): ZPListViewUIAction {
        var scrollToItem: ZPListViewUIAction.ZPScrollToItem? = null
        var scrollBy: ZPListViewUIAction.ZPScrollBy? = null
        var refreshView: ZPRefreshView? = null
        var listViewItemAction: ZPListViewUIAction.ZPNestedViewAction? = null
        // Each tag from 1 to 4 maps to one local, and anything else is skipped and collected into
        // the returned unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
            when (tag) {
                1 -> scrollToItem = ZPListViewUIAction.ZPScrollToItem.ADAPTER.decode(reader)
                2 -> scrollBy = ZPListViewUIAction.ZPScrollBy.ADAPTER.decode(reader)
                3 -> refreshView = ZPRefreshView.ADAPTER.decode(reader)
                4 -> listViewItemAction = ZPListViewUIAction.ZPNestedViewAction.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        // The constructor arguments are positional, so their order must match ZPListViewUIAction's
        // parameter order.
        return ZPListViewUIAction(scrollToItem, scrollBy, refreshView, listViewItemAction, unknownFields)
    }

    /**
     * These positional arguments redact each present nested action and clear the unknown bytes.
     * They depend on copy keeping the order scrollToItem, scrollBy, refreshView,
     * listViewItemAction, unknownFields.
     */
    override fun redact(value: ZPListViewUIAction): ZPListViewUIAction = value.copy(
        value.scrollToItem?.let(ZPListViewUIAction.ZPScrollToItem.ADAPTER::redact),
        value.scrollBy?.let(ZPListViewUIAction.ZPScrollBy.ADAPTER::redact),
        value.refreshView?.let(ZPRefreshView.ADAPTER::redact),
        value.listViewItemAction?.let(ZPListViewUIAction.ZPNestedViewAction.ADAPTER::redact),
        ByteString.EMPTY
    )
}
