/*
 * Serialises Between messages, which hold three optional ZPInputParam fields plus unknown fields:
 * value_ under tag 1, lower under tag 2 and upper under tag 3. Every method treats null as absent.
 * A message with only some fields set encodes just those, and decode leaves the missing ones null.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.Between
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class BetweenAdapter(
  fieldEncoding: FieldEncoding,
  messageType: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: Between?,
  sourceFile: String?,
) : ProtoAdapter<Between>(fieldEncoding, messageType, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, messageType: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, messageType, "type.googleapis.com/Between", syntax, null, "SystemMethods.proto")

  /**
   * For example, with only lower set, the size is the unknown bytes plus the tag-2 entry for
   * lower. value_ and upper add nothing.
   */
  override fun encodedSize(`value`: Between): Int {
    var size = value.unknownFields.size
    if (value.value_ != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.value_)
    }
    if (value.lower != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.lower)
    }
    if (value.upper != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.upper)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: Between) {
    if (value.value_ != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.value_)
    }
    if (value.lower != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.lower)
    }
    if (value.upper != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.upper)
    }
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Writes upper, then lower, then value_, after the unknown fields. The result reads value_,
   * lower, upper, then the unknown fields.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: Between) {
    writer.writeBytes(value.unknownFields)
    if (value.upper != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.upper)
    }
    if (value.lower != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.lower)
    }
    if (value.value_ != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.value_)
    }
  }

  override fun decode(reader: ProtoReader): Between {
    var value_: ZPInputParam? = null
    var lower: ZPInputParam? = null
    var upper: ZPInputParam? = null
    // The last occurrence of a tag wins. Tags other than 1 to 3 are kept in unknownFields.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> value_ = ZPInputParam.ADAPTER.decode(reader)
        2 -> lower = ZPInputParam.ADAPTER.decode(reader)
        3 -> upper = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return Between(
      value_ = value_,
      lower = lower,
      upper = upper,
      unknownFields = unknownFields
    )
  }

  /**
   * Each present field is redacted through ZPInputParam.ADAPTER, and unknown fields are emptied.
   */
  override fun redact(`value`: Between): Between = value.copy(
    value_ = value.value_?.let(ZPInputParam.ADAPTER::redact),
    lower = value.lower?.let(ZPInputParam.ADAPTER::redact),
    upper = value.upper?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
