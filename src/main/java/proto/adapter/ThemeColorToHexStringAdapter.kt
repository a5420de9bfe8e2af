/*
 * Converts a ThemeColorToHexString message to and from protobuf bytes using Wire. Tag 1 holds a
 * ZPInputParam, tags 2 and 3 hold ZPOutput messages, and tag 4 holds the ZPColor.HexStringType
 * enum. The enum field is never null, and RGB acts as its default: encodedSize and both encode
 * methods skip it when it is RGB, and decode starts from RGB, so an omitted field and an explicit
 * RGB read back the same. Unknown tags, and enum numbers that have no constant here, are kept as
 * raw bytes so that decoding and then encoding again preserves them.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.ThemeColorToHexString
import com.zoho.desk.platform.proto.type.ZPColor
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPOutput
import kotlin.reflect.KClass
import okio.ByteString

class ThemeColorToHexStringAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ThemeColorToHexString?,
  sourceFile: String?,
) : ProtoAdapter<ThemeColorToHexString>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Supplies the fixed type URL, null as the identity and the source file name.
   */
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ThemeColorToHexString", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: ThemeColorToHexString): Int {
    // Every guard here mirrors a guard in both encode methods, so the returned size always equals
    // the bytes written.
    var size = value.unknownFields.size
    if (value.color != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.color)
    }
    if (value.lightColorHexString != null) {
      size += ZPOutput.ADAPTER.encodedSizeWithTag(2, value.lightColorHexString)
    }
    if (value.darkColorHexString != null) {
      size += ZPOutput.ADAPTER.encodedSizeWithTag(3, value.darkColorHexString)
    }
    // For example, an RGB value adds 0 bytes here; any other constant adds its tag plus the varint
    // size of its number.
    if (value.hexStringType != ZPColor.HexStringType.RGB) {
      size += ZPColor.HexStringType.ADAPTER.encodedSizeWithTag(4, value.hexStringType)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ThemeColorToHexString) {
    if (value.color != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.color)
    }
    if (value.lightColorHexString != null) {
      ZPOutput.ADAPTER.encodeWithTag(writer, 2, value.lightColorHexString)
    }
    if (value.darkColorHexString != null) {
      ZPOutput.ADAPTER.encodeWithTag(writer, 3, value.darkColorHexString)
    }
    if (value.hexStringType != ZPColor.HexStringType.RGB) {
      ZPColor.HexStringType.ADAPTER.encodeWithTag(writer, 4, value.hexStringType)
    }
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: ThemeColorToHexString) {
    writer.writeBytes(value.unknownFields)
    // Comes right after the unknown bytes because the reverse writer builds from the end. Writing
    // the highest tag first gives a final layout of tags 1 to 4 followed by the unknown bytes.
    if (value.hexStringType != ZPColor.HexStringType.RGB) {
      ZPColor.HexStringType.ADAPTER.encodeWithTag(writer, 4, value.hexStringType)
    }
    if (value.darkColorHexString != null) {
      ZPOutput.ADAPTER.encodeWithTag(writer, 3, value.darkColorHexString)
    }
    if (value.lightColorHexString != null) {
      ZPOutput.ADAPTER.encodeWithTag(writer, 2, value.lightColorHexString)
    }
    if (value.color != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.color)
    }
  }

  override fun decode(reader: ProtoReader): ThemeColorToHexString {
    var color: ZPInputParam? = null
    var lightColorHexString: ZPOutput? = null
    var darkColorHexString: ZPOutput? = null
    // Starts at RGB so that a message with no tag 4 decodes to the same value that encode leaves
    // out.
    var hexStringType: ZPColor.HexStringType = ZPColor.HexStringType.RGB
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> color = ZPInputParam.ADAPTER.decode(reader)
        2 -> lightColorHexString = ZPOutput.ADAPTER.decode(reader)
        3 -> darkColorHexString = ZPOutput.ADAPTER.decode(reader)
        4 -> try {
          hexStringType = ZPColor.HexStringType.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          // When the enum number has no matching constant, the number is kept as an unknown varint
          // under tag 4 instead of failing the decode. hexStringType then keeps its previous
          // value, which is RGB unless an earlier tag 4 set it.
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        else -> reader.readUnknownField(tag)
      }
    }
    return ThemeColorToHexString(
      color = color,
      lightColorHexString = lightColorHexString,
      darkColorHexString = darkColorHexString,
      hexStringType = hexStringType,
      unknownFields = unknownFields
    )
  }

  /**
   * Nested messages are redacted through their own adapters and the unknown bytes are cleared.
   * hexStringType is copied unchanged.
   */
  override fun redact(`value`: ThemeColorToHexString): ThemeColorToHexString = value.copy(
    color = value.color?.let(ZPInputParam.ADAPTER::redact),
    lightColorHexString = value.lightColorHexString?.let(ZPOutput.ADAPTER::redact),
    darkColorHexString = value.darkColorHexString?.let(ZPOutput.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
