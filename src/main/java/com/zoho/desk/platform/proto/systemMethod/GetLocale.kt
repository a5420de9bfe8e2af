/*
 * Models a proto3 Wire message with no declared fields. An instance holds only unknownFields, the
 * bytes for whatever tags were received, and its ProtoAdapter is GetLocaleAdapter, built in the
 * companion.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.GetLocaleAdapter
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax

class GetLocale(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetLocale, Nothing>(ADAPTER, unknownFields) {

  @Deprecated("Builders are not available for this message")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetLocale) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Unlike the sibling messages, this hash is not cached: it is the hash of unknownFields,
   * computed on each call.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The list is always empty, so this always returns GetLocale{}.
    return result.joinToString(prefix = "GetLocale{", separator = ", ", postfix = "}")
  }

  /**
   * Only unknownFields can change, so calling copy() with no argument gives an instance equal to
   * this one.
   */
  fun copy(unknownFields: ByteString = this.unknownFields): GetLocale =
      GetLocale(unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetLocale> = GetLocaleAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      GetLocale::class,
      "type.googleapis.com/GetLocale",
      Syntax.PROTO_3,
      null,
      "SystemMethods.proto"
    )

    private const val serialVersionUID: Long = 0L
  }
}
