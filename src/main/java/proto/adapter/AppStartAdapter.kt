/*
 * Converts ZPAppStart messages to and from protobuf bytes with the Wire library, using an optional
 * ZPAuth at tag 1, a method id string at tag 2 and a string-to-ZPMethod map at tag 3. decode reads
 * the message's tags into locals and builds the object once the reader reports the end. Tags it
 * does not recognise are kept as unknownFields. The forward encoder, the reverse encoder and
 * encodedSize each skip a null auth and an empty id. They must agree byte for byte, because the
 * computed size becomes the length prefix when this message is nested.
 */
package proto.adapter

import com.squareup.wire.internal.redactElements
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.appStart.ZPAppStart
import com.zoho.desk.platform.proto.appStart.ZPAuth
import com.zoho.desk.platform.proto.businessLogic.ZPMethod
import kotlin.reflect.KClass
public class AppStartAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>,
  syntax: Syntax,
) : ProtoAdapter<ZPAppStart>(
    fieldEncoding,
    type,
    "type.googleapis.com/ZPAppStart",
    syntax,
    null,
    "AppStart.proto"
) {
  // Map adapter for the onStartMethod field (tag 3), created on first use
  public val onStartMethodAdapter: ProtoAdapter<Map<String, ZPMethod>> by
      lazy { ProtoAdapter.newMapAdapter(STRING, ZPMethod.ADAPTER) }

  public override fun decode(reader: ProtoReader): ZPAppStart {
    var auth: ZPAuth? = null
    var onStartMethodId: String = ""
    val onStartMethod = mutableMapOf<String, ZPMethod>()
    val token = reader.beginMessage()
    while (true) {
      when (val tag = reader.nextTag()) {
        -1 -> break
        1 -> auth = ZPAuth.ADAPTER.decode(reader)
        2 -> onStartMethodId = STRING.decode(reader)
        // Each map entry arrives as its own tag-3 record and is decoded into a one-entry map.
        // Merging with += means a key seen twice keeps the later value.
        3 -> onStartMethod += onStartMethodAdapter.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // The token from beginMessage must be handed back here, and the bytes collected by
    // readUnknownField come back as the unknown fields.
    return reader.endMessageAndGetUnknownFields(token).let {
        ZPAppStart(auth = auth,
        onStartMethodId = onStartMethodId,
        onStartMethod = onStartMethod,unknownFields = it)
    }
  }

  public override fun encode(writer: ProtoWriter,
      `value`: ZPAppStart) {
      if (value.auth != null) ZPAuth.ADAPTER.encodeWithTag(writer, 1, value.auth)
      if (value.onStartMethodId != "") STRING.encodeWithTag(writer, 2, value.onStartMethodId)
      onStartMethodAdapter.encodeWithTag(writer, 3, value.onStartMethod)
      writer.writeBytes(value.unknownFields)
  }

  public override fun encodedSize(`value`: ZPAppStart): Int = with(value) {
      var result = unknownFields.size
      if (auth != null) result += ZPAuth.ADAPTER.encodedSizeWithTag(1, auth)
      if (onStartMethodId != "") result += STRING.encodedSizeWithTag(2, onStartMethodId)
      result + onStartMethodAdapter.encodedSizeWithTag(3, onStartMethod)
  }

  /**
   * Only the nested messages are redacted. onStartMethodId is copied unchanged, and stored unknown
   * bytes are dropped.
   */
  public override fun redact(`value`: ZPAppStart): ZPAppStart = with(value) {
      copy(auth = auth?.let(ZPAuth.ADAPTER::redact),
      onStartMethod = onStartMethod.redactElements(ZPMethod.ADAPTER),unknownFields = ByteString.EMPTY)

  }

  /**
   * ReverseProtoWriter fills its buffer from the end backwards. Writing the unknown fields first
   * and then tags 3, 2, 1 therefore gives the same byte order as the forward encode.
   */
  public override fun encode(writer: ReverseProtoWriter, `value`: ZPAppStart): Unit = with(writer) {
    with(value){
      writeBytes(unknownFields)
      onStartMethodAdapter.encodeWithTag(writer, 3, onStartMethod)
      if (onStartMethodId != "") STRING.encodeWithTag(writer, 2, onStartMethodId)
      if (auth != null) ZPAuth.ADAPTER.encodeWithTag(writer, 1, auth)
    }
  }
}
