/*
 * Holds an ordered list of VariableAssignment entries under repeated tag 1 as an immutable proto3
 * message. The list passed to the constructor is stored as a read-only copy, and equality, hashing
 * and toString all follow that list in order together with unknownFields. Byte handling is
 * delegated to AssignVariableAdapter through the companion ADAPTER, which Message receives at
 * construction.
 */
@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package com.zoho.desk.platform.proto.systemMethod

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.JvmField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import kotlin.Any
import kotlin.AssertionError
import kotlin.Boolean
import kotlin.Deprecated
import kotlin.DeprecationLevel
import kotlin.Int
import kotlin.Long
import kotlin.Nothing
import kotlin.String
import kotlin.Suppress
import kotlin.collections.List
import okio.ByteString
import proto.adapter.AssignVariableAdapter

public class AssignVariable(
  assignments: List<VariableAssignment> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AssignVariable, Nothing>(ADAPTER, unknownFields) {
  /**
   * assignments is declared in the body so that it can be stored through Wire's immutableCopyOf.
   * Later changes to the caller's list do not reach the message.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.systemMethod.VariableAssignment#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  public val assignments: List<VariableAssignment> = immutableCopyOf("assignments", assignments)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AssignVariable) return false
    if (unknownFields != other.unknownFields) return false
    // The comparison is order-sensitive, so the same assignments in another order make the
    // messages unequal.
    if (assignments != other.assignments) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode, where 0 means not yet computed. A hash that comes out
    // as 0 is recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + assignments.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so a default instance prints AssignVariable{}.
    if (assignments.isNotEmpty()) result += """assignments=$assignments"""
    return result.joinToString(prefix = "AssignVariable{", separator = ", ", postfix = "}")
  }

  /**
   * A replacement list passes through the constructor's read-only copy again. An unknownFields
   * value left out is carried over.
   */
  public fun copy(assignments: List<VariableAssignment> = this.assignments, unknownFields: ByteString = this.unknownFields): AssignVariable = AssignVariable(assignments, unknownFields)

  public companion object {
    // Built with length-delimited encoding, the type URL, proto3 syntax, no identity value and the
    // SystemMethods.proto source name.
    @JvmField
    public val ADAPTER: ProtoAdapter<AssignVariable> = AssignVariableAdapter(
      FieldEncoding.LENGTH_DELIMITED, 
      AssignVariable::class, 
      "type.googleapis.com/AssignVariable", 
      PROTO_3, 
      null, 
      "SystemMethods.proto"
    )

    // Fixed version id for Java serialization.
    private const val serialVersionUID: Long = 0L
  }
}
