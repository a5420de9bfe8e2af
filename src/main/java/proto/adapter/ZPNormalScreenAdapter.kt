/*
 * Converts ZPNormalScreen messages to and from protobuf bytes. The fields are a layout, an initial
 * method id, a repeated action list, three string-keyed maps and a screen configuration, at tags 1
 * to 7. The three map adapters are created on first use and shared by decode, both encode methods
 * and encodedSize. All four must agree on field order and on when a field is skipped. redact
 * returns a copy with every nested message and map value redacted and unknown fields cleared.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import com.zoho.desk.platform.proto.businessLogic.ZPMethod
import com.zoho.desk.platform.proto.screen.ZPNormalScreen
import com.zoho.desk.platform.proto.screen.ZPScreenAction
import com.zoho.desk.platform.proto.screen.ZPScreenConfig
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPResourceData
import com.zoho.desk.platform.proto.ui.ZPLayout
import kotlin.reflect.KClass
import okio.ByteString

/**
 * Unlike the other adapters shown, the type URL, the null identity and the source file name are
 * fixed here instead of being constructor parameters.
 */
internal class ZPNormalScreenAdapter(
    encoding: FieldEncoding,
    type: KClass<ZPNormalScreen>,
    syntax: Syntax
) : ProtoAdapter<ZPNormalScreen>(encoding, type, "type.googleapis.com/ZPNormalScreen",
    syntax, null, "Screen.proto") {

  /**
   * The map adapter writes each entry with a string key and a value from the message adapter; lazy
   * defers building it until a map field is first read, written or sized.
   */
  private val methodMapAdapter: Lazy<ProtoAdapter<Map<String, ZPMethod>>> = lazy {
    ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ZPMethod.ADAPTER)
  }

  private val screenVariableMapAdapter: Lazy<ProtoAdapter<Map<String, ZPResourceData>>> = lazy {
    ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ZPResourceData.ADAPTER)
  }

  private val defaultScreenVariableMapAdapter: Lazy<ProtoAdapter<Map<String, ZPInputParam>>> = lazy {
    ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ZPInputParam.ADAPTER)
  }

  public override fun decode(reader: ProtoReader): ZPNormalScreen {
    var layout: ZPLayout? = null
    // Starts empty, so a screen without tag 2 gets the empty id, which encode also treats as
    // absent.
    var initialMethodId: String = ""
    val actions = mutableListOf<ZPScreenAction>()
    val method = mutableMapOf<String, ZPMethod>()
    val screenVariable = mutableMapOf<String, ZPResourceData>()
    val defaultScreenVariable = mutableMapOf<String, ZPInputParam>()
    var screenConfiguration: ZPScreenConfig? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> layout = ZPLayout.ADAPTER.decode(reader)
        2 -> initialMethodId = ProtoAdapter.STRING.decode(reader)
        3 -> actions.add(ZPScreenAction.ADAPTER.decode(reader))
        // A map field arrives as entries under repeated tag-4 records; putAll merges each decoded
        // entry, so a key seen twice keeps the later value.
        4 -> method.putAll(methodMapAdapter.value.decode(reader))
        5 -> screenVariable.putAll(screenVariableMapAdapter.value.decode(reader))
        6 -> defaultScreenVariable.putAll(defaultScreenVariableMapAdapter.value.decode(reader))
        // As with the layout, a second tag-7 record replaces the first instead of merging with it.
        7 -> screenConfiguration = ZPScreenConfig.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ZPNormalScreen(
      layout = layout,
      initialMethodId = initialMethodId,
      actions = actions,
      method = method,
      screenVariable = screenVariable,
      defaultScreenVariable = defaultScreenVariable,
      screenConfiguration = screenConfiguration,
      unknownFields = unknownFields
    )
  }

  public override fun encode(writer: ProtoWriter, `value`: ZPNormalScreen) {
    if (value.layout != null) ZPLayout.ADAPTER.encodeWithTag(writer, 1, value.layout)
    if (value.initialMethodId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
        value.initialMethodId)
    // Empty lists and maps write no bytes; each list element and each map entry becomes its own
    // tagged record.
    ZPScreenAction.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.actions)
    methodMapAdapter.value.encodeWithTag(writer, 4, value.method)
    screenVariableMapAdapter.value.encodeWithTag(writer, 5, value.screenVariable)
    defaultScreenVariableMapAdapter.value.encodeWithTag(writer, 6, value.defaultScreenVariable)
    if (value.screenConfiguration != null) ZPScreenConfig.ADAPTER.encodeWithTag(writer, 7,
        value.screenConfiguration)
    writer.writeBytes(value.unknownFields)
  }

  public override fun encode(writer: ReverseProtoWriter, `value`: ZPNormalScreen) {
    // The reverse writer prepends, so this method writes the unknown fields first and then tags 7
    // down to 1; the output matches the forward encode.
    writer.writeBytes(value.unknownFields)
    if (value.screenConfiguration != null) ZPScreenConfig.ADAPTER.encodeWithTag(writer, 7,
        value.screenConfiguration)
    defaultScreenVariableMapAdapter.value.encodeWithTag(writer, 6, value.defaultScreenVariable)
    screenVariableMapAdapter.value.encodeWithTag(writer, 5, value.screenVariable)
    methodMapAdapter.value.encodeWithTag(writer, 4, value.method)
    ZPScreenAction.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.actions)
    if (value.initialMethodId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
        value.initialMethodId)
    if (value.layout != null) ZPLayout.ADAPTER.encodeWithTag(writer, 1, value.layout)
  }

  public override fun encodedSize(`value`: ZPNormalScreen): Int {
    // The sum must follow the same skip rules as encode: for example, an empty initialMethodId
    // adds 0 here and writes nothing there.
    var size = value.unknownFields.size
    if (value.layout != null) size += ZPLayout.ADAPTER.encodedSizeWithTag(1, value.layout)
    if (value.initialMethodId != "") size +=
        ProtoAdapter.STRING.encodedSizeWithTag(2, value.initialMethodId)
    size += ZPScreenAction.ADAPTER.asRepeated().encodedSizeWithTag(3, value.actions)
    size += methodMapAdapter.value.encodedSizeWithTag(4, value.method)
    size += screenVariableMapAdapter.value.encodedSizeWithTag(5, value.screenVariable)
    size += defaultScreenVariableMapAdapter.value.encodedSizeWithTag(6, value.defaultScreenVariable)
    if (value.screenConfiguration != null) size +=
        ZPScreenConfig.ADAPTER.encodedSizeWithTag(7, value.screenConfiguration)
    return size
  }

  /**
   * Map keys are kept as they are; only the values go through their adapter's redact.
   */
  public override fun redact(`value`: ZPNormalScreen): ZPNormalScreen = value.copy(
    layout = value.layout?.let(ZPLayout.ADAPTER::redact),
    actions = value.actions.redactElements(ZPScreenAction.ADAPTER),
    method = value.method.redactElements(ZPMethod.ADAPTER),
    screenVariable = value.screenVariable.redactElements(ZPResourceData.ADAPTER),
    defaultScreenVariable = value.defaultScreenVariable.redactElements(ZPInputParam.ADAPTER),
    screenConfiguration = value.screenConfiguration?.let(ZPScreenConfig.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
