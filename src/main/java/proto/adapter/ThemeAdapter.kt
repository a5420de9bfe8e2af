/*
 * Converts a ZPTheme, whose only field is a map from String keys to ZPThemeColor values under tag
 * 1, to and from wire bytes using Wire. One lazily built map adapter sizes, writes and reads every
 * entry. decode merges the entries it reads into a single mutable map, and redact redacts every
 * map value and drops the unknown bytes.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import com.zoho.desk.platform.proto.type.ZPTheme
import com.zoho.desk.platform.proto.type.ZPThemeColor
import kotlin.reflect.KClass
import okio.ByteString

class ThemeAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ZPTheme?,
  sourceFile: String?,
) : ProtoAdapter<ZPTheme>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ZPTheme", syntax, null, "SystemMethods.proto")

  /**
   * Built on first use and then reused by every method. Keys use the STRING adapter and values use
   * ZPThemeColor.ADAPTER.
   */
  private val colorAdapter: ProtoAdapter<Map<String, ZPThemeColor>> by
      lazy { ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ZPThemeColor.ADAPTER) }

  override fun encodedSize(`value`: ZPTheme): Int {
    var size = value.unknownFields.size
    // The map is never null, so it is always passed to the map adapter. An empty map adds nothing
    // to the size.
    size += colorAdapter.encodedSizeWithTag(1, value.color)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ZPTheme) {
    colorAdapter.encodeWithTag(writer, 1, value.color)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Unknown bytes go in first because the reverse writer builds from the end, which leaves them
   * after the map entries.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: ZPTheme) {
    writer.writeBytes(value.unknownFields)
    colorAdapter.encodeWithTag(writer, 1, value.color)
  }

  override fun decode(reader: ProtoReader): ZPTheme {
    val color = mutableMapOf<String, ZPThemeColor>()
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // Each map entry arrives as its own tag-1 field. putAll adds it to the running map, and a
        // repeated key keeps the value read last.
        1 -> color.putAll(colorAdapter.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return ZPTheme(
      color = color,
      unknownFields = unknownFields
    )
  }

  /**
   * Applies ZPThemeColor.ADAPTER's redact to each value in the map, leaves the keys as they are,
   * and clears the unknown bytes.
   */
  override fun redact(`value`: ZPTheme): ZPTheme = value.copy(
    color = value.color.redactElements(ZPThemeColor.ADAPTER),
    unknownFields = ByteString.EMPTY
  )
}
