/*
 * Holds one proto3 message with four scalar fields, read-only after construction, and converts it
 * to and from protobuf bytes through the companion ADAPTER. Encoding skips every field that equals
 * its default (empty string or false), so defaults take no bytes and decode back unchanged. Tags
 * the decoder does not recognise are kept as unknownFields and written out again on encode. equals
 * and hashCode cover the four fields plus unknownFields, while toString shows only the four
 * fields.
 */
package com.zoho.desk.platform.proto.notification

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Tags 1 to 4 are the protobuf field numbers, so renumbering one breaks reading bytes encoded
 * earlier; OMIT_IDENTITY means a field holding its default is not written.
 */
public class ZPAndroidNotificationChannelGroup(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val `id`: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val name: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val description: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val deleted: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPAndroidNotificationChannelGroup, Nothing>(ADAPTER, unknownFields) {
  // Builders are not generated for this message.
  @Deprecated(message = "Builders are not available for this message")
  public override fun newBuilder(): Nothing = throw
      /**
       * Calling this always throws; use copy to derive a changed instance.
       */
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Any argument left out keeps this instance's value, including the unknownFields bytes.
   */
  public fun copy(
    id: String = this.`id`,
    name: String = this.name,
    description: String = this.description,
    deleted: Boolean = this.deleted,
    unknownFields: ByteString = this.unknownFields,
  ): ZPAndroidNotificationChannelGroup =
      ZPAndroidNotificationChannelGroup(id, name, description, deleted, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPAndroidNotificationChannelGroup) return false
    // Unknown bytes count toward equality, so two values with identical fields but different
    // unknown tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (`id` != other.`id`) return false
    if (name != other.name) return false
    if (description != other.description) return false
    if (deleted != other.deleted) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class, with 0 meaning not yet computed; a hash that really is
    // 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + `id`.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + description.hashCode()
      result = result * 37 + deleted.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Strings pass through sanitize, deleted is printed as is, and unknownFields never appear in
    // the output.
    result += """id=${sanitize(`id`)}"""
    result += """name=${sanitize(name)}"""
    result += """description=${sanitize(description)}"""
    result += """deleted=$deleted"""
    return result.joinToString(prefix = "ZPAndroidNotificationChannelGroup{", separator = ", ", postfix = "}")
  }

  public companion object {
    /**
     * The adapter frames the message as length-delimited, names its type URL for Any packing and
     * records proto3 syntax and the source .proto file.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPAndroidNotificationChannelGroup> = object :
        ProtoAdapter<ZPAndroidNotificationChannelGroup>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPAndroidNotificationChannelGroup::class, 
      "type.googleapis.com/ZPAndroidNotificationChannelGroup", 
      PROTO_3, 
      null, 
      "Notification.proto"
    ) {
      // The size counts each key, length prefix and payload, e.g. id "abc" adds 1 key byte + 1
      // length byte + 3 bytes = 5, and deleted = true adds 2.
      public override fun encodedSize(`value`: ZPAndroidNotificationChannelGroup): Int {
        var size = value.unknownFields.size
        if (value.`id` != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.`id`)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        if (value.description != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.description)
        if (value.deleted != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.deleted)
        return size
      }

      // Fields go out in ascending tag order with unknown bytes last, and the same skip rules as
      // encodedSize keep the two in agreement.
      public override fun encode(writer: ProtoWriter, `value`: ZPAndroidNotificationChannelGroup) {
        if (value.`id` != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.`id`)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description)
        if (value.deleted != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.deleted)
        writer.writeBytes(value.unknownFields)
      }

      // This writer fills its buffer from the end, so steps run in reverse to produce the same
      // byte order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter,
          `value`: ZPAndroidNotificationChannelGroup) {
        writer.writeBytes(value.unknownFields)
        if (value.deleted != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.deleted)
        if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.`id` != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.`id`)
      }

      public override fun decode(reader: ProtoReader): ZPAndroidNotificationChannelGroup {
        var `id`: String = ""
        var name: String = ""
        var description: String = ""
        var deleted: Boolean = false
        // Each variable starts at its default, so an absent tag yields the default; if a tag
        // repeats, the last value read wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> `id` = ProtoAdapter.STRING.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            3 -> description = ProtoAdapter.STRING.decode(reader)
            4 -> deleted = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPAndroidNotificationChannelGroup(
          `id` = `id`,
          name = name,
          description = description,
          deleted = deleted,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are dropped; id, name and description are returned unchanged.
      public override fun redact(`value`: ZPAndroidNotificationChannelGroup):
          ZPAndroidNotificationChannelGroup = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
