/*
 * Immutable proto3 message carrying two optional ZPInputParam values, list1 at tag 1 and list2 at
 * tag 2, whose wire form is handled by the MergeListsAdapter stored in ADAPTER. New variants come
 * from copy rather than mutation. equals and hashCode use the same fields plus unknownFields,
 * which keeps the two consistent for use as map keys.
 */
package com.zoho.desk.platform.proto.systemMethod

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import proto.adapter.MergeListsAdapter
import okio.ByteString
import kotlin.jvm.JvmField

public class MergeLists(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val list1: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val list2: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<MergeLists, Nothing>(ADAPTER, unknownFields) {
  /**
   * Unspecified arguments default to this instance's values, so copy() yields an equal message.
   */
  public fun copy(
    list1: ZPInputParam? = this.list1,
    list2: ZPInputParam? = this.list2,
    unknownFields: ByteString = this.unknownFields,
  ): MergeLists = MergeLists(list1, list2, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MergeLists) return false
    // Messages that differ only in retained unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (list1 != other.list1) return false
    if (list2 != other.list2) return false
    return true
  }

  public override fun hashCode(): Int {
    // 0 marks an uncomputed hash. A hash that truly comes out as 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (list1?.hashCode() ?: 0)
      result = result * 37 + (list2?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // A null list field is omitted, and both null prints MergeLists{}.
    if (list1 != null) result += """list1=$list1"""
    if (list2 != null) result += """list2=$list2"""
    return result.joinToString(prefix = "MergeLists{", separator = ", ", postfix = "}")
  }

  @Deprecated(message = "Builders are not available for this message")
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<MergeLists> = MergeListsAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      MergeLists::class,
      "type.googleapis.com/MergeLists",
      Syntax.PROTO_3,
      null,
      "SystemMethods.proto"
    )
  }
}
