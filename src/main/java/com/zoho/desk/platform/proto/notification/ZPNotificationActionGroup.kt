/*
 * Holds a notification action group as a proto3 message: an id plus an ordered list of
 * ZPNotificationAction messages, encoded and decoded through the companion ADAPTER. The
 * constructor copies actions into an immutable list, so later changes to the caller's list do not
 * reach the message. Each list element is encoded, sized, decoded and redacted by
 * ZPNotificationAction.ADAPTER, so the group nests one length-delimited action per entry under tag
 * 2. Unrecognized tags are kept in unknownFields and written back on encode; equals and hashCode
 * include them, but toString does not.
 */
package com.zoho.desk.platform.proto.notification

import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.immutableCopyOf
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

public class ZPNotificationActionGroup(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val id: String = "",
    actions: List<ZPNotificationAction> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPNotificationActionGroup, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.notification.ZPNotificationAction#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 1,
    )
    /**
     * immutableCopyOf receives the field name and the constructor argument and stores a copy, so
     * the message cannot be changed through the list that was passed in.
     */
    public val actions: List<ZPNotificationAction> = immutableCopyOf("actions", actions)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws; use copy or the constructor to build a changed group.
     */
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Passing actions goes back through the constructor, so the new instance again gets its own
     * immutable copy of the list.
     */
    public fun copy(
        id: String = this.id,
        actions: List<ZPNotificationAction> = this.actions,
        unknownFields: ByteString = this.unknownFields,
    ): ZPNotificationActionGroup = ZPNotificationActionGroup(id, actions, unknownFields)

    /**
     * actions compares element by element using ZPNotificationAction.equals, so order matters and
     * each action's unknownFields counts too.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPNotificationActionGroup) return false
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (actions != other.actions) return false
        return true
    }

    /**
     * Same lazy cache in the inherited hashCode field as for single actions; the list's hash
     * depends on each action's hash and on their order.
     */
    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + id.hashCode()
            result = result * 37 + actions.hashCode()
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = ArrayList<String>()
        FieldStringAppender.appendField(id, "id=", result)
        // An empty list is left out of the text, while id is always passed to appendField.
        if (actions.isNotEmpty()) FieldStringAppender.appendFieldList("actions=", actions, result)
        return result.joinToString(prefix = "ZPNotificationActionGroup{", separator = ", ", postfix =
                "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ZPNotificationActionGroup> = object :
                ProtoAdapter<ZPNotificationActionGroup>(
            FieldEncoding.LENGTH_DELIMITED,
            ZPNotificationActionGroup::class,
            "type.googleapis.com/ZPNotificationActionGroup",
            Syntax.PROTO_3,
            null,
            "Notification.proto"
        ) {
            // asRepeated sizes each action as its own tag-2 entry rather than as one packed block:
            // tag byte, length prefix and encoded size per element, and 0 for an empty list; one
            // action of encoded size 4 adds 1 + 1 + 4 = 6.
            public override fun encodedSize(`value`: ZPNotificationActionGroup): Int {
                var size = value.unknownFields.size
                if (value.id != "") size += STRING.encodedSizeWithTag(1, value.id)
                size += ZPNotificationAction.ADAPTER.asRepeated().encodedSizeWithTag(2,
                        value.actions)
                return size
            }

            // Runs backwards for the reverse writer (unknown bytes, then the actions, then id), so
            // the output matches the forward order of id, actions, unknown bytes.
            public override fun encode(writer: ReverseProtoWriter, `value`: ZPNotificationActionGroup): Unit {
                writer.writeBytes(value.unknownFields)
                ZPNotificationAction.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.actions)
                if (value.id != "") STRING.encodeWithTag(writer, 1, value.id)
            }

            public override fun encode(writer: ProtoWriter, `value`: ZPNotificationActionGroup):
                    Unit {
                if (value.id != "") STRING.encodeWithTag(writer, 1, value.id)
                ZPNotificationAction.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.actions)
                writer.writeBytes(value.unknownFields)
            }

            // Each tag-2 entry decodes one nested action and appends it, so list order follows
            // wire order and repeated entries accumulate, whereas id keeps only its last
            // occurrence.
            public override fun decode(reader: ProtoReader): ZPNotificationActionGroup {
                var id: String = ""
                val actions = mutableListOf<ZPNotificationAction>()
                val unknownFields = reader.beginMessage()
                i@ while (true) {
                    val tag = reader.nextTag()
                    when (tag) {
                        -1 -> break@i
                        1 -> id = STRING.decode(reader)
                        2 -> actions.add(ZPNotificationAction.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable list goes to the constructor, which replaces it with the immutable
                // copy.
                return ZPNotificationActionGroup(
                    id = id,
                    actions = actions,
                    unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
                )
            }

            // Redacts each nested action through ZPNotificationAction.ADAPTER, which clears its
            // unknownFields, then clears the group's own unknownFields; id is kept as is.
            public override fun redact(`value`: ZPNotificationActionGroup):
                    ZPNotificationActionGroup = value.copy(
                actions = value.actions.redactElements(ZPNotificationAction.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
