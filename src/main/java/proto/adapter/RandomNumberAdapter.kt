/*
 * Wire adapter for the RandomNumber message, with min at tag 1 and max at tag 2 as optional
 * ZPInputParam values. Size, forward encode, reverse encode and decode all treat the two tags
 * symmetrically, skipping a null value. The adapter does not check any relation between min and
 * max; it only moves their encoded forms. Unknown tags are carried through and are removed only by
 * redact, which also redacts both bounds.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.RandomNumber
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class RandomNumberAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: RandomNumber?,
  sourceFile: String?,
) : ProtoAdapter<RandomNumber>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Fills in the type URL, SystemMethods.proto and a null identity for the primary constructor.
   */
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/RandomNumber", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: RandomNumber): Int {
    var size = value.unknownFields.size
    // For example, min at 2 bytes and max at 4 bytes give (1 + 1 + 2) + (1 + 1 + 4) = 10 bytes,
    // plus any unknown bytes.
    if (value.min != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.min)
    }
    if (value.max != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.max)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: RandomNumber) {
    if (value.min != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.min)
    }
    if (value.max != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.max)
    }
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The writes run in reverse (unknown bytes, max, then min) so that the prepending writer yields
   * min, max and then unknown bytes.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: RandomNumber) {
    writer.writeBytes(value.unknownFields)
    if (value.max != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.max)
    }
    if (value.min != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.min)
    }
  }

  override fun decode(reader: ProtoReader): RandomNumber {
    var min: ZPInputParam? = null
    var max: ZPInputParam? = null
    // Either bound may be missing on the wire and then stays null in the result. A repeated tag
    // keeps its last value.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> min = ZPInputParam.ADAPTER.decode(reader)
        2 -> max = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return RandomNumber(
      min = min,
      max = max,
      unknownFields = unknownFields
    )
  }

  /**
   * Each non-null bound is passed through the ZPInputParam redact, and the unknown bytes are
   * dropped.
   */
  override fun redact(`value`: RandomNumber): RandomNumber = value.copy(
    min = value.min?.let(ZPInputParam.ADAPTER::redact),
    max = value.max?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
