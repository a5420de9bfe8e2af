/*
 * Carries a result key and a list of ZPArgument values as an immutable proto3 Wire message,
 * encoded and decoded through the ADAPTER built from ZPResultAdapter. The constructor passes
 * argument through immutableCopyOf, and equals, hashCode and toString then read both fields
 * together with unknownFields.
 */
package com.zoho.desk.platform.proto.businessLogic

import proto.adapter.ZPResultAdapter
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import com.zoho.desk.platform.proto.type.ZPArgument
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * resultKey defaults to the empty string, and OMIT_IDENTITY means that empty value is left out
 * when encoded.
 */
public class ZPResult(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val resultKey: String = "",
  argument: List<ZPArgument> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPResult, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPArgument#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * Declared in the body so the constructor argument passes through immutableCopyOf under the name
   * argument before it is stored; a REPEATED field has no null state, and an empty list means no
   * arguments.
   */
  public val argument: List<ZPArgument> = immutableCopyOf("argument", argument)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPResult) return false
    if (unknownFields != other.unknownFields) return false
    if (resultKey != other.resultKey) return false
    if (argument != other.argument) return false
    return true
  }

  /**
   * Folds unknownFields, then resultKey, then argument, multiplying by 37 at each step, and caches
   * the result in the superclass field; a result of exactly 0 is recomputed on each call.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + resultKey.hashCode()
      result = result * 37 + argument.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // resultKey is always sanitized and printed, even when empty, while argument appears only when
    // the list has elements, so a default instance prints ZPResult{resultKey=}.
    result += """resultKey=${sanitize(resultKey)}"""
    if (argument.isNotEmpty()) result += """argument=$argument"""
    return result.joinToString(prefix = "ZPResult{", separator = ", ", postfix = "}")
  }

  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR,
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("""Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin""")

  public fun copy(
    resultKey: String = this.resultKey,
    argument: List<ZPArgument> = this.argument,
    unknownFields: ByteString = this.unknownFields,
  ): ZPResult = ZPResult(resultKey, argument, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPResult> = ZPResultAdapter(FieldEncoding.LENGTH_DELIMITED,
        ZPResult::class, "type.googleapis.com/ZPResult", Syntax.PROTO_3, null, "BusinessLogic.proto")
  }
}
