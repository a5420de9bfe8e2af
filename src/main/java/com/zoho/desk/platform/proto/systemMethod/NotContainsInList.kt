/*
 * Carries two optional ZPInputParam values, list at tag 1 and value_ at tag 2, as an immutable
 * proto3 message in which a null field is not encoded. The second field is named value in the
 * schema but value_ in Kotlin. Every member here, including equality, hash, text form and copy,
 * uses the Kotlin name alongside the kept unknown-field bytes.
 */
package com.zoho.desk.platform.proto.systemMethod

import okio.ByteString
import proto.adapter.NotContainsInListAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam

public class NotContainsInList(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val list: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    declaredName = "value",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  public val value_: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<NotContainsInList, Nothing>(ADAPTER, unknownFields) {


  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NotContainsInList) return false
    // Checked before the fields, so a mismatch in unrecognised bytes alone makes the messages
    // unequal.
    if (unknownFields != other.unknownFields) return false
    if (list != other.list) return false
    if (value_ != other.value_) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (list?.hashCode() ?: 0)
      // Field order matters: swapping list and value_ generally gives a different hash, since
      // list's hash is multiplied by 37 once more.
      result = result * 37 + (value_?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (list != null) result += """list=$list"""
    // Prints the Kotlin name, e.g. NotContainsInList{value_=...} when only the tag-2 field is set.
    if (value_ != null) result += """value_=$value_"""
    return result.joinToString(prefix = "NotContainsInList{", separator = ", ", postfix = "}")
  }

  public fun copy(
    list: ZPInputParam? = this.list,
    value_: ZPInputParam? = this.value_,
    unknownFields: ByteString = this.unknownFields,
  ): NotContainsInList = NotContainsInList(list, value_, unknownFields)


  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR,
  )
  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  public companion object {
    /**
     * ADAPTER is created once here and shared by every instance, because each constructor call
     * passes it to the Message base class.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<NotContainsInList> = NotContainsInListAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      NotContainsInList::class,
      "type.googleapis.com/NotContainsInList",
      Syntax.PROTO_3,
      null,
      "SystemMethods.proto"
    )

    private const val serialVersionUID: Long = 0L
  }
}
