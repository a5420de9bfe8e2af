/*
 * Bundles three strings (domain, authenticationMethodId and notificationVersion) with six optional
 * nested messages. One is a ZPNotificationInstallAPI, three are ZPNotificationDeviceAPI values,
 * and one each is a ZPAndroidNotificationSystem and a ZPNotificationSystem. The companion ADAPTER
 * converts the whole tree to and from proto3 bytes. It hands each nested value to that type's own
 * ADAPTER for sizing, writing, reading and redaction. Empty strings and null messages are left off
 * the wire, and anything decoded under an unrecognised tag is held in unknownFields so that a
 * decode followed by an encode keeps it.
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
 * ---- Notification.proto
 */
public class ZPNotification(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val domain: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val authenticationMethodId: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.notification.ZPNotificationInstallAPI#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val installationApi: ZPNotificationInstallAPI? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.notification.ZPNotificationDeviceAPI#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val registerDeviceApi: ZPNotificationDeviceAPI? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.zoho.desk.platform.proto.notification.ZPNotificationDeviceAPI#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val deRegisterDeviceApi: ZPNotificationDeviceAPI? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.zoho.desk.platform.proto.notification.ZPNotificationDeviceAPI#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val reRegisterDeviceApi: ZPNotificationDeviceAPI? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val notificationVersion: String = "",
  @field:WireField(
    tag = 8,
    adapter = "com.zoho.desk.platform.proto.notification.ZPAndroidNotificationSystem#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  public val android: ZPAndroidNotificationSystem? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.zoho.desk.platform.proto.notification.ZPNotificationSystem#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  public val notificationSystem: ZPNotificationSystem? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPNotification, Nothing>(ADAPTER, unknownFields) {
  // Unavailable to Kotlin source.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Every call ends in AssertionError, so instances are created only through the constructor or
  // copy.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Compares the retained unknown bytes first, then the nine fields in declaration order. Nested
  // messages use their own equals, and two nulls count as equal, so an absent registerDeviceApi on
  // both sides passes.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPNotification) return false
    if (unknownFields != other.unknownFields) return false
    if (domain != other.domain) return false
    if (authenticationMethodId != other.authenticationMethodId) return false
    if (installationApi != other.installationApi) return false
    if (registerDeviceApi != other.registerDeviceApi) return false
    if (deRegisterDeviceApi != other.deRegisterDeviceApi) return false
    if (reRegisterDeviceApi != other.reRegisterDeviceApi) return false
    if (notificationVersion != other.notificationVersion) return false
    if (android != other.android) return false
    if (notificationSystem != other.notificationSystem) return false
    return true
  }

  // Folds unknownFields and all nine fields with multiplier 37, where a null nested message
  // contributes 0. The sum is cached in the base class's hashCode field. Because 0 means "not
  // computed", an instance whose hash is exactly 0 recomputes it on every call.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + domain.hashCode()
      result = result * 37 + authenticationMethodId.hashCode()
      result = result * 37 + (installationApi?.hashCode() ?: 0)
      result = result * 37 + (registerDeviceApi?.hashCode() ?: 0)
      result = result * 37 + (deRegisterDeviceApi?.hashCode() ?: 0)
      result = result * 37 + (reRegisterDeviceApi?.hashCode() ?: 0)
      result = result * 37 + notificationVersion.hashCode()
      result = result * 37 + (android?.hashCode() ?: 0)
      result = result * 37 + (notificationSystem?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // The three strings are always listed, even when empty, after passing through sanitize. The six
  // nested messages appear only when non-null, so a default instance prints just domain,
  // authenticationMethodId and notificationVersion.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """domain=${sanitize(domain)}"""
    result += """authenticationMethodId=${sanitize(authenticationMethodId)}"""
    if (installationApi != null) result += """installationApi=$installationApi"""
    if (registerDeviceApi != null) result += """registerDeviceApi=$registerDeviceApi"""
    if (deRegisterDeviceApi != null) result += """deRegisterDeviceApi=$deRegisterDeviceApi"""
    if (reRegisterDeviceApi != null) result += """reRegisterDeviceApi=$reRegisterDeviceApi"""
    result += """notificationVersion=${sanitize(notificationVersion)}"""
    if (android != null) result += """android=$android"""
    if (notificationSystem != null) result += """notificationSystem=$notificationSystem"""
    return result.joinToString(prefix = "ZPNotification{", separator = ", ", postfix = "}")
  }

  // Each omitted argument keeps this instance's value. Nested messages are handed to the new
  // instance by reference, and unknownFields is carried over unless replaced.
  public fun copy(
    domain: String = this.domain,
    authenticationMethodId: String = this.authenticationMethodId,
    installationApi: ZPNotificationInstallAPI? = this.installationApi,
    registerDeviceApi: ZPNotificationDeviceAPI? = this.registerDeviceApi,
    deRegisterDeviceApi: ZPNotificationDeviceAPI? = this.deRegisterDeviceApi,
    reRegisterDeviceApi: ZPNotificationDeviceAPI? = this.reRegisterDeviceApi,
    notificationVersion: String = this.notificationVersion,
    android: ZPAndroidNotificationSystem? = this.android,
    notificationSystem: ZPNotificationSystem? = this.notificationSystem,
    unknownFields: ByteString = this.unknownFields,
  ): ZPNotification = ZPNotification(domain, authenticationMethodId, installationApi, registerDeviceApi, deRegisterDeviceApi, reRegisterDeviceApi, notificationVersion, android, notificationSystem, unknownFields)

  public companion object {
    // Static for Java callers. LENGTH_DELIMITED means that when a ZPNotification is nested inside
    // another message, it is written as a length prefix followed by the body measured by
    // encodedSize.
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPNotification> = object : ProtoAdapter<ZPNotification>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPNotification::class, 
      "type.googleapis.com/ZPNotification", 
      PROTO_3, 
      null, 
      "Notification.proto"
    ) {
      // Example: with domain = "abc" and installationApi set to a value whose own encoding is
      // empty, tag 1 costs 5 bytes (key 0x0A, length 3, three bytes). Tag 3 still costs 2 (key
      // 0x1A, length 0), because presence is decided by null rather than by content. The total is
      // 7 plus the unknown bytes.
      override fun encodedSize(`value`: ZPNotification): Int {
        var size = value.unknownFields.size
        if (value.domain != "") {
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.domain)
        }
        if (value.authenticationMethodId != "") {
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.authenticationMethodId)
        }
        if (value.installationApi != null) {
          size += ZPNotificationInstallAPI.ADAPTER.encodedSizeWithTag(3, value.installationApi)
        }
        if (value.registerDeviceApi != null) {
          size += ZPNotificationDeviceAPI.ADAPTER.encodedSizeWithTag(4, value.registerDeviceApi)
        }
        if (value.deRegisterDeviceApi != null) {
          size += ZPNotificationDeviceAPI.ADAPTER.encodedSizeWithTag(5, value.deRegisterDeviceApi)
        }
        if (value.reRegisterDeviceApi != null) {
          size += ZPNotificationDeviceAPI.ADAPTER.encodedSizeWithTag(6, value.reRegisterDeviceApi)
        }
        if (value.notificationVersion != "") {
          size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.notificationVersion)
        }
        if (value.android != null) {
          size += ZPAndroidNotificationSystem.ADAPTER.encodedSizeWithTag(8, value.android)
        }
        if (value.notificationSystem != null) {
          size += ZPNotificationSystem.ADAPTER.encodedSizeWithTag(9, value.notificationSystem)
        }
        return size
      }

      // Emits tags 1 through 9 in ascending order, skipping empty strings and null messages, then
      // appends the unknown bytes. The skip tests must match encodedSize exactly, or an enclosing
      // length prefix would be wrong.
      override fun encode(writer: ProtoWriter, `value`: ZPNotification) {
        if (value.domain != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.domain)
        }
        if (value.authenticationMethodId != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.authenticationMethodId)
        }
        if (value.installationApi != null) {
          ZPNotificationInstallAPI.ADAPTER.encodeWithTag(writer, 3, value.installationApi)
        }
        if (value.registerDeviceApi != null) {
          ZPNotificationDeviceAPI.ADAPTER.encodeWithTag(writer, 4, value.registerDeviceApi)
        }
        if (value.deRegisterDeviceApi != null) {
          ZPNotificationDeviceAPI.ADAPTER.encodeWithTag(writer, 5, value.deRegisterDeviceApi)
        }
        if (value.reRegisterDeviceApi != null) {
          ZPNotificationDeviceAPI.ADAPTER.encodeWithTag(writer, 6, value.reRegisterDeviceApi)
        }
        if (value.notificationVersion != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 7, value.notificationVersion)
        }
        if (value.android != null) {
          ZPAndroidNotificationSystem.ADAPTER.encodeWithTag(writer, 8, value.android)
        }
        if (value.notificationSystem != null) {
          ZPNotificationSystem.ADAPTER.encodeWithTag(writer, 9, value.notificationSystem)
        }
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so the unknown bytes go first and the tags run from 9 down to
      // 1. The finished buffer has the same layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPNotification) {
        writer.writeBytes(value.unknownFields)
        if (value.notificationSystem != null) {
          ZPNotificationSystem.ADAPTER.encodeWithTag(writer, 9, value.notificationSystem)
        }
        if (value.android != null) {
          ZPAndroidNotificationSystem.ADAPTER.encodeWithTag(writer, 8, value.android)
        }
        if (value.notificationVersion != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 7, value.notificationVersion)
        }
        if (value.reRegisterDeviceApi != null) {
          ZPNotificationDeviceAPI.ADAPTER.encodeWithTag(writer, 6, value.reRegisterDeviceApi)
        }
        if (value.deRegisterDeviceApi != null) {
          ZPNotificationDeviceAPI.ADAPTER.encodeWithTag(writer, 5, value.deRegisterDeviceApi)
        }
        if (value.registerDeviceApi != null) {
          ZPNotificationDeviceAPI.ADAPTER.encodeWithTag(writer, 4, value.registerDeviceApi)
        }
        if (value.installationApi != null) {
          ZPNotificationInstallAPI.ADAPTER.encodeWithTag(writer, 3, value.installationApi)
        }
        if (value.authenticationMethodId != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.authenticationMethodId)
        }
        if (value.domain != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.domain)
        }
      }

      // Strings start empty and nested messages start null, which are the same values encode
      // omits. A tag that never arrives therefore reproduces the default.
      override fun decode(reader: ProtoReader): ZPNotification {
        var domain: String = ""
        var authenticationMethodId: String = ""
        var installationApi: ZPNotificationInstallAPI? = null
        var registerDeviceApi: ZPNotificationDeviceAPI? = null
        var deRegisterDeviceApi: ZPNotificationDeviceAPI? = null
        var reRegisterDeviceApi: ZPNotificationDeviceAPI? = null
        var notificationVersion: String = ""
        var android: ZPAndroidNotificationSystem? = null
        var notificationSystem: ZPNotificationSystem? = null
        // For tags 1 to 9, the field is decoded with the matching adapter, and a tag seen twice
        // keeps the value read last. Any other tag is read as unknown, and its bytes become the
        // unknownFields that forEachTag returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> domain = ProtoAdapter.STRING.decode(reader)
            2 -> authenticationMethodId = ProtoAdapter.STRING.decode(reader)
            3 -> installationApi = ZPNotificationInstallAPI.ADAPTER.decode(reader)
            4 -> registerDeviceApi = ZPNotificationDeviceAPI.ADAPTER.decode(reader)
            5 -> deRegisterDeviceApi = ZPNotificationDeviceAPI.ADAPTER.decode(reader)
            6 -> reRegisterDeviceApi = ZPNotificationDeviceAPI.ADAPTER.decode(reader)
            7 -> notificationVersion = ProtoAdapter.STRING.decode(reader)
            8 -> android = ZPAndroidNotificationSystem.ADAPTER.decode(reader)
            9 -> notificationSystem = ZPNotificationSystem.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Builds the result from the decoded locals and the collected unknown bytes.
        return ZPNotification(
          domain = domain,
          authenticationMethodId = authenticationMethodId,
          installationApi = installationApi,
          registerDeviceApi = registerDeviceApi,
          deRegisterDeviceApi = deRegisterDeviceApi,
          reRegisterDeviceApi = reRegisterDeviceApi,
          notificationVersion = notificationVersion,
          android = android,
          notificationSystem = notificationSystem,
          unknownFields = unknownFields
        )
      }

      // Runs every non-null nested message through its own adapter's redact and empties
      // unknownFields. The three string fields keep their values.
      override fun redact(`value`: ZPNotification): ZPNotification = value.copy(
        installationApi = value.installationApi?.let(ZPNotificationInstallAPI.ADAPTER::redact),
        registerDeviceApi = value.registerDeviceApi?.let(ZPNotificationDeviceAPI.ADAPTER::redact),
        deRegisterDeviceApi = value.deRegisterDeviceApi?.let(ZPNotificationDeviceAPI.ADAPTER::redact),
        reRegisterDeviceApi = value.reRegisterDeviceApi?.let(ZPNotificationDeviceAPI.ADAPTER::redact),
        android = value.android?.let(ZPAndroidNotificationSystem.ADAPTER::redact),
        notificationSystem = value.notificationSystem?.let(ZPNotificationSystem.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed serialization version for the Serializable Message base.
    private const val serialVersionUID: Long = 0L
  }
}
