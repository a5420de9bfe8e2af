/*
 * Converts ZPScreen to and from the protobuf wire format with Wire. The fields are two strings,
 * screenId at tag 1 and name at tag 5, and three nullable nested screens (normal, drawer, bottom
 * bar) at tags 2, 3 and 4. A string equal to "" and a null nested screen are both left out, so
 * decoding restores each as its default. The size path, the forward encode and the reverse encode
 * must stay in step field by field.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.screen.ZPBottomBarScreen
import com.zoho.desk.platform.proto.screen.ZPDrawerScreen
import com.zoho.desk.platform.proto.screen.ZPNormalScreen
import com.zoho.desk.platform.proto.screen.ZPScreen
import kotlin.reflect.KClass
import okio.ByteString

class ZPScreenAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ZPScreen?,
  sourceFile: String?,
) : ProtoAdapter<ZPScreen>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ZPScreen", syntax, null, "Screen.proto")

  override fun encodedSize(`value`: ZPScreen): Int {
    var size = value.unknownFields.size
    if (value.screenId != "") {
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.screenId)
    }
    // name at tag 5 comes right after tag 1 and ahead of tags 2 to 4, so the forward output is
    // ordered 1, 5, 2, 3, 4; the decoder accepts any order.
    if (value.name != "") {
      size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.name)
    }
    // A null nested screen adds 0 here and is not written by either encode.
    size += ZPNormalScreen.ADAPTER.encodedSizeWithTag(2, value.normalScreen)
    size += ZPDrawerScreen.ADAPTER.encodedSizeWithTag(3, value.drawerScreen)
    size += ZPBottomBarScreen.ADAPTER.encodedSizeWithTag(4, value.bottomBarScreen)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ZPScreen) {
    if (value.screenId != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.screenId)
    }
    if (value.name != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.name)
    }
    ZPNormalScreen.ADAPTER.encodeWithTag(writer, 2, value.normalScreen)
    ZPDrawerScreen.ADAPTER.encodeWithTag(writer, 3, value.drawerScreen)
    ZPBottomBarScreen.ADAPTER.encodeWithTag(writer, 4, value.bottomBarScreen)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Writes unknown fields, then 4, 3, 2, 5, 1, because the reverse writer prepends; the result is
   * the same bytes as the ProtoWriter path.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: ZPScreen) {
    writer.writeBytes(value.unknownFields)
    ZPBottomBarScreen.ADAPTER.encodeWithTag(writer, 4, value.bottomBarScreen)
    ZPDrawerScreen.ADAPTER.encodeWithTag(writer, 3, value.drawerScreen)
    ZPNormalScreen.ADAPTER.encodeWithTag(writer, 2, value.normalScreen)
    if (value.name != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.name)
    }
    if (value.screenId != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.screenId)
    }
  }

  override fun decode(reader: ProtoReader): ZPScreen {
    var screenId: String = ""
    var name: String = ""
    var normalScreen: ZPNormalScreen? = null
    var drawerScreen: ZPDrawerScreen? = null
    var bottomBarScreen: ZPBottomBarScreen? = null
    // Each tag fills its own variable, so any mix of the three nested screens can come back set; a
    // repeated tag replaces the earlier value.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> screenId = ProtoAdapter.STRING.decode(reader)
        5 -> name = ProtoAdapter.STRING.decode(reader)
        2 -> normalScreen = ZPNormalScreen.ADAPTER.decode(reader)
        3 -> drawerScreen = ZPDrawerScreen.ADAPTER.decode(reader)
        4 -> bottomBarScreen = ZPBottomBarScreen.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ZPScreen(
      screenId = screenId,
      name = name,
      normalScreen = normalScreen,
      drawerScreen = drawerScreen,
      bottomBarScreen = bottomBarScreen,
      unknownFields = unknownFields
    )
  }

  /**
   * Each non-null nested screen goes through its own adapter's redact; screenId and name are kept
   * and unknown fields are dropped.
   */
  override fun redact(`value`: ZPScreen): ZPScreen = value.copy(
    normalScreen = value.normalScreen?.let(ZPNormalScreen.ADAPTER::redact),
    drawerScreen = value.drawerScreen?.let(ZPDrawerScreen.ADAPTER::redact),
    bottomBarScreen = value.bottomBarScreen?.let(ZPBottomBarScreen.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
