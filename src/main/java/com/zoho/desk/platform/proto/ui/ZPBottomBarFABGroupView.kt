/*
 * Defines the ZPBottomBarFABGroupView message, which holds only a repeated list of
 * ZPBottomBarFABGroup entries, together with its Wire adapter in the companion object. The
 * constructor stores the list through immutableCopyOf. equals, hashCode and toString work on that
 * list plus unknownFields, and copy builds a new instance through the same constructor. The
 * adapter writes each list element as a tag-1 record followed by the unknown bytes; decode
 * collects tag-1 records in the order they arrive.
 */
@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package com.zoho.desk.platform.proto.ui

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.JvmField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import kotlin.Any
import kotlin.AssertionError
import kotlin.Boolean
import kotlin.Deprecated
import kotlin.DeprecationLevel
import kotlin.Int
import kotlin.Long
import kotlin.Nothing
import kotlin.String
import kotlin.Suppress
import kotlin.collections.List
import okio.ByteString

public class ZPBottomBarFABGroupView(
  fabGroupList: List<ZPBottomBarFABGroup> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPBottomBarFABGroupView, Nothing>(ADAPTER, unknownFields) {
  /**
   * REPEATED on tag 1: the wire holds zero or more tag-1 records, one per list element.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.ui.ZPBottomBarFABGroup#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  public val fabGroupList: List<ZPBottomBarFABGroup> = immutableCopyOf("fabGroupList", fabGroupList)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Only Kotlin-style construction is supported; calling the hidden builder throws AssertionError.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPBottomBarFABGroupView) return false
    // Unknown bytes take part in equality, so two views with the same list but different unknown
    // fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (fabGroupList != other.fabGroupList) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed, so a hash that happens to
    // be 0 is recomputed on every call. Example: an unknownFields hash of 2 and a list hash of 5
    // give 2 * 37 + 5 = 79.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + fabGroupList.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so an empty view prints as ZPBottomBarFABGroupView{}.
    if (fabGroupList.isNotEmpty()) result += """fabGroupList=$fabGroupList"""
    return result.joinToString(prefix = "ZPBottomBarFABGroupView{", separator = ", ", postfix = "}")
  }

  /**
   * Builds a fresh instance through the constructor, so the list goes through immutableCopyOf
   * again.
   */
  public fun copy(fabGroupList: List<ZPBottomBarFABGroup> = this.fabGroupList, unknownFields: ByteString = this.unknownFields): ZPBottomBarFABGroupView = ZPBottomBarFABGroupView(fabGroupList, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPBottomBarFABGroupView> =
        object : ProtoAdapter<ZPBottomBarFABGroupView>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPBottomBarFABGroupView::class, 
      "type.googleapis.com/ZPBottomBarFABGroupView", 
      PROTO_3, 
      null, 
      "platform.proto"
    ) {
      override fun encodedSize(`value`: ZPBottomBarFABGroupView): Int {
        var size = value.unknownFields.size
        // Each group is sized as its own tagged, length-prefixed record; an empty list adds 0
        // bytes.
        size += ZPBottomBarFABGroup.ADAPTER.asRepeated().encodedSizeWithTag(1, value.fabGroupList)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZPBottomBarFABGroupView) {
        ZPBottomBarFABGroup.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.fabGroupList)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes go first because the reverse writer prepends. The element order within the
      // list is left to asRepeated, which receives the same list as in the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPBottomBarFABGroupView) {
        writer.writeBytes(value.unknownFields)
        ZPBottomBarFABGroup.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.fabGroupList)
      }

      override fun decode(reader: ProtoReader): ZPBottomBarFABGroupView {
        // This is a fresh mutable list, so a stream without tag 1 decodes to an empty list.
        val fabGroupList = mutableListOf<ZPBottomBarFABGroup>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Every tag-1 record appends one group, so the list order follows the wire order.
            1 -> fabGroupList.add(ZPBottomBarFABGroup.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPBottomBarFABGroupView(
          fabGroupList = fabGroupList,
          unknownFields = unknownFields
        )
      }

      // Every group is redacted by ZPBottomBarFABGroup's adapter, and the unknown bytes are
      // dropped.
      override fun redact(`value`: ZPBottomBarFABGroupView): ZPBottomBarFABGroupView = value.copy(
        fabGroupList = value.fabGroupList.redactElements(ZPBottomBarFABGroup.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed serialization version for this message class.
    private const val serialVersionUID: Long = 0L
  }
}
