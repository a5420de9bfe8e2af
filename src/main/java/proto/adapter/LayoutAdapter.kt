/*
 * Converts ZPLayout to and from protobuf bytes: a string rUid at field 1, optional nested
 * ZPTopNavigationBar, ZPContainer and ZPBottomNavigationBar at fields 2 to 4, and string-keyed
 * maps of ZPBottomSheet, ZPAlertDialog and ZPSnackBar at fields 5 to 7. Each map goes through a
 * lazily built map adapter held by the instance, and sizing, both encode paths and decode share
 * those adapters. The sizing, forward and reverse encoders must agree on which fields are skipped:
 * rUid when empty and the nested messages when null. Decode fills mutable maps across repeated map
 * tags and passes them to the ZPLayout constructor together with the unknown-field bytes.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import com.zoho.desk.platform.proto.ui.ZPAlertDialog
import com.zoho.desk.platform.proto.ui.ZPBottomNavigationBar
import com.zoho.desk.platform.proto.ui.ZPBottomSheet
import com.zoho.desk.platform.proto.ui.ZPContainer
import com.zoho.desk.platform.proto.ui.ZPLayout
import com.zoho.desk.platform.proto.ui.ZPSnackBar
import com.zoho.desk.platform.proto.ui.ZPTopNavigationBar
import kotlin.reflect.KClass
import okio.ByteString

class LayoutAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ZPLayout?,
  sourceFile: String?,
) : ProtoAdapter<ZPLayout>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ZPLayout", syntax, null, "UIBuilder.proto")

  /**
   * Built on first use and then reused; each map entry is encoded as its own field-5 record
   * holding a string key and a ZPBottomSheet value.
   */
  private val bottomSheetsAdapter: ProtoAdapter<Map<String, ZPBottomSheet>> by
      lazy { ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ZPBottomSheet.ADAPTER) }

  private val alertDialogsAdapter: ProtoAdapter<Map<String, ZPAlertDialog>> by
      lazy { ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ZPAlertDialog.ADAPTER) }

  private val snackBarsAdapter: ProtoAdapter<Map<String, ZPSnackBar>> by
      lazy { ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ZPSnackBar.ADAPTER) }

  override fun encodedSize(`value`: ZPLayout): Int {
    var size = value.unknownFields.size
    // Proto3-style default: an empty rUid is not written and decode restores it as empty, so a
    // value like "abc" costs 5 bytes (tag, length 3 and three characters) while "" costs none.
    if (value.rUid != "") {
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.rUid)
    }
    if (value.topNavigationBar != null) {
      size += ZPTopNavigationBar.ADAPTER.encodedSizeWithTag(2, value.topNavigationBar)
    }
    if (value.container != null) {
      size += ZPContainer.ADAPTER.encodedSizeWithTag(3, value.container)
    }
    if (value.bottomNavigationBar != null) {
      size += ZPBottomNavigationBar.ADAPTER.encodedSizeWithTag(4, value.bottomNavigationBar)
    }
    // The map sizes are added without a null check because the maps themselves are non-null; an
    // empty map contributes nothing.
    size += bottomSheetsAdapter.encodedSizeWithTag(5, value.bottomSheets)
    size += alertDialogsAdapter.encodedSizeWithTag(6, value.alertDialogs)
    size += snackBarsAdapter.encodedSizeWithTag(7, value.snackBars)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ZPLayout) {
    if (value.rUid != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.rUid)
    }
    if (value.topNavigationBar != null) {
      ZPTopNavigationBar.ADAPTER.encodeWithTag(writer, 2, value.topNavigationBar)
    }
    if (value.container != null) {
      ZPContainer.ADAPTER.encodeWithTag(writer, 3, value.container)
    }
    if (value.bottomNavigationBar != null) {
      ZPBottomNavigationBar.ADAPTER.encodeWithTag(writer, 4, value.bottomNavigationBar)
    }
    bottomSheetsAdapter.encodeWithTag(writer, 5, value.bottomSheets)
    alertDialogsAdapter.encodeWithTag(writer, 6, value.alertDialogs)
    snackBarsAdapter.encodeWithTag(writer, 7, value.snackBars)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: ZPLayout) {
    // Reverse order, from tag 7 down to tag 1 with unknown fields first, so the finished bytes
    // read in the same ascending order that the forward encoder produces.
    writer.writeBytes(value.unknownFields)
    snackBarsAdapter.encodeWithTag(writer, 7, value.snackBars)
    alertDialogsAdapter.encodeWithTag(writer, 6, value.alertDialogs)
    bottomSheetsAdapter.encodeWithTag(writer, 5, value.bottomSheets)
    if (value.bottomNavigationBar != null) {
      ZPBottomNavigationBar.ADAPTER.encodeWithTag(writer, 4, value.bottomNavigationBar)
    }
    if (value.container != null) {
      ZPContainer.ADAPTER.encodeWithTag(writer, 3, value.container)
    }
    if (value.topNavigationBar != null) {
      ZPTopNavigationBar.ADAPTER.encodeWithTag(writer, 2, value.topNavigationBar)
    }
    if (value.rUid != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.rUid)
    }
  }

  override fun decode(reader: ProtoReader): ZPLayout {
    // The locals start at the field defaults, so absent tags yield an empty rUid, null messages
    // and empty maps.
    var rUid: String = ""
    var topNavigationBar: ZPTopNavigationBar? = null
    var container: ZPContainer? = null
    var bottomNavigationBar: ZPBottomNavigationBar? = null
    val bottomSheets = mutableMapOf<String, ZPBottomSheet>()
    val alertDialogs = mutableMapOf<String, ZPAlertDialog>()
    val snackBars = mutableMapOf<String, ZPSnackBar>()
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> rUid = ProtoAdapter.STRING.decode(reader)
        2 -> topNavigationBar = ZPTopNavigationBar.ADAPTER.decode(reader)
        3 -> container = ZPContainer.ADAPTER.decode(reader)
        4 -> bottomNavigationBar = ZPBottomNavigationBar.ADAPTER.decode(reader)
        // Each tag-5 record decodes to its own map, so the entries are merged in; when a key
        // repeats, the later entry wins.
        5 -> bottomSheets.putAll(bottomSheetsAdapter.decode(reader))
        6 -> alertDialogs.putAll(alertDialogsAdapter.decode(reader))
        7 -> snackBars.putAll(snackBarsAdapter.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return ZPLayout(
      rUid = rUid,
      topNavigationBar = topNavigationBar,
      container = container,
      bottomNavigationBar = bottomNavigationBar,
      bottomSheets = bottomSheets,
      alertDialogs = alertDialogs,
      snackBars = snackBars,
      unknownFields = unknownFields
    )
  }

  /**
   * rUid is left as it is; the nested messages and every map value are redacted by their own
   * adapters, and unknown fields are dropped.
   */
  override fun redact(`value`: ZPLayout): ZPLayout = value.copy(
    topNavigationBar = value.topNavigationBar?.let(ZPTopNavigationBar.ADAPTER::redact),
    container = value.container?.let(ZPContainer.ADAPTER::redact),
    bottomNavigationBar = value.bottomNavigationBar?.let(ZPBottomNavigationBar.ADAPTER::redact),
    bottomSheets = value.bottomSheets.redactElements(ZPBottomSheet.ADAPTER),
    alertDialogs = value.alertDialogs.redactElements(ZPAlertDialog.ADAPTER),
    snackBars = value.snackBars.redactElements(ZPSnackBar.ADAPTER),
    unknownFields = ByteString.EMPTY
  )
}
