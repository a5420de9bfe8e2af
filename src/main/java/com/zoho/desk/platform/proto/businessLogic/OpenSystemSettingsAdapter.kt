/*
 * Serializes OpenSystemSettings with Wire. It holds a single SystemSettingsScreen enum under field
 * 1 whose default is APP_DETAILS. The default is skipped when sizing and writing and restored by
 * decode's starting value, so a message set to APP_DETAILS encodes to just its unknown bytes.
 * Unrecognized fields and unmatched enum numbers travel as raw unknown data.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.businessLogic.ZPOsAction.OpenSystemSettings
import com.zoho.desk.platform.proto.businessLogic.ZPOsAction.SystemSettingsScreen
import kotlin.reflect.KClass
import okio.ByteString

class OpenSystemSettingsAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: OpenSystemSettings?,
  sourceFile: String?,
) : ProtoAdapter<OpenSystemSettings>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ZPOsAction.OpenSystemSettings", syntax, null, "BusinessLogic.proto")

  override fun encodedSize(`value`: OpenSystemSettings): Int {
    var size = value.unknownFields.size
    // The same default test appears in both encoders, which keeps this size equal to the bytes
    // written.
    if (value.screen != ZPOsAction.SystemSettingsScreen.APP_DETAILS) {
      size += SystemSettingsScreen.ADAPTER.encodedSizeWithTag(1, value.screen)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: OpenSystemSettings) {
    if (value.screen != ZPOsAction.SystemSettingsScreen.APP_DETAILS) {
      SystemSettingsScreen.ADAPTER.encodeWithTag(writer, 1, value.screen)
    }
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Unknown bytes are written first since the reverse writer prepends, leaving them after field 1
   * in the output.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: OpenSystemSettings) {
    writer.writeBytes(value.unknownFields)
    if (value.screen != ZPOsAction.SystemSettingsScreen.APP_DETAILS) {
      SystemSettingsScreen.ADAPTER.encodeWithTag(writer, 1, value.screen)
    }
  }

  override fun decode(reader: ProtoReader): OpenSystemSettings {
    var screen: SystemSettingsScreen = SystemSettingsScreen.APP_DETAILS
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // Example: field 1 carrying a number with no constant leaves screen at APP_DETAILS and
        // records the number as an unknown varint under tag 1.
        1 -> try {
          screen = SystemSettingsScreen.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        else -> reader.readUnknownField(tag)
      }
    }
    return OpenSystemSettings(
      screen = screen,
      unknownFields = unknownFields
    )
  }

  /**
   * The enum is left as is; only unknown bytes are cleared.
   */
  override fun redact(`value`: OpenSystemSettings): OpenSystemSettings = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
