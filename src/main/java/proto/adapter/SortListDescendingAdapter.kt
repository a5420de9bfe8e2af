/*
 * Serialises SortListDescending with the same layout as SortListAscending: an optional
 * ZPInputParam list under tag 1 and a ZPMethodAction selector under tag 2, each delegated to that
 * type's adapter. Tags that decode does not recognise become unknownFields bytes. Both encoders
 * append those bytes after the known fields, and encodedSize adds them to its total.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.businessLogic.SortListDescending
import com.zoho.desk.platform.proto.businessLogic.ZPMethodAction
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class SortListDescendingAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: SortListDescending?,
  sourceFile: String?,
) : ProtoAdapter<SortListDescending>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Sets the default type URL and BusinessLogic.proto as source name, with a null identity.
   */
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/SortListDescending", syntax, null, "BusinessLogic.proto")

  override fun encodedSize(`value`: SortListDescending): Int {
    var size = value.unknownFields.size
    if (value.list != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.list)
    }
    size += ZPMethodAction.ADAPTER.encodedSizeWithTag(2, value.selector)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: SortListDescending) {
    if (value.list != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.list)
    }
    ZPMethodAction.ADAPTER.encodeWithTag(writer, 2, value.selector)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The reverse writer works back to front, so selector is written before list and the unknown
   * bytes before both, which reproduces the forward order.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: SortListDescending) {
    writer.writeBytes(value.unknownFields)
    ZPMethodAction.ADAPTER.encodeWithTag(writer, 2, value.selector)
    if (value.list != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.list)
    }
  }

  override fun decode(reader: ProtoReader): SortListDescending {
    var list: ZPInputParam? = null
    var selector: ZPMethodAction? = null
    // Fields are assigned per tag, so the last tag-1 or tag-2 value wins, and anything else is
    // stored through readUnknownField.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> list = ZPInputParam.ADAPTER.decode(reader)
        2 -> selector = ZPMethodAction.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return SortListDescending(
      list = list,
      selector = selector,
      unknownFields = unknownFields
    )
  }

  /**
   * Present fields are redacted by their adapters, and unknown bytes are not carried into the
   * copy.
   */
  override fun redact(`value`: SortListDescending): SortListDescending = value.copy(
    list = value.list?.let(ZPInputParam.ADAPTER::redact),
    selector = value.selector?.let(ZPMethodAction.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
