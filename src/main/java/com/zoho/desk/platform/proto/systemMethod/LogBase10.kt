/*
 * Holds one optional ZPInputParam under proto tag 1 as an immutable Wire message. The companion's
 * ADAPTER, a LogBase10Adapter, does the encoding and decoding. equals, hashCode and toString all
 * cover value_ and unknownFields, which holds bytes for tags this class does not declare. A
 * decoded message that carried extra tags is therefore not equal to one built directly with the
 * same value_. Because newBuilder always throws, copy is the way to derive a changed instance.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.LogBase10Adapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString
class LogBase10(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        declaredName = "value",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val value_: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<LogBase10, Nothing>(
    ADAPTER, unknownFields
) {
    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see " +
                "https://square.github.io/wire/wire_compiler/#kotlin"
    )
    /**
     * The return type Nothing means every call ends in the AssertionError below, so callers must
     * use copy instead.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError(
            "Builders are deprecated and only available in a javaInterop build; see " +
                    "https://square.github.io/wire/wire_compiler/#kotlin"
        )
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LogBase10) return false
        if (unknownFields != other.unknownFields) return false
        if (value_ != other.value_) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is computed once and cached in the message.
        var result = super.hashCode
        // Zero means "not yet cached", so a message whose computed hash is itself 0 repeats this
        // work on every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            // For example, with unknownFields hashing to u and value_ null, the result is u * 37 +
            // 0, and Int overflow wraps silently.
            result = result * 37 + (value_?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // A message without a value prints as LogBase10{}.
        if (value_ != null) result += """value_=$value_"""
        return result.joinToString(prefix = "LogBase10{", separator = ", ", postfix = "}")
    }

    fun copy(
        value_: ZPInputParam? = this.value_,
        unknownFields: ByteString = this.unknownFields
    ): LogBase10 = LogBase10(value_, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0

        // Wire annotations find adapters through Class#ADAPTER strings, as the ZPInputParam
        // reference above does, so this field's name matters. The null argument is the adapter's
        // identity value.
        @JvmField
        val ADAPTER: ProtoAdapter<LogBase10> = LogBase10Adapter(
            FieldEncoding.LENGTH_DELIMITED,
            LogBase10::class, "type.googleapis.com/LogBase10",
            Syntax.PROTO_3,
            null, "SystemMethods.proto"
        )
    }
}
