/*
 * Immutable Wire message with two optional ZPInputParam values, date under tag 1 and days under
 * tag 2, read and written by the AddDaysAdapter stored in ADAPTER. A null value means the field is
 * absent and nothing is written for it. Equality, hashing and toString use both fields and
 * unknownFields, and copy builds a changed instance.
 */
package com.zoho.desk.platform.proto.systemMethod

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.jvm.JvmField
import okio.ByteString
import proto.adapter.AddDaysAdapter

/**
 * @param date [com.zoho.desk.platform.proto.type.ZPInputParam] value
 * @param days [com.zoho.desk.platform.proto.type.ZPInputParam] value
 */
class AddDays(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val date: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val days: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AddDays, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
  )
  /**
   * Any call throws AssertionError, so callers derive new instances through copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AddDays) return false
    // unknownFields is compared first, so messages that differ only in unrecognised bytes are
    // unequal.
    if (unknownFields != other.unknownFields) return false
    if (date != other.date) return false
    if (days != other.days) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field. Since 0 means unset there, a hash that computes
    // to 0 is rebuilt on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (date?.hashCode() ?: 0)
      // Example: with an unknown-field hash u, date null and days hashing to d, the result is u *
      // 37 * 37 + d.
      result = result * 37 + (days?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields appear, so a message with neither field set prints as AddDays{}.
    if (date != null) result += """date=$date"""
    if (days != null) result += """days=$days"""
    return result.joinToString(prefix = "AddDays{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep this instance's values, including its unknownFields.
   */
  fun copy(
    date: ZPInputParam? = this.date,
    days: ZPInputParam? = this.days,
    unknownFields: ByteString = this.unknownFields
  ): AddDays = AddDays(date, days, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AddDays> =
        AddDaysAdapter(FieldEncoding.LENGTH_DELIMITED, AddDays::class, "type.googleapis.com/AddDays",
        Syntax.PROTO_3, null, "SystemMethods.proto")

    // Pins the Java serialization version id at 0 so that serialized instances stay compatible.
    private const val serialVersionUID: Long = 0L
  }
}
