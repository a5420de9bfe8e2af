/*
 * Models one proto3 message from UIItem.proto that names an action by key and method id, may gate
 * it with an input parameter, and carries an ordered list of arguments. Instances are immutable.
 * The ADAPTER's decode builds one from tagged fields, and its two encode paths write it back.
 * Changed values come from copy rather than a builder. Bytes for tags this type does not know are
 * kept in unknownFields, count in equality and hashing, are written after the known fields, and
 * are dropped by redact.
 */
package com.zoho.desk.platform.proto.ui.item

import com.squareup.wire.internal.redactElements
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
import com.zoho.desk.platform.proto.type.ZPArgument
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.jvm.JvmField
import proto.adapter.ToStringHelpers as FieldStringAppender
/**
 * The defaults are proto3 identity values, and an empty string or a null isEnabled is never
 * written. So after a round trip, an actionKey set to "" cannot be told apart from one never set.
 */
public class ZPAction(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val actionKey: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val methodId: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val isEnabled: ZPInputParam? = null,
  arguments: List<ZPArgument> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPAction, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.type.ZPArgument#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 3,
  )
  /**
   * Wrapped by immutableCopyOf so later changes to the list passed in do not show through. On the
   * wire each element is its own tag 4 record, not a packed block.
   */
  public val arguments: List<ZPArgument> = immutableCopyOf("arguments", arguments)

  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, and is hidden from Kotlin callers, so use copy to change a field.
   */
  public override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  public fun copy(
    actionKey: String = this.actionKey,
    methodId: String = this.methodId,
    isEnabled: ZPInputParam? = this.isEnabled,
    arguments: List<ZPArgument> = this.arguments,
    unknownFields: ByteString = this.unknownFields,
  ): ZPAction = ZPAction(actionKey, methodId, isEnabled, arguments, unknownFields)

  /**
   * Unknown fields are compared too, so two actions with identical known fields but different
   * retained unknown bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPAction) return false
    if (unknownFields != other.unknownFields) return false
    if (actionKey != other.actionKey) return false
    if (methodId != other.methodId) return false
    if (isEnabled != other.isEnabled) return false
    if (arguments != other.arguments) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed; a hash that really comes
    // out as 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + actionKey.hashCode()
      result = result * 37 + methodId.hashCode()
      result = result * 37 + (isEnabled?.hashCode() ?: 0)
      result = result * 37 + arguments.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * A null isEnabled and an empty arguments list are left out of the text, and unknownFields never
   * appear.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    FieldStringAppender.appendString(actionKey, "actionKey=", result)
    FieldStringAppender.appendString(methodId, "methodId=", result)
    if (isEnabled != null) FieldStringAppender.appendValue("isEnabled=", isEnabled, result)
    if (arguments.isNotEmpty()) FieldStringAppender.appendList("arguments=", arguments, result)
    return result.joinToString(prefix = "ZPAction{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPAction> = object : ProtoAdapter<ZPAction>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPAction::class, 
      "type.googleapis.com/ZPAction", 
      Syntax.PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      public override fun encodedSize(`value`: ZPAction): Int {
        // Must mirror encode exactly: every field skipped there is skipped here, and an empty
        // arguments list adds nothing.
        var size = value.unknownFields.size
        if (value.actionKey != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.actionKey)
        if (value.methodId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.methodId)
        if (value.isEnabled != null) size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.isEnabled)
        size += ZPArgument.ADAPTER.asRepeated().encodedSizeWithTag(4, value.arguments)
        return size
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: ZPAction) {
        // The reverse writer fills its buffer from the end, so fields are written back to front.
        // The resulting bytes still read tag 1, 2, 3, 4 and then the unknown bytes, matching the
        // forward encode below.
        writer.writeBytes(value.unknownFields)
        ZPArgument.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.arguments)
        if (value.isEnabled != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.isEnabled)
        if (value.methodId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.methodId)
        if (value.actionKey != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.actionKey)
      }

      public override fun encode(writer: ProtoWriter, `value`: ZPAction) {
        if (value.actionKey != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.actionKey)
        if (value.methodId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.methodId)
        if (value.isEnabled != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.isEnabled)
        ZPArgument.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.arguments)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): ZPAction {
        var actionKey: String = ""
        var methodId: String = ""
        var isEnabled: ZPInputParam? = null
        val arguments = mutableListOf<ZPArgument>()
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // -1 marks the end of this message's bytes.
          if (tag == -1) break
          // A repeated tag 1, 2 or 3 overwrites the earlier value, so the last occurrence wins and
          // a second isEnabled replaces the first rather than merging. Each tag 4 appends one
          // argument in wire order.
          when (tag) {
            1 -> actionKey = ProtoAdapter.STRING.decode(reader)
            2 -> methodId = ProtoAdapter.STRING.decode(reader)
            3 -> isEnabled = ZPInputParam.ADAPTER.decode(reader)
            4 -> arguments.add(ZPArgument.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // Collects the bytes of every tag handed to readUnknownField above.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return ZPAction(
          actionKey = actionKey,
          methodId = methodId,
          isEnabled = isEnabled,
          arguments = arguments,
          unknownFields = unknownFields
        )
      }

      // Nested values are redacted through their own adapters and unknown bytes are cleared.
      // actionKey and methodId are kept because none of these fields is marked redacted.
      public override fun redact(`value`: ZPAction): ZPAction = value.copy(
        isEnabled = value.isEnabled?.let(ZPInputParam.ADAPTER::redact),
        arguments = value.arguments.redactElements(ZPArgument.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
