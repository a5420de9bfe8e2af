/*
 * Carries two optional input parameters, date at tag 1 and timezone at tag 2, as an immutable
 * proto3 message from SystemMethods.proto. The companion ADAPTER handed to the Message base class
 * encodes and decodes it. equals, hashCode and toString walk the two fields in tag order. equals
 * and hashCode also include the unknown bytes kept from decoding.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.GetMonthAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import com.zoho.desk.platform.proto.type.ZPInputParam

class GetMonth(
  @WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val date: ZPInputParam? = null,
  @WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val timezone: ZPInputParam? = null,
  unknownFields: okio.ByteString = okio.ByteString.EMPTY,
) : Message<GetMonth, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(message = "Shouldn't be used in Kotlin")
  override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Arguments that are not named keep their current values, so copy(timezone = t) changes only the
   * timezone.
   */
  fun copy(
    date: ZPInputParam? = this.date,
    timezone: ZPInputParam? = this.timezone,
    unknownFields: okio.ByteString = this.unknownFields,
  ): GetMonth = GetMonth(date, timezone, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetMonth) return false
    if (unknownFields != other.unknownFields) return false
    if (date != other.date) return false
    if (timezone != other.timezone) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // The hash is computed only while the cached base-class value is 0. With unknown hash u, date
    // hash d and timezone hash t, the result is (u*37 + d)*37 + t, so swapping date and timezone
    // usually changes the hash.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (date?.hashCode() ?: 0)
      result = result * 37 + (timezone?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (date != null) result += """date=$date"""
    if (timezone != null) result += """timezone=$timezone"""
    // A message with only timezone set prints GetMonth{timezone=...}, and one with neither field
    // set prints GetMonth{}.
    return result.joinToString(prefix = "GetMonth{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetMonth> = GetMonthAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      GetMonth::class,
      "type.googleapis.com/GetMonth",
      Syntax.PROTO_3,
      null,
      "SystemMethods.proto"
    )

    private const val serialVersionUID: Long = 0L
  }
}
