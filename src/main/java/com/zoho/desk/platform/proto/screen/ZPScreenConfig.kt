/*
 * Defines a screen configuration tree as Wire proto3 messages. ZPScreenConfig holds an optional
 * ZPSafeDrawing, which holds optional statusBar and bottomSystemBar entries of type
 * ZPSafeDrawingProperty, and each of those holds up to four ZPInputParam values. Every field is a
 * nullable message in which null means absent, so an absent field is neither encoded nor printed.
 * ZPScreenConfig carries its own inline adapter, while the two nested classes hand their byte
 * handling to ZPSafeDrawingAdapter and ZPSafeDrawingPropertyAdapter. Each level keeps its own
 * unknownFields.
 */
@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package com.zoho.desk.platform.proto.screen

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
import okio.ByteString

/**
 * ======================= Known from adapters whose message class was missing =======================
 * Field numbers below come from the decode()/encode() of the hand-rebuilt adapters named.
 */
public class ZPScreenConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.screen.ZPScreenConfig${'$'}ZPSafeDrawing#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val safeDrawing: ZPSafeDrawing? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPScreenConfig, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws. Build instances with the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPScreenConfig) return false
    // Both unknownFields and safeDrawing decide equality. safeDrawing uses its own equals, so the
    // comparison descends through the bar properties.
    if (unknownFields != other.unknownFields) return false
    if (safeDrawing != other.safeDrawing) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode and 0 means not yet computed. A null safeDrawing adds
    // 0, so an empty config hashes to ByteString.EMPTY.hashCode() * 37.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (safeDrawing?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only present fields are printed, so an empty config prints ZPScreenConfig{}.
    if (safeDrawing != null) result += """safeDrawing=$safeDrawing"""
    return result.joinToString(prefix = "ZPScreenConfig{", separator = ", ", postfix = "}")
  }

  /**
   * The current safeDrawing object is passed on as the same reference, not rebuilt.
   */
  public fun copy(safeDrawing: ZPSafeDrawing? = this.safeDrawing, unknownFields: ByteString = this.unknownFields): ZPScreenConfig = ZPScreenConfig(safeDrawing, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPScreenConfig> = object : ProtoAdapter<ZPScreenConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPScreenConfig::class, 
      "type.googleapis.com/ZPScreenConfig", 
      PROTO_3, 
      null, 
      "Screen.proto"
    ) {
      // The size is the unknown bytes plus, when safeDrawing is present, the tag, length prefix
      // and nested size from ZPSafeDrawing.ADAPTER. Its null check must match the one in encode.
      override fun encodedSize(`value`: ZPScreenConfig): Int {
        var size = value.unknownFields.size
        if (value.safeDrawing != null) {
          size += ZPSafeDrawing.ADAPTER.encodedSizeWithTag(1, value.safeDrawing)
        }
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZPScreenConfig) {
        if (value.safeDrawing != null) {
          ZPSafeDrawing.ADAPTER.encodeWithTag(writer, 1, value.safeDrawing)
        }
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes go first because the reverse writer fills from the end, which leaves tag 1
      // ahead of them in the output.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPScreenConfig) {
        writer.writeBytes(value.unknownFields)
        if (value.safeDrawing != null) {
          ZPSafeDrawing.ADAPTER.encodeWithTag(writer, 1, value.safeDrawing)
        }
      }

      // A missing tag 1 leaves safeDrawing null. A repeated tag 1 replaces the earlier value
      // rather than merging into it.
      override fun decode(reader: ProtoReader): ZPScreenConfig {
        var safeDrawing: ZPSafeDrawing? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> safeDrawing = ZPSafeDrawing.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPScreenConfig(
          safeDrawing = safeDrawing,
          unknownFields = unknownFields
        )
      }

      // Redacts the nested safeDrawing with that type's own adapter and clears this level's
      // unknownFields. A null safeDrawing stays null.
      override fun redact(`value`: ZPScreenConfig): ZPScreenConfig = value.copy(
        safeDrawing = value.safeDrawing?.let(ZPSafeDrawing.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed version id for Java serialization.
    private const val serialVersionUID: Long = 0L
  }

  /**
   * Holds two optional ZPSafeDrawingProperty settings: tag 1 for the status bar and tag 2 for the
   * bottom system bar.
   */
  public class ZPSafeDrawing(
    @field:WireField(
      tag = 1,
      adapter = "com.zoho.desk.platform.proto.screen.ZPScreenConfig${'$'}ZPSafeDrawingProperty#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val statusBar: ZPSafeDrawingProperty? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.zoho.desk.platform.proto.screen.ZPScreenConfig${'$'}ZPSafeDrawingProperty#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val bottomSystemBar: ZPSafeDrawingProperty? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<ZPSafeDrawing, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws, like the outer class's builder.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ZPSafeDrawing) return false
      // unknownFields and both bar properties must all match for two instances to be equal.
      if (unknownFields != other.unknownFields) return false
      if (statusBar != other.statusBar) return false
      if (bottomSystemBar != other.bottomSystemBar) return false
      return true
    }

    override fun hashCode(): Int {
      // Uses the same cached scheme as the outer class: fields are folded in declaration order
      // with factor 37, and an absent bar adds 0.
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (statusBar?.hashCode() ?: 0)
        result = result * 37 + (bottomSystemBar?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // An absent bar is left out of the text, so an empty instance prints ZPSafeDrawing{}.
      if (statusBar != null) result += """statusBar=$statusBar"""
      if (bottomSystemBar != null) result += """bottomSystemBar=$bottomSystemBar"""
      return result.joinToString(prefix = "ZPSafeDrawing{", separator = ", ", postfix = "}")
    }

    /**
     * Any property not passed keeps its current reference, unknownFields included.
     */
    public fun copy(
      statusBar: ZPSafeDrawingProperty? = this.statusBar,
      bottomSystemBar: ZPSafeDrawingProperty? = this.bottomSystemBar,
      unknownFields: ByteString = this.unknownFields,
    ): ZPSafeDrawing = ZPSafeDrawing(statusBar, bottomSystemBar, unknownFields)

    public companion object {
      // All byte handling for this class goes to ZPSafeDrawingAdapter, built here with
      // length-delimited encoding and proto3 syntax.
      @JvmField
      public val ADAPTER: ProtoAdapter<ZPSafeDrawing> = ZPSafeDrawingAdapter(FieldEncoding.LENGTH_DELIMITED, ZPSafeDrawing::class, PROTO_3)

      // Fixed version id for Java serialization.
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Holds up to four optional ZPInputParam settings for one system bar, under tags 1 to 4 in
   * declaration order.
   */
  public class ZPSafeDrawingProperty(
    @field:WireField(
      tag = 1,
      adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val preferSystemBarHidden: ZPInputParam? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val isLightAppearance: ZPInputParam? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val color: ZPInputParam? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    public val visibility: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<ZPSafeDrawingProperty, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws. Build instances with the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ZPSafeDrawingProperty) return false
      // unknownFields and all four parameters must match for two instances to be equal.
      if (unknownFields != other.unknownFields) return false
      if (preferSystemBarHidden != other.preferSystemBarHidden) return false
      if (isLightAppearance != other.isLightAppearance) return false
      if (color != other.color) return false
      if (visibility != other.visibility) return false
      return true
    }

    override fun hashCode(): Int {
      // Cached like the other classes: the four parameters are folded in order with factor 37, and
      // each null adds 0.
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (preferSystemBarHidden?.hashCode() ?: 0)
        result = result * 37 + (isLightAppearance?.hashCode() ?: 0)
        result = result * 37 + (color?.hashCode() ?: 0)
        result = result * 37 + (visibility?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Only present parameters are printed, so an empty instance prints ZPSafeDrawingProperty{}.
      if (preferSystemBarHidden != null) result += """preferSystemBarHidden=$preferSystemBarHidden"""
      if (isLightAppearance != null) result += """isLightAppearance=$isLightAppearance"""
      if (color != null) result += """color=$color"""
      if (visibility != null) result += """visibility=$visibility"""
      return result.joinToString(prefix = "ZPSafeDrawingProperty{", separator = ", ", postfix = "}")
    }

    /**
     * Any parameter not passed keeps this instance's reference.
     */
    public fun copy(
      preferSystemBarHidden: ZPInputParam? = this.preferSystemBarHidden,
      isLightAppearance: ZPInputParam? = this.isLightAppearance,
      color: ZPInputParam? = this.color,
      visibility: ZPInputParam? = this.visibility,
      unknownFields: ByteString = this.unknownFields,
    ): ZPSafeDrawingProperty = ZPSafeDrawingProperty(preferSystemBarHidden, isLightAppearance, color, visibility, unknownFields)

    public companion object {
      // All byte handling for this class goes to ZPSafeDrawingPropertyAdapter, built with
      // length-delimited encoding and proto3 syntax.
      @JvmField
      public val ADAPTER: ProtoAdapter<ZPSafeDrawingProperty> =
          ZPSafeDrawingPropertyAdapter(FieldEncoding.LENGTH_DELIMITED, ZPSafeDrawingProperty::class, PROTO_3)

      // Fixed version id for Java serialization.
      private const val serialVersionUID: Long = 0L
    }
  }
}
