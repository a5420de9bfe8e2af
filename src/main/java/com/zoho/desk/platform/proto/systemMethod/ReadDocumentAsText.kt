/*
 * Carries the file input of a read-document-as-text system method as an immutable Wire message.
 * Its two fields, filePath and file_, form the oneof fileInput, so a message names the file one
 * way, the other way, or not at all. The init block enforces that rule whenever the constructor
 * runs, which includes every copy. equals, hashCode, toString and copy all read filePath, file_
 * and unknownFields.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.ReadDocumentAsTextAdapter
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
class ReadDocumentAsText(
  @field:WireField(
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    schemaIndex = 0,
    tag = 1,
    oneofName = "fileInput"
        )
  val filePath: ZPInputParam? = null,
  file_: ZPInputParam? = null,
  unknownFields: okio.ByteString = okio.ByteString.EMPTY,
) : Message<ReadDocumentAsText, Nothing>(ADAPTER, unknownFields) {
  /**
   * The schema name is file with tag 2, in the same oneof as filePath. The property simply takes
   * the constructor argument of the same name.
   */
  @field:WireField(
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    declaredName = "file",
    schemaIndex = 1,
    tag = 2,
    oneofName = "fileInput"
  )
  val file_: ZPInputParam? = file_

  init {
    // filePath and file_ belong to the same oneof.
    require(countNonNull(filePath, file_) <= 1) { "At most one of filePath, file_ may be non-null" }
  }

  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws AssertionError, and the hidden deprecation blocks Kotlin callers, so copy is the
   * way to change a field.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReadDocumentAsText) return false
    // Unrecognised bytes take part in equality, so messages that differ only in unknownFields are
    // unequal.
    if (unknownFields != other.unknownFields) return false
    if (filePath != other.filePath) return false
    if (file_ != other.file_) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the message; 0 means not computed yet.
    var result = hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    // With unknown-fields hash u and only filePath set, the result is (u*37 + filePath hash)*37,
    // since a null file_ adds 0.
    result = result * 37 + (filePath?.hashCode() ?: 0)
    result = result * 37 + (file_?.hashCode() ?: 0)
    hashCode = result
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only set fields are printed, and because of the oneof at most one of these two lines adds
    // text.
    if (filePath != null) result += """filePath=$filePath"""
    if (file_ != null) result += """file_=$file_"""
    return result.joinToString(prefix = "ReadDocumentAsText{", separator = ", ", postfix = "}")
  }

  /**
   * The copy is rebuilt through the constructor, so the init check runs again. For example,
   * copy(filePath = p) on a message holding file_ throws unless file_ = null is passed as well.
   */
  fun copy(
    filePath: ZPInputParam? = this.filePath,
    file_: ZPInputParam? = this.file_,
    unknownFields: okio.ByteString = this.unknownFields,
  ): ReadDocumentAsText = ReadDocumentAsText(filePath, file_, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    // Proto3 adapter with length-delimited encoding and no identity value, created before any
    // instance passes it to Message.
    @JvmField
    public val ADAPTER: ProtoAdapter<ReadDocumentAsText> = ReadDocumentAsTextAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      ReadDocumentAsText::class,
      "type.googleapis.com/ReadDocumentAsText",
      Syntax.PROTO_3,
      null,
      "SystemMethods.proto"
            )
  }
}
