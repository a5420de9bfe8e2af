/*
 * Holds one optional input parameter at tag 1 as an immutable proto3 message from
 * SystemMethods.proto. Its schema name is file and its Kotlin property is file_. The companion
 * ADAPTER given to the Message base class does the encoding. equals and hashCode compare that
 * field together with the unknown bytes kept from decoding.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.GetMimeTypeFromFileAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import com.zoho.desk.platform.proto.type.ZPInputParam

class GetMimeTypeFromFile(
  @WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    declaredName = "file",
    label = OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val file_: ZPInputParam? = null,
  unknownFields: okio.ByteString = okio.ByteString.EMPTY,
) : Message<GetMimeTypeFromFile, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError, so new values must come from the constructor or copy.
   */
  @Deprecated(message = "Shouldn't be used in Kotlin")
  override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Each argument defaults to the current value, so copy(file_ = null) clears the field and keeps
   * the unknown bytes.
   */
  fun copy(file_: ZPInputParam? = this.file_, unknownFields: okio.ByteString =
      this.unknownFields): GetMimeTypeFromFile = GetMimeTypeFromFile(file_, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetMimeTypeFromFile) return false
    if (unknownFields != other.unknownFields) return false
    if (file_ != other.file_) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Mixes the hashes as unknown hash * 37 + file_ hash, using 0 for a null file_, and Int
      // overflow wraps.
      result = result * 37 + (file_?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The label uses the property name file_, not the schema name file.
    if (file_ != null) result += """file_=$file_"""
    return result.joinToString(prefix = "GetMimeTypeFromFile{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetMimeTypeFromFile> = GetMimeTypeFromFileAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      GetMimeTypeFromFile::class,
      "type.googleapis.com/GetMimeTypeFromFile",
      Syntax.PROTO_3,
      null,
      "SystemMethods.proto"
    )

    private const val serialVersionUID: Long = 0L
  }
}
