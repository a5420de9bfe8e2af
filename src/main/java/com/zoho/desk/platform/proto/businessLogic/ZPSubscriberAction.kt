/*
 * Defines an immutable proto3 message that pairs a method id with a subscriber key, both strings
 * that default to empty. Its companion ADAPTER is built with a type URL and the schema file name,
 * and it encodes and decodes the message. Equality and hashing cover both strings plus
 * unknownFields. copy builds a new instance from the changed and unchanged values, and the
 * constructor does no validation.
 */
package com.zoho.desk.platform.proto.businessLogic

import proto.adapter.ZPSubscriberActionAdapter
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

/**
 * Both fields are OMIT_IDENTITY, so under proto3 a field still holding its empty default counts as
 * the identity value and is left out when writing. A decoded message that lacks a field reads back
 * with that same empty default.
 */
public class ZPSubscriberAction(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val methodId: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    public val subscriberKey: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPSubscriberAction, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; create instances with the constructor or with copy.
     */
    @Deprecated(message = "Builders are deprecated")
    override fun newBuilder(): Nothing = throw AssertionError(
            "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
        )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPSubscriberAction) return false
        return unknownFields == other.unknownFields && methodId == other.methodId &&
                subscriberKey == other.subscriberKey
    }

    /**
     * Cached like the other messages as (u*37 + m)*37 + s. Neither string can be null, so no null
     * case arises, and a sum of 0 is recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + methodId.hashCode()
            result = result * 37 + subscriberKey.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Both fields always print, even when empty, and each one passes through Wire's sanitize
     * before it is joined.
     */
    override fun toString(): String = buildList(capacity = 2) {
        add("methodId=${sanitize(methodId)}")
        add("subscriberKey=${sanitize(subscriberKey)}")
    }.joinToString(prefix = "ZPSubscriberAction{", separator = ", ", postfix = "}")

    /**
     * No check runs when the new instance is built, so any pair of strings is accepted.
     */
    public fun copy(
        methodId: String = this.methodId,
        subscriberKey: String = this.subscriberKey,
        unknownFields: ByteString = this.unknownFields,
    ): ZPSubscriberAction = ZPSubscriberAction(methodId, subscriberKey, unknownFields)

    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<ZPSubscriberAction> = ZPSubscriberActionAdapter(
                FieldEncoding.LENGTH_DELIMITED, ZPSubscriberAction::class,
                "type.googleapis.com/ZPSubscriberAction", Syntax.PROTO_3, null, "BusinessLogic.proto")
    }
}
