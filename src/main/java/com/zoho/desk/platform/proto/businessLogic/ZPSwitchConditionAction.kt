/*
 * Holds a proto3 message that pairs an optional expression with an action key string, plus the
 * Wire adapter that sizes, encodes, decodes and redacts it. On the wire, a null condition and an
 * empty actionKey are left out, and decoding restores those same defaults. Tags the adapter does
 * not know are kept as raw bytes in unknownFields. Those bytes are written back on encode, and
 * they take part in equality and hashing.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class ZPSwitchConditionAction(
    @WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.businessLogic.ZPExpression#ADAPTER",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY
    )
    val condition: ZPExpression? = null,
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1,
        label = WireField.Label.OMIT_IDENTITY
    )
    val actionKey: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ZPSwitchConditionAction, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR
    )
    /**
     * Always throws, so create instances through the constructor or copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * unknownFields is compared first, so two messages with the same condition and actionKey but
     * different preserved unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPSwitchConditionAction) return false
        if (unknownFields != other.unknownFields) return false
        if (condition != other.condition) return false
        if (actionKey != other.actionKey) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in Message.hashCode; 0 means it has not been computed yet.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null condition contributes 0, so the hash still varies with unknownFields and
            // actionKey alone.
            result = result * 37 + (condition?.hashCode() ?: 0)
            result = result * 37 + actionKey.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The condition entry is omitted when null, while actionKey always appears after passing
        // through sanitize.
        condition?.let { result += """condition=$it""" }
        result += """actionKey=${sanitize(actionKey)}"""
        return result.joinToString(prefix = "ZPSwitchConditionAction{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so naming one field changes only that field.
     */
    fun copy(
        condition: ZPExpression? = this.condition,
        actionKey: String = this.actionKey,
        unknownFields: ByteString = this.unknownFields
    ): ZPSwitchConditionAction = ZPSwitchConditionAction(condition, actionKey, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ZPSwitchConditionAction> =
            object : ProtoAdapter<ZPSwitchConditionAction>(
                    FieldEncoding.LENGTH_DELIMITED,
                    ZPSwitchConditionAction::class,
                    "type.googleapis.com/ZPSwitchConditionAction",
                    PROTO_3,
                    null,
                    "BusinessLogic.proto"
            ) {
                // The result must equal the number of bytes encode writes, so the same
                // empty-actionKey check appears here; a null condition adds nothing.
                override fun encodedSize(value: ZPSwitchConditionAction): Int {
                    var size = value.unknownFields.size
                    size += ZPExpression.ADAPTER.encodedSizeWithTag(1, value.condition)
                    if (value.actionKey != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.actionKey)
                    return size
                }

                override fun encode(writer: ProtoWriter, value: ZPSwitchConditionAction) {
                    ZPExpression.ADAPTER.encodeWithTag(writer, 1, value.condition)
                    if (value.actionKey != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.actionKey)
                    writer.writeBytes(value.unknownFields)
                }

                // This writer fills bytes from the end, so fields are written in reverse. The
                // resulting layout matches the forward encode: condition, then actionKey, then
                // unknown fields.
                override fun encode(writer: ReverseProtoWriter, value: ZPSwitchConditionAction) {
                    writer.writeBytes(value.unknownFields)
                    if (value.actionKey != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                            value.actionKey)
                    ZPExpression.ADAPTER.encodeWithTag(writer, 1, value.condition)
                }

                override fun decode(reader: ProtoReader): ZPSwitchConditionAction {
                    var condition: ZPExpression? = null
                    var actionKey: String = ""
                    // Each tag is read in turn, and unrecognised ones are collected and returned
                    // as the unknown-field bytes. If a tag repeats, the later value replaces the
                    // earlier one; for example, tag 2 read as "a" then "b" leaves actionKey "b".
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> condition = ZPExpression.ADAPTER.decode(reader)
                            2 -> actionKey = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return ZPSwitchConditionAction(
                        condition = condition,
                        actionKey = actionKey,
                        unknownFields = unknownFields
                    )
                }

                // Unknown fields are dropped, and the nested condition is redacted through its own
                // adapter; actionKey is kept unchanged.
                override fun redact(value: ZPSwitchConditionAction): ZPSwitchConditionAction = value.copy(
                    condition = value.condition?.let(ZPExpression.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

        // Fixes the Java serialization version identifier for this message class.
        private const val serialVersionUID: Long = 0L
    }
}
