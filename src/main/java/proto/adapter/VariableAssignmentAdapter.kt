/*
 * Converts VariableAssignment messages to and from protobuf bytes with Wire, holding a string name
 * at tag 1, an optional ZPInputParam at tag 2 and a ZPScope enum at tag 3. Name and scope follow
 * proto3 defaults: an empty name and ZPScope.Method are never written, and decode starts from
 * exactly those values. An absent field and a default value therefore read back the same. redact
 * redacts only the nested value and clears the unknown bytes, keeping the name and scope.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.VariableAssignment
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope
import kotlin.reflect.KClass
import okio.ByteString

class VariableAssignmentAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: VariableAssignment?,
  sourceFile: String?,
) : ProtoAdapter<VariableAssignment>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/VariableAssignment", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: VariableAssignment): Int {
    var size = value.unknownFields.size
    // A name of "ab" adds 4 bytes: one key byte, one length byte and two UTF-8 bytes.
    if (value.variableName != "") {
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.variableName)
    }
    if (value.value_ != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.value_)
    }
    if (value.scope != ZPScope.Method) {
      size += ZPScope.ADAPTER.encodedSizeWithTag(3, value.scope)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: VariableAssignment) {
    if (value.variableName != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.variableName)
    }
    if (value.value_ != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.value_)
    }
    if (value.scope != ZPScope.Method) {
      ZPScope.ADAPTER.encodeWithTag(writer, 3, value.scope)
    }
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Mirrors the forward order backwards, with tag 3 before tag 1, since the reverse writer
   * prepends.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: VariableAssignment) {
    writer.writeBytes(value.unknownFields)
    if (value.scope != ZPScope.Method) {
      ZPScope.ADAPTER.encodeWithTag(writer, 3, value.scope)
    }
    if (value.value_ != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.value_)
    }
    if (value.variableName != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.variableName)
    }
  }

  override fun decode(reader: ProtoReader): VariableAssignment {
    var variableName: String = ""
    var value_: ZPInputParam? = null
    var scope: ZPScope = ZPScope.Method
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> variableName = ProtoAdapter.STRING.decode(reader)
        2 -> value_ = ZPInputParam.ADAPTER.decode(reader)
        // An enum number with no ZPScope constant raises EnumConstantNotFoundException. Decoding
        // does not fail: the number is stored as a varint unknown field under tag 3, and scope
        // keeps its current value. Re-encoding then writes that number back among the unknown
        // bytes.
        3 -> try {
          scope = ZPScope.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        else -> reader.readUnknownField(tag)
      }
    }
    return VariableAssignment(
      variableName = variableName,
      value_ = value_,
      scope = scope,
      unknownFields = unknownFields
    )
  }

  override fun redact(`value`: VariableAssignment): VariableAssignment = value.copy(
    value_ = value.value_?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
