/*
 * Holds a protobuf message whose only known field is an ordered list of ZPMethodAction messages
 * under tag 1, with the companion ADAPTER converting it to and from proto3 bytes. decode appends
 * each tag 1 record in wire order and keeps every other tag in unknownFields. Both encoders write
 * the list and the unknown bytes, the reverse writer in the opposite order, so their outputs
 * match.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.redactElements

/**
 * With no arguments the instance has no actions and encodes to zero bytes.
 */
public class ZPParallel(
  actions: List<ZPMethodAction> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPParallel, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.businessLogic.ZPMethodAction#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The public list is the one immutableCopyOf returns, so the decoder's mutable list is not
   * exposed.
   */
  public val actions: List<ZPMethodAction> = immutableCopyOf("actions", actions)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPParallel) return false
    // Unrecognized bytes count toward equality, not just the actions.
    if (unknownFields != other.unknownFields) return false
    if (actions != other.actions) return false
    return true
  }

  public override fun hashCode(): Int {
    // Cached in super.hashCode, with 0 meaning not computed; the result is
    // unknownFields.hashCode() * 37 + actions.hashCode().
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + actions.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list prints as ZPParallel{}.
    if (actions.isNotEmpty()) result += """actions=$actions"""
    return result.joinToString(prefix = "ZPParallel{", separator = ", ", postfix = "}")
  }

  public fun copy(actions: List<ZPMethodAction> = this.actions, unknownFields: ByteString =
      this.unknownFields): ZPParallel = ZPParallel(actions, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPParallel> = object : ProtoAdapter<ZPParallel>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPParallel::class, 
      "type.googleapis.com/ZPParallel", 
      Syntax.PROTO_3, 
      null, 
      "BusinessLogic.proto"
    ) {
      public override fun encodedSize(`value`: ZPParallel): Int {
        var size = value.unknownFields.size
        // Each action adds its key, length prefix and encoded body; an empty list adds 0.
        size += ZPMethodAction.ADAPTER.asRepeated().encodedSizeWithTag(1, value.actions)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ZPParallel) {
        ZPMethodAction.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.actions)
        // Unknown bytes go after the actions.
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: ZPParallel) {
        // The reverse writer fills from the end, so the unknown bytes come first here and end up
        // last in the output.
        writer.writeBytes(value.unknownFields)
        ZPMethodAction.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.actions)
      }

      public override fun decode(reader: ProtoReader): ZPParallel {
        val actions = mutableListOf<ZPMethodAction>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each action is decoded in full before the next tag is read, and the list keeps wire
            // order.
            1 -> actions.add(ZPMethodAction.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPParallel(
          actions = actions,
          unknownFields = unknownFields
        )
      }

      // Redacts every action through ZPMethodAction.ADAPTER and drops unknownFields.
      public override fun redact(`value`: ZPParallel): ZPParallel = value.copy(
        actions = value.actions.redactElements(ZPMethodAction.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
