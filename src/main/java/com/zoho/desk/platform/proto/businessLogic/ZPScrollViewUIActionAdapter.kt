/*
 * Converts ZPScrollViewUIAction messages to and from protobuf bytes. Both of its fields, scrollTo
 * under tag 1 and scrollBy under tag 2, use the same ZPScrollAction adapter, so only the tag tells
 * them apart. Unrecognised tags are preserved in unknownFields and written after the known ones.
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
 * The type URL and source file name are fixed, and the caller supplies the encoding, class and
 * syntax.
 */
class ZPScrollViewUIActionAdapter(
    fieldEncoding: FieldEncoding,
    kotlinClass: KClass<*>,
    syntax: Syntax
) : ProtoAdapter<ZPScrollViewUIAction>(
    fieldEncoding, kotlinClass, "type.googleapis.com/ZPScrollViewUIAction", syntax, null, "BusinessLogic.proto",
) {
    /**
     * Both fields are measured with one adapter, and only the tag number differs; a null field
     * contributes 0.
     */
    override fun encodedSize(value: ZPScrollViewUIAction): Int {
        var size = value.unknownFields.size
        size += ZPScrollViewUIAction.ZPScrollAction.ADAPTER.encodedSizeWithTag(1, value.scrollTo)
        size += ZPScrollViewUIAction.ZPScrollAction.ADAPTER.encodedSizeWithTag(2, value.scrollBy)
        return size
    }

    override fun encode(writer: ProtoWriter, value: ZPScrollViewUIAction) {
        ZPScrollViewUIAction.ZPScrollAction.ADAPTER.encodeWithTag(writer, 1, value.scrollTo)
        ZPScrollViewUIAction.ZPScrollAction.ADAPTER.encodeWithTag(writer, 2, value.scrollBy)
        writer.writeBytes(value.unknownFields)
    }

    /**
     * The reverse writer is filled from the end, so scrollBy is written before scrollTo to keep
     * tag 1 first in the final bytes.
     */
    override fun encode(writer: ReverseProtoWriter, value: ZPScrollViewUIAction) {
        writer.writeBytes(value.unknownFields)
        ZPScrollViewUIAction.ZPScrollAction.ADAPTER.encodeWithTag(writer, 2, value.scrollBy)
        ZPScrollViewUIAction.ZPScrollAction.ADAPTER.encodeWithTag(writer, 1, value.scrollTo)
    }

    /**
     * Swapping the tag numbers here would silently exchange scrollTo and scrollBy, because both
     * decode to the same type.
     */
    override fun decode(reader: ProtoReader): ZPScrollViewUIAction {
        var scrollTo: ZPScrollViewUIAction.ZPScrollAction? = null
        var scrollBy: ZPScrollViewUIAction.ZPScrollAction? = null
        val unknownFields = reader.forEachTag { tag ->
            when (tag) {
                1 -> scrollTo = ZPScrollViewUIAction.ZPScrollAction.ADAPTER.decode(reader)
                2 -> scrollBy = ZPScrollViewUIAction.ZPScrollAction.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        // The arguments are positional: scrollTo, then scrollBy, then the collected unknown bytes.
        return ZPScrollViewUIAction(scrollTo, scrollBy, unknownFields)
    }

    /**
     * Each present scroll action is redacted, and the unknown bytes are replaced with an empty
     * ByteString.
     */
    override fun redact(value: ZPScrollViewUIAction): ZPScrollViewUIAction = value.copy(
        value.scrollTo?.let(ZPScrollViewUIAction.ZPScrollAction.ADAPTER::redact),
        value.scrollBy?.let(ZPScrollViewUIAction.ZPScrollAction.ADAPTER::redact),
        ByteString.EMPTY
    )
}
