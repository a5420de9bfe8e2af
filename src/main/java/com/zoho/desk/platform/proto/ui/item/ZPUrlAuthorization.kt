/*
 * Wraps one optional ZPInputParam as a proto3 message under tag 1, with a Wire ProtoAdapter that
 * computes its size, writes it forward or in reverse, reads it back and redacts it. The field is
 * written only when non-null. Any tag other than 1 met while decoding is kept in unknownFields and
 * written back after the known field, so unrecognised data survives a decode-then-encode pass.
 */
@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package com.zoho.desk.platform.proto.ui.item

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.JvmField
import com.zoho.desk.platform.proto.type.ZPInputParam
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
 * A null authorizationKey is the proto3 default and produces no bytes. Two instances with null
 * keys and equal unknownFields are equal and hash alike.
 */
public class ZPUrlAuthorization(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val authorizationKey: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPUrlAuthorization, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPUrlAuthorization) return false
    if (unknownFields != other.unknownFields) return false
    if (authorizationKey != other.authorizationKey) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Example: with a null key the result is unknownFields.hashCode() * 37 + 0. The value is
      // stored in super.hashCode, so later calls skip this work unless it came out as 0.
      result = result * 37 + (authorizationKey?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (authorizationKey != null) result += """authorizationKey=$authorizationKey"""
    // An instance with no key prints as ZPUrlAuthorization{} because nothing is added to the list.
    return result.joinToString(prefix = "ZPUrlAuthorization{", separator = ", ", postfix = "}")
  }

  public fun copy(authorizationKey: ZPInputParam? = this.authorizationKey, unknownFields: ByteString = this.unknownFields): ZPUrlAuthorization = ZPUrlAuthorization(authorizationKey, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPUrlAuthorization> =
        object : ProtoAdapter<ZPUrlAuthorization>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPUrlAuthorization::class, 
      "type.googleapis.com/ZPUrlAuthorization", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // Tag 1 is counted only when present, so the total matches encode. The nested adapter's
      // encodedSizeWithTag includes the tag and length prefix around the nested bytes.
      override fun encodedSize(`value`: ZPUrlAuthorization): Int {
        var size = value.unknownFields.size
        if (value.authorizationKey != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.authorizationKey)
        }
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZPUrlAuthorization) {
        if (value.authorizationKey != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.authorizationKey)
        }
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ZPUrlAuthorization) {
        // Written first because the reverse writer prepends. The unknown bytes therefore end up
        // after tag 1 in the output, as in the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.authorizationKey != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.authorizationKey)
        }
      }

      override fun decode(reader: ProtoReader): ZPUrlAuthorization {
        var authorizationKey: ZPInputParam? = null
        // Any tag other than 1 goes through readUnknownField and is returned in unknownFields. A
        // repeated tag 1 keeps the last value read.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> authorizationKey = ZPInputParam.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPUrlAuthorization(
          authorizationKey = authorizationKey,
          unknownFields = unknownFields
        )
      }

      // Keeps the message shape but replaces the key with its redacted form and drops
      // unknownFields, so redacted output carries no unparsed bytes.
      override fun redact(`value`: ZPUrlAuthorization): ZPUrlAuthorization = value.copy(
        authorizationKey = value.authorizationKey?.let(ZPInputParam.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
