/*
 * Encodes and decodes ZPEditViewUIAction.ClearFocus, a message with no declared fields, so its
 * whole wire form is the unknown field bytes it carries. Decoding stores every tag as unknown, and
 * both encode paths write those bytes back unchanged.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import kotlin.reflect.KClass

class ClearFocusAdapter(
    encoding: FieldEncoding,
    kc: KClass<*>,
    syntax: Syntax,
) : ProtoAdapter<ZPEditViewUIAction.ClearFocus>(
    encoding,
    kc,
    "type.googleapis.com/ZPEditViewUIAction.ClearFocus",
    syntax,
    null,
    "BusinessLogic.proto"
) {
    /**
     * The size is just the retained unknown bytes, which matches what both encode methods write.
     */
    override fun encodedSize(`value`: ZPEditViewUIAction.ClearFocus): Int {
        val message = `value` as ZPEditViewUIAction.ClearFocus
        var size = message.unknownFields.size
        return size
    }

    override fun encode(writer: ProtoWriter, `value`: ZPEditViewUIAction.ClearFocus) {
        val message = `value` as ZPEditViewUIAction.ClearFocus
        writer.writeBytes(message.unknownFields)
    }

    override fun encode(writer: ReverseProtoWriter, `value`: ZPEditViewUIAction.ClearFocus) {
        val message = `value` as ZPEditViewUIAction.ClearFocus
        writer.writeBytes(message.unknownFields)
    }

    override fun decode(reader: ProtoReader): ZPEditViewUIAction.ClearFocus {
        val unknownFieldsStartTimeNs = reader.beginMessage()
        // nextTag returns -1 at the end of the message. Any other tag is read and kept as an
        // unknown field.
        while (true) {
            val tag = reader.nextTag()
            when (tag) {
                -1 -> break
                else -> reader.readUnknownField(tag)
            }
        }
        val unknownFieldsResult = reader.endMessageAndGetUnknownFields(unknownFieldsStartTimeNs)
        return ZPEditViewUIAction.ClearFocus(
            unknownFields = unknownFieldsResult,
        )
    }

    /**
     * Clearing unknownFields leaves a value that encodes to zero bytes.
     */
    override fun redact(`value`: ZPEditViewUIAction.ClearFocus): ZPEditViewUIAction.ClearFocus = (`value` as ZPEditViewUIAction.ClearFocus).copy(
        unknownFields = ByteString.EMPTY,
    )
}
