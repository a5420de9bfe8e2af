/*
 * Holds two optional ZPInputParam values, date under tag 1 and timezone under tag 2, as an
 * immutable proto3 message. The companion ADAPTER encodes and decodes it. New values come from the
 * constructor or copy, because newBuilder always throws. Equality, hashing and printing all cover
 * both fields, and equality and hashing also cover the carried unknownFields.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.GetYearAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString

class GetYear(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val date: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val timezone: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetYear, Nothing>(ADAPTER, unknownFields) {
  @Deprecated("Builders are deprecated")
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetYear) return false
    if (unknownFields != other.unknownFields) return false
    if (date != other.date) return false
    if (timezone != other.timezone) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode is the cache, and 0 there means not yet computed. A hash that itself comes
    // out as 0 is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null date adds 0 here, so with both fields null the result is the unknownFields hash
      // multiplied by 37 twice.
      result = result * 37 + date.hashCode()
      result = result * 37 + timezone.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are skipped, so an instance with neither field set prints as GetYear{}.
    if (date != null) result += """date=$date"""
    if (timezone != null) result += """timezone=$timezone"""
    return result.joinToString(prefix = "GetYear{", separator = ", ", postfix = "}")
  }

  fun copy(
    date: ZPInputParam? = this.date,
    timezone: ZPInputParam? = this.timezone,
    unknownFields: ByteString = this.unknownFields,
  ): GetYear = GetYear(date, timezone, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    // The adapter is given the length-delimited encoding, this class, its type URL, proto3 syntax,
    // null and the schema file name.
    @JvmField
    public val ADAPTER: ProtoAdapter<GetYear> = GetYearAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      GetYear::class,
      "type.googleapis.com/GetYear",
      Syntax.PROTO_3,
      null,
      "SystemMethods.proto"
    )
  }
}
