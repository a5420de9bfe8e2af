/*
 * Holds one proto3 notification message from Notification.proto and converts it through the Wire
 * adapter in the companion. Five of its fields (id, title, content, imageUrl, groupKey) share the
 * type ZPNotificationValue and its adapter. The others are android options, general options, a
 * bindingMethodId string and an onClick action. Each nested field is null when absent, and the
 * adapter only writes the ones that are set. Decoding fills local variables tag by tag and then
 * calls the constructor once. Redaction walks into every nested field through that field's own
 * adapter.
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
import com.zoho.desk.platform.proto.ui.item.ZPAction

/**
 * Tags 1 to 9 are fixed in the annotations, and encode, decode and encodedSize use the same
 * numbers. Changing a tag here without changing it there, or the reverse, would mismatch the wire
 * format.
 */
public class ZPNotificationMessage(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.notification.ZPNotificationValue#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val id: ZPNotificationValue? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.notification.ZPNotificationValue#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val title: ZPNotificationValue? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.notification.ZPNotificationValue#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val content: ZPNotificationValue? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.notification.ZPNotificationValue#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val imageUrl: ZPNotificationValue? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.zoho.desk.platform.proto.notification.ZPNotificationValue#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val groupKey: ZPNotificationValue? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.zoho.desk.platform.proto.notification.ZPAndroidNotificationMessageOptions#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val android: ZPAndroidNotificationMessageOptions? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.zoho.desk.platform.proto.notification.ZPNotificationMessageOptions#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val options: ZPNotificationMessageOptions? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  public val bindingMethodId: String = "",
  /** The method a tap on the notification runs; its result may name the screen to open. */
  @field:WireField(
    tag = 9,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  public val onClick: ZPAction? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPNotificationMessage, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Always throws AssertionError and is hidden from Kotlin code; change fields through copy.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Compares the unknown bytes and then each field. Nested values compare through their own
  // equals, and two nulls count as equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPNotificationMessage) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (title != other.title) return false
    if (content != other.content) return false
    if (imageUrl != other.imageUrl) return false
    if (groupKey != other.groupKey) return false
    if (android != other.android) return false
    if (options != other.options) return false
    if (bindingMethodId != other.bindingMethodId) return false
    if (onClick != other.onClick) return false
    return true
  }

  // A null field adds 0 before the next multiply by 37, so a missing field and a field whose hash
  // is 0 hash the same. The cached value lives in the base class field, where 0 means not yet
  // computed.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (id?.hashCode() ?: 0)
      result = result * 37 + (title?.hashCode() ?: 0)
      result = result * 37 + (content?.hashCode() ?: 0)
      result = result * 37 + (imageUrl?.hashCode() ?: 0)
      result = result * 37 + (groupKey?.hashCode() ?: 0)
      result = result * 37 + (android?.hashCode() ?: 0)
      result = result * 37 + (options?.hashCode() ?: 0)
      result = result * 37 + bindingMethodId.hashCode()
      result = result * 37 + (onClick?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Null fields are left out of the text, and nested values print through their own toString.
  // bindingMethodId is always shown and passes through sanitize.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (id != null) result += """id=$id"""
    if (title != null) result += """title=$title"""
    if (content != null) result += """content=$content"""
    if (imageUrl != null) result += """imageUrl=$imageUrl"""
    if (groupKey != null) result += """groupKey=$groupKey"""
    if (android != null) result += """android=$android"""
    if (options != null) result += """options=$options"""
    result += """bindingMethodId=${sanitize(bindingMethodId)}"""
    if (onClick != null) result += """onClick=$onClick"""
    return result.joinToString(prefix = "ZPNotificationMessage{", separator = ", ", postfix = "}")
  }

  // Each argument defaults to the current value, so copy(title = null) removes only the title and
  // keeps everything else, including the unknown fields.
  public fun copy(
    id: ZPNotificationValue? = this.id,
    title: ZPNotificationValue? = this.title,
    content: ZPNotificationValue? = this.content,
    imageUrl: ZPNotificationValue? = this.imageUrl,
    groupKey: ZPNotificationValue? = this.groupKey,
    android: ZPAndroidNotificationMessageOptions? = this.android,
    options: ZPNotificationMessageOptions? = this.options,
    bindingMethodId: String = this.bindingMethodId,
    onClick: ZPAction? = this.onClick,
    unknownFields: ByteString = this.unknownFields,
  ): ZPNotificationMessage = ZPNotificationMessage(id, title, content, imageUrl, groupKey, android, options, bindingMethodId, onClick, unknownFields)

  public companion object {
    // Encodes as length-delimited, so the message can be nested in another one. The type URL
    // follows the type.googleapis.com form used for packed Any values.
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPNotificationMessage> =
        object : ProtoAdapter<ZPNotificationMessage>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPNotificationMessage::class, 
      "type.googleapis.com/ZPNotificationMessage", 
      PROTO_3, 
      null, 
      "Notification.proto"
    ) {
      // Starts from the size of the retained unknown bytes and adds each present field with its
      // tag. For bindingMethodId "m1", the tag-8 key is 1 byte, the length 1 and the text 2,
      // adding 4. A null field or empty string adds nothing.
      override fun encodedSize(`value`: ZPNotificationMessage): Int {
        var size = value.unknownFields.size
        if (value.id != null) {
          size += ZPNotificationValue.ADAPTER.encodedSizeWithTag(1, value.id)
        }
        if (value.title != null) {
          size += ZPNotificationValue.ADAPTER.encodedSizeWithTag(2, value.title)
        }
        if (value.content != null) {
          size += ZPNotificationValue.ADAPTER.encodedSizeWithTag(3, value.content)
        }
        if (value.imageUrl != null) {
          size += ZPNotificationValue.ADAPTER.encodedSizeWithTag(4, value.imageUrl)
        }
        if (value.groupKey != null) {
          size += ZPNotificationValue.ADAPTER.encodedSizeWithTag(5, value.groupKey)
        }
        if (value.android != null) {
          size += ZPAndroidNotificationMessageOptions.ADAPTER.encodedSizeWithTag(6, value.android)
        }
        if (value.options != null) {
          size += ZPNotificationMessageOptions.ADAPTER.encodedSizeWithTag(7, value.options)
        }
        if (value.bindingMethodId != "") {
          size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.bindingMethodId)
        }
        if (value.onClick != null) {
          size += ZPAction.ADAPTER.encodedSizeWithTag(9, value.onClick)
        }
        return size
      }

      // Writes present fields in tag order 1 to 9 and then the unknown bytes. The checks here must
      // match encodedSize, or the length prefix written for this message would not fit its
      // content.
      override fun encode(writer: ProtoWriter, `value`: ZPNotificationMessage) {
        if (value.id != null) {
          ZPNotificationValue.ADAPTER.encodeWithTag(writer, 1, value.id)
        }
        if (value.title != null) {
          ZPNotificationValue.ADAPTER.encodeWithTag(writer, 2, value.title)
        }
        if (value.content != null) {
          ZPNotificationValue.ADAPTER.encodeWithTag(writer, 3, value.content)
        }
        if (value.imageUrl != null) {
          ZPNotificationValue.ADAPTER.encodeWithTag(writer, 4, value.imageUrl)
        }
        if (value.groupKey != null) {
          ZPNotificationValue.ADAPTER.encodeWithTag(writer, 5, value.groupKey)
        }
        if (value.android != null) {
          ZPAndroidNotificationMessageOptions.ADAPTER.encodeWithTag(writer, 6, value.android)
        }
        if (value.options != null) {
          ZPNotificationMessageOptions.ADAPTER.encodeWithTag(writer, 7, value.options)
        }
        if (value.bindingMethodId != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 8, value.bindingMethodId)
        }
        if (value.onClick != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 9, value.onClick)
        }
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds the output from the end. Writing the unknown bytes first and
      // then tags 9 down to 1 gives the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPNotificationMessage) {
        writer.writeBytes(value.unknownFields)
        if (value.onClick != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 9, value.onClick)
        }
        if (value.bindingMethodId != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 8, value.bindingMethodId)
        }
        if (value.options != null) {
          ZPNotificationMessageOptions.ADAPTER.encodeWithTag(writer, 7, value.options)
        }
        if (value.android != null) {
          ZPAndroidNotificationMessageOptions.ADAPTER.encodeWithTag(writer, 6, value.android)
        }
        if (value.groupKey != null) {
          ZPNotificationValue.ADAPTER.encodeWithTag(writer, 5, value.groupKey)
        }
        if (value.imageUrl != null) {
          ZPNotificationValue.ADAPTER.encodeWithTag(writer, 4, value.imageUrl)
        }
        if (value.content != null) {
          ZPNotificationValue.ADAPTER.encodeWithTag(writer, 3, value.content)
        }
        if (value.title != null) {
          ZPNotificationValue.ADAPTER.encodeWithTag(writer, 2, value.title)
        }
        if (value.id != null) {
          ZPNotificationValue.ADAPTER.encodeWithTag(writer, 1, value.id)
        }
      }

      // Every field starts at its default, so a tag missing from the input leaves null or "".
      override fun decode(reader: ProtoReader): ZPNotificationMessage {
        var id: ZPNotificationValue? = null
        var title: ZPNotificationValue? = null
        var content: ZPNotificationValue? = null
        var imageUrl: ZPNotificationValue? = null
        var groupKey: ZPNotificationValue? = null
        var android: ZPAndroidNotificationMessageOptions? = null
        var options: ZPNotificationMessageOptions? = null
        var bindingMethodId: String = ""
        var onClick: ZPAction? = null
        // Runs the when block once per field in the input. Tags outside 1 to 9 are read by
        // readUnknownField and returned here so they can be written out again.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If the same tag comes twice, the later decoded value replaces the earlier one,
            // because each branch assigns rather than combines.
            1 -> id = ZPNotificationValue.ADAPTER.decode(reader)
            2 -> title = ZPNotificationValue.ADAPTER.decode(reader)
            3 -> content = ZPNotificationValue.ADAPTER.decode(reader)
            4 -> imageUrl = ZPNotificationValue.ADAPTER.decode(reader)
            5 -> groupKey = ZPNotificationValue.ADAPTER.decode(reader)
            6 -> android = ZPAndroidNotificationMessageOptions.ADAPTER.decode(reader)
            7 -> options = ZPNotificationMessageOptions.ADAPTER.decode(reader)
            // A bindingMethodId that was sent explicitly as "" decodes the same as one that was
            // left out.
            8 -> bindingMethodId = ProtoAdapter.STRING.decode(reader)
            9 -> onClick = ZPAction.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPNotificationMessage(
          id = id,
          title = title,
          content = content,
          imageUrl = imageUrl,
          groupKey = groupKey,
          android = android,
          options = options,
          bindingMethodId = bindingMethodId,
          onClick = onClick,
          unknownFields = unknownFields
        )
      }

      // Each non-null nested field is replaced by what its adapter's redact returns, and nulls
      // stay null. bindingMethodId is a plain string and is kept unchanged. Unknown fields are
      // dropped here, and the nested adapters decide what they drop inside their own values.
      override fun redact(`value`: ZPNotificationMessage): ZPNotificationMessage = value.copy(
        id = value.id?.let(ZPNotificationValue.ADAPTER::redact),
        title = value.title?.let(ZPNotificationValue.ADAPTER::redact),
        content = value.content?.let(ZPNotificationValue.ADAPTER::redact),
        imageUrl = value.imageUrl?.let(ZPNotificationValue.ADAPTER::redact),
        groupKey = value.groupKey?.let(ZPNotificationValue.ADAPTER::redact),
        android = value.android?.let(ZPAndroidNotificationMessageOptions.ADAPTER::redact),
        options = value.options?.let(ZPNotificationMessageOptions.ADAPTER::redact),
        onClick = value.onClick?.let(ZPAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixes the Java serialization version of this class at 0.
    private const val serialVersionUID: Long = 0L
  }
}
