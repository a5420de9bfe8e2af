/*
 * Models an Android notification setup as an immutable proto3 message: channel groups, channels,
 * and the id of the default channel. ADAPTER converts between the message and its wire bytes. The
 * forward writer emits fields 1, 2 and 3 and then the preserved unknown bytes, and the reverse
 * writer emits the same pieces back to front, so both give the same bytes. Decoding collects
 * repeated entries as it reads and keeps unrecognised tags as unknownFields, so they survive a
 * decode/encode round trip and take part in equals and hashCode.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * An empty defaultChannelId is the proto3 default: it is never written, and decoding returns it
 * when tag 3 is absent.
 */
class ZPAndroidNotificationSystem(
  groups: List<ZPAndroidNotificationChannelGroup> = emptyList(),
  channels: List<ZPAndroidNotificationChannel> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val defaultChannelId: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPAndroidNotificationSystem, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.notification.ZPAndroidNotificationChannelGroup#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Stores an immutable copy of the list passed in, so later changes to the caller's list do not
   * reach the message.
   */
  public val groups: List<ZPAndroidNotificationChannelGroup> = immutableCopyOf("groups", groups)

  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.notification.ZPAndroidNotificationChannel#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  public val channels: List<ZPAndroidNotificationChannel> = immutableCopyOf("channels", channels)

  @Deprecated(message = "Builders are not available in Kotlin")
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPAndroidNotificationSystem) return false
    // Unknown bytes count toward equality, so two messages with identical known fields but
    // different preserved unknown data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (groups != other.groups) return false
    if (channels != other.channels) return false
    if (defaultChannelId != other.defaultChannelId) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, where 0 means "not yet computed"; a
    // hash that really is 0 is simply recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + groups.hashCode()
      result = result * 37 + channels.hashCode()
      result = result * 37 + defaultChannelId.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty lists are left out of the text, but defaultChannelId is always shown, even when empty,
    // after passing through sanitize.
    if (groups.isNotEmpty()) result += """groups=$groups"""
    if (channels.isNotEmpty()) result += """channels=$channels"""
    result += """defaultChannelId=${sanitize(defaultChannelId)}"""
    return result.joinToString(prefix = "ZPAndroidNotificationSystem{", separator = ", ", postfix =
        "}")
  }

  /**
   * Arguments left out keep this instance's values; the constructor copies the lists again, so the
   * result never shares a mutable list.
   */
  public fun copy(
    groups: List<ZPAndroidNotificationChannelGroup> = this.groups,
    channels: List<ZPAndroidNotificationChannel> = this.channels,
    defaultChannelId: String = this.defaultChannelId,
    unknownFields: ByteString = this.unknownFields,
  ): ZPAndroidNotificationSystem = ZPAndroidNotificationSystem(groups, channels, defaultChannelId,
      unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPAndroidNotificationSystem> = object :
        ProtoAdapter<ZPAndroidNotificationSystem>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPAndroidNotificationSystem::class, 
      "type.googleapis.com/ZPAndroidNotificationSystem", 
      PROTO_3, 
      null, 
      "Notification.proto"
    ) {
      override fun encodedSize(`value`: ZPAndroidNotificationSystem): Int {
        // The size starts with the unknown bytes because both encode methods write them too.
        var size = value.unknownFields.size
        size += ZPAndroidNotificationChannelGroup.ADAPTER.asRepeated().encodedSizeWithTag(1,
            value.groups)
        size += ZPAndroidNotificationChannel.ADAPTER.asRepeated().encodedSizeWithTag(2,
            value.channels)
        // The empty-id check mirrors encode, so the computed size matches the bytes actually
        // written.
        if (value.defaultChannelId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.defaultChannelId)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZPAndroidNotificationSystem) {
        ZPAndroidNotificationChannelGroup.ADAPTER.asRepeated().encodeWithTag(writer, 1,
            value.groups)
        ZPAndroidNotificationChannel.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.channels)
        if (value.defaultChannelId != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.defaultChannelId)
        // Unknown fields go last, after all known fields, in the forward writer.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds output from the end backwards, so writing unknowns first and
      // groups last gives the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPAndroidNotificationSystem) {
        writer.writeBytes(value.unknownFields)
        if (value.defaultChannelId != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.defaultChannelId)
        ZPAndroidNotificationChannel.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.channels)
        ZPAndroidNotificationChannelGroup.ADAPTER.asRepeated().encodeWithTag(writer, 1,
            value.groups)
      }

      override fun decode(reader: ProtoReader): ZPAndroidNotificationSystem {
        val groups = mutableListOf<ZPAndroidNotificationChannelGroup>()
        val channels = mutableListOf<ZPAndroidNotificationChannel>()
        var defaultChannelId: String = ""
        // forEachTag visits every field on the wire and returns the bytes gathered by
        // readUnknownField. Each tag 1 or 2 entry is appended, so order is kept, while a repeated
        // tag 3 overwrites: "a" followed by "b" decodes as "b".
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> groups.add(ZPAndroidNotificationChannelGroup.ADAPTER.decode(reader))
            2 -> channels.add(ZPAndroidNotificationChannel.ADAPTER.decode(reader))
            3 -> defaultChannelId = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPAndroidNotificationSystem(
          groups = groups,
          channels = channels,
          defaultChannelId = defaultChannelId,
          unknownFields = unknownFields
        )
      }

      // Each group and channel is redacted through its own adapter, unknown bytes are dropped, and
      // defaultChannelId is kept unchanged.
      override fun redact(`value`: ZPAndroidNotificationSystem): ZPAndroidNotificationSystem =
          value.copy(
        groups = value.groups.redactElements(ZPAndroidNotificationChannelGroup.ADAPTER),
        channels = value.channels.redactElements(ZPAndroidNotificationChannel.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
