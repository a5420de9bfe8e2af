/*
 * Serialises ZPBottomBarScreen messages, which have nine fields. These are an optional bottom bar
 * view, an initial method id, repeated screen actions, three string-keyed maps (methods, screen
 * variables and default screen variables), repeated navigation paths, a start destination and an
 * optional screen configuration. Strings and single messages are skipped when empty or null, while
 * lists and maps always go to repeated or map adapters. encodedSize, the forward encode and decode
 * go through tags 1 to 9, and the reverse encode goes from 9 to 1.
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
import com.zoho.desk.platform.proto.navigation.NavigationPath
import com.zoho.desk.platform.proto.screen.ZPBottomBarScreen
import com.zoho.desk.platform.proto.screen.ZPBottomBarView
import com.zoho.desk.platform.proto.screen.ZPScreenAction
import com.zoho.desk.platform.proto.screen.ZPScreenConfig
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPResourceData
import kotlin.reflect.KClass
import okio.ByteString

class BottomBarScreenAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ZPBottomBarScreen?,
  sourceFile: String?,
) : ProtoAdapter<ZPBottomBarScreen>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ZPBottomBarScreen", syntax, null, "Screen.proto")

  /**
   * Built once per adapter instance, on first use; it handles the method map with string keys and
   * ZPMethod values.
   */
  private val methodAdapter: ProtoAdapter<Map<String, ZPMethod>> by
      lazy { ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ZPMethod.ADAPTER) }

  /**
   * Same as above for the screen variables, with ZPResourceData values.
   */
  private val screenVariableAdapter: ProtoAdapter<Map<String, ZPResourceData>> by
      lazy { ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ZPResourceData.ADAPTER) }

  /**
   * Same again for the default screen variables, with ZPInputParam values. The three map adapters
   * differ only in their value type.
   */
  private val defaultScreenVariableAdapter: ProtoAdapter<Map<String, ZPInputParam>> by
      lazy { ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ZPInputParam.ADAPTER) }

  override fun encodedSize(`value`: ZPBottomBarScreen): Int {
    var size = value.unknownFields.size
    if (value.bottomBar != null) {
      size += ZPBottomBarView.ADAPTER.encodedSizeWithTag(1, value.bottomBar)
    }
    if (value.initialMethodId != "") {
      size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.initialMethodId)
    }
    // Lists and maps get no null check. Their size counts one tagged record per element or entry,
    // so an empty list or map adds nothing.
    size += ZPScreenAction.ADAPTER.asRepeated().encodedSizeWithTag(3, value.actions)
    size += methodAdapter.encodedSizeWithTag(4, value.method)
    size += screenVariableAdapter.encodedSizeWithTag(5, value.screenVariable)
    size += NavigationPath.ADAPTER.asRepeated().encodedSizeWithTag(6, value.paths)
    if (value.startDestination != "") {
      size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.startDestination)
    }
    size += defaultScreenVariableAdapter.encodedSizeWithTag(8, value.defaultScreenVariable)
    if (value.screenConfiguration != null) {
      size += ZPScreenConfig.ADAPTER.encodedSizeWithTag(9, value.screenConfiguration)
    }
    return size
  }

  /**
   * Every field counted in encodedSize must be written here under the same tag. Otherwise the
   * length given to an enclosing message would not match the bytes.
   */
  override fun encode(writer: ProtoWriter, `value`: ZPBottomBarScreen) {
    if (value.bottomBar != null) {
      ZPBottomBarView.ADAPTER.encodeWithTag(writer, 1, value.bottomBar)
    }
    if (value.initialMethodId != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.initialMethodId)
    }
    ZPScreenAction.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.actions)
    methodAdapter.encodeWithTag(writer, 4, value.method)
    screenVariableAdapter.encodeWithTag(writer, 5, value.screenVariable)
    NavigationPath.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.paths)
    if (value.startDestination != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.startDestination)
    }
    defaultScreenVariableAdapter.encodeWithTag(writer, 8, value.defaultScreenVariable)
    if (value.screenConfiguration != null) {
      ZPScreenConfig.ADAPTER.encodeWithTag(writer, 9, value.screenConfiguration)
    }
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: ZPBottomBarScreen) {
    // After the unknown fields, writes from tag 9 down to tag 1. The finished bytes read tags 1 to
    // 9 and then the unknown fields, as from the forward encode.
    writer.writeBytes(value.unknownFields)
    if (value.screenConfiguration != null) {
      ZPScreenConfig.ADAPTER.encodeWithTag(writer, 9, value.screenConfiguration)
    }
    defaultScreenVariableAdapter.encodeWithTag(writer, 8, value.defaultScreenVariable)
    if (value.startDestination != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.startDestination)
    }
    NavigationPath.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.paths)
    screenVariableAdapter.encodeWithTag(writer, 5, value.screenVariable)
    methodAdapter.encodeWithTag(writer, 4, value.method)
    ZPScreenAction.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.actions)
    if (value.initialMethodId != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.initialMethodId)
    }
    if (value.bottomBar != null) {
      ZPBottomBarView.ADAPTER.encodeWithTag(writer, 1, value.bottomBar)
    }
  }

  override fun decode(reader: ProtoReader): ZPBottomBarScreen {
    var bottomBar: ZPBottomBarView? = null
    var initialMethodId: String = ""
    // Lists and maps start empty and grow with each matching tag, because each repeated element
    // and each map entry arrives as its own tagged record.
    val actions = mutableListOf<ZPScreenAction>()
    val method = mutableMapOf<String, ZPMethod>()
    val screenVariable = mutableMapOf<String, ZPResourceData>()
    val paths = mutableListOf<NavigationPath>()
    var startDestination: String = ""
    val defaultScreenVariable = mutableMapOf<String, ZPInputParam>()
    var screenConfiguration: ZPScreenConfig? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> bottomBar = ZPBottomBarView.ADAPTER.decode(reader)
        2 -> initialMethodId = ProtoAdapter.STRING.decode(reader)
        3 -> actions.add(ZPScreenAction.ADAPTER.decode(reader))
        // putAll merges the entries, so a key seen twice keeps its later value.
        4 -> method.putAll(methodAdapter.decode(reader))
        5 -> screenVariable.putAll(screenVariableAdapter.decode(reader))
        6 -> paths.add(NavigationPath.ADAPTER.decode(reader))
        7 -> startDestination = ProtoAdapter.STRING.decode(reader)
        8 -> defaultScreenVariable.putAll(defaultScreenVariableAdapter.decode(reader))
        9 -> screenConfiguration = ZPScreenConfig.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // An absent string decodes as empty, and an absent single message decodes as null.
    return ZPBottomBarScreen(
      bottomBar = bottomBar,
      initialMethodId = initialMethodId,
      actions = actions,
      method = method,
      screenVariable = screenVariable,
      paths = paths,
      startDestination = startDestination,
      defaultScreenVariable = defaultScreenVariable,
      screenConfiguration = screenConfiguration,
      unknownFields = unknownFields
    )
  }

  /**
   * Redacts each list element and map value with its own adapter, along with the two single
   * messages. Strings pass through unchanged and unknown fields are dropped.
   */
  override fun redact(`value`: ZPBottomBarScreen): ZPBottomBarScreen = value.copy(
    bottomBar = value.bottomBar?.let(ZPBottomBarView.ADAPTER::redact),
    actions = value.actions.redactElements(ZPScreenAction.ADAPTER),
    method = value.method.redactElements(ZPMethod.ADAPTER),
    screenVariable = value.screenVariable.redactElements(ZPResourceData.ADAPTER),
    paths = value.paths.redactElements(NavigationPath.ADAPTER),
    defaultScreenVariable = value.defaultScreenVariable.redactElements(ZPInputParam.ADAPTER),
    screenConfiguration = value.screenConfiguration?.let(ZPScreenConfig.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
