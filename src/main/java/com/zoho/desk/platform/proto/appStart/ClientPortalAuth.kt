/*
 * Defines an immutable proto3 message with three string fields, together with the Wire adapter
 * that converts it to and from protobuf bytes. Every serialization path goes through the companion
 * ADAPTER, which is also handed to the superclass when the message is built. Encoding writes only
 * non-empty strings and then any unknown fields kept from decoding, so unrecognised tags pass
 * through a decode and re-encode unchanged. Decoding restores absent fields as empty strings.
 */
@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package com.zoho.desk.platform.proto.appStart

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.JvmField
import com.squareup.wire.`internal`.sanitize
import kotlin.Any
import kotlin.AssertionError
import kotlin.Boolean
import kotlin.Deprecated
import kotlin.DeprecationLevel
import kotlin.Int
import kotlin.Long
import kotlin.Nothing
import kotlin.String
import kotlin.Suppress
import okio.ByteString

/**
 * Each field uses OMIT_IDENTITY, so the empty string is the default and is never written. After a
 * round trip, an empty value and an absent one look the same.
 */
public class ClientPortalAuth(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val portalUrl: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val onSuccessMethodId: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val onFailureMethodId: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ClientPortalAuth, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin callers and always throws, because this message has no builder; make
   * changed instances with copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unknown fields are compared before the declared fields. Messages decoded from bytes that
   * carried different unrecognised tags are unequal even when all three strings match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ClientPortalAuth) return false
    if (unknownFields != other.unknownFields) return false
    if (portalUrl != other.portalUrl) return false
    if (onSuccessMethodId != other.onSuccessMethodId) return false
    if (onFailureMethodId != other.onFailureMethodId) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the superclass field, where zero means not yet computed, so a message
    // whose combined hash is zero recomputes on every call. Fields are folded in the same order as
    // in equals, with a multiplier of 37.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + portalUrl.hashCode()
      result = result * 37 + onSuccessMethodId.hashCode()
      result = result * 37 + onFailureMethodId.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Empty strings are still listed here, although the encoder drops them; unknown fields never
   * appear in the text.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """portalUrl=${sanitize(portalUrl)}"""
    result += """onSuccessMethodId=${sanitize(onSuccessMethodId)}"""
    result += """onFailureMethodId=${sanitize(onFailureMethodId)}"""
    return result.joinToString(prefix = "ClientPortalAuth{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value, including unknownFields, so a copy still
   * carries the unrecognised bytes unless they are replaced.
   */
  public fun copy(
    portalUrl: String = this.portalUrl,
    onSuccessMethodId: String = this.onSuccessMethodId,
    onFailureMethodId: String = this.onFailureMethodId,
    unknownFields: ByteString = this.unknownFields,
  ): ClientPortalAuth = ClientPortalAuth(portalUrl, onSuccessMethodId, onFailureMethodId, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ClientPortalAuth> = object : ProtoAdapter<ClientPortalAuth>(
      FieldEncoding.LENGTH_DELIMITED, 
      ClientPortalAuth::class, 
      "type.googleapis.com/ClientPortalAuth", 
      PROTO_3, 
      null, 
      "AppStart.proto"
    ) {
      // Must agree byte for byte with both encoders. For portalUrl "abc" with the other strings
      // empty, the size is 1 key byte + 1 length byte + 3 UTF-8 bytes = 5, plus the size of any
      // unknown fields.
      override fun encodedSize(`value`: ClientPortalAuth): Int {
        var size = value.unknownFields.size
        if (value.portalUrl != "") {
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.portalUrl)
        }
        if (value.onSuccessMethodId != "") {
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.onSuccessMethodId)
        }
        if (value.onFailureMethodId != "") {
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.onFailureMethodId)
        }
        return size
      }

      // Writes fields in tag order and appends unknown fields last, so a re-encoded message keeps
      // those bytes after the known ones.
      override fun encode(writer: ProtoWriter, `value`: ClientPortalAuth) {
        if (value.portalUrl != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.portalUrl)
        }
        if (value.onSuccessMethodId != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.onSuccessMethodId)
        }
        if (value.onFailureMethodId != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.onFailureMethodId)
        }
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run backwards (unknown
      // fields, then tags 3, 2 and 1) to produce the same layout as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, `value`: ClientPortalAuth) {
        writer.writeBytes(value.unknownFields)
        if (value.onFailureMethodId != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.onFailureMethodId)
        }
        if (value.onSuccessMethodId != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.onSuccessMethodId)
        }
        if (value.portalUrl != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.portalUrl)
        }
      }

      override fun decode(reader: ProtoReader): ClientPortalAuth {
        var portalUrl: String = ""
        var onSuccessMethodId: String = ""
        var onFailureMethodId: String = ""
        // forEachTag loops until the message ends and returns the bytes gathered by
        // readUnknownField. A tag seen twice keeps its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> portalUrl = ProtoAdapter.STRING.decode(reader)
            2 -> onSuccessMethodId = ProtoAdapter.STRING.decode(reader)
            3 -> onFailureMethodId = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ClientPortalAuth(
          portalUrl = portalUrl,
          onSuccessMethodId = onSuccessMethodId,
          onFailureMethodId = onFailureMethodId,
          unknownFields = unknownFields
        )
      }

      // No field is marked for redaction, so only the unknown fields are dropped and the three
      // strings remain.
      override fun redact(`value`: ClientPortalAuth): ClientPortalAuth = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed version number for Java serialization of the message.
    private const val serialVersionUID: Long = 0L
  }
}
