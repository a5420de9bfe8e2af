/*
 * Converts ZPSubscriberAction to and from the protobuf wire format with Wire: methodId at tag 1
 * and subscriberKey at tag 2, each left out when equal to "". Decoding fills a missing tag with
 * "", so an absent value and an empty value decode alike. Unrecognised tags are kept as
 * unknownFields and are written back on encoding.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.businessLogic.ZPSubscriberAction
import kotlin.reflect.KClass
import okio.ByteString

class ZPSubscriberActionAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ZPSubscriberAction?,
  sourceFile: String?,
) : ProtoAdapter<ZPSubscriberAction>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ZPSubscriberAction", syntax, null, "BusinessLogic.proto")

  override fun encodedSize(`value`: ZPSubscriberAction): Int {
    // Example: methodId "ab", an empty subscriberKey and no unknown fields give 4 bytes, made up
    // of one key byte, one length byte and two data bytes.
    var size = value.unknownFields.size
    if (value.methodId != "") {
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.methodId)
    }
    if (value.subscriberKey != "") {
      size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.subscriberKey)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ZPSubscriberAction) {
    if (value.methodId != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.methodId)
    }
    if (value.subscriberKey != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.subscriberKey)
    }
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The reverse writer prepends, so tag 2 goes in before tag 1 in order to come out after it.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: ZPSubscriberAction) {
    writer.writeBytes(value.unknownFields)
    if (value.subscriberKey != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.subscriberKey)
    }
    if (value.methodId != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.methodId)
    }
  }

  override fun decode(reader: ProtoReader): ZPSubscriberAction {
    var methodId: String = ""
    var subscriberKey: String = ""
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> methodId = ProtoAdapter.STRING.decode(reader)
        2 -> subscriberKey = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ZPSubscriberAction(
      methodId = methodId,
      subscriberKey = subscriberKey,
      unknownFields = unknownFields
    )
  }

  /**
   * Only unknown fields are cleared; both strings pass through unchanged.
   */
  override fun redact(`value`: ZPSubscriberAction): ZPSubscriberAction = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
