/*
 * Defines a proto3 message that carries one flag, showDrawer, with value-based equality, a cached
 * hash and a readable toString. Serialization goes through the companion ADAPTER, which Message
 * receives at construction, so every instance shares it.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import okio.ByteString
import proto.adapter.ToggleDrawerAdapter

/**
 * showDrawer defaults to false and is tagged OMIT_IDENTITY, so false is its proto3 default value.
 * unknownFields keeps the bytes of unrecognized tags so they survive a decode and re-encode.
 */
class ToggleDrawer(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val showDrawer: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ToggleDrawer, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR
  )
  /**
   * Always throws, so there is no builder path; use copy to derive a changed instance.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(showDrawer: Boolean = this.showDrawer, unknownFields: ByteString =
      this.unknownFields): ToggleDrawer = ToggleDrawer(showDrawer, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ToggleDrawer) return false
    // unknownFields take part in equality, so two messages with the same flag but different unread
    // bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (showDrawer != other.showDrawer) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in Message's hashCode slot, where 0 means not yet computed, so a hash
    // that truly equals 0 is recomputed on every call. With showDrawer true the result is the hash
    // of unknownFields times 37 plus 1231.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + showDrawer.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """showDrawer=$showDrawer"""
    return result.joinToString(prefix = "ToggleDrawer{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ToggleDrawer> = ToggleDrawerAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      ToggleDrawer::class,
      "type.googleapis.com/ToggleDrawer",
      Syntax.PROTO_3,
      null,
      "BusinessLogic.proto"
    )

    private const val serialVersionUID: Long = 0L
  }
}
