/*
 * Holds iOS delivery options for a notification as an immutable proto3 message: an interruption
 * level and an optional badge value. ADAPTER encodes and decodes it. A field is written only when
 * it differs from its default, meaning a level other than IOS_INTERRUPTION_ACTIVE or a non-null
 * badge, and encodedSize applies the same checks so it matches the bytes written. Tags the decoder
 * does not know, and level numbers the enum does not define, are kept in unknownFields and written
 * back out on encode.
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
import okio.ByteString

/**
 * IOS_INTERRUPTION_ACTIVE doubles as "not set": it is never put on the wire, so an explicit ACTIVE
 * and an absent field decode identically.
 */
public class ZPIOSNotificationMessageOptions(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.notification.ZPIOSNotificationInterruptionLevel#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val interruptionLevel: ZPIOSNotificationInterruptionLevel =
      ZPIOSNotificationInterruptionLevel.IOS_INTERRUPTION_ACTIVE,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.notification.ZPNotificationValue#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val badge: ZPNotificationValue? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPIOSNotificationMessageOptions, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(message = "Builders are not available in Kotlin")
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPIOSNotificationMessageOptions) return false
    if (unknownFields != other.unknownFields) return false
    if (interruptionLevel != other.interruptionLevel) return false
    if (badge != other.badge) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + interruptionLevel.hashCode()
      // A missing badge adds 0 to the hash.
      result = result * 37 + (badge?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The level is always printed, even at its default, while badge appears only when present.
    result += """interruptionLevel=$interruptionLevel"""
    if (badge != null) result += """badge=$badge"""
    return result.joinToString(prefix = "ZPIOSNotificationMessageOptions{", separator = ", ",
        postfix = "}")
  }

  public fun copy(
    interruptionLevel: ZPIOSNotificationInterruptionLevel = this.interruptionLevel,
    badge: ZPNotificationValue? = this.badge,
    unknownFields: ByteString = this.unknownFields,
  ): ZPIOSNotificationMessageOptions = ZPIOSNotificationMessageOptions(interruptionLevel, badge,
      unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPIOSNotificationMessageOptions> = object :
        ProtoAdapter<ZPIOSNotificationMessageOptions>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPIOSNotificationMessageOptions::class, 
      "type.googleapis.com/ZPIOSNotificationMessageOptions", 
      PROTO_3, 
      null, 
      "Notification.proto"
    ) {
      override fun encodedSize(`value`: ZPIOSNotificationMessageOptions): Int {
        var size = value.unknownFields.size
        // Skipping ACTIVE here must match both encode methods, or the size would not match the
        // written length.
        if (value.interruptionLevel !=
            ZPIOSNotificationInterruptionLevel.IOS_INTERRUPTION_ACTIVE) size += 
            ZPIOSNotificationInterruptionLevel.ADAPTER.encodedSizeWithTag(1, value.interruptionLevel)
        if (value.badge != null) size += ZPNotificationValue.ADAPTER.encodedSizeWithTag(2,
            value.badge)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZPIOSNotificationMessageOptions) {
        if (value.interruptionLevel != ZPIOSNotificationInterruptionLevel.IOS_INTERRUPTION_ACTIVE)
            ZPIOSNotificationInterruptionLevel.ADAPTER.encodeWithTag(writer, 1,
            value.interruptionLevel)
        if (value.badge != null) ZPNotificationValue.ADAPTER.encodeWithTag(writer, 2, value.badge)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ZPIOSNotificationMessageOptions) {
        // Unknowns first, then badge, then level: the reverse writer fills from the end, so the
        // bytes come out in the forward order 1, 2, unknowns.
        writer.writeBytes(value.unknownFields)
        if (value.badge != null) ZPNotificationValue.ADAPTER.encodeWithTag(writer, 2, value.badge)
        if (value.interruptionLevel !=
            ZPIOSNotificationInterruptionLevel.IOS_INTERRUPTION_ACTIVE)
            ZPIOSNotificationInterruptionLevel.ADAPTER.encodeWithTag(writer, 1,
            value.interruptionLevel)
      }

      override fun decode(reader: ProtoReader): ZPIOSNotificationMessageOptions {
        // The defaults here are what a message gets when its tags are missing.
        var interruptionLevel: ZPIOSNotificationInterruptionLevel =
            ZPIOSNotificationInterruptionLevel.IOS_INTERRUPTION_ACTIVE
        var badge: ZPNotificationValue? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A level number with no constant, for example 7, is stored as a varint unknown field
            // under tag 1 so re-encoding keeps it, while interruptionLevel keeps its current
            // value, either the default or an earlier tag 1.
            1 -> try {
              interruptionLevel = ZPIOSNotificationInterruptionLevel.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.`value`.toLong())
            }
            // A later tag 2 replaces any badge decoded earlier rather than merging with it.
            2 -> badge = ZPNotificationValue.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPIOSNotificationMessageOptions(
          interruptionLevel = interruptionLevel,
          badge = badge,
          unknownFields = unknownFields
        )
      }

      // Only the badge is passed through its adapter's redact; interruptionLevel is kept, and
      // unknown bytes are dropped.
      override fun redact(`value`: ZPIOSNotificationMessageOptions): ZPIOSNotificationMessageOptions
          = value.copy(
        badge = value.badge?.let(ZPNotificationValue.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
