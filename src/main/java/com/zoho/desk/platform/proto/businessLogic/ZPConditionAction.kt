/*
 * Holds one proto3 message that pairs an optional condition expression with two optional action
 * strings, one for when the condition holds and one for when it does not. Instances are immutable,
 * and copy derives a variant by calling the constructor again. Encoding and decoding go through
 * the companion ADAPTER, which the constructor hands to Message together with any unknown field
 * bytes.
 */
package com.zoho.desk.platform.proto.businessLogic

import proto.adapter.ZPConditionActionAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * condition uses OMIT_IDENTITY, so a null condition is left out of the encoding. The two action
 * strings carry no label, so an empty string stays distinct from null.
 */
public class ZPConditionAction(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.businessLogic.ZPExpression#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val condition: ZPExpression? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  public val trueAction: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
  )
  public val falseAction: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPConditionAction, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Every changed value goes back through the constructor. Any value not passed, unknownFields
   * included, is carried over from this instance.
   */
  public fun copy(
    condition: ZPExpression? = this.condition,
    trueAction: String? = this.trueAction,
    falseAction: String? = this.falseAction,
    unknownFields: ByteString = this.unknownFields,
  ): ZPConditionAction = ZPConditionAction(condition, trueAction, falseAction, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPConditionAction) return false
    if (unknownFields != other.unknownFields) return false
    if (condition != other.condition) return false
    if (trueAction != other.trueAction) return false
    if (falseAction != other.falseAction) return false
    return true
  }

  /**
   * The result is cached in Message's hashCode field, where 0 means not yet computed. A message
   * whose hash works out to exactly 0 is therefore recomputed on every call.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (condition?.hashCode() ?: 0)
      result = result * 37 + (trueAction?.hashCode() ?: 0)
      result = result * 37 + (falseAction?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (condition != null) result += """condition=$condition"""
    // sanitize escapes separator characters inside the action text so the joined output stays
    // readable. Null fields are skipped, so ZPConditionAction() prints ZPConditionAction{}.
    if (trueAction != null) result += """trueAction=${sanitize(trueAction)}"""
    if (falseAction != null) result += """falseAction=${sanitize(falseAction)}"""
    return result.joinToString(prefix = "ZPConditionAction{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPConditionAction> = ZPConditionActionAdapter(FieldEncoding.LENGTH_DELIMITED,
        ZPConditionAction::class, "type.googleapis.com/ZPConditionAction", Syntax.PROTO_3, null, "BusinessLogic.proto")

    private const val serialVersionUID: Long = 0L
  }
}
