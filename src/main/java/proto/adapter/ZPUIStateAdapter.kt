/*
 * Serializes, parses and redacts ZPUIState messages. The message holds a repeated ZPInputParam
 * list called inputParams under tag 1, an optional ZPItem called uiState under tag 2, and a
 * repeated ZPUIMethod list called methods under tag 3. asRepeated writes the lists one tagged
 * entry per element, so an empty list writes nothing. The size, forward encode and reverse encode
 * must cover the same fields with the same tags. Unknown tags are preserved through decode and
 * encode but cleared by redact.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPUIMethod
import com.zoho.desk.platform.proto.ui.ZPUIState
import com.zoho.desk.platform.proto.ui.item.ZPItem
import kotlin.reflect.KClass
import okio.ByteString

class ZPUIStateAdapter(
  encoding: FieldEncoding,
  type: KClass<*>,
  typeUrl: String,
  syntax: Syntax,
  identity: ZPUIState?,
  name: String
) : ProtoAdapter<ZPUIState>(
  fieldEncoding = encoding,
  type = type,
  typeUrl = typeUrl,
  syntax = syntax,
  identity = identity,
  sourceFile = name
) {
  /**
   * With two input params as tagged entries of 5 bytes each, no uiState, no methods and no unknown
   * bytes, the size is 10.
   */
  override fun encodedSize(`value`: ZPUIState): Int {
    var size = value.unknownFields.size
    size += ZPInputParam.ADAPTER.asRepeated().encodedSizeWithTag(1, value.inputParams)
    if (value.uiState != null) size += ZPItem.ADAPTER.encodedSizeWithTag(2, value.uiState)
    size += ZPUIMethod.ADAPTER.asRepeated().encodedSizeWithTag(3, value.methods)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ZPUIState) {
    ZPInputParam.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.inputParams)
    if (value.uiState != null) ZPItem.ADAPTER.encodeWithTag(writer, 2, value.uiState)
    ZPUIMethod.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.methods)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: ZPUIState) {
    writer.writeBytes(value.unknownFields)
    ZPUIMethod.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.methods)
    if (value.uiState != null) ZPItem.ADAPTER.encodeWithTag(writer, 2, value.uiState)
    ZPInputParam.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.inputParams)
  }

  /**
   * Entries for tags 1 and 3 may be interleaved on the wire; each is appended to its own list in
   * arrival order. A repeated tag 2 keeps only the last ZPItem.
   */
  override fun decode(reader: ProtoReader): ZPUIState {
    val inputParams = mutableListOf<ZPInputParam>()
    var uiState: ZPItem? = null
    val methods = mutableListOf<ZPUIMethod>()
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> inputParams.add(ZPInputParam.ADAPTER.decode(reader))
        2 -> uiState = ZPItem.ADAPTER.decode(reader)
        3 -> methods.add(ZPUIMethod.ADAPTER.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return ZPUIState(
      inputParams = inputParams,
      uiState = uiState,
      methods = methods,
      unknownFields = unknownFields
    )
  }

  /**
   * Every list element, and uiState when present, passes through its adapter's redact, and unknown
   * bytes are dropped.
   */
  override fun redact(`value`: ZPUIState): ZPUIState = value.copy(
    inputParams = value.inputParams.redactElements(ZPInputParam.ADAPTER),
    uiState = value.uiState?.let(ZPItem.ADAPTER::redact),
    methods = value.methods.redactElements(ZPUIMethod.ADAPTER),
    unknownFields = ByteString.EMPTY
  )
}
