/*
 * Describes a custom method as a proto3 message: an id string, an ordered list of arguments and an
 * optional return-value description. The argument list is turned into an immutable copy when the
 * object is built, so the instance cannot change after construction, and copy is the way to derive
 * a variant. Serialization goes through the companion ADAPTER, which the constructor passes to
 * Message along with unknown field bytes.
 */
package com.zoho.desk.platform.proto.businessLogic

import proto.adapter.ZPCustomMethodAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import com.zoho.desk.platform.proto.type.ZPArgument
import com.zoho.desk.platform.proto.type.ZPOutput
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * methodId defaults to the empty string and, with OMIT_IDENTITY, is left out of the encoding when
 * empty. returnValue is likewise omitted when null.
 */
public class ZPCustomMethod(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val methodId: String = "",
  argument: List<ZPArgument> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.type.ZPOutput#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val returnValue: ZPOutput? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPCustomMethod, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPArgument#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * immutableCopyOf takes a copy, so later edits to the caller's list are not seen here and cannot
   * change the cached hash.
   */
  public val argument: List<ZPArgument> = immutableCopyOf("argument", argument)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    methodId: String = this.methodId,
    argument: List<ZPArgument> = this.argument,
    returnValue: ZPOutput? = this.returnValue,
    unknownFields: ByteString = this.unknownFields,
  ): ZPCustomMethod = ZPCustomMethod(methodId, argument, returnValue, unknownFields)

  /**
   * Argument lists compare element by element, so the same arguments in a different order make two
   * methods unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPCustomMethod) return false
    if (unknownFields != other.unknownFields) return false
    if (methodId != other.methodId) return false
    if (argument != other.argument) return false
    if (returnValue != other.returnValue) return false
    return true
  }

  /**
   * methodId is non-null and is hashed directly. argument uses the List hash, so the order of the
   * arguments matters. The value is cached in Message's hashCode field, with 0 meaning not yet
   * computed.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + methodId.hashCode()
      result = result * 37 + argument.hashCode()
      result = result * 37 + (returnValue?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // methodId is printed even when it is empty, so ZPCustomMethod() gives
    // ZPCustomMethod{methodId=}. argument and returnValue appear only when they are non-empty or
    // non-null.
    result += """methodId=${sanitize(methodId)}"""
    if (argument.isNotEmpty()) result += """argument=$argument"""
    if (returnValue != null) result += """returnValue=$returnValue"""
    return result.joinToString(prefix = "ZPCustomMethod{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPCustomMethod> = ZPCustomMethodAdapter(FieldEncoding.LENGTH_DELIMITED,
        ZPCustomMethod::class, "type.googleapis.com/ZPCustomMethod", Syntax.PROTO_3, null, "BusinessLogic.proto")

    private const val serialVersionUID: Long = 0L
  }
}
