/*
 * An immutable proto3 message for a group of floating action buttons: a string key, a list of
 * buttons and an optional group property. The list is taken as a plain constructor parameter and
 * kept through Wire's immutableCopyOf. Equality, hashing and copy all work from that stored list.
 * Encoding and decoding belong to ZPContainerFABGroupAdapter, built with this class, a type URL
 * and proto3 syntax.
 */
package com.zoho.desk.platform.proto.ui

import proto.adapter.ZPContainerFABGroupAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import com.squareup.wire.WireField.Label.REPEATED
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Tag 3 carries the schema name property through declaredName while the Kotlin property is named
 * property_; key defaults to the empty string and the list to empty.
 */
public class ZPContainerFABGroup(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val key: String = "",
  fabList: List<ZPFloatingActionButton> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.ui.ZPContainerFABGroupProperty#ADAPTER",
    declaredName = "property",
    label = OMIT_IDENTITY,
    schemaIndex = 2
  )
  public val property_: ZPContainerFABGroupProperty? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ZPContainerFABGroup, Nothing>(ADAPTER, unknownFields) {
  /**
   * Declared in the body so the stored list is the result of immutableCopyOf, not the caller's
   * argument as given.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.ui.ZPFloatingActionButton#ADAPTER",
    label = REPEATED,
    schemaIndex = 1
  )
  public val fabList: List<ZPFloatingActionButton> = immutableCopyOf("fabList", fabList)

  @Deprecated(message = "Builders are not available")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Lists compare element by element in order, so the same buttons in a different order make the
   * groups unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPContainerFABGroup) return false
    if (unknownFields != other.unknownFields) return false
    if (key != other.key) return false
    if (fabList != other.fabList) return false
    if (property_ != other.property_) return false
    return true
  }

  /**
   * key and fabList are never null, so they are hashed directly; only property_ needs the null
   * check. The value is cached, with 0 meaning not yet computed.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + key.hashCode()
      result = result * 37 + fabList.hashCode()
      result = result * 37 + (property_?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * key is always printed, passed through sanitize; an empty fabList and a null property_ are left
   * out, e.g. ZPContainerFABGroup{key=}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """key=${sanitize(key)}"""
    if (fabList.isNotEmpty()) result += """fabList=$fabList"""
    if (property_ != null) result += """property_=$property_"""
    return result.joinToString(prefix = "ZPContainerFABGroup{", separator = ", ", postfix = "}")
  }

  /**
   * Passing the current fabList back through the constructor runs it through immutableCopyOf
   * again.
   */
  public fun copy(
    key: String = this.key,
    fabList: List<ZPFloatingActionButton> = this.fabList,
    property_: ZPContainerFABGroupProperty? = this.property_,
    unknownFields: ByteString = this.unknownFields
  ): ZPContainerFABGroup = ZPContainerFABGroup(key, fabList, property_, unknownFields)

  public companion object {
    // This object is the adapter the Message base receives for every ZPContainerFABGroup.
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPContainerFABGroup> = ZPContainerFABGroupAdapter(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPContainerFABGroup::class, 
      "type.googleapis.com/ZPContainerFABGroup", 
      PROTO_3, 
      null, 
      "UIBuilder.proto"
    )

    private const val serialVersionUID: Long = 0L
  }
}
