/*
 * Holds a back-navigation action as an immutable proto3 message whose only field is an optional
 * navigation id. The Message base receives the companion ADAPTER at construction and uses it for
 * encoding and decoding. equals, hashCode and copy all work field by field. Fields the schema does
 * not recognize are kept in unknownFields, so two messages with the same id but different unknown
 * bytes are not equal.
 */
package com.zoho.desk.platform.proto.businessLogic

import proto.adapter.ZPBackActionAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class ZPBackAction(
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
    tag = 1
  )
  val navigationId: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ZPBackAction, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so instances can only come from the constructor, copy or ADAPTER decoding.
   */
  @Deprecated(message = "Builders are only available in a javaInterop build")
  override fun newBuilder(): Nothing = throw 
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPBackAction) return false
    if (unknownFields != other.unknownFields) return false
    if (navigationId != other.navigationId) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, with 0 meaning not yet computed. A message whose real
    // hash is 0 is therefore recomputed on every call. A null navigationId adds 0, giving
    // unknownFields.hashCode() * 37.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (navigationId?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null id is left out, so ZPBackAction() prints ZPBackAction{}, while ZPBackAction("x")
    // prints ZPBackAction{navigationId=x} after the value passes through sanitize.
    if (navigationId != null) result += """navigationId=${sanitize(navigationId)}"""
    return result.joinToString(prefix = "ZPBackAction{", separator = ", ", postfix = "}")
  }

  fun copy(navigationId: String? = this.navigationId, unknownFields: ByteString =
      this.unknownFields): ZPBackAction = ZPBackAction(navigationId, unknownFields)

  companion object {
    // The adapter is built with this class's type URL and schema file name.
    @JvmField
    val ADAPTER: ProtoAdapter<ZPBackAction> = 
        ZPBackActionAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      ZPBackAction::class,
      "type.googleapis.com/ZPBackAction",
      PROTO_3,
      null,
      "BusinessLogic.proto"
    )

    private const val serialVersionUID: Long = 0L
  }
}
