/*
 * Holds the start-up configuration: an optional ZPAuth, the id of a method to run on start, a
 * string-keyed map of ZPMethod entries, and any field bytes that were read but not recognised.
 * Every property is read-only, and newBuilder always throws, so copy is the way to get a changed
 * value. The shared ADAPTER does the encoding and decoding. equals, hashCode and toString all read
 * the same four values, and unknownFields counts toward equality.
 */
package com.zoho.desk.platform.proto.appStart

import com.squareup.wire.internal.immutableCopyOf
import proto.adapter.ToStringHelpers as FieldStringAppender
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.businessLogic.ZPMethod
import proto.adapter.AppStartAdapter
import okio.ByteString
class ZPAppStart(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.appStart.ZPAuth#ADAPTER",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val auth: ZPAuth? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val onStartMethodId: String = "",
    onStartMethod: Map<String, ZPMethod> = emptyMap(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPAppStart, Nothing>(ADAPTER, unknownFields) {
    /**
     * The annotation sits on a body property because the map arrives as a plain constructor
     * argument and is stored only after it passes through immutableCopyOf. A key adapter together
     * with tag 3 marks this as a string-keyed map field.
     */
    @WireField(
        tag = 3,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.zoho.desk.platform.proto.businessLogic.ZPMethod#ADAPTER",
        schemaIndex = 2,
    )
    val onStartMethod: Map<String, ZPMethod> = immutableCopyOf("onStartMethod", onStartMethod)

    @Deprecated("Builders are deprecated and only available in a javaInterop build")
    public override fun newBuilder(): Nothing {
        throw AssertionError(
            "Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin"
        )
    }

    /**
     * Builds through the primary constructor, so the map is wrapped again, and the unknown field
     * bytes are kept unless a replacement is passed.
     */
    public fun copy(
        auth: ZPAuth? = this.auth,
        onStartMethodId: String = this.onStartMethodId,
        onStartMethod: Map<String, ZPMethod> = this.onStartMethod,
        unknownFields: ByteString = this.unknownFields
    ): ZPAppStart = ZPAppStart(auth, onStartMethodId, onStartMethod, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPAppStart) return false
        if (unknownFields != other.unknownFields) return false
        if (auth != other.auth) return false
        if (onStartMethodId != other.onStartMethodId) return false
        if (onStartMethod != other.onStartMethod) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result, with 0 meaning "not yet computed", so a hash that
        // really comes out as 0 is recomputed on every call. The fields are folded in declaration
        // order with factor 37: for unknown hash u, a null auth, id hash i and map hash m, the
        // result is ((u*37+0)*37+i)*37+m.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (auth?.hashCode() ?: 0)
            result = result * 37 + onStartMethodId.hashCode()
            result = result * 37 + onStartMethod.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (auth != null) result += """auth=$auth"""
        FieldStringAppender.addString(onStartMethodId, "onStartMethodId=", result)
        // auth and the map appear only when set, so a default instance prints only what addString
        // contributes for the id.
        if (onStartMethod.isNotEmpty()) FieldStringAppender.addMap("onStartMethod=", onStartMethod, result)
        return result.joinToString(prefix = "ZPAppStart{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ZPAppStart> = AppStartAdapter(FieldEncoding.LENGTH_DELIMITED,
            ZPAppStart::class, Syntax.PROTO_3)

        private const val serialVersionUID: Long = 0L
    }
}
