/*
 * Converts UIPattern messages to and from protobuf bytes with Wire, holding a list of ZPInputParam
 * at tag 1 and an optional ZPItem at tag 2. The forward encoder writes the list, then the item,
 * then the unknown bytes. The reverse encoder issues the same calls backwards so both produce one
 * layout, and encodedSize must total exactly those bytes. Unknown tags survive a decode and
 * re-encode, and redact clears them while redacting every parameter and the item.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import com.zoho.desk.platform.proto.app.UIPattern
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.ui.item.ZPItem
import kotlin.reflect.KClass
import okio.ByteString

class UIPatternAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: UIPattern?,
  sourceFile: String?,
) : ProtoAdapter<UIPattern>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/UIPattern", syntax, null, "App.proto")

  override fun encodedSize(`value`: UIPattern): Int {
    var size = value.unknownFields.size
    // An empty list contributes 0 bytes; each element adds its key, length prefix and encoded
    // body.
    size += ZPInputParam.ADAPTER.asRepeated().encodedSizeWithTag(1, value.inputParams)
    if (value.item != null) {
      size += ZPItem.ADAPTER.encodedSizeWithTag(2, value.item)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: UIPattern) {
    ZPInputParam.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.inputParams)
    if (value.item != null) {
      ZPItem.ADAPTER.encodeWithTag(writer, 2, value.item)
    }
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: UIPattern) {
    writer.writeBytes(value.unknownFields)
    if (value.item != null) {
      ZPItem.ADAPTER.encodeWithTag(writer, 2, value.item)
    }
    ZPInputParam.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.inputParams)
  }

  override fun decode(reader: ProtoReader): UIPattern {
    val inputParams = mutableListOf<ZPInputParam>()
    var item: ZPItem? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // Each tag-1 entry is appended, so the order of parameters on the wire is kept, while a
        // repeated tag 2 keeps only the last item.
        1 -> inputParams.add(ZPInputParam.ADAPTER.decode(reader))
        2 -> item = ZPItem.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return UIPattern(
      inputParams = inputParams,
      item = item,
      unknownFields = unknownFields
    )
  }

  override fun redact(`value`: UIPattern): UIPattern = value.copy(
    inputParams = value.inputParams.redactElements(ZPInputParam.ADAPTER),
    item = value.item?.let(ZPItem.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
