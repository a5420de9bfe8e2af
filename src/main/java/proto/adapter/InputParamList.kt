/*
 * Defines InputParamList, an immutable protobuf message that holds a repeated ZPInputParam field
 * at tag 1. It offers value equality, a cached hash and a compact string form. Encoding goes
 * through the companion ADAPTER, an InputParamListAdapter built for proto3 length-delimited data,
 * which is also handed to the Message base class. Kotlin builders are disabled, so modified
 * instances are made with copy.
 */
@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package proto.adapter

import com.zoho.desk.platform.proto.type.ZPInputParam
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.JvmField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import kotlin.Any
import kotlin.AssertionError
import kotlin.Boolean
import kotlin.Deprecated
import kotlin.DeprecationLevel
import kotlin.Int
import kotlin.Long
import kotlin.Nothing
import kotlin.String
import kotlin.Suppress
import kotlin.collections.List
import okio.ByteString

public class InputParamList(
  list: List<ZPInputParam> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<InputParamList, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The WireField annotation ties this property to tag 1, a repeated label and ZPInputParam's
   * adapter. The constructor argument passes through Wire's immutableCopyOf before it is stored.
   */
  public val list: List<ZPInputParam> = immutableCopyOf("list", list)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, because builders are hidden from Kotlin callers; copy is the way to derive a
   * changed instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Two lists are equal only when both their unknown bytes and their element lists match. The
   * identity check comes first as a shortcut.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InputParamList) return false
    if (unknownFields != other.unknownFields) return false
    if (list != other.list) return false
    return true
  }

  /**
   * The hash is computed once and cached in the base class field, with 0 meaning not yet computed.
   * For example, an unknown-bytes hash of 1 and a list hash of 2 give 1*37+2 = 39. A hash that
   * really comes out as 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + list.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * An empty list prints as InputParamList{}, and unknown fields never appear in the string.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (list.isNotEmpty()) result += """list=$list"""
    return result.joinToString(prefix = "InputParamList{", separator = ", ", postfix = "}")
  }

  /**
   * Builds a new instance, and the defaults keep the current values.
   */
  public fun copy(list: List<ZPInputParam> = this.list, unknownFields: ByteString = this.unknownFields): InputParamList = InputParamList(list, unknownFields)

  public companion object {
    // Shared adapter instance, the same one this class passes to its Message superclass. It uses
    // length-delimited encoding and proto3 syntax with a null identity.
    @JvmField
    public val ADAPTER: ProtoAdapter<InputParamList> = InputParamListAdapter(
      FieldEncoding.LENGTH_DELIMITED, 
      InputParamList::class, 
      "type.googleapis.com/InputParamList", 
      PROTO_3, 
      null, 
      "SystemMethods.proto"
    )

    private const val serialVersionUID: Long = 0L
  }
}
