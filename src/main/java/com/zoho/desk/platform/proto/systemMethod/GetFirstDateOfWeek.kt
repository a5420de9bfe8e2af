/*
 * Carries a ZPDateInput date, an optional ZPInputParam output format and a week start day in an
 * immutable Wire protobuf message. Unlike the two nullable fields, weekStartDay always holds a
 * value, SUNDAY unless one is given. equals, hashCode and toString treat it that way: it is
 * compared directly, hashed without a null fallback and always printed. Changed instances come
 * from copy, which builds a new message from the current values plus any overrides.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.ToStringHelpers as FieldStringAppender
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString

/**
 * weekStartDay's OMIT_IDENTITY label lets the encoder drop it when it equals the enum's identity
 * value; date carries no label and is handled as a plain optional field.
 */
class GetFirstDateOfWeek(
  @field:WireField(
    adapter = "com.zoho.desk.platform.proto.systemMethod.ZPDateInput#ADAPTER",
    tag = 1,
    schemaIndex = 0,
  )
  val date: ZPDateInput? = null,
  @field:WireField(
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    tag = 2,
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val outputFormat: ZPInputParam? = null,
  @field:WireField(
    adapter = "com.zoho.desk.platform.proto.systemMethod.ZPDateInput${'$'}WeekDay#ADAPTER",
    tag = 3,
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val weekStartDay: ZPDateInput.WeekDay = ZPDateInput.WeekDay.SUNDAY,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetFirstDateOfWeek, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    level = DeprecationLevel.ERROR,
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetFirstDateOfWeek) return false
    if (unknownFields != other.unknownFields) return false
    if (date != other.date) return false
    if (outputFormat != other.outputFormat) return false
    if (weekStartDay != other.weekStartDay) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (date?.hashCode() ?: 0)
      result = result * 37 + (outputFormat?.hashCode() ?: 0)
      // No null fallback is needed here because weekStartDay is non-nullable, unlike date and
      // outputFormat, which contribute 0 when absent.
      result = result * 37 + weekStartDay.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (date != null) result += """date=$date"""
    if (outputFormat != null) FieldStringAppender.appendField("outputFormat=", outputFormat, result)
    // Printed unconditionally, so a message built with no arguments shows
    // GetFirstDateOfWeek{weekStartDay=SUNDAY}.
    result += """weekStartDay=$weekStartDay"""
    return result.joinToString(prefix = "GetFirstDateOfWeek{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments left out keep this instance's values, so copy(weekStartDay =
   * ZPDateInput.WeekDay.SUNDAY) changes only the start day and reuses date, outputFormat and
   * unknownFields.
   */
  fun copy(
    date: ZPDateInput? = this.date,
    outputFormat: ZPInputParam? = this.outputFormat,
    weekStartDay: ZPDateInput.WeekDay = this.weekStartDay,
    unknownFields: ByteString = this.unknownFields
  ): GetFirstDateOfWeek = GetFirstDateOfWeek(date, outputFormat, weekStartDay, unknownFields)

  companion object {
    // @JvmField exposes ADAPTER as a static field; it is set when the class loads, before any
    // instance passes it to the Message constructor.
    @JvmField
    val ADAPTER: ProtoAdapter<GetFirstDateOfWeek> = GetFirstDateOfWeekAdapter(FieldEncoding.LENGTH_DELIMITED,
        GetFirstDateOfWeek::class, Syntax.PROTO_3)

    private const val serialVersionUID: Long = 0L
  }
}
