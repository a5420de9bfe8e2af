/*
 * Holds a protobuf message with one optional ZPInputParam field, localFileUrl, under tag 1, and
 * converts it to and from proto3 bytes through the companion ADAPTER. A null localFileUrl is not
 * written and reads back as null. Unrecognized tags are kept in unknownFields and written back
 * after the known field, in either writer direction.
 */
package com.zoho.desk.platform.proto.businessLogic

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam

/**
 * With both defaults the message encodes to zero bytes.
 */
public class ZPPreview(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val localFileUrl: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPPreview, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPPreview) return false
    // Unknown bytes are compared too, so equal localFileUrl values alone do not make two messages
    // equal.
    if (unknownFields != other.unknownFields) return false
    if (localFileUrl != other.localFileUrl) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Cached in super.hashCode with 0 meaning not computed; a null localFileUrl adds 0 to the
      // result.
      result = result * 37 + (localFileUrl?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // A null localFileUrl prints as ZPPreview{}, and unknownFields are never shown.
    if (localFileUrl != null) result += """localFileUrl=$localFileUrl"""
    return result.joinToString(prefix = "ZPPreview{", separator = ", ", postfix = "}")
  }

  public fun copy(localFileUrl: ZPInputParam? = this.localFileUrl, unknownFields: ByteString =
      this.unknownFields): ZPPreview = ZPPreview(localFileUrl, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPPreview> = object : ProtoAdapter<ZPPreview>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPPreview::class, 
      "type.googleapis.com/ZPPreview", 
      Syntax.PROTO_3, 
      null, 
      "BusinessLogic.proto"
    ) {
      public override fun encodedSize(`value`: ZPPreview): Int {
        var size = value.unknownFields.size
        // A null localFileUrl adds 0 bytes; otherwise the total is the key, the length prefix and
        // the nested message body.
        size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.localFileUrl)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ZPPreview) {
        ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.localFileUrl)
        // Unknown bytes follow the known field.
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: ZPPreview) {
        // The reverse writer fills from the end, so the unknown bytes are written first here and
        // end up after tag 1 in the output.
        writer.writeBytes(value.unknownFields)
        ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.localFileUrl)
      }

      public override fun decode(reader: ProtoReader): ZPPreview {
        var localFileUrl: ZPInputParam? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A second tag 1 replaces the earlier value instead of merging with it.
            1 -> localFileUrl = ZPInputParam.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPPreview(
          localFileUrl = localFileUrl,
          unknownFields = unknownFields
        )
      }

      // Redacts a present localFileUrl through ZPInputParam.ADAPTER, keeps null as null, and drops
      // unknownFields.
      public override fun redact(`value`: ZPPreview): ZPPreview = value.copy(
        localFileUrl = value.localFileUrl?.let(ZPInputParam.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed version number for Java serialization of the message.
    private const val serialVersionUID: Long = 0L
  }
}
