/*
 * Immutable protobuf message that carries an optional ZPItem under tag 1 and an optional
 * ZPBottomBarFABGroupView under tag 2, along with the Wire ProtoAdapter that sizes, writes, reads
 * and redacts it. Decoding puts the two known tags into locals and keeps every other tag as raw
 * unknownFields bytes. Both encoders write those bytes back, so data this class does not model
 * survives a decode and re-encode. Instances never change after construction; copy makes an
 * altered one, and equals, hashCode and toString all look at the same two fields plus
 * unknownFields.
 */
@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package com.zoho.desk.platform.proto.ui

import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.JvmField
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
import okio.ByteString

/**
 * ---- UIBuilder.proto
 */
public class ZPBottomNavigationBar(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPItem#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val item: ZPItem? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.ui.ZPBottomBarFABGroupView#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val fabGroupView: ZPBottomBarFABGroupView? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPBottomNavigationBar, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws and is hidden from Kotlin callers; derive a changed instance with copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPBottomNavigationBar) return false
    // Preserved unknown bytes count toward equality, so two messages with equal item and
    // fabGroupView still differ if one was decoded from input that carried extra tags.
    if (unknownFields != other.unknownFields) return false
    if (item != other.item) return false
    if (fabGroupView != other.fabGroupView) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero marks the hash cached in the base class as not yet computed. A message whose hash
    // really is zero just recomputes it on each call, which stays correct because every field is
    // immutable.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Worked fold: with unknownFields hash u, item hash i and no fabGroupView, the result is (u
      // * 37 + i) * 37 + 0, wrapping on Int overflow.
      result = result * 37 + (item?.hashCode() ?: 0)
      result = result * 37 + (fabGroupView?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are skipped, so a message with nothing set prints as ZPBottomNavigationBar{}.
    if (item != null) result += """item=$item"""
    if (fabGroupView != null) result += """fabGroupView=$fabGroupView"""
    return result.joinToString(prefix = "ZPBottomNavigationBar{", separator = ", ", postfix = "}")
  }

  public fun copy(
    item: ZPItem? = this.item,
    fabGroupView: ZPBottomBarFABGroupView? = this.fabGroupView,
    unknownFields: ByteString = this.unknownFields,
  ): ZPBottomNavigationBar = ZPBottomNavigationBar(item, fabGroupView, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPBottomNavigationBar> =
        object : ProtoAdapter<ZPBottomNavigationBar>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPBottomNavigationBar::class, 
      "type.googleapis.com/ZPBottomNavigationBar", 
      PROTO_3, 
      null, 
      "platform.proto"
    ) {
      override fun encodedSize(`value`: ZPBottomNavigationBar): Int {
        // Adds the tag and length overhead of each present field to the raw unknown bytes. The
        // total must match exactly what both encode methods emit, so a new field has to be added
        // to all three.
        var size = value.unknownFields.size
        if (value.item != null) {
          size += ZPItem.ADAPTER.encodedSizeWithTag(1, value.item)
        }
        if (value.fabGroupView != null) {
          size += ZPBottomBarFABGroupView.ADAPTER.encodedSizeWithTag(2, value.fabGroupView)
        }
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZPBottomNavigationBar) {
        if (value.item != null) {
          ZPItem.ADAPTER.encodeWithTag(writer, 1, value.item)
        }
        if (value.fabGroupView != null) {
          ZPBottomBarFABGroupView.ADAPTER.encodeWithTag(writer, 2, value.fabGroupView)
        }
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ZPBottomNavigationBar) {
        // The reverse writer builds output from the end backwards, so the steps run opposite to
        // the forward encode: unknown bytes first, then tag 2, then tag 1. This yields the same
        // final byte layout.
        writer.writeBytes(value.unknownFields)
        if (value.fabGroupView != null) {
          ZPBottomBarFABGroupView.ADAPTER.encodeWithTag(writer, 2, value.fabGroupView)
        }
        if (value.item != null) {
          ZPItem.ADAPTER.encodeWithTag(writer, 1, value.item)
        }
      }

      override fun decode(reader: ProtoReader): ZPBottomNavigationBar {
        var item: ZPItem? = null
        var fabGroupView: ZPBottomBarFABGroupView? = null
        // forEachTag hands each tag to this block and returns the bytes of the tags passed to
        // readUnknownField. If tag 1 or 2 appears more than once, the later value overwrites the
        // earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> item = ZPItem.ADAPTER.decode(reader)
            2 -> fabGroupView = ZPBottomBarFABGroupView.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPBottomNavigationBar(
          item = item,
          fabGroupView = fabGroupView,
          unknownFields = unknownFields
        )
      }

      // Redacts each nested message through its own adapter, keeps absent fields null and drops
      // all unknown bytes.
      override fun redact(`value`: ZPBottomNavigationBar): ZPBottomNavigationBar = value.copy(
        item = value.item?.let(ZPItem.ADAPTER::redact),
        fabGroupView = value.fabGroupView?.let(ZPBottomBarFABGroupView.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed version id for Java serialization of this class.
    private const val serialVersionUID: Long = 0L
  }
}
