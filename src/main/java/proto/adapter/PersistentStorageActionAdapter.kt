/*
 * Reads and writes PersistentStorageAction messages for Wire, with removeKey (a ZPInputParam) at
 * tag 1 and clearStorage at tag 2. Unlike most of its sibling adapters, this one makes no explicit
 * null checks: it hands both fields straight to Wire's tag-aware calls. Decoded fields are
 * assembled into the message along with any unrecognised tags. redact recurses into each present
 * field and clears the unknown bytes.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.businessLogic.ClearStorage
import com.zoho.desk.platform.proto.businessLogic.PersistentStorageAction
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class PersistentStorageActionAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: PersistentStorageAction?,
  sourceFile: String?,
) : ProtoAdapter<PersistentStorageAction>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/PersistentStorageAction", syntax, null, "BusinessLogic.proto")

  override fun encodedSize(`value`: PersistentStorageAction): Int {
    var size = value.unknownFields.size
    // Wire's encodedSizeWithTag returns 0 for a null value, so an unset removeKey or clearStorage
    // adds no bytes without needing a guard here.
    size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.removeKey)
    size += ClearStorage.ADAPTER.encodedSizeWithTag(2, value.clearStorage)
    return size
  }

  /**
   * Like encodedSizeWithTag, Wire's encodeWithTag writes nothing for a null value, so the two
   * methods stay in agreement on size.
   */
  override fun encode(writer: ProtoWriter, `value`: PersistentStorageAction) {
    ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.removeKey)
    ClearStorage.ADAPTER.encodeWithTag(writer, 2, value.clearStorage)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Tag 2 is written before tag 1 so that the backwards-filled buffer comes out in ascending tag
   * order, followed by the unknown bytes.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: PersistentStorageAction) {
    writer.writeBytes(value.unknownFields)
    ClearStorage.ADAPTER.encodeWithTag(writer, 2, value.clearStorage)
    ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.removeKey)
  }

  override fun decode(reader: ProtoReader): PersistentStorageAction {
    var removeKey: ZPInputParam? = null
    var clearStorage: ClearStorage? = null
    // Both fields may be set in the decoded message if both tags appear on the wire. A repeated
    // tag keeps only its last occurrence.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> removeKey = ZPInputParam.ADAPTER.decode(reader)
        2 -> clearStorage = ClearStorage.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return PersistentStorageAction(
      removeKey = removeKey,
      clearStorage = clearStorage,
      unknownFields = unknownFields
    )
  }

  /**
   * Each field is redacted by its own adapter. A null field is left null, and unknown bytes are
   * discarded.
   */
  override fun redact(`value`: PersistentStorageAction): PersistentStorageAction = value.copy(
    removeKey = value.removeKey?.let(ZPInputParam.ADAPTER::redact),
    clearStorage = value.clearStorage?.let(ClearStorage.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
