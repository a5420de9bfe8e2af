/*
 * Holds a repeated list of ZPArgument values under tag 1 and an optional ZPInputParam inputString
 * under tag 2, as an immutable proto3 message. The companion ADAPTER encodes and decodes it. The
 * arguments list is copied when the object is built, so the instance cannot change afterwards.
 * Equality and hashing cover both fields plus unknownFields, and the hash is cached in the base
 * Message.
 */
package com.zoho.desk.platform.proto.systemMethod

import com.squareup.wire.internal.immutableCopyOf
import proto.adapter.InterpolateStringAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPArgument
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString

class InterpolateString(
  arguments: List<ZPArgument> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val inputString: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<InterpolateString, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPArgument#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The list passed in is replaced by an immutable copy. Later changes to the caller's list
   * therefore never reach this message, and code reading arguments cannot alter it.
   */
  val arguments: List<ZPArgument> = immutableCopyOf("arguments", arguments)

  @Deprecated("Builders are deprecated")
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InterpolateString) return false
    if (unknownFields != other.unknownFields) return false
    if (arguments != other.arguments) return false
    if (inputString != other.inputString) return false
    return true
  }

  override fun hashCode(): Int {
    // A cached value of 0 counts as not computed, so a real hash of 0 is recalculated each time.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // List hashes depend on element order. The same arguments in another order give a different
      // hash, matching equals, which also treats them as different.
      result = result * 37 + arguments.hashCode()
      result = result * 37 + inputString.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is omitted just like a null inputString, so a default instance prints as
    // InterpolateString{}.
    if (arguments.isNotEmpty()) result += """arguments=$arguments"""
    if (inputString != null) result += """inputString=$inputString"""
    return result.joinToString(prefix = "InterpolateString{", separator = ", ", postfix = "}")
  }

  fun copy(
    arguments: List<ZPArgument> = this.arguments,
    inputString: ZPInputParam? = this.inputString,
    unknownFields: ByteString = this.unknownFields,
  ): InterpolateString = InterpolateString(arguments, inputString, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<InterpolateString> = InterpolateStringAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      InterpolateString::class,
      "type.googleapis.com/InterpolateString",
      Syntax.PROTO_3,
      null,
      "SystemMethods.proto"
    )
  }
}
