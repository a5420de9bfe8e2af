/*
 * Wraps one optional file parameter in an immutable Wire protobuf message whose ADAPTER reads and
 * writes it as length-delimited bytes. Equality, hashing and the string form all look at file_
 * together with any unknown fields kept from decoding. Because newBuilder throws, copy is the way
 * to derive a changed instance here.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.ToStringHelpers as FieldStringAppender
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString
import proto.adapter.GetFileValueAdapter

/**
 * The Kotlin property is file_, while declaredName keeps the schema name file at tag 1; with
 * OMIT_IDENTITY a null value is left out of the encoded bytes.
 */
class GetFileValue(
  @field:WireField(
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    tag = 1,
    declaredName = "file",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val file_: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetFileValue, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    level = DeprecationLevel.ERROR,
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetFileValue) return false
    if (unknownFields != other.unknownFields) return false
    if (file_ != other.file_) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, with 0 meaning not yet computed, so a result that is
   * itself 0 is recomputed on each call; with file_ null it is hash(unknownFields) * 37.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (file_?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (file_ != null) FieldStringAppender.appendField("file_=", file_, result)
    return result.joinToString(prefix = "GetFileValue{", separator = ", ", postfix = "}")
  }

  fun copy(file_: ZPInputParam? = this.file_, unknownFields: ByteString = this.unknownFields): GetFileValue =
      GetFileValue(file_, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetFileValue> = GetFileValueAdapter(FieldEncoding.LENGTH_DELIMITED,
        GetFileValue::class, "type.googleapis.com/GetFileValue", Syntax.PROTO_3, null, "SystemMethods.proto")

    private const val serialVersionUID: Long = 0L
  }
}
