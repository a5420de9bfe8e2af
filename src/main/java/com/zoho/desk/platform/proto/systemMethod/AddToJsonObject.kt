/*
 * Describes an add-to-JSON-object step as a proto3 message: an optional target jsonObject under
 * tag 1 and an ordered list of JsonObjectEntry values under repeated tag 2. The class itself only
 * stores, compares, hashes and prints these values. All byte handling goes to
 * AddToJsonObjectAdapter, which the companion installs as ADAPTER and which Message receives at
 * construction. New values come from the constructor or copy, and unknownFields carries whatever
 * extra bytes are passed in.
 */
@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package com.zoho.desk.platform.proto.systemMethod

import com.zoho.desk.platform.proto.type.ZPInputParam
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
import com.squareup.wire.`internal`.redactElements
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
import proto.adapter.AddToJsonObjectAdapter

public class AddToJsonObject(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val jsonObject: ZPInputParam? = null,
  entries: List<JsonObjectEntry> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AddToJsonObject, Nothing>(ADAPTER, unknownFields) {
  /**
   * entries is a plain constructor parameter rather than a val, so that it can be stored through
   * Wire's immutableCopyOf as a read-only list that later changes to the caller's list do not
   * reach.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.systemMethod.JsonObjectEntry#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  public val entries: List<JsonObjectEntry> = immutableCopyOf("entries", entries)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AddToJsonObject) return false
    // unknownFields count toward equality along with the known fields.
    if (unknownFields != other.unknownFields) return false
    if (jsonObject != other.jsonObject) return false
    // Lists compare element by element in order, so the same entries in a different order make the
    // messages unequal.
    if (entries != other.entries) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode, with 0 meaning not yet computed. A null jsonObject
    // adds 0, and the entries list adds its order-dependent list hash.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (jsonObject?.hashCode() ?: 0)
      result = result * 37 + entries.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (jsonObject != null) result += """jsonObject=$jsonObject"""
    // A null jsonObject and an empty list are both left out, so a default instance prints
    // AddToJsonObject{}.
    if (entries.isNotEmpty()) result += """entries=$entries"""
    return result.joinToString(prefix = "AddToJsonObject{", separator = ", ", postfix = "}")
  }

  /**
   * A new entries list passed here goes through the same read-only copy in the constructor.
   */
  public fun copy(
    jsonObject: ZPInputParam? = this.jsonObject,
    entries: List<JsonObjectEntry> = this.entries,
    unknownFields: ByteString = this.unknownFields,
  ): AddToJsonObject = AddToJsonObject(jsonObject, entries, unknownFields)

  public companion object {
    // Built with length-delimited encoding, the type URL, proto3 syntax, no identity value and the
    // SystemMethods.proto source name.
    @JvmField
    public val ADAPTER: ProtoAdapter<AddToJsonObject> = AddToJsonObjectAdapter(
      FieldEncoding.LENGTH_DELIMITED, 
      AddToJsonObject::class, 
      "type.googleapis.com/AddToJsonObject", 
      PROTO_3, 
      null, 
      "SystemMethods.proto"
    )

    // Fixed version id for Java serialization.
    private const val serialVersionUID: Long = 0L
  }
}
