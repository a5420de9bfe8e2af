/*
 * Holds three proto3 notification options, a category id string and two flags, as an immutable
 * Wire message, and supplies the adapter that turns it into protobuf bytes and back. Instances
 * come from the constructor or copy. They are written by one of the two encode paths and rebuilt
 * by decode. Tags other than 1 to 3 travel in unknownFields, so they survive a decode followed by
 * an encode. A field at its default value (empty string or false) is never written, so encodedSize
 * and both encode methods must test exactly the same conditions.
 */
@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package com.zoho.desk.platform.proto.notification

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.JvmField
import com.squareup.wire.`internal`.sanitize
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
 * The defaults are the proto3 zero values, so a default instance with empty unknownFields encodes
 * to zero bytes.
 */
public class ZPNotificationMessageOptions(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val categoryId: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val isSilent: Boolean = false,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val isBackgroundUpdate: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPNotificationMessageOptions, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, whoever calls it. The HIDDEN level keeps it out of Kotlin source, so callers
   * build instances with the constructor or copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPNotificationMessageOptions) return false
    // unknownFields take part in equality, so two instances with the same three fields are unequal
    // if one of them carried extra tags from the wire.
    if (unknownFields != other.unknownFields) return false
    if (categoryId != other.categoryId) return false
    if (isSilent != other.isSilent) return false
    if (isBackgroundUpdate != other.isBackgroundUpdate) return false
    return true
  }

  override fun hashCode(): Int {
    // Message caches the hash in super.hashCode, and zero means not yet computed. A hash that
    // really comes out as 0 is therefore recomputed on every call. Caching works because every
    // field is a val.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + categoryId.hashCode()
      result = result * 37 + isSilent.hashCode()
      result = result * 37 + isBackgroundUpdate.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // categoryId goes through Wire's sanitize so its text cannot break the comma-separated layout.
    // Both flags are printed even when false, e.g. ZPNotificationMessageOptions{categoryId=a,
    // isSilent=false, isBackgroundUpdate=false}.
    result += """categoryId=${sanitize(categoryId)}"""
    result += """isSilent=$isSilent"""
    result += """isBackgroundUpdate=$isBackgroundUpdate"""
    return result.joinToString(prefix = "ZPNotificationMessageOptions{", separator = ", ", postfix = "}")
  }

  /**
   * Builds a new instance in which every argument left out keeps this instance's value,
   * unknownFields included.
   */
  public fun copy(
    categoryId: String = this.categoryId,
    isSilent: Boolean = this.isSilent,
    isBackgroundUpdate: Boolean = this.isBackgroundUpdate,
    unknownFields: ByteString = this.unknownFields,
  ): ZPNotificationMessageOptions = ZPNotificationMessageOptions(categoryId, isSilent, isBackgroundUpdate, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPNotificationMessageOptions> =
        object : ProtoAdapter<ZPNotificationMessageOptions>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPNotificationMessageOptions::class, 
      "type.googleapis.com/ZPNotificationMessageOptions", 
      PROTO_3, 
      null, 
      "Notification.proto"
    ) {
      // Example: categoryId "abc" with isSilent true gives 5 bytes (tag, length, three characters)
      // plus 2 bytes (tag and value), so 7 in all, plus the unknown bytes. A false
      // isBackgroundUpdate adds nothing.
      override fun encodedSize(`value`: ZPNotificationMessageOptions): Int {
        var size = value.unknownFields.size
        if (value.categoryId != "") {
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.categoryId)
        }
        if (value.isSilent != false) {
          size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.isSilent)
        }
        if (value.isBackgroundUpdate != false) {
          size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.isBackgroundUpdate)
        }
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZPNotificationMessageOptions) {
        if (value.categoryId != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.categoryId)
        }
        if (value.isSilent != false) {
          ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.isSilent)
        }
        if (value.isBackgroundUpdate != false) {
          ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isBackgroundUpdate)
        }
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its output from back to front, so fields go in the opposite
      // order: unknown bytes first, then tags 3, 2 and 1. The result is the same bytes the forward
      // encode produces.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPNotificationMessageOptions) {
        writer.writeBytes(value.unknownFields)
        if (value.isBackgroundUpdate != false) {
          ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isBackgroundUpdate)
        }
        if (value.isSilent != false) {
          ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.isSilent)
        }
        if (value.categoryId != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.categoryId)
        }
      }

      // Each field starts at its proto3 default, so an absent tag keeps that default. If a tag
      // repeats, the last occurrence wins. Other tags are read by readUnknownField and collected
      // by forEachTag into the returned bytes.
      override fun decode(reader: ProtoReader): ZPNotificationMessageOptions {
        var categoryId: String = ""
        var isSilent: Boolean = false
        var isBackgroundUpdate: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> categoryId = ProtoAdapter.STRING.decode(reader)
            2 -> isSilent = ProtoAdapter.BOOL.decode(reader)
            3 -> isBackgroundUpdate = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPNotificationMessageOptions(
          categoryId = categoryId,
          isSilent = isSilent,
          isBackgroundUpdate = isBackgroundUpdate,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are dropped. categoryId and both flags stay unchanged.
      override fun redact(`value`: ZPNotificationMessageOptions): ZPNotificationMessageOptions = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed version id used when the message goes through Java serialization.
    private const val serialVersionUID: Long = 0L
  }
}
