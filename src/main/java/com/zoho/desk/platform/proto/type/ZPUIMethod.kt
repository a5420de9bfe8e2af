/*
 * Describes a call to a UI method as a method id plus an ordered list of ZPArgument values, with a
 * protobuf adapter for sizing, encoding, decoding and redaction. methodId follows proto3 defaults:
 * an empty id is neither sized nor written, and it decodes back to empty. arguments is a repeated
 * field, so each element goes out under tag 2 and the decoder appends elements in the order read.
 * Unknown tags are kept and written back after the known fields.
 */
package com.zoho.desk.platform.proto.type

import com.squareup.wire.internal.immutableCopyOf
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
import okio.ByteString

/**
 * A UI method call: the method id and its arguments.
 *
 */
public class ZPUIMethod(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val methodId: String = "",
  arguments: List<ZPArgument> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPUIMethod, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPArgument#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * Stored through immutableCopyOf rather than as the list passed in, so the decoder can hand over
   * its own mutable list.
   */
  public val arguments: List<ZPArgument> = immutableCopyOf("arguments", arguments)

  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * For example, copy(arguments = emptyList()) keeps methodId and the unknown bytes and drops
   * every argument.
   */
  public fun copy(
    methodId: String = this.methodId,
    arguments: List<ZPArgument> = this.arguments,
    unknownFields: ByteString = this.unknownFields,
  ): ZPUIMethod = ZPUIMethod(methodId, arguments, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPUIMethod) return false
    if (unknownFields != other.unknownFields) return false
    if (methodId != other.methodId) return false
    if (arguments != other.arguments) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      // Cached like the other messages, with 0 meaning not yet computed. The three hashes are
      // folded with factor 37: unknown bytes first, then methodId, then arguments.
      result = (unknownFields.hashCode() * 37 + methodId.hashCode()) * 37 + arguments.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // methodId is always shown, even when empty, while arguments appear only when the list is
    // non-empty, so a call with no arguments prints just its methodId entry.
    result += """methodId=${sanitize(methodId)}"""
    if (arguments.isNotEmpty()) result += """arguments=$arguments"""
    return result.joinToString(prefix = "ZPUIMethod{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPUIMethod> = object : ProtoAdapter<ZPUIMethod>(
      fieldEncoding = FieldEncoding.LENGTH_DELIMITED,
      type = ZPUIMethod::class,
      typeUrl = "type.googleapis.com/ZPUIMethod",
      syntax = Syntax.PROTO_3,
      identity = null,
      sourceFile = "Type.proto",
    ) {
      public override fun encodedSize(`value`: ZPUIMethod): Int {
        var size = value.unknownFields.size
        if (value.methodId != "") size += STRING.encodedSizeWithTag(1, value.methodId)
        // Must match both encoders: methodId is counted only when non-empty, and the repeated
        // adapter sizes every argument with its own tag.
        size += ZPArgument.ADAPTER.asRepeated().encodedSizeWithTag(2, value.arguments)
        return size
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: ZPUIMethod) {
        writer.writeBytes(value.unknownFields)
        // Reverse order, arguments before methodId, so the bytes come out as tag 1 then tag 2,
        // like the forward encoder.
        ZPArgument.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.arguments)
        if (value.methodId != "") STRING.encodeWithTag(writer, 1, value.methodId)
      }

      public override fun encode(writer: ProtoWriter, `value`: ZPUIMethod) {
        if (value.methodId != "") STRING.encodeWithTag(writer, 1, value.methodId)
        ZPArgument.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.arguments)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): ZPUIMethod {
        var methodId: String = ""
        val arguments = mutableListOf<ZPArgument>()
        val unknownFields = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          when (tag) {
            -1 -> break
            1 -> methodId = STRING.decode(reader)
            // Each tag-2 entry adds one argument, so three entries in the input give a list of
            // three in the same order. A repeated tag 1 keeps the last id.
            2 -> arguments.add(ZPArgument.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPUIMethod(
          methodId = methodId,
          arguments = arguments,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Each argument is redacted with ZPArgument.ADAPTER and the unknown bytes are cleared, while
      // methodId is kept.
      public override fun redact(`value`: ZPUIMethod): ZPUIMethod = value.copy(
        arguments = value.arguments.redactElements(ZPArgument.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
