/*
 * Carries a choice between MobileSSOAuth and ClientPortalAuth, held in a oneof named auth. The
 * constructor rejects an instance that sets both. copy builds through the constructor, so the same
 * check guards every derived value. Equality, hashing and printing cover both alternatives and the
 * unknown field bytes, and ADAPTER handles the wire form.
 */
package com.zoho.desk.platform.proto.appStart

import com.squareup.wire.internal.countNonNull
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import proto.adapter.ZPAuthAdapter
import okio.ByteString
class ZPAuth(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.appStart.MobileSSOAuth#ADAPTER",
        schemaIndex = 0,
        oneofName = "auth",
    )
    val ssoAuth: MobileSSOAuth? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.appStart.ClientPortalAuth#ADAPTER",
        schemaIndex = 1,
        oneofName = "auth",
    )
    val clientPortalAuth: ClientPortalAuth? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ZPAuth, Nothing>(ADAPTER, unknownFields) {
    init {
        // Both null is accepted and means neither alternative was given; two non-null values throw
        // IllegalArgumentException. For example, copy(ssoAuth = s) on an instance that already
        // holds a clientPortalAuth fails here unless clientPortalAuth = null is passed as well.
        require(countNonNull(ssoAuth, clientPortalAuth) <= 1) {
        "At most one of ssoAuth, clientPortalAuth may be non-null" 
        }
	}

    @Deprecated("Builders are deprecated and only available in a javaInterop build")
    public override fun newBuilder(): Nothing {
        throw AssertionError(
            "Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin"
        )
    }

    public fun copy(
        ssoAuth: MobileSSOAuth? = this.ssoAuth,
        clientPortalAuth: ClientPortalAuth? = this.clientPortalAuth,
        unknownFields: ByteString = this.unknownFields
    ): ZPAuth = ZPAuth(ssoAuth, clientPortalAuth, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPAuth) return false
        if (unknownFields != other.unknownFields) return false
        if (ssoAuth != other.ssoAuth) return false
        if (clientPortalAuth != other.clientPortalAuth) return false
        return true
    }

    /**
     * The hash is cached in super.hashCode, with 0 meaning "not yet computed". With only ssoAuth
     * set (hash s) and unknown hash u, the result is (u*37+s)*37+0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (ssoAuth?.hashCode() ?: 0)
            result = result * 37 + (clientPortalAuth?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (ssoAuth != null) result += """ssoAuth=$ssoAuth"""
        if (clientPortalAuth != null) result += """clientPortalAuth=$clientPortalAuth"""
        return result.joinToString(prefix = "ZPAuth{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ZPAuth> = ZPAuthAdapter(FieldEncoding.LENGTH_DELIMITED,
            ZPAuth::class, "type.googleapis.com/ZPAuth", Syntax.PROTO_3, null, "AppStart.proto")

        private const val serialVersionUID: Long = 0L
    }
}
