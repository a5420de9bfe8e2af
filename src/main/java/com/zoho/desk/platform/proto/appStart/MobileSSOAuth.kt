/*
 * Models a proto3 message with four single strings and one list of strings, plus the Wire adapter
 * that reads and writes it. The companion ADAPTER serves every size, encode and decode call, and
 * the superclass receives it so the message can serialize itself. Single strings follow proto3
 * default rules and are skipped when empty, while each scope becomes its own tag-3 record. Tags
 * the decoder does not recognise are kept and written back after the known fields.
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
import com.squareup.wire.`internal`.immutableCopyOf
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
import kotlin.collections.List
import okio.ByteString

/**
 * ---- AppStart.proto
 */
public class MobileSSOAuth(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val clientId: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val redirectUri: String = "",
  scopes: List<String> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val onSuccessMethodId: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val onFailureMethodId: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<MobileSSOAuth, Nothing>(ADAPTER, unknownFields) {
  /**
   * scopes is declared in the body rather than the constructor so that the incoming list passes
   * through immutableCopyOf before it is stored. REPEATED makes the empty list the default, and an
   * empty list writes nothing.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  public val scopes: List<String> = immutableCopyOf("scopes", scopes)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin and always throws; use copy to derive a changed message.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Lists compare element by element in order, so the same scopes in a different order make two
   * messages unequal. Unknown fields are checked first.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MobileSSOAuth) return false
    if (unknownFields != other.unknownFields) return false
    if (clientId != other.clientId) return false
    if (redirectUri != other.redirectUri) return false
    if (scopes != other.scopes) return false
    if (onSuccessMethodId != other.onSuccessMethodId) return false
    if (onFailureMethodId != other.onFailureMethodId) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the superclass field, with zero meaning "not computed". The scopes hash depends on
    // both the order and the contents of the list.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + clientId.hashCode()
      result = result * 37 + redirectUri.hashCode()
      result = result * 37 + scopes.hashCode()
      result = result * 37 + onSuccessMethodId.hashCode()
      result = result * 37 + onFailureMethodId.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * scopes is the only entry left out when it is empty; the single strings are printed even when
   * empty.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """clientId=${sanitize(clientId)}"""
    result += """redirectUri=${sanitize(redirectUri)}"""
    if (scopes.isNotEmpty()) result += """scopes=${sanitize(scopes)}"""
    result += """onSuccessMethodId=${sanitize(onSuccessMethodId)}"""
    result += """onFailureMethodId=${sanitize(onFailureMethodId)}"""
    return result.joinToString(prefix = "MobileSSOAuth{", separator = ", ", postfix = "}")
  }

  /**
   * Because this.scopes is the default, a copy sends the list through immutableCopyOf again in the
   * constructor.
   */
  public fun copy(
    clientId: String = this.clientId,
    redirectUri: String = this.redirectUri,
    scopes: List<String> = this.scopes,
    onSuccessMethodId: String = this.onSuccessMethodId,
    onFailureMethodId: String = this.onFailureMethodId,
    unknownFields: ByteString = this.unknownFields,
  ): MobileSSOAuth = MobileSSOAuth(clientId, redirectUri, scopes, onSuccessMethodId, onFailureMethodId, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MobileSSOAuth> = object : ProtoAdapter<MobileSSOAuth>(
      FieldEncoding.LENGTH_DELIMITED, 
      MobileSSOAuth::class, 
      "type.googleapis.com/MobileSSOAuth", 
      PROTO_3, 
      null, 
      "AppStart.proto"
    ) {
      // Scopes cost one record per element, even for an empty string. For ["a", "bc"] that is
      // (1+1+1) + (1+1+2) = 7 bytes; an empty list adds 0.
      override fun encodedSize(`value`: MobileSSOAuth): Int {
        var size = value.unknownFields.size
        if (value.clientId != "") {
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientId)
        }
        if (value.redirectUri != "") {
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.redirectUri)
        }
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.scopes)
        if (value.onSuccessMethodId != "") {
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.onSuccessMethodId)
        }
        if (value.onFailureMethodId != "") {
          size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.onFailureMethodId)
        }
        return size
      }

      // Writes tags in ascending order, with the scope records between redirectUri and
      // onSuccessMethodId, then appends the unknown fields.
      override fun encode(writer: ProtoWriter, `value`: MobileSSOAuth) {
        if (value.clientId != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientId)
        }
        if (value.redirectUri != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.redirectUri)
        }
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.scopes)
        if (value.onSuccessMethodId != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.onSuccessMethodId)
        }
        if (value.onFailureMethodId != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.onFailureMethodId)
        }
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encoder in reverse (unknown fields, then tags 5, 4, 3, 2, 1), because
      // the reverse writer builds its output from the end.
      override fun encode(writer: ReverseProtoWriter, `value`: MobileSSOAuth) {
        writer.writeBytes(value.unknownFields)
        if (value.onFailureMethodId != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.onFailureMethodId)
        }
        if (value.onSuccessMethodId != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.onSuccessMethodId)
        }
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.scopes)
        if (value.redirectUri != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.redirectUri)
        }
        if (value.clientId != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientId)
        }
      }

      // scopes starts as a new mutable list and gains one entry per tag-3 record, so the records
      // keep their wire order. Each single string keeps the last value seen.
      override fun decode(reader: ProtoReader): MobileSSOAuth {
        var clientId: String = ""
        var redirectUri: String = ""
        val scopes = mutableListOf<String>()
        var onSuccessMethodId: String = ""
        var onFailureMethodId: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> clientId = ProtoAdapter.STRING.decode(reader)
            2 -> redirectUri = ProtoAdapter.STRING.decode(reader)
            3 -> scopes.add(ProtoAdapter.STRING.decode(reader))
            4 -> onSuccessMethodId = ProtoAdapter.STRING.decode(reader)
            5 -> onFailureMethodId = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MobileSSOAuth(
          clientId = clientId,
          redirectUri = redirectUri,
          scopes = scopes,
          onSuccessMethodId = onSuccessMethodId,
          onFailureMethodId = onFailureMethodId,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are cleared; client id, redirect URI, scopes and method ids all
      // stay as they were.
      override fun redact(`value`: MobileSSOAuth): MobileSSOAuth = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed version number for Java serialization of the message.
    private const val serialVersionUID: Long = 0L
  }
}
