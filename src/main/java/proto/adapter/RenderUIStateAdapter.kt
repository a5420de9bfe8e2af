/*
 * Converts RenderUIState messages to and from protobuf bytes through Wire's ProtoAdapter contract.
 * Tags 1 and 3 carry optional ZPInputParam messages, tag 2 carries a string-keyed map of
 * ZPUIMethod, and tag 4 carries a repeated ZPArgument list, and each is handed to the nested
 * type's adapter. encodedSize has to agree byte for byte with both encode overloads. Tags that
 * decode does not recognise are kept as raw bytes, which the encoders write back out.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import com.zoho.desk.platform.proto.businessLogic.RenderUIState
import com.zoho.desk.platform.proto.type.ZPArgument
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPUIMethod
import kotlin.reflect.KClass
import okio.ByteString

class RenderUIStateAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: RenderUIState?,
  sourceFile: String?,
) : ProtoAdapter<RenderUIState>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Fills in the default type URL and the BusinessLogic.proto source name.
   */
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/RenderUIState", syntax, null, "BusinessLogic.proto")

  /**
   * Created on first use and reused afterwards. Each map entry is emitted as its own tag-2 record
   * holding key and value, so a map with two entries yields two records.
   */
  private val methodsAdapter: ProtoAdapter<Map<String, ZPUIMethod>> by
      lazy { ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ZPUIMethod.ADAPTER) }

  override fun encodedSize(`value`: RenderUIState): Int {
    // Begins with the unknown bytes because both encoders copy them out verbatim.
    var size = value.unknownFields.size
    if (value.uiState != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.uiState)
    }
    size += methodsAdapter.encodedSizeWithTag(2, value.methods)
    if (value.showUIState != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.showUIState)
    }
    size += ZPArgument.ADAPTER.asRepeated().encodedSizeWithTag(4, value.arguments)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: RenderUIState) {
    if (value.uiState != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.uiState)
    }
    methodsAdapter.encodeWithTag(writer, 2, value.methods)
    if (value.showUIState != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.showUIState)
    }
    ZPArgument.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.arguments)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The reverse writer fills its buffer from the end, so this runs the forward steps backwards:
   * unknown bytes first and tag 1 last. The finished bytes then come out in the same order as the
   * forward encoder's.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: RenderUIState) {
    writer.writeBytes(value.unknownFields)
    ZPArgument.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.arguments)
    if (value.showUIState != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.showUIState)
    }
    methodsAdapter.encodeWithTag(writer, 2, value.methods)
    if (value.uiState != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.uiState)
    }
  }

  override fun decode(reader: ProtoReader): RenderUIState {
    var uiState: ZPInputParam? = null
    val methods = mutableMapOf<String, ZPUIMethod>()
    var showUIState: ZPInputParam? = null
    val arguments = mutableListOf<ZPArgument>()
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // A repeated tag 1 or 3 overwrites the earlier value. Map records merge through putAll, so
        // a duplicate key keeps the later value, and every tag 4 appends one argument.
        1 -> uiState = ZPInputParam.ADAPTER.decode(reader)
        2 -> methods.putAll(methodsAdapter.decode(reader))
        3 -> showUIState = ZPInputParam.ADAPTER.decode(reader)
        4 -> arguments.add(ZPArgument.ADAPTER.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return RenderUIState(
      uiState = uiState,
      methods = methods,
      showUIState = showUIState,
      arguments = arguments,
      unknownFields = unknownFields
    )
  }

  /**
   * Copies the message with nested values redacted by their own adapters, null singular fields
   * left null, and unknown bytes cleared.
   */
  override fun redact(`value`: RenderUIState): RenderUIState = value.copy(
    uiState = value.uiState?.let(ZPInputParam.ADAPTER::redact),
    methods = value.methods.redactElements(ZPUIMethod.ADAPTER),
    showUIState = value.showUIState?.let(ZPInputParam.ADAPTER::redact),
    arguments = value.arguments.redactElements(ZPArgument.ADAPTER),
    unknownFields = ByteString.EMPTY
  )
}
