/*
 * Holds a protobuf message with a navigationId, a startDestination and an ordered list of
 * ZPArgument entries, and converts it to and from proto3 bytes through the companion ADAPTER.
 * decode gathers tags into locals and then builds one immutable instance. The forward and reverse
 * encoders write the same fields in opposite orders, so both produce identical bytes. Empty
 * strings are skipped on write and come back as "", and unrecognized tags ride along in
 * unknownFields, so they survive a decode-then-encode round trip.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import com.zoho.desk.platform.proto.type.ZPArgument

/**
 * With every default in place the message encodes to zero bytes.
 */
public class ZPNavigation(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val navigationId: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val startDestination: String = "",
  argument: List<ZPArgument> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPNavigation, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.type.ZPArgument#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  /**
   * The public list is the one immutableCopyOf returns, not the caller's or the decoder's mutable
   * list.
   */
  public val argument: List<ZPArgument> = immutableCopyOf("argument", argument)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin and always throws; use copy instead.
   */
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields are compared as well, so messages that differ only in unrecognized bytes are
   * unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPNavigation) return false
    if (unknownFields != other.unknownFields) return false
    if (navigationId != other.navigationId) return false
    if (startDestination != other.startDestination) return false
    if (argument != other.argument) return false
    return true
  }

  public override fun hashCode(): Int {
    // Cached in super.hashCode with 0 meaning not computed; fields fold in as result * 37 +
    // fieldHash in declaration order.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + navigationId.hashCode()
      result = result * 37 + startDestination.hashCode()
      result = result * 37 + argument.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Strings always appear, sanitized; argument appears only when non-empty, and unknownFields are
   * omitted.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """navigationId=${sanitize(navigationId)}"""
    result += """startDestination=${sanitize(startDestination)}"""
    if (argument.isNotEmpty()) result += """argument=$argument"""
    return result.joinToString(prefix = "ZPNavigation{", separator = ", ", postfix = "}")
  }

  /**
   * The argument list passed here goes back through the constructor's immutableCopyOf.
   */
  public fun copy(
    navigationId: String = this.navigationId,
    startDestination: String = this.startDestination,
    argument: List<ZPArgument> = this.argument,
    unknownFields: ByteString = this.unknownFields,
  ): ZPNavigation = ZPNavigation(navigationId, startDestination, argument, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPNavigation> = object : ProtoAdapter<ZPNavigation>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPNavigation::class, 
      "type.googleapis.com/ZPNavigation", 
      Syntax.PROTO_3, 
      null, 
      "BusinessLogic.proto"
    ) {
      // Must match encode exactly. Example: startDestination "ab" adds 4 bytes (key for tag 2,
      // length byte, two characters), and an empty navigationId adds none.
      public override fun encodedSize(`value`: ZPNavigation): Int {
        var size = value.unknownFields.size
        if (value.navigationId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.navigationId)
        if (value.startDestination != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.startDestination)
        // Sums a key, length prefix and body for each element; an empty list adds 0.
        size += ZPArgument.ADAPTER.asRepeated().encodedSizeWithTag(3, value.argument)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ZPNavigation) {
        if (value.navigationId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.navigationId)
        if (value.startDestination != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.startDestination)
        ZPArgument.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.argument)
        // Unknown bytes are written last, after the known fields.
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: ZPNavigation) {
        // Reverse writer: unknown bytes first, then tags 3, 2, 1, giving the same output as the
        // forward encode.
        writer.writeBytes(value.unknownFields)
        ZPArgument.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.argument)
        if (value.startDestination != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.startDestination)
        if (value.navigationId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.navigationId)
      }

      public override fun decode(reader: ProtoReader): ZPNavigation {
        var navigationId: String = ""
        var startDestination: String = ""
        val argument = mutableListOf<ZPArgument>()
        // Returns the bytes of the fields that readUnknownField consumed.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> navigationId = ProtoAdapter.STRING.decode(reader)
            // A repeated string tag overwrites the earlier value, so the last one wins.
            2 -> startDestination = ProtoAdapter.STRING.decode(reader)
            // Each tag 3 record is appended in wire order.
            3 -> argument.add(ZPArgument.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPNavigation(
          navigationId = navigationId,
          startDestination = startDestination,
          argument = argument,
          unknownFields = unknownFields
        )
      }

      // Clears unknownFields and redacts each argument through ZPArgument.ADAPTER; both strings
      // are kept unchanged.
      public override fun redact(`value`: ZPNavigation): ZPNavigation = value.copy(
        argument = value.argument.redactElements(ZPArgument.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed version number for Java serialization of the message.
    private const val serialVersionUID: Long = 0L
  }
}
