/*
 * Holds the single filePath input of a read-file system method as an immutable Wire message that
 * is encoded and decoded through ADAPTER. equals, hashCode, toString and copy read only filePath
 * and the unrecognised bytes kept in unknownFields.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.ReadFileAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
/**
 * filePath is optional. OMIT_IDENTITY leaves it out of the encoded proto3 bytes while it is null.
 */
class ReadFile(
  @field:WireField(
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
    tag = 1
  )
  val filePath: ZPInputParam? = null,
  unknownFields: okio.ByteString = okio.ByteString.EMPTY,
) : Message<ReadFile, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin callers, so use copy to derive a
   * changed message.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReadFile) return false
    // Differing unrecognised bytes make two messages unequal even when filePath matches.
    if (unknownFields != other.unknownFields) return false
    if (filePath != other.filePath) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the message; 0 means not computed yet.
    var result = hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    // With unknown-fields hash u, the result is u*37 plus the filePath hash, or just u*37 when
    // filePath is null.
    result = result * 37 + (filePath?.hashCode() ?: 0)
    // A result that is itself 0 is never served from the cache and is recomputed on each call.
    hashCode = result
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null filePath prints as ReadFile{}.
    if (filePath != null) result += """filePath=$filePath"""
    return result.joinToString(prefix = "ReadFile{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value in the new instance.
   */
  fun copy(
    filePath: ZPInputParam? = this.filePath,
    unknownFields: okio.ByteString = this.unknownFields,
  ): ReadFile = ReadFile(filePath, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    // Created at class initialisation with proto3 syntax, length-delimited encoding and no
    // identity value.
    @JvmField
    public val ADAPTER: ProtoAdapter<ReadFile> = ReadFileAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      ReadFile::class,
      "type.googleapis.com/ReadFile",
      Syntax.PROTO_3,
      null,
      "SystemMethods.proto"
    )
  }
}
