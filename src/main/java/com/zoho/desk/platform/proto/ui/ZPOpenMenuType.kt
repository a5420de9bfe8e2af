/*
 * Models the menu opening type as a proto3 message with no declared fields, so an instance carries
 * only its unknownFields bytes. Equality, hashing and copy() therefore work on those bytes alone.
 * Encoding goes through the companion ADAPTER, which ZPMenuFloatingActionButtonProperty names for
 * its verticalOpenType field.
 */
package com.zoho.desk.platform.proto.ui

import proto.adapter.ZPOpenMenuTypeAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Represents type of Menu
 */
class ZPOpenMenuType(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ZPOpenMenuType, Nothing>(ZPOpenMenuType.Companion.ADAPTER, unknownFields)
 {
  @Deprecated("Builders are deprecated and only available in a javaInterop build")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPOpenMenuType) return false
    // Equality rests entirely on unknownFields, so any two instances built with the default empty
    // bytes are equal.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Unlike the other messages here, this hash is not cached in the superclass; it is simply the
   * unknownFields hash.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Constant text that never shows the unknown bytes, so unequal instances can print the same.
   */
  override fun toString(): String = "ZPOpenMenuType{}"

  fun copy(unknownFields: ByteString = this.unknownFields): ZPOpenMenuType =
      ZPOpenMenuType(unknownFields)

  companion object {
    // @JvmField makes this a static field, looked up by the "ZPOpenMenuType#ADAPTER" string in
    // other messages' annotations.
    @JvmField
    val ADAPTER: ProtoAdapter<ZPOpenMenuType> = ZPOpenMenuTypeAdapter(
        FieldEncoding.LENGTH_DELIMITED,
        ZPOpenMenuType::class,
        "type.googleapis.com/ZPOpenMenuType",
        Syntax.PROTO_3,
        null,
        "UIBuilder.proto"
    )

    private const val serialVersionUID: Long = 0L
  }
}
