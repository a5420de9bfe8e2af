/*
 * Holds one proto3 message whose only field, channelId, is a nested ZPNotificationValue, and
 * converts it to and from protobuf bytes through the companion ADAPTER. A null channelId means the
 * field is absent: it is not written, it adds nothing to the size and it reads back as null. When
 * channelId is present, the nested message's adapter does its sizing, encoding, decoding and
 * redaction. Unrecognised tags are kept as unknownFields and written back on encode.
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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Tag 1 is the field number on the wire; for this message-typed field, presence is expressed by
 * null versus non-null.
 */
public class ZPAndroidNotificationMessageOptions(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.notification.ZPNotificationValue#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val channelId: ZPNotificationValue? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPAndroidNotificationMessageOptions, Nothing>(ADAPTER, unknownFields) {
  // Builders are not generated for this message.
  @Deprecated(message = "Builders are not available for this message")
  public override fun newBuilder(): Nothing = throw
      /**
       * Calling this always throws; use copy to derive a changed instance.
       */
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Any argument left out keeps this instance's value, including unknownFields.
   */
  public fun copy(channelId: ZPNotificationValue? = this.channelId, unknownFields: ByteString =
      this.unknownFields): ZPAndroidNotificationMessageOptions =
      ZPAndroidNotificationMessageOptions(channelId, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPAndroidNotificationMessageOptions) return false
    if (unknownFields != other.unknownFields) return false
    // Nested values are compared with ZPNotificationValue's own equals, and null equals only null.
    if (channelId != other.channelId) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null channelId contributes 0, so it hashes the same as a channelId whose own hash is 0.
      result = result * 37 + (channelId?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // A null channelId is left out, giving "ZPAndroidNotificationMessageOptions{}" when there are
    // also no other entries.
    if (channelId != null) result += """channelId=$channelId"""
    return result.joinToString(prefix = "ZPAndroidNotificationMessageOptions{", separator = ", ",
        postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPAndroidNotificationMessageOptions> = object :
        ProtoAdapter<ZPAndroidNotificationMessageOptions>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPAndroidNotificationMessageOptions::class, 
      "type.googleapis.com/ZPAndroidNotificationMessageOptions", 
      PROTO_3, 
      null, 
      "Notification.proto"
    ) {
      public override fun encodedSize(`value`: ZPAndroidNotificationMessageOptions): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag includes the tag key and the nested length prefix, so a present but
        // empty nested value still adds bytes, unlike null.
        if (value.channelId != null) size += ZPNotificationValue.ADAPTER.encodedSizeWithTag(1,
            value.channelId)
        return size
      }

      public override fun encode(writer: ProtoWriter,
          `value`: ZPAndroidNotificationMessageOptions) {
        // The nested value is written as a length-delimited field under tag 1, followed by any
        // unknown bytes.
        if (value.channelId != null) ZPNotificationValue.ADAPTER.encodeWithTag(writer, 1,
            value.channelId)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter,
          `value`: ZPAndroidNotificationMessageOptions) {
        // Reverse order mirrors the forward encode because this writer builds its output from the
        // end.
        writer.writeBytes(value.unknownFields)
        if (value.channelId != null) ZPNotificationValue.ADAPTER.encodeWithTag(writer, 1,
            value.channelId)
      }

      public override fun decode(reader: ProtoReader): ZPAndroidNotificationMessageOptions {
        // The field stays null unless tag 1 appears; a repeated tag 1 keeps the last decoded
        // value.
        var channelId: ZPNotificationValue? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> channelId = ZPNotificationValue.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPAndroidNotificationMessageOptions(
          channelId = channelId,
          unknownFields = unknownFields
        )
      }

      // Redaction is applied to the nested value as well, and this message's unknown bytes are
      // dropped.
      public override fun redact(`value`: ZPAndroidNotificationMessageOptions): ZPAndroidNotificationMessageOptions =
          value.copy(
        channelId = value.channelId?.let(ZPNotificationValue.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed serialization ID keeps the Java-serialized form of this type stable.
     */
    private const val serialVersionUID: Long = 0L
  }
}
