/*
 * Encodes LoopVariables, two optional strings, itemName at tag 1 and indexName at tag 2, without
 * per-field checks: both values go straight to ProtoAdapter.STRING in sizing and in both encoders.
 * Decode starts each as null, so a missing tag yields null rather than an empty string.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.LoopVariables
import kotlin.reflect.KClass
import okio.ByteString

class LoopVariablesAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: LoopVariables?,
  sourceFile: String?,
) : ProtoAdapter<LoopVariables>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/LoopVariables", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: LoopVariables): Int {
    var size = value.unknownFields.size
    // Sizing mirrors encode exactly; an itemName of "item" would add 6 bytes: a tag byte, a length
    // byte and four characters.
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.itemName)
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.indexName)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: LoopVariables) {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.itemName)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.indexName)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: LoopVariables) {
    writer.writeBytes(value.unknownFields)
    // indexName is written before itemName here because the reverse writer places later calls
    // earlier in the output.
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.indexName)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.itemName)
  }

  override fun decode(reader: ProtoReader): LoopVariables {
    var itemName: String? = null
    var indexName: String? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> itemName = ProtoAdapter.STRING.decode(reader)
        2 -> indexName = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return LoopVariables(
      itemName = itemName,
      indexName = indexName,
      unknownFields = unknownFields
    )
  }

  /**
   * Both strings are kept; only the unknown fields are cleared.
   */
  override fun redact(`value`: LoopVariables): LoopVariables = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
