/*
 * Defines an immutable proto3 message that describes a switch: an ordered list of
 * ZPSwitchConditionAction cases and an optional default case action key. The cases list comes in
 * as a constructor parameter and is stored through immutableCopyOf. equals, hashCode, toString and
 * copy all read that stored property, not the raw argument. The companion ADAPTER is built with a
 * type URL and the schema file name, and it encodes and decodes the message.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.internal.immutableCopyOf
import proto.adapter.ZPSwitchActionAdapter
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

/**
 * Here cases is a plain parameter that becomes a property below. defaultCaseActionKey is nullable,
 * so equals treats null and an empty string as different values.
 */
public class ZPSwitchAction(
    cases: List<ZPSwitchConditionAction> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1,
    )
    public val defaultCaseActionKey: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPSwitchAction, Nothing>(ADAPTER, unknownFields) {
    /**
     * Tag 1 is REPEATED, and the list keeps the cases in the order they were given or decoded.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.businessLogic.ZPSwitchConditionAction#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * Wire's immutableCopyOf stores an immutable list and rejects null elements, naming the list
     * "cases" in its error. copy passes this property back in as its default.
     */
    public val cases: List<ZPSwitchConditionAction> = immutableCopyOf("cases", cases)

    @Deprecated(message = "Builders are deprecated")
    override fun newBuilder(): Nothing = throw AssertionError(
            "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
        )

    /**
     * Lists are compared element by element in order, so the same cases in a different order make
     * two switches unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPSwitchAction) return false
        return unknownFields == other.unknownFields && cases == other.cases &&
                defaultCaseActionKey == other.defaultCaseActionKey
    }

    /**
     * Cached as (u*37 + c)*37 + d, where c is the list's hash and d is 0 when the default key is
     * null.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + cases.hashCode()
            result = result * 37 + (defaultCaseActionKey?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * An empty cases list and a null default key are left out, so ZPSwitchAction() prints
     * ZPSwitchAction{}. The default key passes through sanitize, while the cases print with their
     * own toString.
     */
    override fun toString(): String = buildList(capacity = 2) {
        if (cases.isNotEmpty()) add("cases=$cases")
        if (defaultCaseActionKey != null) add("defaultCaseActionKey=${sanitize(defaultCaseActionKey)}")
    }.joinToString(prefix = "ZPSwitchAction{", separator = ", ", postfix = "}")

    public fun copy(
        cases: List<ZPSwitchConditionAction> = this.cases,
        defaultCaseActionKey: String? = this.defaultCaseActionKey,
        unknownFields: ByteString = this.unknownFields,
    ): ZPSwitchAction = ZPSwitchAction(cases, defaultCaseActionKey, unknownFields)

    public companion object {
        private const val serialVersionUID: Long = 0L

        // Every switch passes this adapter to the Message base class, and it is used for both
        // encoding and decoding.
        @JvmField
        public val ADAPTER: ProtoAdapter<ZPSwitchAction> = ZPSwitchActionAdapter(
                FieldEncoding.LENGTH_DELIMITED, ZPSwitchAction::class,
                "type.googleapis.com/ZPSwitchAction", Syntax.PROTO_3, null, "BusinessLogic.proto")
    }
}
