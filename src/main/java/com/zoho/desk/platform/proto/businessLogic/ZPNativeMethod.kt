/*
 * Holds a protobuf message with three strings, a list of ZPArgument entries and an optional
 * ZPOutput, and converts it to and from proto3 bytes through the ADAPTER in its companion. decode
 * reads tags into local variables and then builds one immutable instance. Encoding walks the same
 * fields in tag order, or in reverse for ReverseProtoWriter, so both writers produce the same
 * bytes. Empty strings and a null returnValue are never written, so they read back as their
 * defaults, and unrecognized tags are kept in unknownFields and written back after the known
 * fields.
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
import com.zoho.desk.platform.proto.type.ZPOutput

/**
 * Each default equals what decode yields when the field is absent, so an instance built with no
 * arguments encodes to zero bytes.
 */
public class ZPNativeMethod(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val frameworkClassName: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val methodId: String = "",
  argument: List<ZPArgument> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.type.ZPOutput#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val returnValue: ZPOutput? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val frameworkName: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPNativeMethod, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.type.ZPArgument#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  /**
   * The public list is the one immutableCopyOf returns, so the mutable list that decode builds
   * cannot be changed through the message.
   */
  public val argument: List<ZPArgument> = immutableCopyOf("argument", argument)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin and always throws; use copy to get a changed instance.
   */
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unknown fields take part in equality, so two messages with the same known fields but different
   * unrecognized bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPNativeMethod) return false
    if (unknownFields != other.unknownFields) return false
    if (frameworkClassName != other.frameworkClassName) return false
    if (methodId != other.methodId) return false
    if (argument != other.argument) return false
    if (returnValue != other.returnValue) return false
    if (frameworkName != other.frameworkName) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed, so a hash that comes out
    // as 0 is recomputed on every call. Each field folds in as result * 37 + fieldHash in
    // declaration order, and a null returnValue adds 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + frameworkClassName.hashCode()
      result = result * 37 + methodId.hashCode()
      result = result * 37 + argument.hashCode()
      result = result * 37 + (returnValue?.hashCode() ?: 0)
      result = result * 37 + frameworkName.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * The three strings are always listed, passed through sanitize; argument and returnValue appear
   * only when non-empty or non-null, and unknownFields are never printed.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """frameworkClassName=${sanitize(frameworkClassName)}"""
    result += """methodId=${sanitize(methodId)}"""
    if (argument.isNotEmpty()) result += """argument=$argument"""
    if (returnValue != null) result += """returnValue=$returnValue"""
    result += """frameworkName=${sanitize(frameworkName)}"""
    return result.joinToString(prefix = "ZPNativeMethod{", separator = ", ", postfix = "}")
  }

  /**
   * Returns a new instance; an argument list passed here goes through the constructor and
   * immutableCopyOf again.
   */
  public fun copy(
    frameworkClassName: String = this.frameworkClassName,
    methodId: String = this.methodId,
    argument: List<ZPArgument> = this.argument,
    returnValue: ZPOutput? = this.returnValue,
    frameworkName: String = this.frameworkName,
    unknownFields: ByteString = this.unknownFields,
  ): ZPNativeMethod = ZPNativeMethod(frameworkClassName, methodId, argument, returnValue,
      frameworkName, unknownFields)

  public companion object {
    // Length-delimited field encoding, proto3 syntax, and a null identity argument.
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPNativeMethod> = object : ProtoAdapter<ZPNativeMethod>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPNativeMethod::class, 
      "type.googleapis.com/ZPNativeMethod", 
      Syntax.PROTO_3, 
      null, 
      "BusinessLogic.proto"
    ) {
      // Must agree byte for byte with encode, because the length prefix of an enclosing record is
      // taken from it. Example: frameworkClassName "abc" adds 5 bytes (one key byte for tag 1, one
      // length byte, three characters), while "" adds nothing.
      public override fun encodedSize(`value`: ZPNativeMethod): Int {
        var size = value.unknownFields.size
        if (value.frameworkClassName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.frameworkClassName)
        if (value.methodId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.methodId)
        // Each element is counted with its own tag 3 key and length prefix, so an empty list adds
        // 0.
        size += ZPArgument.ADAPTER.asRepeated().encodedSizeWithTag(3, value.argument)
        // A null returnValue contributes 0 bytes.
        size += ZPOutput.ADAPTER.encodedSizeWithTag(4, value.returnValue)
        if (value.frameworkName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5,
            value.frameworkName)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ZPNativeMethod) {
        if (value.frameworkClassName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.frameworkClassName)
        if (value.methodId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.methodId)
        ZPArgument.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.argument)
        ZPOutput.ADAPTER.encodeWithTag(writer, 4, value.returnValue)
        if (value.frameworkName != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
            value.frameworkName)
        // Unknown bytes go after every known field, in the order they were read.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so unknown fields are written first and
      // tags run from 5 down to 1; the finished bytes match the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: ZPNativeMethod) {
        writer.writeBytes(value.unknownFields)
        if (value.frameworkName != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
            value.frameworkName)
        ZPOutput.ADAPTER.encodeWithTag(writer, 4, value.returnValue)
        ZPArgument.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.argument)
        if (value.methodId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.methodId)
        if (value.frameworkClassName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.frameworkClassName)
      }

      public override fun decode(reader: ProtoReader): ZPNativeMethod {
        var frameworkClassName: String = ""
        var methodId: String = ""
        val argument = mutableListOf<ZPArgument>()
        var returnValue: ZPOutput? = null
        var frameworkName: String = ""
        // forEachTag runs the block once per field read and returns the bytes of every field
        // passed to readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a string tag appears more than once, each later value overwrites the earlier one,
            // so the last one wins.
            1 -> frameworkClassName = ProtoAdapter.STRING.decode(reader)
            2 -> methodId = ProtoAdapter.STRING.decode(reader)
            // Each tag 3 record appends one ZPArgument, keeping wire order.
            3 -> argument.add(ZPArgument.ADAPTER.decode(reader))
            // A second tag 4 replaces the earlier returnValue instead of merging with it.
            4 -> returnValue = ZPOutput.ADAPTER.decode(reader)
            5 -> frameworkName = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPNativeMethod(
          frameworkClassName = frameworkClassName,
          methodId = methodId,
          argument = argument,
          returnValue = returnValue,
          frameworkName = frameworkName,
          unknownFields = unknownFields
        )
      }

      // Drops unknownFields and redacts the nested ZPArgument and ZPOutput values through their
      // own adapters; the three strings are kept unchanged.
      public override fun redact(`value`: ZPNativeMethod): ZPNativeMethod = value.copy(
        argument = value.argument.redactElements(ZPArgument.ADAPTER),
        returnValue = value.returnValue?.let(ZPOutput.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed version number for Java serialization of the message.
    private const val serialVersionUID: Long = 0L
  }
}
