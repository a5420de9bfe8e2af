/*
 * Packs three optional ZPInputParam values, inputString, delimiter and ignoreCase, under tags 1, 2
 * and 3 into an immutable proto3 message converted by the companion ADAPTER. The forward encoder
 * writes the tags in ascending order and then the retained unknown bytes. The reverse encoder
 * emits the same pieces in the opposite sequence, so both produce identical bytes. Decode accepts
 * the tags in any order. Equals, hashCode, toString and redact all walk the three fields in
 * declaration order.
 */
package com.zoho.desk.platform.proto.systemMethod

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString

/**
 * All three fields use OMIT_IDENTITY, so each null field is left out of the encoding independently
 * of the others.
 */
class Split(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val inputString: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val delimiter: ZPInputParam? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    schemaIndex = 2,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val ignoreCase: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Split, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(message = "Builders are deprecated")
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Any subset of fields can be replaced. The fields not named, and the unknown bytes, are carried
   * over.
   */
  public fun copy(
    inputString: ZPInputParam? = this.inputString,
    delimiter: ZPInputParam? = this.delimiter,
    ignoreCase: ZPInputParam? = this.ignoreCase,
    unknownFields: ByteString = this.unknownFields,
  ): Split = Split(inputString, delimiter, ignoreCase, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Split) return false
    // Unknown bytes are compared first, and then every field must match as well.
    if (unknownFields != other.unknownFields) return false
    if (inputString != other.inputString) return false
    if (delimiter != other.delimiter) return false
    if (ignoreCase != other.ignoreCase) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      // Folds four hashes with multiplier 37. An unknown hash of 1 and field hashes of 2, 3 and 4
      // give ((1*37+2)*37+3)*37+4=53506. A null field contributes 0, and the result is cached in
      // the inherited field.
      result = unknownFields.hashCode()
      result = result * 37 + (inputString?.hashCode() ?: 0)
      result = result * 37 + (delimiter?.hashCode() ?: 0)
      result = result * 37 + (ignoreCase?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (inputString != null) result += """inputString=$inputString"""
    if (delimiter != null) result += """delimiter=$delimiter"""
    if (ignoreCase != null) result += """ignoreCase=$ignoreCase"""
    // Null fields are skipped, so only the set fields appear between the braces, separated by
    // commas.
    return result.joinToString(prefix = "Split{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Split> = object : ProtoAdapter<Split>(
        FieldEncoding.LENGTH_DELIMITED, 
        Split::class, 
        "type.googleapis.com/Split", 
        Syntax.PROTO_3, 
        null, 
        "SystemMethods.proto"
    ) {
      public override fun encodedSize(`value`: Split): Int {
        var size = value.unknownFields.size
        size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.inputString)
        size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.delimiter)
        // Each null field adds 0, so a Split with no fields set sizes to its unknown bytes alone.
        size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.ignoreCase)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: Split) {
        ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.inputString)
        ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.delimiter)
        ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.ignoreCase)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: Split) {
        // ReverseProtoWriter fills from the back, so the tags go 3, 2, 1 after the unknown bytes.
        // In the output they end up as 1, 2, 3 followed by those bytes.
        writer.writeBytes(value.unknownFields)
        ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.ignoreCase)
        ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.delimiter)
        ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.inputString)
      }

      public override fun decode(reader: ProtoReader): Split {
        var inputString: ZPInputParam? = null
        var delimiter: ZPInputParam? = null
        var ignoreCase: ZPInputParam? = null
        // Tags may arrive in any order. A repeated tag overwrites its earlier value, and unmatched
        // tags become unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> inputString = ZPInputParam.ADAPTER.decode(reader)
            2 -> delimiter = ZPInputParam.ADAPTER.decode(reader)
            3 -> ignoreCase = ZPInputParam.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Split(
          inputString = inputString,
          delimiter = delimiter,
          ignoreCase = ignoreCase,
          unknownFields = unknownFields
        )
      }

      // Each non-null field is redacted through ZPInputParam's adapter, null fields remain null,
      // and the unknown bytes are discarded.
      public override fun redact(`value`: Split): Split = value.copy(
        inputString = value.inputString?.let(ZPInputParam.ADAPTER::redact),
        delimiter = value.delimiter?.let(ZPInputParam.ADAPTER::redact),
        ignoreCase = value.ignoreCase?.let(ZPInputParam.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
