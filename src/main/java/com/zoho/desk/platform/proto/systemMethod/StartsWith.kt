/*
 * Carries three optional inputs, inputString, prefix and ignoreCase, at tags 1 to 3 of a proto3
 * message serialized through ADAPTER. ignoreCase is a ZPInputParam like the other two rather than
 * a Boolean, so all three are held in the same wrapped form. equals, hashCode and toString each
 * walk the three fields in tag order after unknownFields. copy rebuilds an instance from the
 * current values plus any named overrides.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.StartsWithAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString

public class StartsWith(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val inputString: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val prefix: ZPInputParam? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val ignoreCase: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<StartsWith, Nothing>(ADAPTER, unknownFields) {
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StartsWith) return false
    if (unknownFields != other.unknownFields) return false
    if (inputString != other.inputString) return false
    if (prefix != other.prefix) return false
    if (ignoreCase != other.ignoreCase) return false
    return true
  }

  /**
   * The three field hashes are folded in tag order. With u for unknownFields and a, b, c for the
   * fields, the value is ((u*37 + a)*37 + b)*37 + c, and each null field adds 0. A result of 0 is
   * never cached, so it is recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (inputString?.hashCode() ?: 0)
      result = result * 37 + (prefix?.hashCode() ?: 0)
      result = result * 37 + (ignoreCase?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (inputString != null) result += """inputString=$inputString"""
    if (prefix != null) result += """prefix=$prefix"""
    // Only non-null fields are joined, so StartsWith(prefix = p) prints as StartsWith{prefix=...}.
    if (ignoreCase != null) result += """ignoreCase=$ignoreCase"""
    return result.joinToString(prefix = "StartsWith{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(prefix = p) changes only prefix and
   * keeps the other two fields and unknownFields as they were.
   */
  public fun copy(
    inputString: ZPInputParam? = this.inputString,
    prefix: ZPInputParam? = this.prefix,
    ignoreCase: ZPInputParam? = this.ignoreCase,
    unknownFields: ByteString = this.unknownFields,
  ): StartsWith = StartsWith(inputString, prefix, ignoreCase, unknownFields)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public companion object {
    // Every instance passes this StartsWithAdapter to Message through its constructor. It is set
    // for length-delimited encoding, proto3 syntax and SystemMethods.proto.
    @JvmField
    public val ADAPTER: ProtoAdapter<StartsWith> = StartsWithAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      StartsWith::class,
      "type.googleapis.com/StartsWith",
      Syntax.PROTO_3,
      null,
      "SystemMethods.proto"
    )

    private const val serialVersionUID: Long = 0L
  }
}
