/*
 * Holds one optional listViewKey as an immutable proto3 Wire message, with value equality, a
 * cached hash, a readable toString and copy. Encoding and decoding go through the ADAPTER in the
 * companion, which the Message superclass also receives. Any bytes the adapter cannot map to a
 * field travel along in unknownFields.
 */
package com.zoho.desk.platform.proto.businessLogic

import proto.adapter.ZPRefreshViewAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.jvm.JvmField
import okio.ByteString

public class ZPRefreshView(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val listViewKey: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPRefreshView, Nothing>(ADAPTER, unknownFields) {
  /**
   * Equality also compares unknownFields, so two messages with the same key but different unread
   * bytes are unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPRefreshView) return false
    if (unknownFields != other.unknownFields) return false
    if (listViewKey != other.listViewKey) return false
    return true
  }

  /**
   * The superclass field caches the hash, and 0 there means it has not been computed yet; the
   * value is the unknownFields hash times 37, plus the key's hash, or plus 0 when the key is null.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (listViewKey?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (listViewKey != null) result += """listViewKey=$listViewKey"""
    return result.joinToString(prefix = "ZPRefreshView{", separator = ", ", postfix = "}")
  }

  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR,
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("""Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin""")

  public fun copy(listViewKey: ZPInputParam? = this.listViewKey, unknownFields: ByteString =
      this.unknownFields): ZPRefreshView = ZPRefreshView(listViewKey, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPRefreshView> = ZPRefreshViewAdapter(FieldEncoding.LENGTH_DELIMITED,
        ZPRefreshView::class, "type.googleapis.com/ZPRefreshView", Syntax.PROTO_3, null,
        "BusinessLogic.proto")
  }
}
