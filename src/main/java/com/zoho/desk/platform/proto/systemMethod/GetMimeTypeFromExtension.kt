/*
 * Holds one optional input parameter, extension, at tag 1 as an immutable proto3 message from
 * SystemMethods.proto. The companion ADAPTER is passed to the Message base class and does the wire
 * encoding. equals and hashCode cover extension plus the unknown bytes kept from decoding. Changed
 * values come from copy, because newBuilder always throws.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.GetMimeTypeFromExtensionAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import com.zoho.desk.platform.proto.type.ZPInputParam

class GetMimeTypeFromExtension(
  @WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val extension: ZPInputParam? = null,
  unknownFields: okio.ByteString = okio.ByteString.EMPTY,
) : Message<GetMimeTypeFromExtension, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(message = "Shouldn't be used in Kotlin")
  override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(extension: ZPInputParam? = this.extension,
      unknownFields: okio.ByteString = this.unknownFields):
      GetMimeTypeFromExtension = GetMimeTypeFromExtension(extension, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetMimeTypeFromExtension) return false
    // Unknown bytes count too, so two messages with the same extension but different unknown
    // fields are unequal.
    if (unknownFields != other.unknownFields) return false
    if (extension != other.extension) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero marks the cached hash as not yet computed, so a hash that really comes out as zero is
    // recomputed on each call. With unknown hash u and extension hash e, the result is u*37 + e,
    // and a null extension adds 0.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (extension?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are omitted, so an empty message prints GetMimeTypeFromExtension{}.
    if (extension != null) result += """extension=$extension"""
    return result.joinToString(prefix = "GetMimeTypeFromExtension{", separator = ", ", postfix =
        "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetMimeTypeFromExtension> = GetMimeTypeFromExtensionAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      GetMimeTypeFromExtension::class,
      "type.googleapis.com/GetMimeTypeFromExtension",
      Syntax.PROTO_3,
      null,
      "SystemMethods.proto"
    )

    private const val serialVersionUID: Long = 0L
  }
}
