/*
 * Carries a date, a ZPDateInput under tag 1, and an outputFormat, a ZPInputParam under tag 2, as
 * an immutable proto3 Wire message whose adapter, GetLastDateOfMonthAdapter, is built in the
 * companion. Both fields are held side by side with unknownFields, and all three take part in
 * equals, hashCode, toString and copy.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.GetLastDateOfMonthAdapter
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam

/**
 * date has no label in its WireField annotation, so it takes the annotation's default OPTIONAL
 * label, while outputFormat is marked OMIT_IDENTITY.
 */
class GetLastDateOfMonth(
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
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetLastDateOfMonth, Nothing>(ADAPTER, unknownFields) {

  @Deprecated("Builders are not available for this message")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetLastDateOfMonth) return false
    if (unknownFields != other.unknownFields) return false
    if (date != other.date) return false
    if (outputFormat != other.outputFormat) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (date?.hashCode() ?: 0)
      result = result * 37 + (outputFormat?.hashCode() ?: 0)
      // The result is stored so later calls skip the arithmetic, and an instance made by copy
      // starts with its own empty cache.
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (date != null) result += """date=$date"""
    // Example: with date null and outputFormat set, this prints
    // GetLastDateOfMonth{outputFormat=...}, with outputFormat's own text in place of the dots.
    if (outputFormat != null) result += """outputFormat=$outputFormat"""
    return result.joinToString(prefix = "GetLastDateOfMonth{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep this instance's values, and the field objects are passed on by
   * reference rather than copied.
   */
  fun copy(
    date: ZPDateInput? = this.date,
    outputFormat: ZPInputParam? = this.outputFormat,
    unknownFields: ByteString = this.unknownFields
  ): GetLastDateOfMonth = GetLastDateOfMonth(date, outputFormat, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetLastDateOfMonth> = GetLastDateOfMonthAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      GetLastDateOfMonth::class,
      "type.googleapis.com/GetLastDateOfMonth",
      Syntax.PROTO_3,
      null,
      "SystemMethods.proto"
    )

    private const val serialVersionUID: Long = 0L
  }
}
