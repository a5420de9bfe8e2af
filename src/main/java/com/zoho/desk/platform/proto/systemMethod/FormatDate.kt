/*
 * Holds three optional ZPInputParam values, date, format and timezone, as an immutable proto3
 * message. Encoding goes through ADAPTER from the companion, which the constructor also hands to
 * the base Message. Equals, hashCode, toString and copy each walk the same three fields plus
 * unknownFields in tag order, so a new field has to be added to all of them.
 */
package com.zoho.desk.platform.proto.systemMethod

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import proto.adapter.FormatDateAdapter

public class FormatDate(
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
  public val format: ZPInputParam? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val timezone: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<FormatDate, Nothing>(ADAPTER, unknownFields) {
  /**
   * The builder type is Nothing, so this always throws AssertionError; build instances with the
   * constructor or with copy.
   */
  @Deprecated(message = "Builders are not available")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FormatDate) return false
    if (unknownFields != other.unknownFields) return false
    if (date != other.date) return false
    if (format != other.format) return false
    if (timezone != other.timezone) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed, so a mix that happens to
    // equal 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // For unknown hash u and field hashes d, f and t, the result is ((u*37+d)*37+f)*37+t; a null
      // field adds 0 and overflow wraps silently.
      result = result * 37 + (date?.hashCode() ?: 0)
      result = result * 37 + (format?.hashCode() ?: 0)
      result = result * 37 + (timezone?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are skipped and unknownFields never appears, so with only date set the output is
    // FormatDate{date=...}.
    if (date != null) result += """date=$date"""
    if (format != null) result += """format=$format"""
    if (timezone != null) result += """timezone=$timezone"""
    return result.joinToString(prefix = "FormatDate{", separator = ", ", postfix = "}")
  }

  public fun copy(
    date: ZPInputParam? = this.date,
    format: ZPInputParam? = this.format,
    timezone: ZPInputParam? = this.timezone,
    unknownFields: ByteString = this.unknownFields,
  ): FormatDate = FormatDate(date, format, timezone, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FormatDate> = FormatDateAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      FormatDate::class,
      "type.googleapis.com/FormatDate",
      Syntax.PROTO_3,
      null,
      "SystemMethods.proto"
    )

    private const val serialVersionUID: Long = 0L
  }
}
