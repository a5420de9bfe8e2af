/*
 * Describes one notification channel as seven plain fields (four strings, two booleans and an
 * importance enum) and converts it to and from proto3 bytes with the companion ADAPTER. Encoding
 * writes only the fields that differ from their defaults, in tag order, followed by any retained
 * unknown bytes, and encodedSize must agree with encode field for field. Decoding starts from the
 * defaults, overwrites whatever tags appear and keeps the rest in unknownFields. This includes
 * importance numbers that match no constant. equals and hashCode include those unknown bytes, and
 * redact clears only them.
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
 * No field here is nullable. Each has a default of an empty string, false or
 * ANDROID_IMPORTANCE_DEFAULT. Defaults are never written, so a channel built with an explicit
 * default and one decoded without that tag compare equal.
 */
public class ZPAndroidNotificationChannel(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val id: String = "",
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
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val groupId: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val showBadge: Boolean = false,
  @field:WireField(
    tag = 6,
    adapter = "com.zoho.desk.platform.proto.notification.ZPAndroidNotificationImportance#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val importance:
      ZPAndroidNotificationImportance = ZPAndroidNotificationImportance.ANDROID_IMPORTANCE_DEFAULT,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val deleted: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPAndroidNotificationChannel, Nothing>(ADAPTER, unknownFields) {
  // Kept out of Kotlin code.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Throws AssertionError on every call; create channels with the constructor or copy instead.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Checks unknownFields first, then all seven fields. importance is compared as an enum constant,
  // so two different unknown numbers that both left importance at its default differ only through
  // unknownFields.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPAndroidNotificationChannel) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (name != other.name) return false
    if (description != other.description) return false
    if (groupId != other.groupId) return false
    if (showBadge != other.showBadge) return false
    if (importance != other.importance) return false
    if (deleted != other.deleted) return false
    return true
  }

  // Folds unknownFields and the seven fields in declaration order as result * 37 + hash, then
  // caches the total in the base Message. A total of 0 is not distinguishable from "uncached" and
  // gets recomputed.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + description.hashCode()
      result = result * 37 + groupId.hashCode()
      result = result * 37 + showBadge.hashCode()
      result = result * 37 + importance.hashCode()
      result = result * 37 + deleted.hashCode()
      super.hashCode = result
    }
    return result
  }

  // Unlike the messages with nullable fields, every field is printed even at its default value.
  // The four strings pass through Wire's sanitize before the list is joined.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=${sanitize(id)}"""
    result += """name=${sanitize(name)}"""
    result += """description=${sanitize(description)}"""
    result += """groupId=${sanitize(groupId)}"""
    result += """showBadge=$showBadge"""
    result += """importance=$importance"""
    result += """deleted=$deleted"""
    return result.joinToString(prefix = "ZPAndroidNotificationChannel{", separator = ", ", postfix = "}")
  }

  // Builds a new channel from the given arguments. Any argument left out takes this instance's
  // current value, including unknownFields.
  public fun copy(
    id: String = this.id,
    name: String = this.name,
    description: String = this.description,
    groupId: String = this.groupId,
    showBadge: Boolean = this.showBadge,
    importance: ZPAndroidNotificationImportance = this.importance,
    deleted: Boolean = this.deleted,
    unknownFields: ByteString = this.unknownFields,
  ): ZPAndroidNotificationChannel = ZPAndroidNotificationChannel(id, name, description, groupId, showBadge, importance, deleted, unknownFields)

  public companion object {
    // Makes ADAPTER a static field for Java callers. The arguments select length-delimited
    // encoding and proto3 syntax for this message.
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPAndroidNotificationChannel> =
        object : ProtoAdapter<ZPAndroidNotificationChannel>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPAndroidNotificationChannel::class, 
      "type.googleapis.com/ZPAndroidNotificationChannel", 
      PROTO_3, 
      null, 
      "Notification.proto"
    ) {
      // Example: with id = "ab" and showBadge = true and nothing else set, field 1 costs 4 bytes
      // (key 0x0A, length 2 and two UTF-8 bytes). Field 5 costs 2 bytes (key 0x28 and value 1).
      // The total is 6 plus the unknown bytes.
      override fun encodedSize(`value`: ZPAndroidNotificationChannel): Int {
        var size = value.unknownFields.size
        if (value.id != "") {
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        }
        if (value.name != "") {
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        }
        if (value.description != "") {
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.description)
        }
        if (value.groupId != "") {
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.groupId)
        }
        if (value.showBadge != false) {
          size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.showBadge)
        }
        // importance is skipped at ANDROID_IMPORTANCE_DEFAULT, the same value decode starts from,
        // so the round trip restores it without any bytes.
        if (value.importance != ZPAndroidNotificationImportance.ANDROID_IMPORTANCE_DEFAULT) {
          size += ZPAndroidNotificationImportance.ADAPTER.encodedSizeWithTag(6, value.importance)
        }
        if (value.deleted != false) {
          size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.deleted)
        }
        return size
      }

      // Writes tags 1 to 7 in order, skipping defaults, then appends the retained unknown bytes.
      // Its skip conditions mirror encodedSize; if the two disagree, the length prefix written for
      // an enclosing message no longer matches the body.
      override fun encode(writer: ProtoWriter, `value`: ZPAndroidNotificationChannel) {
        if (value.id != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        }
        if (value.name != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        }
        if (value.description != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description)
        }
        if (value.groupId != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.groupId)
        }
        if (value.showBadge != false) {
          ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.showBadge)
        }
        if (value.importance != ZPAndroidNotificationImportance.ANDROID_IMPORTANCE_DEFAULT) {
          ZPAndroidNotificationImportance.ADAPTER.encodeWithTag(writer, 6, value.importance)
        }
        if (value.deleted != false) {
          ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.deleted)
        }
        writer.writeBytes(value.unknownFields)
      }

      // Produces the same bytes as the forward encode but fills them backwards. That is why the
      // unknown bytes come first here and the tags run from 7 down to 1.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPAndroidNotificationChannel) {
        writer.writeBytes(value.unknownFields)
        if (value.deleted != false) {
          ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.deleted)
        }
        if (value.importance != ZPAndroidNotificationImportance.ANDROID_IMPORTANCE_DEFAULT) {
          ZPAndroidNotificationImportance.ADAPTER.encodeWithTag(writer, 6, value.importance)
        }
        if (value.showBadge != false) {
          ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.showBadge)
        }
        if (value.groupId != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.groupId)
        }
        if (value.description != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description)
        }
        if (value.name != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        }
        if (value.id != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        }
      }

      // Every local starts at its field default, so a tag that never appears leaves the default in
      // place.
      override fun decode(reader: ProtoReader): ZPAndroidNotificationChannel {
        var id: String = ""
        var name: String = ""
        var description: String = ""
        var groupId: String = ""
        var showBadge: Boolean = false
        var importance: ZPAndroidNotificationImportance = ZPAndroidNotificationImportance.ANDROID_IMPORTANCE_DEFAULT
        var deleted: Boolean = false
        // forEachTag passes each tag number to the lambda. It returns the bytes gathered by
        // readUnknownField and addUnknownField for tags that were not assigned to a field.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            3 -> description = ProtoAdapter.STRING.decode(reader)
            4 -> groupId = ProtoAdapter.STRING.decode(reader)
            5 -> showBadge = ProtoAdapter.BOOL.decode(reader)
            // A number matching no ZPAndroidNotificationImportance constant raises
            // EnumConstantNotFoundException. The raw number is then stored as a varint unknown
            // field under tag 6, and importance keeps its earlier value. A later encode writes
            // that number back.
            6 -> try {
              importance = ZPAndroidNotificationImportance.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            7 -> deleted = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPAndroidNotificationChannel(
          id = id,
          name = name,
          description = description,
          groupId = groupId,
          showBadge = showBadge,
          importance = importance,
          deleted = deleted,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; id, name, description, groupId, showBadge, importance
      // and deleted pass through unchanged.
      override fun redact(`value`: ZPAndroidNotificationChannel): ZPAndroidNotificationChannel = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed serialization version for the Serializable Message base.
    private const val serialVersionUID: Long = 0L
  }
}
