/*
 * Carries a logging switch and a string-to-string map as an immutable proto3 message that keeps
 * unknown fields. The constructor copies the map, and equals and hashCode both cover
 * unknownFields, isEnabled and keyFile. ADAPTER connects LogDetailsAdapter to the Message base for
 * encoding and decoding.
 */
package com.zoho.desk.platform.proto.app

import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import proto.adapter.LogDetailsAdapter
import kotlin.jvm.JvmField

public class LogDetails(
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
        tag = 1
    )
    public val isEnabled: Boolean = false,
    keyFile: Map<String, String> = emptyMap(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<LogDetails, Nothing>(ADAPTER, unknownFields) {
    // Immutable copy of the given map.
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1,
        tag = 2
    )
    /**
     * The copy keeps equality and the cached hash stable even if the caller changes its own map
     * afterwards.
     */
    public val keyFile: Map<String, String> = immutableCopyOf("keyFile", keyFile)

    @Deprecated(
            message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
            level = DeprecationLevel.ERROR,
  )
    /**
     * Always throws AssertionError; new values come from copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LogDetails) return false
        if (unknownFields != other.unknownFields) return false
        if (isEnabled != other.isEnabled) return false
        if (keyFile != other.keyFile) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // Computed once and stored in the base field; a true hash of 0 is never cached and is
        // rebuilt on each call.
        if (result == 0) {
            result = unknownFields.hashCode()
            // true hashes to 1231 and false to 1237, so the two states differ by 6*37 before
            // keyFile is folded in.
            result = result * 37 + isEnabled.hashCode()
            result = result * 37 + keyFile.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // isEnabled is printed even when false, unlike keyFile, which is left out when empty; a
        // default instance prints LogDetails{isEnabled=false}.
        result += """isEnabled=$isEnabled"""
        if (keyFile.isNotEmpty()) result += """keyFile=$keyFile"""
        return result.joinToString(prefix = "LogDetails{", separator = ", ", postfix = "}")
    }

    /**
     * Omitted arguments keep the current values; the map passes through the constructor and is
     * copied again.
     */
    public fun copy(
        isEnabled: Boolean = this.isEnabled,
        keyFile: Map<String, String> = this.keyFile,
        unknownFields: ByteString = this.unknownFields
    ): LogDetails = LogDetails(isEnabled, keyFile, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<LogDetails> =
            LogDetailsAdapter(FieldEncoding.LENGTH_DELIMITED, LogDetails::class, Syntax.PROTO_3)

        // Fixed serialization version for the message class.
        private const val serialVersionUID: Long = 0L
    }
}
