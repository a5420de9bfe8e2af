/*
 * Holds one optional ZPInputParam under protobuf tag 1 and moves it between object form and proto3
 * bytes via the companion ADAPTER. The field is left off the wire when null, and a decode with no
 * tag 1 gives null back. Tags other than 1 are preserved as raw bytes in unknownFields. Those
 * bytes count toward size, equality and hashing, and they are written after the field on encode.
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
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString

public class ZPThemeModeRender(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val themeMode: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPThemeModeRender, Nothing>(ADAPTER, unknownFields) {
  /**
   * Not callable from Kotlin source.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError; the primary constructor and copy are the ways to create
   * instances.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Checks the retained unknown bytes before themeMode, so two instances with the same themeMode
   * can still differ if one was decoded with extra tags.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPThemeModeRender) return false
    if (unknownFields != other.unknownFields) return false
    if (themeMode != other.themeMode) return false
    return true
  }

  /**
   * Computed once and then cached in the base class. A computed value of 0 is indistinguishable
   * from "not cached" and is recomputed each time. A null themeMode folds in as 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (themeMode?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists themeMode only when present, so an instance without it prints as ZPThemeModeRender{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (themeMode != null) result += """themeMode=$themeMode"""
    return result.joinToString(prefix = "ZPThemeModeRender{", separator = ", ", postfix = "}")
  }

  public fun copy(themeMode: ZPInputParam? = this.themeMode, unknownFields: ByteString = this.unknownFields): ZPThemeModeRender = ZPThemeModeRender(themeMode, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPThemeModeRender> = object : ProtoAdapter<ZPThemeModeRender>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPThemeModeRender::class, 
      "type.googleapis.com/ZPThemeModeRender", 
      PROTO_3, 
      null, 
      "BusinessLogic.proto"
    ) {
      // Starts from the unknown bytes' length and adds the tagged, length-prefixed size of
      // themeMode from ZPInputParam.ADAPTER when it is non-null.
      override fun encodedSize(`value`: ZPThemeModeRender): Int {
        var size = value.unknownFields.size
        if (value.themeMode != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.themeMode)
        }
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZPThemeModeRender) {
        if (value.themeMode != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.themeMode)
        }
        writer.writeBytes(value.unknownFields)
      }

      // Emits the pieces in reverse because this writer prepends. The final layout matches the
      // forward encode, with tag 1 ahead of the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPThemeModeRender) {
        writer.writeBytes(value.unknownFields)
        if (value.themeMode != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.themeMode)
        }
      }

      // Tag 1 is decoded with ZPInputParam.ADAPTER, and a later tag 1 overwrites an earlier one.
      // All other tags are collected as unknown bytes by forEachTag.
      override fun decode(reader: ProtoReader): ZPThemeModeRender {
        var themeMode: ZPInputParam? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> themeMode = ZPInputParam.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPThemeModeRender(
          themeMode = themeMode,
          unknownFields = unknownFields
        )
      }

      // Returns a copy whose themeMode, if any, is redacted by ZPInputParam.ADAPTER and whose
      // unknownFields are emptied.
      override fun redact(`value`: ZPThemeModeRender): ZPThemeModeRender = value.copy(
        themeMode = value.themeMode?.let(ZPInputParam.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
