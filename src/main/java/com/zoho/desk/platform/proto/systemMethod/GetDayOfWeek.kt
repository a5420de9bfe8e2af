/*
 * Wraps a single optional ZPDateInput as a proto3 message, encoded by GetDayOfWeekAdapter from the
 * companion. Unlike the ZPInputParam fields in the other messages here, the date annotation gives
 * no label, so it takes the annotation's default label rather than OMIT_IDENTITY.
 */
package com.zoho.desk.platform.proto.systemMethod

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import proto.adapter.GetDayOfWeekAdapter

public class GetDayOfWeek(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.systemMethod.ZPDateInput#ADAPTER",
    schemaIndex = 0,
  )
  public val date: ZPDateInput? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetDayOfWeek, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(message = "Builders are not available")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetDayOfWeek) return false
    if (unknownFields != other.unknownFields) return false
    // Two instances are equal only when both unknownFields and date match; a null date matches
    // only another null date.
    if (date != other.date) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The cached value is unknownFields.hashCode() * 37 plus the date hash, or plus 0 when date
      // is null.
      result = result * 37 + (date?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (date != null) result += """date=$date"""
    return result.joinToString(prefix = "GetDayOfWeek{", separator = ", ", postfix = "}")
  }

  /**
   * Changing only unknownFields keeps the same date reference in the new instance.
   */
  public fun copy(date: ZPDateInput? = this.date, unknownFields: ByteString =
      this.unknownFields): GetDayOfWeek = GetDayOfWeek(date, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetDayOfWeek> = GetDayOfWeekAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      GetDayOfWeek::class,
      "type.googleapis.com/GetDayOfWeek",
      Syntax.PROTO_3,
      null,
      "SystemMethods.proto"
    )

    private const val serialVersionUID: Long = 0L
  }
}
