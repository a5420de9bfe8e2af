/*
 * Converts a ToThemeColor message to and from wire bytes using Wire. Tags 1 and 2 hold optional
 * ZPInputParam values for the light and dark hex strings, and tag 3 holds the
 * ZPColor.HexStringType enum. The enum field is never null and RGB acts as its default: it is left
 * out of sizing and of both encodes when it is RGB, and decode starts from RGB, so leaving it out
 * and writing RGB give the same result. Unknown tags and unrecognized enum numbers are kept as raw
 * bytes, and redact clears those bytes while keeping the enum value.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.ToThemeColor
import com.zoho.desk.platform.proto.type.ZPColor
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class ToThemeColorAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ToThemeColor?,
  sourceFile: String?,
) : ProtoAdapter<ToThemeColor>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Fixes the type URL and the source file name and passes null as the identity.
   */
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ToThemeColor", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: ToThemeColor): Int {
    // Every condition here matches one in both encode methods, so the returned size equals the
    // bytes written.
    var size = value.unknownFields.size
    if (value.lightColorHexString != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.lightColorHexString)
    }
    if (value.darkColorHexString != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.darkColorHexString)
    }
    // For example, with both hex strings null, RGB and no unknown bytes, the size is 0; any other
    // enum constant adds its tag plus the varint size of its number.
    if (value.hexStringType != ZPColor.HexStringType.RGB) {
      size += ZPColor.HexStringType.ADAPTER.encodedSizeWithTag(3, value.hexStringType)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ToThemeColor) {
    if (value.lightColorHexString != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.lightColorHexString)
    }
    if (value.darkColorHexString != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.darkColorHexString)
    }
    if (value.hexStringType != ZPColor.HexStringType.RGB) {
      ZPColor.HexStringType.ADAPTER.encodeWithTag(writer, 3, value.hexStringType)
    }
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: ToThemeColor) {
    writer.writeBytes(value.unknownFields)
    // The enum is written first among the fields because the reverse writer prepends, which leaves
    // the output in tag order 1, 2, 3 followed by the unknown bytes.
    if (value.hexStringType != ZPColor.HexStringType.RGB) {
      ZPColor.HexStringType.ADAPTER.encodeWithTag(writer, 3, value.hexStringType)
    }
    if (value.darkColorHexString != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.darkColorHexString)
    }
    if (value.lightColorHexString != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.lightColorHexString)
    }
  }

  override fun decode(reader: ProtoReader): ToThemeColor {
    var lightColorHexString: ZPInputParam? = null
    var darkColorHexString: ZPInputParam? = null
    // Starts at RGB so that a missing tag 3 decodes to the value that encode leaves out.
    var hexStringType: ZPColor.HexStringType = ZPColor.HexStringType.RGB
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> lightColorHexString = ZPInputParam.ADAPTER.decode(reader)
        2 -> darkColorHexString = ZPInputParam.ADAPTER.decode(reader)
        3 -> try {
          hexStringType = ZPColor.HexStringType.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          // An enum number with no matching constant is kept as an unknown varint under tag 3
          // instead of failing the decode. hexStringType keeps its previous value, which is RGB
          // unless an earlier tag 3 set it.
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        else -> reader.readUnknownField(tag)
      }
    }
    return ToThemeColor(
      lightColorHexString = lightColorHexString,
      darkColorHexString = darkColorHexString,
      hexStringType = hexStringType,
      unknownFields = unknownFields
    )
  }

  /**
   * Redacts both hex-string inputs through ZPInputParam.ADAPTER and empties the unknown bytes.
   * hexStringType is copied as it is.
   */
  override fun redact(`value`: ToThemeColor): ToThemeColor = value.copy(
    lightColorHexString = value.lightColorHexString?.let(ZPInputParam.ADAPTER::redact),
    darkColorHexString = value.darkColorHexString?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
