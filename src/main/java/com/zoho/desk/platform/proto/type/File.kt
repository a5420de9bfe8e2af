/*
 * Holds a file's bytes, its name and an optional path as an immutable protobuf message, with
 * equality over all three fields plus unknownFields and a hash cached after first use. Encoding
 * and decoding go through FileAdapter in the companion, and changed values are made with copy,
 * since the builder is disabled.
 */
package com.zoho.desk.platform.proto.type

import okio.ByteString
import proto.adapter.ToStringHelpers as FieldStringAppender
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import proto.adapter.FileAdapter

/**
 * Protocol Buffer representation for a file.
 */
class File(
  /**
   * Raw binary content of the file in bytes.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "value",
    schemaIndex = 0
  )
  val value_: ByteString = ByteString.EMPTY,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val fileName: String = "",
  /**
   * Path of the file, if set.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2
  )
  val filePath: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<File, Nothing>(ADAPTER, unknownFields) {
  public fun copy(
    value_: ByteString = this.value_,
    fileName: String = this.fileName,
    filePath: String? = this.filePath,
    unknownFields: ByteString = this.unknownFields,
  ): File = File(value_, fileName, filePath, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is File) return false
    if (unknownFields != other.unknownFields) return false
    if (value_ != other.value_) return false
    if (fileName != other.fileName) return false
    if (filePath != other.filePath) return false
    return true
  }

  /**
   * The hash is kept in the inherited hashCode field, where 0 means not yet computed, so a hash
   * that works out to 0 is recomputed on each call. With u, v, f and p the hashes of
   * unknownFields, value_, fileName and filePath, the result is ((37u + v) * 37 + f) * 37 * 37 +
   * p.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + value_.hashCode()
      result = (result * 37 + fileName.hashCode()) * 37
      // A null filePath hashes to 0 through Kotlin's nullable hashCode.
      result = result * 37 + filePath.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * value_ is always printed through its own toString, and filePath only when it is set.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """value_=$value_"""
    FieldStringAppender.appendString(fileName, "fileName=", result)
    if (filePath != null) FieldStringAppender.appendString(filePath, "filePath=", result)
    return result.joinToString(prefix = "File{", separator = ", ", postfix = "}")
  }

  @Deprecated(
    message = "Builders are deprecated",
    level = DeprecationLevel.ERROR
  )
  /**
   * Always throws, so callers make changed instances with copy or the constructor instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<File> = FileAdapter(
      fieldEncoding = FieldEncoding.LENGTH_DELIMITED,
      type = File::class,
      typeUrl = "type.googleapis.com/File",
      syntax = Syntax.PROTO_3,
      identity = null,
      sourceFile = "Type.proto"
    )
  }
}
