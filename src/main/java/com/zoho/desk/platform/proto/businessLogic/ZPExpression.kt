/*
 * Holds one node of a boolean expression tree and converts it to and from the protobuf wire format
 * through Wire. Each node carries an operator, a list of ZPMethodAction entries and child
 * ZPExpression nodes, so the adapter calls itself for tag 3 when sizing, writing, reading and
 * redacting. Decoding gathers fields into local variables and builds the instance at the end. AND
 * is the proto3 identity value: it is never written, and decode starts from it, so an absent tag 1
 * reads back as AND.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.zoho.desk.platform.proto.businessLogic.ZPExpression.ZPOperator
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

public class ZPExpression(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.businessLogic.ZPExpression${'$'}ZPOperator#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
    declaredName = "operator",
  )
  public val operator_: ZPOperator = ZPOperator.AND,
  action: List<ZPMethodAction> = emptyList(),
  nestedExpression: List<ZPExpression> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPExpression, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.businessLogic.ZPMethodAction#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * The argument is passed through immutableCopyOf under the name "action", and the property
   * exposes the result as a read-only List. Decoded tag 2 entries keep the order in which they
   * were read.
   */
  public val action: List<ZPMethodAction> = immutableCopyOf("action", action)

  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.businessLogic.ZPExpression#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  /**
   * Children make the expression a tree of any depth. Every size, encode, decode and redact call
   * on a node recurses once per child through ZPExpression.ADAPTER.
   */
  public val nestedExpression: List<ZPExpression> = immutableCopyOf("nestedExpression",
      nestedExpression)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin and always throws; use copy to derive a changed instance.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPExpression) return false
    // Unknown fields take part in equality. Two expressions with the same operator, actions and
    // children are unequal if one of them carries preserved unknown bytes.
    if (unknownFields != other.unknownFields) return false
    if (operator_ != other.operator_) return false
    if (action != other.action) return false
    if (nestedExpression != other.nestedExpression) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class field, and 0 means not yet computed. An expression
    // whose hash really is 0 is therefore rehashed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + operator_.hashCode()
      result = result * 37 + action.hashCode()
      result = result * 37 + nestedExpression.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // operator_ is printed even when it is AND, while empty lists are left out, so a default
    // instance prints ZPExpression{operator_=AND}.
    result += """operator_=$operator_"""
    if (action.isNotEmpty()) result += """action=$action"""
    if (nestedExpression.isNotEmpty()) result += """nestedExpression=$nestedExpression"""
    return result.joinToString(prefix = "ZPExpression{", separator = ", ", postfix = "}")
  }

  public fun copy(
    operator_: ZPOperator = this.operator_,
    action: List<ZPMethodAction> = this.action,
    nestedExpression: List<ZPExpression> = this.nestedExpression,
    unknownFields: ByteString = this.unknownFields,
  ): ZPExpression = ZPExpression(operator_, action, nestedExpression, unknownFields)

  public enum class ZPOperator(
    public override val `value`: Int,
  ) : WireEnum {
    AND(0),
    OR(1),
    NOT(2),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ZPOperator> = object : EnumAdapter<ZPOperator>(
          ZPOperator::class,
          Syntax.PROTO_3,
          AND
        ) {
        public override fun fromValue(`value`: Int): ZPOperator? = ZPOperator.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): ZPOperator? = when (value) {
        0 -> AND
        1 -> OR
        2 -> NOT
        else -> null
      }
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPExpression> = object : ProtoAdapter<ZPExpression>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPExpression::class, 
      "type.googleapis.com/ZPExpression", 
      Syntax.PROTO_3, 
      null, 
      "BusinessLogic.proto"
    ) {
      // Must give exactly the byte count that encode writes, because the result becomes the length
      // prefix when this message is nested. For example, OR with no actions or children takes one
      // key byte plus one varint byte, so 2 bytes; AND adds nothing beyond any unknown bytes.
      public override fun encodedSize(`value`: ZPExpression): Int {
        var size = value.unknownFields.size
        if (value.operator_ != ZPOperator.AND) size += ZPOperator.ADAPTER.encodedSizeWithTag(1,
            value.operator_)
        size += ZPMethodAction.ADAPTER.asRepeated().encodedSizeWithTag(2, value.action)
        size += ZPExpression.ADAPTER.asRepeated().encodedSizeWithTag(3, value.nestedExpression)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ZPExpression): Unit {
        if (value.operator_ != ZPOperator.AND) ZPOperator.ADAPTER.encodeWithTag(writer, 1,
            value.operator_)
        ZPMethodAction.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.action)
        ZPExpression.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.nestedExpression)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so fields go in last to first, unknown bytes first.
      // This yields the same tag order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: ZPExpression): Unit {
        writer.writeBytes(value.unknownFields)
        ZPExpression.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.nestedExpression)
        ZPMethodAction.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.action)
        if (value.operator_ != ZPOperator.AND) ZPOperator.ADAPTER.encodeWithTag(writer, 1,
            value.operator_)
      }

      public override fun decode(reader: ProtoReader): ZPExpression {
        var operator_: ZPOperator = ZPOperator.AND
        val action = mutableListOf<ZPMethodAction>()
        val nestedExpression = mutableListOf<ZPExpression>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An unrecognised operator number, for example 7, leaves operator_ at its previous
            // value. It is kept as an unknown varint under tag 1, so encoding the result writes it
            // back out.
            1 -> try {
              operator_ = ZPOperator.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> action.add(ZPMethodAction.ADAPTER.decode(reader))
            3 -> nestedExpression.add(ZPExpression.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPExpression(
          operator_ = operator_,
          action = action,
          nestedExpression = nestedExpression,
          unknownFields = unknownFields
        )
      }

      // Only the nested messages and unknown bytes are redacted; operator_ is kept as is.
      public override fun redact(`value`: ZPExpression): ZPExpression = value.copy(
        action = value.action.redactElements(ZPMethodAction.ADAPTER),
        nestedExpression = value.nestedExpression.redactElements(ZPExpression.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
