/*
 * Serializes a resource bundle made of five string-keyed maps: app resources, global constants and
 * global variables (all holding ZPResourceData), themes and font styles. Each map has its own
 * lazily built map adapter, and each entry is written as a separate tagged record under its map's
 * tag. The size method, both encoders and decode walk the maps in the same tag order. redact
 * passes every map value through its element adapter.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import com.zoho.desk.platform.proto.type.ZPFontStyle
import com.zoho.desk.platform.proto.type.ZPResource
import com.zoho.desk.platform.proto.type.ZPResourceData
import com.zoho.desk.platform.proto.type.ZPTheme
import kotlin.reflect.KClass
import okio.ByteString

class ZPResourceAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ZPResource?,
  sourceFile: String?,
) : ProtoAdapter<ZPResource>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ZPResource", syntax, null, "SystemMethods.proto")

  /**
   * Built on first use and then reused; each entry becomes a nested message of a string key and a
   * value.
   */
  private val appResourceAdapter: ProtoAdapter<Map<String, ZPResourceData>> by
      lazy { ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ZPResourceData.ADAPTER) }

  /**
   * Same key and value types as the app resource adapter but a separate instance, used only for
   * tag 2.
   */
  private val globalConstantAdapter: ProtoAdapter<Map<String, ZPResourceData>> by
      lazy { ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ZPResourceData.ADAPTER) }

  /**
   * A third map adapter with the same types, used only for tag 3.
   */
  private val globalVariableAdapter: ProtoAdapter<Map<String, ZPResourceData>> by
      lazy { ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ZPResourceData.ADAPTER) }

  private val themeAdapter: ProtoAdapter<Map<String, ZPTheme>> by
      lazy { ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ZPTheme.ADAPTER) }

  private val fontStyleAdapter: ProtoAdapter<Map<String, ZPFontStyle>> by
      lazy { ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ZPFontStyle.ADAPTER) }

  override fun encodedSize(`value`: ZPResource): Int {
    var size = value.unknownFields.size
    // An empty map adds 0 bytes; a map with two entries adds two tagged records, each sized with
    // its key, length prefix and body.
    size += appResourceAdapter.encodedSizeWithTag(1, value.appResource)
    size += globalConstantAdapter.encodedSizeWithTag(2, value.globalConstant)
    size += globalVariableAdapter.encodedSizeWithTag(3, value.globalVariable)
    size += themeAdapter.encodedSizeWithTag(4, value.theme)
    size += fontStyleAdapter.encodedSizeWithTag(5, value.fontStyle)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ZPResource) {
    appResourceAdapter.encodeWithTag(writer, 1, value.appResource)
    globalConstantAdapter.encodeWithTag(writer, 2, value.globalConstant)
    globalVariableAdapter.encodeWithTag(writer, 3, value.globalVariable)
    themeAdapter.encodeWithTag(writer, 4, value.theme)
    fontStyleAdapter.encodeWithTag(writer, 5, value.fontStyle)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Maps go out from tag 5 down to 1 after the unknown bytes, so the back-to-front writer ends up
   * with tag 1 first.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: ZPResource) {
    writer.writeBytes(value.unknownFields)
    fontStyleAdapter.encodeWithTag(writer, 5, value.fontStyle)
    themeAdapter.encodeWithTag(writer, 4, value.theme)
    globalVariableAdapter.encodeWithTag(writer, 3, value.globalVariable)
    globalConstantAdapter.encodeWithTag(writer, 2, value.globalConstant)
    appResourceAdapter.encodeWithTag(writer, 1, value.appResource)
  }

  override fun decode(reader: ProtoReader): ZPResource {
    val appResource = mutableMapOf<String, ZPResourceData>()
    val globalConstant = mutableMapOf<String, ZPResourceData>()
    val globalVariable = mutableMapOf<String, ZPResourceData>()
    val theme = mutableMapOf<String, ZPTheme>()
    val fontStyle = mutableMapOf<String, ZPFontStyle>()
    // A map may arrive as many tag records, each holding one entry; putAll merges them, and a
    // repeated key takes the later value.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> appResource.putAll(appResourceAdapter.decode(reader))
        2 -> globalConstant.putAll(globalConstantAdapter.decode(reader))
        3 -> globalVariable.putAll(globalVariableAdapter.decode(reader))
        4 -> theme.putAll(themeAdapter.decode(reader))
        5 -> fontStyle.putAll(fontStyleAdapter.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return ZPResource(
      appResource = appResource,
      globalConstant = globalConstant,
      globalVariable = globalVariable,
      theme = theme,
      fontStyle = fontStyle,
      unknownFields = unknownFields
    )
  }

  /**
   * Map keys are kept, values are redacted by their adapters, and unknown bytes are dropped.
   */
  override fun redact(`value`: ZPResource): ZPResource = value.copy(
    appResource = value.appResource.redactElements(ZPResourceData.ADAPTER),
    globalConstant = value.globalConstant.redactElements(ZPResourceData.ADAPTER),
    globalVariable = value.globalVariable.redactElements(ZPResourceData.ADAPTER),
    theme = value.theme.redactElements(ZPTheme.ADAPTER),
    fontStyle = value.fontStyle.redactElements(ZPFontStyle.ADAPTER),
    unknownFields = ByteString.EMPTY
  )
}
