/*
 * Holds two optional ZPInputParam values, list and separator, as an immutable proto3 message, with
 * no logic of its own beyond value semantics. Encoding and decoding go through the companion
 * ADAPTER, which is handed to the Message base class. equals, hashCode and toString all read the
 * same two fields, plus the unknownFields bytes held by Message. New values come from copy, since
 * builders are blocked.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.JoinToStringAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString

/**
 * Both fields use OMIT_IDENTITY, so null counts as the proto3 default for these message-typed
 * fields.
 */
public class JoinToString(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val list: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val separator: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<JoinToString, Nothing>(ADAPTER, unknownFields) {
  /**
   * ERROR level stops any Kotlin call from compiling, and the body throws AssertionError if it is
   * reached anyway.
   */
  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is JoinToString) return false
    // Unknown bytes are compared first, so two messages with equal list and separator but
    // different unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (list != other.list) return false
    if (separator != other.separator) return false
    return true
  }

  public override fun hashCode(): Int {
    // hashCode is the cache field kept by Message, where 0 means not yet computed, so a result
    // that happens to be 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (list?.hashCode() ?: 0)
      // Example: with an unknownFields hash of 1 and both fields null, result goes from 1 to 37
      // and then to 37*37 = 1369.
      result = result * 37 + (separator?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are skipped, so a message with neither field set prints as JoinToString{}.
    if (list != null) result += """list=$list"""
    if (separator != null) result += """separator=$separator"""
    return result.joinToString(
      prefix = "JoinToString{",
      separator = ", ",
      postfix = "}",
    )
  }

  /**
   * Defaults reuse the current values, so copy() with no arguments yields an equal message, and
   * changing one field keeps the other field and the unknown bytes.
   */
  public fun copy(
    list: ZPInputParam? = this.list,
    separator: ZPInputParam? = this.separator,
    unknownFields: ByteString = this.unknownFields,
  ): JoinToString = JoinToString(list, separator, unknownFields)

  public companion object {
    private const val serialVersionUID: Long = 0L

    // The single instance shared by every message of this class, built with length-delimited
    // encoding, proto3 syntax and SystemMethods.proto as its source.
    @JvmField
    public val ADAPTER: ProtoAdapter<JoinToString> = JoinToStringAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      JoinToString::class,
      "type.googleapis.com/JoinToString",
      Syntax.PROTO_3,
      null,
      "SystemMethods.proto"
    )
  }
}
