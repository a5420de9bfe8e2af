/*
 * Immutable proto3 message that pairs two optional ZPInputParam values, jsonObject1 at tag 1 and
 * jsonObject2 at tag 2, and serializes through the MergeJsonObjectsAdapter held in ADAPTER. copy
 * derives changed instances, while equals and hashCode agree by comparing the same fields plus
 * unknownFields. Any field added later has to be handled in copy, equals, hashCode and toString
 * alike.
 */
package com.zoho.desk.platform.proto.systemMethod

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import proto.adapter.MergeJsonObjectsAdapter
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * OMIT_IDENTITY means each field is left out of the encoding while it holds its identity value,
 * null.
 */
public class MergeJsonObjects(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val jsonObject1: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val jsonObject2: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<MergeJsonObjects, Nothing>(ADAPTER, unknownFields) {
  /**
   * Arguments not passed fall back to this instance's current values.
   */
  public fun copy(
    jsonObject1: ZPInputParam? = this.jsonObject1,
    jsonObject2: ZPInputParam? = this.jsonObject2,
    unknownFields: ByteString = this.unknownFields,
  ): MergeJsonObjects = MergeJsonObjects(jsonObject1, jsonObject2, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MergeJsonObjects) return false
    // Unknown bytes are checked before either value, and two null fields count as equal.
    if (unknownFields != other.unknownFields) return false
    if (jsonObject1 != other.jsonObject1) return false
    if (jsonObject2 != other.jsonObject2) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    // A cached 0 means not computed yet. With both fields null, the result is
    // unknownFields.hashCode() * 1369, because each step multiplies by 37 and adds 0.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (jsonObject1?.hashCode() ?: 0)
      result = result * 37 + (jsonObject2?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields appear, so an empty message prints as MergeJsonObjects{}.
    if (jsonObject1 != null) result += """jsonObject1=$jsonObject1"""
    if (jsonObject2 != null) result += """jsonObject2=$jsonObject2"""
    return result.joinToString(prefix = "MergeJsonObjects{", separator = ", ", postfix = "}")
  }

  @Deprecated(message = "Builders are not available for this message")
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<MergeJsonObjects> = MergeJsonObjectsAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      MergeJsonObjects::class,
      "type.googleapis.com/MergeJsonObjects",
      Syntax.PROTO_3,
      null,
      "SystemMethods.proto"
    )
  }
}
