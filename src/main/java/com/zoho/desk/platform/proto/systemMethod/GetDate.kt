/*
 * Carries two optional ZPInputParam values, date and timezone, as a proto3 message encoded by
 * GetDateAdapter from the companion. Both fields are marked OMIT_IDENTITY. Equals, hashCode,
 * toString and copy each go through the same fields in tag order, so a new field means updating
 * all four.
 */
package com.zoho.desk.platform.proto.systemMethod

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import proto.adapter.GetDateAdapter

public class GetDate(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val date: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val timezone: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetDate, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(message = "Builders are not available")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetDate) return false
    if (unknownFields != other.unknownFields) return false
    if (date != other.date) return false
    if (timezone != other.timezone) return false
    return true
  }

  override fun hashCode(): Int {
    // Once computed, the hash is cached in super.hashCode; 0 stands for not yet computed.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // With unknown hash u and field hashes d and t, the result is (u*37+d)*37+t; a null field
      // adds 0 and overflow wraps.
      result = result * 37 + (date?.hashCode() ?: 0)
      result = result * 37 + (timezone?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are skipped, so with only timezone set the output is GetDate{timezone=...}.
    if (date != null) result += """date=$date"""
    if (timezone != null) result += """timezone=$timezone"""
    return result.joinToString(prefix = "GetDate{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to the current value, so copy(timezone = x) keeps date and
   * unknownFields.
   */
  public fun copy(
    date: ZPInputParam? = this.date,
    timezone: ZPInputParam? = this.timezone,
    unknownFields: ByteString = this.unknownFields,
  ): GetDate = GetDate(date, timezone, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetDate> = GetDateAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      GetDate::class,
      "type.googleapis.com/GetDate",
      Syntax.PROTO_3,
      null,
      "SystemMethods.proto"
    )

    private const val serialVersionUID: Long = 0L
  }
}
