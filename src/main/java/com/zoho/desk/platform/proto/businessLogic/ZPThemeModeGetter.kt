/*
 * Holds one optional ZPOutput under protobuf tag 1 and converts it to and from proto3 bytes
 * through the companion ADAPTER. Callers build immutable instances with the constructor or copy.
 * ADAPTER.encodedSize and encode skip the field when it is null. ADAPTER.decode rebuilds an
 * instance and keeps any unrecognised tags in unknownFields, which equality, hashing and
 * re-encoding all carry along until redact drops them.
 */
@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.JvmField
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
import com.zoho.desk.platform.proto.type.ZPOutput
import com.zoho.desk.platform.proto.type.ZPThemeMode
import okio.ByteString

/**
 * a ZPThemeMode name; kept in DataStore
 */
public class ZPThemeModeGetter(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPOutput#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val currentThemeMode: ZPOutput? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPThemeModeGetter, Nothing>(ADAPTER, unknownFields) {
  /**
   * Hidden from Kotlin callers.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Any call, including one from Java, throws AssertionError, so new values come only from the
   * constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * The unknown bytes take part in equality, so a decoded instance that carried an extra tag
   * differs from one built with the same currentThemeMode alone.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPThemeModeGetter) return false
    if (unknownFields != other.unknownFields) return false
    if (currentThemeMode != other.currentThemeMode) return false
    return true
  }

  /**
   * The result is stored in the base Message's hashCode field, where 0 means not yet computed. A
   * hash that happens to be 0 is therefore recomputed on every call. A null currentThemeMode adds
   * 0 after the multiply by 37.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (currentThemeMode?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (currentThemeMode != null) result += """currentThemeMode=$currentThemeMode"""
    return result.joinToString(prefix = "ZPThemeModeGetter{", separator = ", ", postfix = "}")
  }

  public fun copy(currentThemeMode: ZPOutput? = this.currentThemeMode, unknownFields: ByteString = this.unknownFields): ZPThemeModeGetter = ZPThemeModeGetter(currentThemeMode, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPThemeModeGetter> = object : ProtoAdapter<ZPThemeModeGetter>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPThemeModeGetter::class, 
      "type.googleapis.com/ZPThemeModeGetter", 
      PROTO_3, 
      null, 
      "BusinessLogic.proto"
    ) {
      // This is the byte count encode produces. It adds the raw unknownFields length to the tag-1
      // key, length prefix and nested body, which ZPOutput.ADAPTER sizes only when the field is
      // present.
      override fun encodedSize(`value`: ZPThemeModeGetter): Int {
        var size = value.unknownFields.size
        if (value.currentThemeMode != null) {
          size += ZPOutput.ADAPTER.encodedSizeWithTag(1, value.currentThemeMode)
        }
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZPThemeModeGetter) {
        if (value.currentThemeMode != null) {
          ZPOutput.ADAPTER.encodeWithTag(writer, 1, value.currentThemeMode)
        }
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end. Writing unknownFields first and field 1
      // second therefore yields the same order as the forward encode: field 1 first, then the
      // unknown bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPThemeModeGetter) {
        writer.writeBytes(value.unknownFields)
        if (value.currentThemeMode != null) {
          ZPOutput.ADAPTER.encodeWithTag(writer, 1, value.currentThemeMode)
        }
      }

      // Reads tags until the message ends. If tag 1 occurs twice, the later value is the one
      // assigned. Every other tag goes through readUnknownField into the ByteString that
      // forEachTag returns, so it survives a later encode.
      override fun decode(reader: ProtoReader): ZPThemeModeGetter {
        var currentThemeMode: ZPOutput? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> currentThemeMode = ZPOutput.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPThemeModeGetter(
          currentThemeMode = currentThemeMode,
          unknownFields = unknownFields
        )
      }

      // Clears the unknown bytes and passes a present ZPOutput through its own adapter's redact. A
      // null field stays null.
      override fun redact(`value`: ZPThemeModeGetter): ZPThemeModeGetter = value.copy(
        currentThemeMode = value.currentThemeMode?.let(ZPOutput.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
