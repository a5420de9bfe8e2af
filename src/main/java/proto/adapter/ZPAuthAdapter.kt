/*
 * Reads and writes ZPAuth messages for Wire. Field 1 is a MobileSSOAuth, read here into
 * mobileSSOAuth and read back on encode as ssoAuth, and field 2 is a ClientPortalAuth. Both are
 * nested messages handled by their own adapters. decode keeps unrecognised fields as bytes, and
 * redact passes each present sub-message through its adapter's redact.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.appStart.ClientPortalAuth
import com.zoho.desk.platform.proto.appStart.MobileSSOAuth
import com.zoho.desk.platform.proto.appStart.ZPAuth
import kotlin.reflect.KClass
import okio.ByteString
class ZPAuthAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<*>,
    typeUrl: String,
    syntax: Syntax,
    identity: ZPAuth?,
    sourceFile: String,
) : ProtoAdapter<ZPAuth>(
    fieldEncoding,
    type,
    typeUrl,
    syntax,
    identity,
    sourceFile,
) {
    override fun decode(reader: ProtoReader): ZPAuth {
        val token = reader.beginMessage()
        var mobileSSOAuth: MobileSSOAuth? = null
        var clientPortalAuth: ClientPortalAuth? = null
        while (true) {
            val nextTag: Int = reader.nextTag()
            if (nextTag == -1) {
                // The decoded values go to the constructor by position: SSO auth, client portal
                // auth, then unknown fields.
                return ZPAuth(mobileSSOAuth, clientPortalAuth, reader.endMessageAndGetUnknownFields(token))
            }
            // Each field keeps only its last occurrence, and any other tag is stored as unknown
            // bytes.
            if (nextTag == 1) {
                mobileSSOAuth = MobileSSOAuth.ADAPTER.decode(reader)
            } else if (nextTag == 2) {
                clientPortalAuth = ClientPortalAuth.ADAPTER.decode(reader)
            } else {
                reader.readUnknownField(nextTag)
            }
        }
    }

    /**
     * Both fields go straight to encodeWithTag without the null checks used in the other adapters,
     * and encodedSize passes the same values, so the two stay consistent.
     */
    override fun encode(writer: ProtoWriter, value: ZPAuth) {
        MobileSSOAuth.ADAPTER.encodeWithTag(writer, 1, value.ssoAuth)
        ClientPortalAuth.ADAPTER.encodeWithTag(writer, 2, value.clientPortalAuth)
        writer.writeBytes(value.unknownFields)
    }

    override fun encodedSize(value: ZPAuth): Int {
        // Each present sub-message adds 1 key byte, its length prefix and its payload. A 5-byte
        // SSO auth contributes 1 + 1 + 5 = 7.
        val size = value.unknownFields.size + MobileSSOAuth.ADAPTER.encodedSizeWithTag(1, value.ssoAuth)
        return size + ClientPortalAuth.ADAPTER.encodedSizeWithTag(2, value.clientPortalAuth)
    }

    /**
     * Field 2 is written before field 1 because the reverse writer prepends, so field 1 still
     * comes first in the output.
     */
    override fun encode(writer: ReverseProtoWriter, value: ZPAuth) {
        writer.writeBytes(value.unknownFields)
        ClientPortalAuth.ADAPTER.encodeWithTag(writer, 2, value.clientPortalAuth)
        MobileSSOAuth.ADAPTER.encodeWithTag(writer, 1, value.ssoAuth)
    }

    override fun redact(value: ZPAuth): ZPAuth {
        // copy takes SSO auth, client portal auth and unknown fields by position, and the last is
        // emptied.
        return value.copy(
            value.ssoAuth?.let { MobileSSOAuth.ADAPTER.redact(it) },
            value.clientPortalAuth?.let { ClientPortalAuth.ADAPTER.redact(it) },
            ByteString.EMPTY,
        )
    }
}
