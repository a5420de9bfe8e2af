/*
 * Represents an immutable proto3 message with a single optional ZPInputParam field, list, and
 * serializes it through the companion ADAPTER. The adapter sizes and writes tag 1 followed by any
 * retained unknown bytes. Decode reads tag 1 and gathers everything else into unknownFields.
 * Redact produces a copy with the nested value redacted and the unknown bytes emptied.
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

class ShuffleList(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val list: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ShuffleList, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(message = "Builders are deprecated")
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Returns a new instance. Omitted arguments keep this instance's values, including the retained
   * unknown bytes.
   */
  public fun copy(list: ZPInputParam? = this.list, unknownFields: ByteString =
      this.unknownFields): ShuffleList = ShuffleList(list, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ShuffleList) return false
    if (unknownFields != other.unknownFields) return false
    if (list != other.list) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Mixes the parts in declaration order with multiplier 37. For example, an unknown hash of 2
      // and a list hash of 3 give 2*37+3=77. That value is stored in the inherited field, so later
      // calls skip the arithmetic.
      result = result * 37 + (list?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only a non-null list appears, so an empty message prints ShuffleList{}.
    if (list != null) result += """list=$list"""
    return result.joinToString(prefix = "ShuffleList{", separator = ", ", postfix = "}")
  }

  public companion object {
    /**
     * The adapter is declared length-delimited, with a type URL, proto3 syntax and a null identity
     * value, so an absent message is represented by null.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ShuffleList> = object : ProtoAdapter<ShuffleList>(
        FieldEncoding.LENGTH_DELIMITED, 
        ShuffleList::class, 
        "type.googleapis.com/ShuffleList", 
        Syntax.PROTO_3, 
        null, 
        "SystemMethods.proto"
    ) {
      public override fun encodedSize(`value`: ShuffleList): Int {
        var size = value.unknownFields.size
        // A null list contributes 0 bytes here, which matches encode writing nothing for it.
        size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.list)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ShuffleList) {
        ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.list)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: ShuffleList) {
        writer.writeBytes(value.unknownFields)
        ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.list)
      }

      public override fun decode(reader: ProtoReader): ShuffleList {
        var list: ZPInputParam? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> list = ZPInputParam.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ShuffleList(
          list = list,
          unknownFields = unknownFields
        )
      }

      // The result keeps no unknown bytes, and a null list stays null instead of being passed to
      // the nested redact.
      public override fun redact(`value`: ShuffleList): ShuffleList = value.copy(
        list = value.list?.let(ZPInputParam.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
