/*
 * Holds one notification action as an immutable proto3 message with four string fields, and
 * converts it to and from protobuf bytes through the companion ADAPTER. The constructor hands
 * ADAPTER and the unknown-field bytes to Message, so serialization runs through the adapter's
 * encodedSize, encode and decode. decode gathers tags it does not recognize into unknownFields,
 * and encoding writes them back, so a round trip preserves them. Empty strings are the proto3
 * default and are never written, so an all-empty action encodes to just its unknown bytes. copy is
 * the way to derive a changed instance, because newBuilder only throws.
 */
package com.zoho.desk.platform.proto.notification

import okio.ByteString
import proto.adapter.ToStringHelpers as FieldStringAppender
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField

public class ZPNotificationAction(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val actionId: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    public val title: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    public val methodId: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    public val replyParameterName: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPNotificationAction, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws and is hidden from Kotlin callers, so use the constructor or copy instead.
     */
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Returns a new instance in which every argument left out keeps this instance's value,
     * including unknownFields, so unrecognized tags survive a copy unless replaced.
     */
    public fun copy(
        actionId: String = this.actionId,
        title: String = this.title,
        methodId: String = this.methodId,
        replyParameterName: String = this.replyParameterName,
        unknownFields: ByteString = this.unknownFields,
    ): ZPNotificationAction = ZPNotificationAction(actionId, title, methodId, replyParameterName,
            unknownFields)

    /**
     * Checks unknownFields before the string fields, so two actions with identical strings but
     * different unknown bytes are not equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPNotificationAction) return false
        if (unknownFields != other.unknownFields) return false
        if (actionId != other.actionId) return false
        if (title != other.title) return false
        if (methodId != other.methodId) return false
        if (replyParameterName != other.replyParameterName) return false
        return true
    }

    /**
     * Caches the result in the inherited hashCode field, where 0 means not yet computed, so a
     * combination that really hashes to 0 is recomputed on each call; each step multiplies by 37
     * and adds the next field's hash, in the same field order as equals.
     */
    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + actionId.hashCode()
            result = result * 37 + title.hashCode()
            result = result * 37 + methodId.hashCode()
            result = result * 37 + replyParameterName.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Passes each of the four fields to FieldStringAppender.appendField and joins what it collects
     * into the ZPNotificationAction{...} form; unknownFields is not printed.
     */
    public override fun toString(): String {
        val result = ArrayList<String>()
        FieldStringAppender.appendField(actionId, "actionId=", result)
        FieldStringAppender.appendField(title, "title=", result)
        FieldStringAppender.appendField(methodId, "methodId=", result)
        FieldStringAppender.appendField(replyParameterName, "replyParameterName=", result)
        return result.joinToString(
            prefix = "ZPNotificationAction{",
            separator = ", ",
            postfix = "}",
        )
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ZPNotificationAction> = object :
                ProtoAdapter<ZPNotificationAction>(
            FieldEncoding.LENGTH_DELIMITED,
            ZPNotificationAction::class,
            "type.googleapis.com/ZPNotificationAction",
            Syntax.PROTO_3,
            null,
            "Notification.proto"
        ) {
            // Must agree byte for byte with encode: it counts the unknown bytes plus, for each
            // non-empty field, its tag, length prefix and content; for example actionId "ab" adds
            // 1 tag byte + 1 length byte + 2 content bytes = 4.
            public override fun encodedSize(`value`: ZPNotificationAction): Int {
                var size = value.unknownFields.size
                if (value.actionId != "") size += STRING.encodedSizeWithTag(1, value.actionId)
                if (value.title != "") size += STRING.encodedSizeWithTag(2, value.title)
                if (value.methodId != "") size += STRING.encodedSizeWithTag(3, value.methodId)
                if (value.replyParameterName != "") size += STRING.encodedSizeWithTag(4,
                        value.replyParameterName)
                return size
            }

            // ReverseProtoWriter fills its buffer from the end, so the steps run backwards
            // (unknown bytes first, tag 1 last) to produce the same order as the forward encode:
            // tags 1 to 4, then unknown bytes.
            public override fun encode(writer: ReverseProtoWriter, `value`: ZPNotificationAction): Unit {
                writer.writeBytes(value.unknownFields)
                if (value.replyParameterName != "") STRING.encodeWithTag(writer, 4,
                        value.replyParameterName)
                if (value.methodId != "") STRING.encodeWithTag(writer, 3, value.methodId)
                if (value.title != "") STRING.encodeWithTag(writer, 2, value.title)
                if (value.actionId != "") STRING.encodeWithTag(writer, 1, value.actionId)
            }

            // Forward writer: tags 1 to 4 in ascending order, skipping empty strings, followed by
            // the preserved unknown bytes.
            public override fun encode(writer: ProtoWriter, `value`: ZPNotificationAction):
                    Unit {
                if (value.actionId != "") STRING.encodeWithTag(writer, 1, value.actionId)
                if (value.title != "") STRING.encodeWithTag(writer, 2, value.title)
                if (value.methodId != "") STRING.encodeWithTag(writer, 3, value.methodId)
                if (value.replyParameterName != "") STRING.encodeWithTag(writer, 4,
                        value.replyParameterName)
                writer.writeBytes(value.unknownFields)
            }

            // Each local starts at the proto3 default, so a missing tag decodes as an empty
            // string, and a repeated tag overwrites the earlier value, so the last occurrence
            // wins.
            public override fun decode(reader: ProtoReader): ZPNotificationAction {
                var actionId: String = ""
                var title: String = ""
                var methodId: String = ""
                var replyParameterName: String = ""
                val unknownFields = reader.beginMessage()
                i@ while (true) {
                    // nextTag returns -1 at the end of this message; any tag other than 1 to 4
                    // goes to readUnknownField, which keeps it for endMessageAndGetUnknownFields.
                    val tag = reader.nextTag()
                    when (tag) {
                        -1 -> break@i
                        1 -> actionId = STRING.decode(reader)
                        2 -> title = STRING.decode(reader)
                        3 -> methodId = STRING.decode(reader)
                        4 -> replyParameterName = STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The value from reader.beginMessage() before the loop is handed to reader.e only after the
                // loop, so that pairing must stay around the whole read.
                return ZPNotificationAction(
                    actionId = actionId,
                    title = title,
                    methodId = methodId,
                    replyParameterName = replyParameterName,
                    unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
                )
            }

            // Keeps all four strings and drops only unknownFields, since none of the fields
            // carries a redacted flag in its WireField annotation.
            public override fun redact(`value`: ZPNotificationAction): ZPNotificationAction =
                    value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
