/*
 * Bundles an optional list with from and to bounds, all three ZPInputParam, as a proto3 message at
 * tags 1, 2 and 3 that ADAPTER serializes. The class only holds and compares these values, and
 * nothing here checks that from and to are in order or fall within the list. equals, hashCode and
 * toString all cover the three fields in tag order. copy gives modified instances, since
 * newBuilder always throws.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.SubListAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString

public class SubList(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val list: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val from: ZPInputParam? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val to: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SubList, Nothing>(ADAPTER, unknownFields) {
  /**
   * Two instances with equal list, from and to but different unrecognised bytes compare unequal,
   * because unknownFields is checked first.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SubList) return false
    if (unknownFields != other.unknownFields) return false
    if (list != other.list) return false
    if (from != other.from) return false
    if (to != other.to) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero marks an uncomputed cache. The value is ((u*37 + list)*37 + from)*37 + to over the part
    // hashes, with 0 for each null field.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (list?.hashCode() ?: 0)
      result = result * 37 + (from?.hashCode() ?: 0)
      result = result * 37 + (to?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields appear, so SubList(from = f) prints as SubList{from=...} with list and
    // to absent.
    if (list != null) result += """list=$list"""
    if (from != null) result += """from=$from"""
    if (to != null) result += """to=$to"""
    return result.joinToString(prefix = "SubList{", separator = ", ", postfix = "}")
  }

  /**
   * Defaults keep the current values, so copy(to = t) replaces only the upper bound.
   */
  public fun copy(
    list: ZPInputParam? = this.list,
    from: ZPInputParam? = this.from,
    to: ZPInputParam? = this.to,
    unknownFields: ByteString = this.unknownFields,
  ): SubList = SubList(list, from, to, unknownFields)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SubList> = SubListAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      SubList::class,
      "type.googleapis.com/SubList",
      Syntax.PROTO_3,
      null,
      "SystemMethods.proto"
    )

    // This is fixed at 0 so serialized instances of this Serializable Message keep a stable class
    // version.
    private const val serialVersionUID: Long = 0L
  }
}
