/*
 * Holds two optional ZPInputParam values, list and chunkSize, as a proto3 message that ADAPTER
 * reads and writes at tags 1 and 2. equals and hashCode both take in unknownFields as well as the
 * two fields, so two instances with the same fields but different unrecognised bytes are unequal.
 * Instances are immutable. Changed ones come only from copy, because newBuilder always throws.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.SplitListAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString

public class SplitList(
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
  public val chunkSize: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SplitList, Nothing>(ADAPTER, unknownFields) {
  /**
   * The check order is identity, then type, then unknownFields, then each field in tag order, and
   * the first mismatch returns false.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SplitList) return false
    if (unknownFields != other.unknownFields) return false
    if (list != other.list) return false
    if (chunkSize != other.chunkSize) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero in the cached super.hashCode means "not yet computed", so a hash that really works out
    // to 0 is recomputed on every call. With part hashes u, l and c, the result is u*37*37 + l*37
    // + c in wrapping Int arithmetic, and a null field adds 0.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (list?.hashCode() ?: 0)
      result = result * 37 + (chunkSize?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so an instance with both fields null prints as SplitList{}.
    if (list != null) result += """list=$list"""
    if (chunkSize != null) result += """chunkSize=$chunkSize"""
    return result.joinToString(prefix = "SplitList{", separator = ", ", postfix = "}")
  }

  public fun copy(
    list: ZPInputParam? = this.list,
    chunkSize: ZPInputParam? = this.chunkSize,
    unknownFields: ByteString = this.unknownFields,
  ): SplitList = SplitList(list, chunkSize, unknownFields)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public companion object {
    // Every instance passes this one adapter to Message through the constructor, so it is the
    // codec for all SplitList values.
    @JvmField
    public val ADAPTER: ProtoAdapter<SplitList> = SplitListAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      SplitList::class,
      "type.googleapis.com/SplitList",
      Syntax.PROTO_3,
      null,
      "SystemMethods.proto"
    )

    private const val serialVersionUID: Long = 0L
  }
}
