/*
 * Holds one immutable proto3 message made of an action key, a method id, a list of ZPArgument
 * values and two optional ZPInputParam values, and converts it to and from protobuf bytes through
 * the companion ADAPTER. Decoding reads tagged fields into locals and then calls the constructor.
 * Encoding pairs encodedSize with one of the two encode overloads, and all three must skip exactly
 * the same default-valued fields. equals, hashCode and toString read the same five fields plus
 * unknownFields, and copy and redact return new instances rather than changing this one.
 */
@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package com.zoho.desk.platform.proto.ui.item

import com.zoho.desk.platform.proto.type.ZPArgument
import com.zoho.desk.platform.proto.type.ZPInputParam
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
import kotlin.collections.List
import okio.ByteString

/**
 * Strings default to the empty string and message fields default to null. Under OMIT_IDENTITY
 * those defaults are never written, so decoding bytes that lack a field yields the same default.
 * unknownFields keeps the raw bytes of unrecognized tags so that they survive a decode and
 * re-encode.
 */
public class ZPDebounceAction(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val actionKey: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val methodId: String = "",
  arguments: List<ZPArgument> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val isEnabled: ZPInputParam? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val debounceTime: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPDebounceAction, Nothing>(ADAPTER, unknownFields) {
  /**
   * The constructor parameter of the same name is only an input; this stored property holds what
   * immutableCopyOf returns. Under REPEATED, each element is written under its own tag 3.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.type.ZPArgument#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  public val arguments: List<ZPArgument> = immutableCopyOf("arguments", arguments)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, and is hidden from Kotlin callers, who must use the constructor or copy
   * instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPDebounceAction) return false
    // Unknown bytes count as well, so two messages with equal known fields but different
    // unrecognized tags compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (actionKey != other.actionKey) return false
    if (methodId != other.methodId) return false
    if (arguments != other.arguments) return false
    if (isEnabled != other.isEnabled) return false
    if (debounceTime != other.debounceTime) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode stays 0 until the first computation and caches the result afterwards. A mix
    // that itself comes out as 0 is recomputed on every call. Each step multiplies by 37 and adds
    // the next field's hash, using 0 for a null message.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + actionKey.hashCode()
      result = result * 37 + methodId.hashCode()
      result = result * 37 + arguments.hashCode()
      result = result * 37 + (isEnabled?.hashCode() ?: 0)
      result = result * 37 + (debounceTime?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both strings are always listed, even when empty. The other three fields appear only when
    // non-empty or non-null, so a default instance prints the two string entries and nothing else.
    result += """actionKey=${sanitize(actionKey)}"""
    result += """methodId=${sanitize(methodId)}"""
    if (arguments.isNotEmpty()) result += """arguments=$arguments"""
    if (isEnabled != null) result += """isEnabled=$isEnabled"""
    if (debounceTime != null) result += """debounceTime=$debounceTime"""
    return result.joinToString(prefix = "ZPDebounceAction{", separator = ", ", postfix = "}")
  }

  /**
   * The result is built by the constructor, so arguments passes through immutableCopyOf again.
   */
  public fun copy(
    actionKey: String = this.actionKey,
    methodId: String = this.methodId,
    arguments: List<ZPArgument> = this.arguments,
    isEnabled: ZPInputParam? = this.isEnabled,
    debounceTime: ZPInputParam? = this.debounceTime,
    unknownFields: ByteString = this.unknownFields,
  ): ZPDebounceAction = ZPDebounceAction(actionKey, methodId, arguments, isEnabled, debounceTime, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPDebounceAction> = object : ProtoAdapter<ZPDebounceAction>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPDebounceAction::class, 
      "type.googleapis.com/ZPDebounceAction", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // Must equal the byte count that encode writes: the length of unknownFields plus the tagged
      // size of each field encode would emit. For example, an actionKey of "ab" adds 4 bytes: one
      // key byte for tag 1, one length byte and two data bytes. An empty arguments list adds
      // nothing.
      override fun encodedSize(`value`: ZPDebounceAction): Int {
        var size = value.unknownFields.size
        if (value.actionKey != "") {
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.actionKey)
        }
        if (value.methodId != "") {
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.methodId)
        }
        size += ZPArgument.ADAPTER.asRepeated().encodedSizeWithTag(3, value.arguments)
        if (value.isEnabled != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(4, value.isEnabled)
        }
        if (value.debounceTime != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(5, value.debounceTime)
        }
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZPDebounceAction) {
        if (value.actionKey != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.actionKey)
        }
        if (value.methodId != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.methodId)
        }
        ZPArgument.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.arguments)
        if (value.isEnabled != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.isEnabled)
        }
        if (value.debounceTime != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 5, value.debounceTime)
        }
        // Unknown bytes are written last, after the known tags in ascending order.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills from the end backwards, so the steps run in mirror order
      // (unknownFields first, tag 1 last) to produce the same layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPDebounceAction) {
        writer.writeBytes(value.unknownFields)
        if (value.debounceTime != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 5, value.debounceTime)
        }
        if (value.isEnabled != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.isEnabled)
        }
        ZPArgument.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.arguments)
        if (value.methodId != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.methodId)
        }
        if (value.actionKey != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.actionKey)
        }
      }

      override fun decode(reader: ProtoReader): ZPDebounceAction {
        var actionKey: String = ""
        var methodId: String = ""
        val arguments = mutableListOf<ZPArgument>()
        var isEnabled: ZPInputParam? = null
        var debounceTime: ZPInputParam? = null
        // forEachTag reads field keys until the message ends and returns the bytes collected by
        // readUnknownField. A repeated tag 1, 2, 4 or 5 overwrites the earlier value, while each
        // tag 3 appends one argument; tags that never appear leave the defaults above.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> actionKey = ProtoAdapter.STRING.decode(reader)
            2 -> methodId = ProtoAdapter.STRING.decode(reader)
            3 -> arguments.add(ZPArgument.ADAPTER.decode(reader))
            4 -> isEnabled = ZPInputParam.ADAPTER.decode(reader)
            5 -> debounceTime = ZPInputParam.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPDebounceAction(
          actionKey = actionKey,
          methodId = methodId,
          arguments = arguments,
          isEnabled = isEnabled,
          debounceTime = debounceTime,
          unknownFields = unknownFields
        )
      }

      // Replaces each argument and nested message with its redacted form and drops unknownFields,
      // while actionKey and methodId are kept unchanged.
      override fun redact(`value`: ZPDebounceAction): ZPDebounceAction = value.copy(
        arguments = value.arguments.redactElements(ZPArgument.ADAPTER),
        isEnabled = value.isEnabled?.let(ZPInputParam.ADAPTER::redact),
        debounceTime = value.debounceTime?.let(ZPInputParam.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
