/*
 * Carries a ZPDateInput date and an optional ZPInputParam output format in an immutable Wire
 * protobuf message, read and written by ADAPTER under tags 1 and 2. equals, hashCode and toString
 * each visit unknown fields, then date, then outputFormat. A new field therefore has to be handled
 * in all three and in copy.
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
import proto.adapter.GetFirstDateOfMonthAdapter

class GetFirstDateOfMonth(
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
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetFirstDateOfMonth, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    level = DeprecationLevel.ERROR,
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
  )
  /**
   * The ERROR-level deprecation stops Kotlin callers from compiling a call; a call that still
   * arrives, for example from Java, throws AssertionError.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetFirstDateOfMonth) return false
    // Unknown fields are compared first, so two messages with matching date and outputFormat but
    // different unrecognized bytes from decoding are not equal.
    if (unknownFields != other.unknownFields) return false
    if (date != other.date) return false
    if (outputFormat != other.outputFormat) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Folds the fields in order: with unknown-field hash u, date hash d and outputFormat null,
      // the result is (u * 37 + d) * 37, wrapping silently on Int overflow.
      result = result * 37 + (date?.hashCode() ?: 0)
      result = result * 37 + (outputFormat?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // date goes in through its own toString while outputFormat goes through appendField; null
    // fields are skipped, so a message with neither set prints GetFirstDateOfMonth{}.
    if (date != null) result += """date=$date"""
    if (outputFormat != null) FieldStringAppender.appendField("outputFormat=", outputFormat, result)
    return result.joinToString(prefix = "GetFirstDateOfMonth{", separator = ", ", postfix = "}")
  }

  fun copy(
    date: ZPDateInput? = this.date,
    outputFormat: ZPInputParam? = this.outputFormat,
    unknownFields: ByteString = this.unknownFields
  ): GetFirstDateOfMonth = GetFirstDateOfMonth(date, outputFormat, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetFirstDateOfMonth> = GetFirstDateOfMonthAdapter(FieldEncoding.LENGTH_DELIMITED,
        GetFirstDateOfMonth::class, "type.googleapis.com/GetFirstDateOfMonth", Syntax.PROTO_3, null, "SystemMethods.proto")

    private const val serialVersionUID: Long = 0L
  }
}
