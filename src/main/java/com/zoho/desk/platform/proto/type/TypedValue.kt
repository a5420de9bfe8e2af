/*
 * Holds exactly one of eleven alternatives (string, 32- and 64-bit integers, boolean, float,
 * double, Struct, ListValue, bytes, File, ZPThemeColor), or none, as an immutable proto3 message
 * encoded by TypedValueAdapter. All eleven properties share the "value" oneof, and the init block
 * rejects an instance with more than one of them set. newBuilder always throws, so a changed value
 * comes from copy, which goes back through the constructor and its check. equals, hashCode,
 * toString and copy each read the same eleven properties, so a property added to the constructor
 * has to be added to all four.
 */
package com.zoho.desk.platform.proto.type

import com.squareup.wire.internal.countNonNull
import proto.adapter.ToStringHelpers as FieldStringAppender
import proto.adapter.TypedValueAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Each property carries its protobuf tag, 1 to 11, and the adapter for its wire type.
 * unknownFields keeps the bytes of fields this class does not declare and is handed to Message, so
 * it takes part in equality and hashing.
 */
class TypedValue(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        oneofName = "value",
        schemaIndex = 0,
    )
    val stringValue: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        oneofName = "value",
        schemaIndex = 1,
    )
    val intValue: Int? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        oneofName = "value",
        schemaIndex = 2,
    )
    val boolValue: Boolean? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        oneofName = "value",
        schemaIndex = 3,
    )
    val floatValue: Float? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
        oneofName = "value",
        schemaIndex = 4,
    )
    val doubleValue: Double? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.zoho.desk.platform.proto.type.Struct#ADAPTER",
        oneofName = "value",
        schemaIndex = 5,
    )
    val jsonObject: Struct? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.zoho.desk.platform.proto.type.ListValue#ADAPTER",
        oneofName = "value",
        schemaIndex = 6,
    )
    val jsonArray: ListValue? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        oneofName = "value",
        schemaIndex = 7,
    )
    val byteValue: ByteString? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        oneofName = "value",
        schemaIndex = 8,
    )
    val longValue: Long? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.zoho.desk.platform.proto.type.File#ADAPTER",
        oneofName = "value",
        schemaIndex = 9,
    )
    val fileValue: File? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.zoho.desk.platform.proto.type.ZPThemeColor#ADAPTER",
        oneofName = "value",
        schemaIndex = 10,
    )
    val colorValue: ZPThemeColor? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<TypedValue, Nothing>(ADAPTER, unknownFields) {
  // The check runs on every construction, so copy can fail too. For example, copy(intValue = 5) on
  // an instance holding stringValue keeps stringValue by default and throws
  // IllegalArgumentException. Pass stringValue = null as well to switch the alternative.
  init {
    // All fields belong to the "value" oneof, so at most one may be set.
    require(
            countNonNull(
                    stringValue,
                    intValue,
                    boolValue,
                    floatValue,
                    doubleValue,
                    jsonObject,
                    jsonArray,
                    byteValue,
                    longValue,
                    fileValue,
                    colorValue
            ) <= 1
    ) {
      "At most one of stringValue, intValue, boolValue, floatValue, doubleValue, jsonObject, jsonArray, byteValue, longValue, fileValue, colorValue may be non-null"
    }
  }

  // Always throws AssertionError, and the Nothing return type tells callers that no builder ever
  // comes back, so they must use the constructor or copy.
  @Deprecated(message = "Builders are deprecated")
  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  // Because at most one property is set, equality means both instances hold the same alternative
  // with an equal value and have equal unknownFields. Two empty instances are equal when their
  // unknownFields match.
  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (other === this) return true
    if (other !is TypedValue) return false
    if (unknownFields != other.unknownFields) return false
    if (stringValue != other.stringValue) return false
    if (intValue != other.intValue) return false
    if (boolValue != other.boolValue) return false
    if (floatValue != other.floatValue) return false
    if (doubleValue != other.doubleValue) return false
    if (jsonObject != other.jsonObject) return false
    if (jsonArray != other.jsonArray) return false
    if (byteValue != other.byteValue) return false
    if (longValue != other.longValue) return false
    if (fileValue != other.fileValue) return false
    if (colorValue != other.colorValue) return false
    return true
  }

  // The result is cached in the hashCode field inherited from Message, where 0 means not yet
  // computed. Caching holds because every property is a val. A hash that itself comes out as 0 is
  // recomputed on each call.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next property's hash, with null adding 0. With h
      // as the hash of unknownFields, an instance holding only intValue = 5 yields h·37^11 +
      // 5·37^9, wrapping in Int arithmetic.
      result = result * 37 + stringValue.hashCode()
      result = result * 37 + intValue.hashCode()
      result = result * 37 + boolValue.hashCode()
      result = result * 37 + floatValue.hashCode()
      result = result * 37 + doubleValue.hashCode()
      result = result * 37 + jsonObject.hashCode()
      result = result * 37 + jsonArray.hashCode()
      result = result * 37 + byteValue.hashCode()
      result = result * 37 + longValue.hashCode()
      result = result * 37 + fileValue.hashCode()
      result = result * 37 + colorValue.hashCode()
      hashCode = result
    }
    return result
  }

  // Only set properties are listed, so an empty instance prints TypedValue{} and intValue = 5
  // prints TypedValue{intValue=5}. stringValue alone goes through FieldStringAppender.appendString
  // instead of interpolation.
  override fun toString(): String {
    val result = ArrayList<String>()
    if (stringValue != null) FieldStringAppender.appendString(stringValue, "stringValue=", result)
    if (intValue != null) result += """intValue=$intValue"""
    if (boolValue != null) result += """boolValue=$boolValue"""
    if (floatValue != null) result += """floatValue=$floatValue"""
    if (doubleValue != null) result += """doubleValue=$doubleValue"""
    if (jsonObject != null) result += """jsonObject=$jsonObject"""
    if (jsonArray != null) result += """jsonArray=$jsonArray"""
    if (byteValue != null) result += """byteValue=$byteValue"""
    if (longValue != null) result += """longValue=$longValue"""
    if (fileValue != null) result += """fileValue=$fileValue"""
    if (colorValue != null) result += """colorValue=$colorValue"""
    return result.joinToString(prefix = "TypedValue{", separator = ", ", postfix = "}")
  }

  // Each argument defaults to the current value, so naming one property keeps the rest, and the
  // result is a new instance that is checked by init.
  fun copy(
    stringValue: String? = this.stringValue,
    intValue: Int? = this.intValue,
    boolValue: Boolean? = this.boolValue,
    floatValue: Float? = this.floatValue,
    doubleValue: Double? = this.doubleValue,
    jsonObject: Struct? = this.jsonObject,
    jsonArray: ListValue? = this.jsonArray,
    byteValue: ByteString? = this.byteValue,
    longValue: Long? = this.longValue,
    fileValue: File? = this.fileValue,
    colorValue: ZPThemeColor? = this.colorValue,
    unknownFields: ByteString = this.unknownFields
  ): TypedValue = TypedValue(stringValue, intValue, boolValue, floatValue, doubleValue, jsonObject,
      jsonArray, byteValue, longValue, fileValue, colorValue, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    // This shared adapter is passed to the Message constructor above and is built with
    // length-delimited encoding, the type URL, proto3 syntax and the source name Type.proto.
    // Reading and writing the bytes happens inside TypedValueAdapter.
    @JvmField
    val ADAPTER: ProtoAdapter<TypedValue> = TypedValueAdapter(FieldEncoding.LENGTH_DELIMITED, TypedValue::class, "type.googleapis.com/TypedValue", Syntax.PROTO_3, null, "Type.proto")
  }
}
