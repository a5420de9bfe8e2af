/*
 * Models one screen-level action as a Wire proto3 message that pairs an event kind with a method
 * id string. The nested enum lists the event kinds with their wire numbers and maps integers back
 * to constants. Both the message and the enum expose an ADAPTER for the wire format. Equality and
 * hashing cover both fields plus the preserved unknown fields.
 */
package com.zoho.desk.platform.proto.screen

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import okio.ByteString
import proto.adapter.ToStringHelpers
/**
 * actionType defaults to onLoad, which is number 0, and methodId defaults to an empty string; with
 * OMIT_IDENTITY neither default is written to the wire.
 */
public class ZPScreenAction(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.screen.ZPScreenAction${'$'}ZPScreenActionType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val actionType: ZPScreenActionType = ZPScreenActionType.onLoad,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    public val methodId: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPScreenAction, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError, so instances are made with the constructor or with copy.
     */
    @Deprecated("Builders are not available for this message")
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public fun copy(
        actionType: ZPScreenActionType = this.actionType,
        methodId: String = this.methodId,
        unknownFields: ByteString = this.unknownFields,
    ): ZPScreenAction = ZPScreenAction(actionType, methodId, unknownFields)

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPScreenAction) return false
        if (unknownFields != other.unknownFields) return false
        if (actionType != other.actionType) return false
        if (methodId != other.methodId) return false
        return true
    }

    /**
     * The value is cached in the base class; a computed 0 is not remembered and is rebuilt on each
     * call.
     */
    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + actionType.hashCode()
            result = result * 37 + methodId.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = ArrayList<String>()
        // actionType is always listed, even at its onLoad default, while methodId is passed
        // through ToStringHelpers.addField.
        result += """actionType=$actionType"""
        ToStringHelpers.addField(methodId, "methodId=", result)
        return result.joinToString(prefix = "ZPScreenAction{", separator = ", ", postfix = "}")
    }

    /**
     * Each constant's value is its proto number, so changing a number changes how already-encoded
     * actions decode.
     */
    public enum class ZPScreenActionType(
        override val `value`: Int,
    ) : WireEnum {
        onLoad(0),
        onBackPressed(1),
        onLocaleChanged(2),
        ;

        public companion object {
            /**
             * onLoad is passed as the identity value, the proto3 default that stands in for an
             * absent field.
             */
            @JvmField
            public val ADAPTER: ProtoAdapter<ZPScreenActionType> =
                ZPScreenActionTypeAdapter(ZPScreenActionType::class, Syntax.PROTO_3, onLoad)

            @JvmStatic
            public fun fromValue(`value`: Int): ZPScreenActionType? = when (`value`) {
                0 -> onLoad
                1 -> onBackPressed
                2 -> onLocaleChanged
                else -> null
            }
        }
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ZPScreenAction> = ZPScreenActionAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            ZPScreenAction::class,
            Syntax.PROTO_3
        )

        private const val serialVersionUID: Long = 0L
    }
}
