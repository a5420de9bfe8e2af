/*
 * Adds a weekStartDay to the date and outputFormat pair in an immutable proto3 Wire message with
 * tags 1 to 3, whose ProtoAdapter is built in the companion. date and outputFormat are nullable,
 * but weekStartDay is a non-null ZPDateInput.WeekDay that defaults to SUNDAY, so every instance
 * has a value for it. All three fields plus unknownFields feed equals, hashCode, toString and
 * copy.
 */
package com.zoho.desk.platform.proto.systemMethod

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam

class GetLastDateOfWeek(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.systemMethod.ZPDateInput#ADAPTER",
    schemaIndex = 0
  )
  val date: ZPDateInput? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val outputFormat: ZPInputParam? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.systemMethod.ZPDateInput${'$'}WeekDay#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val weekStartDay: ZPDateInput.WeekDay = ZPDateInput.WeekDay.SUNDAY,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetLastDateOfWeek, Nothing>(ADAPTER, unknownFields) {

  /**
   * Always throws AssertionError; use copy to derive a changed instance.
   */
  @Deprecated("Builders are not available for this message")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields, date, outputFormat and weekStartDay must all match for two instances to be
   * equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetLastDateOfWeek) return false
    if (unknownFields != other.unknownFields) return false
    if (date != other.date) return false
    if (outputFormat != other.outputFormat) return false
    if (weekStartDay != other.weekStartDay) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (date?.hashCode() ?: 0)
      result = result * 37 + (outputFormat?.hashCode() ?: 0)
      // weekStartDay is never null, so it is hashed without a null fallback.
      result = result * 37 + weekStartDay.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (date != null) result += """date=$date"""
    if (outputFormat != null) result += """outputFormat=$outputFormat"""
    // Added unconditionally, so the week start day appears even when date and outputFormat are
    // both null and left out.
    result += """weekStartDay=$weekStartDay"""
    return result.joinToString(prefix = "GetLastDateOfWeek{", separator = ", ", postfix = "}")
  }

  fun copy(
    date: ZPDateInput? = this.date,
    outputFormat: ZPInputParam? = this.outputFormat,
    weekStartDay: ZPDateInput.WeekDay = this.weekStartDay,
    unknownFields: ByteString = this.unknownFields
  ): GetLastDateOfWeek = GetLastDateOfWeek(date, outputFormat, weekStartDay, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetLastDateOfWeek> = GetLastDateOfWeekAdapter(FieldEncoding.LENGTH_DELIMITED, 
        GetLastDateOfWeek::class, Syntax.PROTO_3)

    private const val serialVersionUID: Long = 0L
  }
}
