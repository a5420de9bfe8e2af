/*
 * Wraps the argument list for a method execution as a proto3 message with a single repeated field.
 * The list is copied into an immutable list at construction, so equality, hashing and printing all
 * see a fixed list. copy builds a new instance rather than changing this one. Encoding goes
 * through the companion ADAPTER, which is passed to Message with the unknown field bytes.
 */
package com.zoho.desk.platform.proto.businessLogic

import proto.adapter.ZPExecuteMethodAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.zoho.desk.platform.proto.type.ZPArgument
import kotlin.jvm.JvmField
import okio.ByteString

public class ZPExecuteMethod(
  argument: List<ZPArgument> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPExecuteMethod, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPArgument#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * immutableCopyOf copies the caller's list, so changing that list afterwards does not alter this
   * message or its cached hash.
   */
  public val argument: List<ZPArgument> = immutableCopyOf("argument", argument)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(argument: List<ZPArgument> = this.argument, unknownFields: ByteString =
      this.unknownFields): ZPExecuteMethod = ZPExecuteMethod(argument, unknownFields)

  /**
   * Messages are equal only if both the unknown field bytes and the ordered argument list match.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPExecuteMethod) return false
    if (unknownFields != other.unknownFields) return false
    if (argument != other.argument) return false
    return true
  }

  /**
   * An empty argument list still adds its List hash. The result is cached in Message's hashCode
   * field, with 0 meaning not yet computed.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + argument.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list prints nothing, so ZPExecuteMethod() yields ZPExecuteMethod{}.
    if (argument.isNotEmpty()) result += """argument=$argument"""
    return result.joinToString(prefix = "ZPExecuteMethod{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPExecuteMethod> = ZPExecuteMethodAdapter(FieldEncoding.LENGTH_DELIMITED,
        ZPExecuteMethod::class, "type.googleapis.com/ZPExecuteMethod", Syntax.PROTO_3, null,
        "BusinessLogic.proto")

    private const val serialVersionUID: Long = 0L
  }
}
