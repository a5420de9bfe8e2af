/*
 * Holds an optional ZPInputParam for a file and an optional FileSizeUnit as a proto3 message,
 * encoded by GetFileSizeAdapter from the companion. The Kotlin property is file_, while
 * declaredName gives the schema name file. Only that field is marked OMIT_IDENTITY. Equals,
 * hashCode, toString and copy all walk file_ then unit, plus unknownFields.
 */
package com.zoho.desk.platform.proto.systemMethod

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import proto.adapter.GetFileSizeAdapter

public class GetFileSize(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "file",
    schemaIndex = 0,
  )
  public val file_: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.systemMethod.FileSizeUnit#ADAPTER",
    schemaIndex = 1,
  )
  public val unit: FileSizeUnit? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetFileSize, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(message = "Builders are not available")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetFileSize) return false
    if (unknownFields != other.unknownFields) return false
    // Comparison runs unknownFields, then file_, then unit, and stops at the first difference.
    if (file_ != other.file_) return false
    if (unit != other.unit) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (file_?.hashCode() ?: 0)
      // For unknown hash u, file hash f and unit hash n, the result is (u*37+f)*37+n; a null unit
      // adds 0.
      result = result * 37 + (unit?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The label printed is file_, the property name, not the declared schema name file.
    if (file_ != null) result += """file_=$file_"""
    if (unit != null) result += """unit=$unit"""
    return result.joinToString(prefix = "GetFileSize{", separator = ", ", postfix = "}")
  }

  public fun copy(
    file_: ZPInputParam? = this.file_,
    unit: FileSizeUnit? = this.unit,
    unknownFields: ByteString = this.unknownFields,
  ): GetFileSize = GetFileSize(file_, unit, unknownFields)

  public companion object {
    // @JvmField exposes ADAPTER as a plain static field, the Type#ADAPTER form that the WireField
    // adapter strings above use to reach other types.
    @JvmField
    public val ADAPTER: ProtoAdapter<GetFileSize> = GetFileSizeAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      GetFileSize::class,
      "type.googleapis.com/GetFileSize",
      Syntax.PROTO_3,
      null,
      "SystemMethods.proto"
    )

    private const val serialVersionUID: Long = 0L
  }
}
