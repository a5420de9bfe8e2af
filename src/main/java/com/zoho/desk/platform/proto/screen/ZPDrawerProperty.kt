/*
 * Holds a drawer's settings as an immutable proto3 message: the side it opens from, defaulting to
 * LEFT, and an optional width size. Encoding runs through the companion ADAPTER. equals and
 * hashCode include unknownFields alongside both fields, and copy is the way to change a value
 * because newBuilder throws.
 */
package com.zoho.desk.platform.proto.screen

import proto.adapter.DrawerPropertyAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.navigation.ZPDrawerDirection
import com.zoho.desk.platform.proto.ui.item.ZPSize
import okio.ByteString

public class ZPDrawerProperty(
  direction: ZPDrawerDirection = ZPDrawerDirection.LEFT,
  width: ZPSize? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPDrawerProperty, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.navigation.ZPDrawerDirection#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  /**
   * Non-null enum, so it is hashed without a null check and always shows up in toString.
   */
  public val direction: ZPDrawerDirection = direction

  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPSize#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  /**
   * Nullable message field; a missing width counts as 0 in the hash and is left out of toString.
   */
  public val width: ZPSize? = width

  public fun copy(
    direction: ZPDrawerDirection = this.direction,
    width: ZPSize? = this.width,
    unknownFields: ByteString = this.unknownFields,
  ): ZPDrawerProperty = ZPDrawerProperty(direction, width, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPDrawerProperty) return false
    if (unknownFields != other.unknownFields) return false
    if (direction != other.direction) return false
    if (width != other.width) return false
    return true
  }

  /**
   * For example, if unknownFields hashes to u, direction to d and width is null, the result is (u
   * * 37 + d) * 37 + 0. That value is cached in hashCode unless it comes out 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + direction.hashCode()
      result = result * 37 + (width?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """direction=$direction"""
    if (width != null) result += """width=$width"""
    return result.joinToString(prefix = "ZPDrawerProperty{", separator = ", ", postfix = "}")
  }

  @Deprecated(message = "Builders are deprecated")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPDrawerProperty> = DrawerPropertyAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      ZPDrawerProperty::class,
      "type.googleapis.com/ZPDrawerProperty",
      Syntax.PROTO_3,
      null,
      "Screen.proto"
    )

    // Fixed serial version for Message's Java serialization.
    private const val serialVersionUID: Long = 0L
  }
}
