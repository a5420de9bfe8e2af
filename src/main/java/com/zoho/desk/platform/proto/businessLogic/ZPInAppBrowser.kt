/*
 * Holds three optional ZPInputParam values for an in-app browser (url, navigation bar background
 * colour and controls tint colour) and serializes them with Wire. There are no list fields, so one
 * ZPInputParam adapter handles every tag. Each tag from 1 to 3 is sized, written and redacted only
 * when its value is non-null. Decode fills the three local variables and builds the instance once
 * the input ends.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * model for inappbrowser related data
 *
 */
public class ZPInAppBrowser(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val url: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val navigationBarBGColor: ZPInputParam? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val controlsTintColor: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPInAppBrowser, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin and always throws; change fields with copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPInAppBrowser) return false
    // Unknown bytes are compared first, so objects with equal known fields but different preserved
    // extras are unequal.
    if (unknownFields != other.unknownFields) return false
    if (url != other.url) return false
    if (navigationBarBGColor != other.navigationBarBGColor) return false
    if (controlsTintColor != other.controlsTintColor) return false
    return true
  }

  public override fun hashCode(): Int {
    // Cached in the base class, with 0 meaning not computed. For an all-null instance with hash h
    // of its unknown bytes, the result is h × 37 × 37 × 37 = h × 50653, in wrapping Int
    // arithmetic.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + url.hashCode()
      result = result * 37 + navigationBarBGColor.hashCode()
      result = result * 37 + controlsTintColor.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Each null field is skipped, so an all-null instance prints ZPInAppBrowser{}.
    if (url != null) result += """url=$url"""
    if (navigationBarBGColor != null) result += """navigationBarBGColor=$navigationBarBGColor"""
    if (controlsTintColor != null) result += """controlsTintColor=$controlsTintColor"""
    return result.joinToString(prefix = "ZPInAppBrowser{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value. Passing null explicitly clears that field in the
   * copy.
   */
  public fun copy(
    url: ZPInputParam? = this.url,
    navigationBarBGColor: ZPInputParam? = this.navigationBarBGColor,
    controlsTintColor: ZPInputParam? = this.controlsTintColor,
    unknownFields: ByteString = this.unknownFields,
  ): ZPInAppBrowser = ZPInAppBrowser(url, navigationBarBGColor, controlsTintColor, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPInAppBrowser> = object : ProtoAdapter<ZPInAppBrowser>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPInAppBrowser::class, 
      "type.googleapis.com/ZPInAppBrowser", 
      PROTO_3, 
      null, 
      "BusinessLogic.proto"
    ) {
      // Each set field adds one key byte, a length varint and its body. For example, only url set
      // with a 10-byte body gives 1 + 1 + 10 = 12 bytes, which must equal what encode writes.
      public override fun encodedSize(`value`: ZPInAppBrowser): Int {
        var size = value.unknownFields.size
        if (value.url != null) size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.url)
        if (value.navigationBarBGColor != null) size +=
            ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.navigationBarBGColor)
        if (value.controlsTintColor != null) size +=
            ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.controlsTintColor)
        return size
      }

      // Writes in tag order 1, 2, 3 and then appends the preserved unknown bytes.
      public override fun encode(writer: ProtoWriter, `value`: ZPInAppBrowser): Unit {
        if (value.url != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.url)
        if (value.navigationBarBGColor != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 2,
            value.navigationBarBGColor)
        if (value.controlsTintColor != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 3,
            value.controlsTintColor)
        writer.writeBytes(value.unknownFields)
      }

      // Runs in the opposite order, unknown bytes then tags 3, 2, 1, because the reverse writer
      // fills from the end. The bytes come out in the same order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: ZPInAppBrowser): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.controlsTintColor != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 3,
            value.controlsTintColor)
        if (value.navigationBarBGColor != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 2,
            value.navigationBarBGColor)
        if (value.url != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.url)
      }

      public override fun decode(reader: ProtoReader): ZPInAppBrowser {
        var url: ZPInputParam? = null
        var navigationBarBGColor: ZPInputParam? = null
        var controlsTintColor: ZPInputParam? = null
        // Tags above 3 are captured into unknownFields. A repeated known tag overwrites the
        // earlier value read for it.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> url = ZPInputParam.ADAPTER.decode(reader)
            2 -> navigationBarBGColor = ZPInputParam.ADAPTER.decode(reader)
            3 -> controlsTintColor = ZPInputParam.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPInAppBrowser(
          url = url,
          navigationBarBGColor = navigationBarBGColor,
          controlsTintColor = controlsTintColor,
          unknownFields = unknownFields
        )
      }

      // Each non-null parameter is redacted through ZPInputParam.ADAPTER, null ones stay null, and
      // unknown bytes are dropped.
      public override fun redact(`value`: ZPInAppBrowser): ZPInAppBrowser = value.copy(
        url = value.url?.let(ZPInputParam.ADAPTER::redact),
        navigationBarBGColor = value.navigationBarBGColor?.let(ZPInputParam.ADAPTER::redact),
        controlsTintColor = value.controlsTintColor?.let(ZPInputParam.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
