/*
 * Defines the ZPAPIOutput proto3 message, four optional ZPOutput fields under tags 1 to 4, with
 * value semantics and a companion ADAPTER that serializes it. Each field is written only when
 * non-null. Decode fills whichever tags appear and keeps the rest as unknown bytes. equals,
 * hashCode and copy all cover the same four fields plus unknownFields, and hashCode caches its
 * result in the inherited field.
 */
@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package com.zoho.desk.platform.proto.businessLogic

import com.zoho.desk.platform.proto.type.ZPOutput
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.JvmField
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

public class ZPAPIOutput(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPOutput#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val response: ZPOutput? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPOutput#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val responseCode: ZPOutput? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.type.ZPOutput#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val headers: ZPOutput? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.type.ZPOutput#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val errorMessage: ZPOutput? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPAPIOutput, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Builders are not offered: the method is hidden from Kotlin and always throws AssertionError,
   * so new values come from the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPAPIOutput) return false
    // unknownFields take part in equality, so two values with the same known fields but different
    // preserved unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (response != other.response) return false
    if (responseCode != other.responseCode) return false
    if (headers != other.headers) return false
    if (errorMessage != other.errorMessage) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed, so a hash that really
    // comes out as 0 is recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the field hash, using 0 for null. For example, an
      // unknownFields hash of 1 with all fields null runs 1, 37, 1369, 50653 and ends at 1874161.
      result = result * 37 + (response?.hashCode() ?: 0)
      result = result * 37 + (responseCode?.hashCode() ?: 0)
      result = result * 37 + (headers?.hashCode() ?: 0)
      result = result * 37 + (errorMessage?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so an all-null value prints as ZPAPIOutput{}.
    if (response != null) result += """response=$response"""
    if (responseCode != null) result += """responseCode=$responseCode"""
    if (headers != null) result += """headers=$headers"""
    if (errorMessage != null) result += """errorMessage=$errorMessage"""
    return result.joinToString(prefix = "ZPAPIOutput{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps its current value, and passing null clears a field. unknownFields
   * are carried over unless replaced.
   */
  public fun copy(
    response: ZPOutput? = this.response,
    responseCode: ZPOutput? = this.responseCode,
    headers: ZPOutput? = this.headers,
    errorMessage: ZPOutput? = this.errorMessage,
    unknownFields: ByteString = this.unknownFields,
  ): ZPAPIOutput = ZPAPIOutput(response, responseCode, headers, errorMessage, unknownFields)

  public companion object {
    // The adapter uses LENGTH_DELIMITED encoding, so the message travels length-prefixed when
    // nested in another message.
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPAPIOutput> = object : ProtoAdapter<ZPAPIOutput>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPAPIOutput::class, 
      "type.googleapis.com/ZPAPIOutput", 
      PROTO_3, 
      null, 
      "BusinessLogic.proto"
    ) {
      override fun encodedSize(`value`: ZPAPIOutput): Int {
        // Sums the preserved unknown bytes plus each non-null field with its tag and length
        // prefix. It must agree byte for byte with encode, because this size becomes the length
        // prefix when the message is nested.
        var size = value.unknownFields.size
        if (value.response != null) {
          size += ZPOutput.ADAPTER.encodedSizeWithTag(1, value.response)
        }
        if (value.responseCode != null) {
          size += ZPOutput.ADAPTER.encodedSizeWithTag(2, value.responseCode)
        }
        if (value.headers != null) {
          size += ZPOutput.ADAPTER.encodedSizeWithTag(3, value.headers)
        }
        if (value.errorMessage != null) {
          size += ZPOutput.ADAPTER.encodedSizeWithTag(4, value.errorMessage)
        }
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZPAPIOutput) {
        if (value.response != null) {
          ZPOutput.ADAPTER.encodeWithTag(writer, 1, value.response)
        }
        if (value.responseCode != null) {
          ZPOutput.ADAPTER.encodeWithTag(writer, 2, value.responseCode)
        }
        if (value.headers != null) {
          ZPOutput.ADAPTER.encodeWithTag(writer, 3, value.headers)
        }
        if (value.errorMessage != null) {
          ZPOutput.ADAPTER.encodeWithTag(writer, 4, value.errorMessage)
        }
        // Unknown bytes go last, after the known tags.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ZPAPIOutput) {
        // The reverse writer prepends each write, so unknownFields come first here and tags run
        // from 4 down to 1, giving the same order as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.errorMessage != null) {
          ZPOutput.ADAPTER.encodeWithTag(writer, 4, value.errorMessage)
        }
        if (value.headers != null) {
          ZPOutput.ADAPTER.encodeWithTag(writer, 3, value.headers)
        }
        if (value.responseCode != null) {
          ZPOutput.ADAPTER.encodeWithTag(writer, 2, value.responseCode)
        }
        if (value.response != null) {
          ZPOutput.ADAPTER.encodeWithTag(writer, 1, value.response)
        }
      }

      override fun decode(reader: ProtoReader): ZPAPIOutput {
        var response: ZPOutput? = null
        var responseCode: ZPOutput? = null
        var headers: ZPOutput? = null
        var errorMessage: ZPOutput? = null
        // forEachTag returns the unknown bytes gathered by readUnknownField. A repeated tag
        // replaces the earlier value, and absent tags stay null.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> response = ZPOutput.ADAPTER.decode(reader)
            2 -> responseCode = ZPOutput.ADAPTER.decode(reader)
            3 -> headers = ZPOutput.ADAPTER.decode(reader)
            4 -> errorMessage = ZPOutput.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPAPIOutput(
          response = response,
          responseCode = responseCode,
          headers = headers,
          errorMessage = errorMessage,
          unknownFields = unknownFields
        )
      }

      // Returns a copy with each present ZPOutput redacted by its own adapter and the unknown
      // bytes dropped; null fields stay null.
      override fun redact(`value`: ZPAPIOutput): ZPAPIOutput = value.copy(
        response = value.response?.let(ZPOutput.ADAPTER::redact),
        responseCode = value.responseCode?.let(ZPOutput.ADAPTER::redact),
        headers = value.headers?.let(ZPOutput.ADAPTER::redact),
        errorMessage = value.errorMessage?.let(ZPOutput.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed id for Java serialization of the message.
    private const val serialVersionUID: Long = 0L
  }
}
