/*
 * Converts TypedValue messages to and from protobuf bytes with Wire. The message carries eleven
 * nullable slots at tags 1 to 11: string, int32, bool, float, double, bytes and int64 scalars,
 * plus nested Struct, ListValue, File and ZPThemeColor messages. Every slot is passed straight to
 * its adapter, whose tagged size and encode calls skip null. A slot is therefore written exactly
 * when it is set, even when its value is zero, false or empty. decode leaves unseen slots null,
 * and redact touches only the four message slots.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.type.File
import com.zoho.desk.platform.proto.type.ListValue
import com.zoho.desk.platform.proto.type.Struct
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPThemeColor
import kotlin.reflect.KClass
import okio.ByteString

class TypedValueAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: TypedValue?,
  sourceFile: String?,
) : ProtoAdapter<TypedValue>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/TypedValue", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: TypedValue): Int {
    var size = value.unknownFields.size
    // Each term is 0 for a null slot. An intValue of 0 still costs 2 bytes, one key byte for tag 2
    // and one varint byte, because presence rather than a default decides whether it is written.
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.stringValue)
    size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.intValue)
    size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.boolValue)
    // Float and double are fixed width, costing 5 and 9 bytes including the one-byte key.
    size += ProtoAdapter.FLOAT.encodedSizeWithTag(4, value.floatValue)
    size += ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.doubleValue)
    size += Struct.ADAPTER.encodedSizeWithTag(6, value.jsonObject)
    size += ListValue.ADAPTER.encodedSizeWithTag(7, value.jsonArray)
    size += ProtoAdapter.BYTES.encodedSizeWithTag(8, value.byteValue)
    size += ProtoAdapter.INT64.encodedSizeWithTag(9, value.longValue)
    size += File.ADAPTER.encodedSizeWithTag(10, value.fileValue)
    size += ZPThemeColor.ADAPTER.encodedSizeWithTag(11, value.colorValue)
    return size
  }

  /**
   * Writes tags 1 through 11 in ascending order, then the unknown bytes. This order must match the
   * reverse encoder's mirrored order so both paths produce identical bytes.
   */
  override fun encode(writer: ProtoWriter, `value`: TypedValue) {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.stringValue)
    ProtoAdapter.INT32.encodeWithTag(writer, 2, value.intValue)
    ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.boolValue)
    ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.floatValue)
    ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.doubleValue)
    Struct.ADAPTER.encodeWithTag(writer, 6, value.jsonObject)
    ListValue.ADAPTER.encodeWithTag(writer, 7, value.jsonArray)
    ProtoAdapter.BYTES.encodeWithTag(writer, 8, value.byteValue)
    ProtoAdapter.INT64.encodeWithTag(writer, 9, value.longValue)
    File.ADAPTER.encodeWithTag(writer, 10, value.fileValue)
    ZPThemeColor.ADAPTER.encodeWithTag(writer, 11, value.colorValue)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Mirrors the forward encoder backwards because the reverse writer prepends. Unknown bytes go
   * first so that they end up last in the output.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: TypedValue) {
    writer.writeBytes(value.unknownFields)
    ZPThemeColor.ADAPTER.encodeWithTag(writer, 11, value.colorValue)
    File.ADAPTER.encodeWithTag(writer, 10, value.fileValue)
    ProtoAdapter.INT64.encodeWithTag(writer, 9, value.longValue)
    ProtoAdapter.BYTES.encodeWithTag(writer, 8, value.byteValue)
    ListValue.ADAPTER.encodeWithTag(writer, 7, value.jsonArray)
    Struct.ADAPTER.encodeWithTag(writer, 6, value.jsonObject)
    ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.doubleValue)
    ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.floatValue)
    ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.boolValue)
    ProtoAdapter.INT32.encodeWithTag(writer, 2, value.intValue)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.stringValue)
  }

  /**
   * All slots start null, so a field absent from the input stays null rather than taking a proto
   * default, and a repeated tag keeps only its last value.
   */
  override fun decode(reader: ProtoReader): TypedValue {
    var stringValue: String? = null
    var intValue: Int? = null
    var boolValue: Boolean? = null
    var floatValue: Float? = null
    var doubleValue: Double? = null
    var jsonObject: Struct? = null
    var jsonArray: ListValue? = null
    var byteValue: ByteString? = null
    var longValue: Long? = null
    var fileValue: File? = null
    var colorValue: ZPThemeColor? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> stringValue = ProtoAdapter.STRING.decode(reader)
        2 -> intValue = ProtoAdapter.INT32.decode(reader)
        3 -> boolValue = ProtoAdapter.BOOL.decode(reader)
        4 -> floatValue = ProtoAdapter.FLOAT.decode(reader)
        5 -> doubleValue = ProtoAdapter.DOUBLE.decode(reader)
        6 -> jsonObject = Struct.ADAPTER.decode(reader)
        7 -> jsonArray = ListValue.ADAPTER.decode(reader)
        8 -> byteValue = ProtoAdapter.BYTES.decode(reader)
        9 -> longValue = ProtoAdapter.INT64.decode(reader)
        10 -> fileValue = File.ADAPTER.decode(reader)
        11 -> colorValue = ZPThemeColor.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return TypedValue(
      stringValue = stringValue,
      intValue = intValue,
      boolValue = boolValue,
      floatValue = floatValue,
      doubleValue = doubleValue,
      jsonObject = jsonObject,
      jsonArray = jsonArray,
      byteValue = byteValue,
      longValue = longValue,
      fileValue = fileValue,
      colorValue = colorValue,
      unknownFields = unknownFields
    )
  }

  /**
   * String, numeric, boolean and byte slots are copied unchanged. Only the nested Struct,
   * ListValue, File and ZPThemeColor values are redacted through their own adapters, and null ones
   * stay null.
   */
  override fun redact(`value`: TypedValue): TypedValue = value.copy(
    jsonObject = value.jsonObject?.let(Struct.ADAPTER::redact),
    jsonArray = value.jsonArray?.let(ListValue.ADAPTER::redact),
    fileValue = value.fileValue?.let(File.ADAPTER::redact),
    colorValue = value.colorValue?.let(ZPThemeColor.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
