/*
 * Holds the card-list layout settings as an immutable proto3 message, and a Wire ProtoAdapter that
 * sizes, encodes, decodes and redacts it. Decoding reads each tag into a local that starts at the
 * field's default, then builds the instance in one constructor call. Encoding writes only fields
 * that differ from their identity value: null for message fields, horizontal for direction and
 * page for pagingMode. A reader therefore gets those defaults back for anything left out. The
 * nested ZPPagingMode enum and the one-of style ZPCardLayoutType message follow the same pattern,
 * and ZPCardLayoutType rejects more than one layout variant at construction time.
 */
@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package com.zoho.desk.platform.proto.ui.item

import com.zoho.desk.platform.proto.type.ZPInputParam
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.JvmField
import com.squareup.wire.`internal`.JvmStatic
import com.squareup.wire.`internal`.countNonNull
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
 * Every field carries WireField.Label.OMIT_IDENTITY, so a field equal to its identity value is
 * never written. unknownFields holds the raw bytes of tags this class does not recognise, so they
 * survive a decode and re-encode round trip.
 */
public class ZPCardProperty(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPSpacing#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val listInset: ZPSpacing? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPDirection#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val direction: ZPDirection = ZPDirection.horizontal,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val spacing: ZPInputParam? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val axisCount: ZPInputParam? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPCardProperty${'$'}ZPPagingMode#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val pagingMode: ZPPagingMode = ZPPagingMode.page,
  @field:WireField(
    tag = 6,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPCardProperty${'$'}ZPCardLayoutType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val layoutType: ZPCardLayoutType? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val isInfiniteScroll: ZPInputParam? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPScrollProperty#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  public val scrollProperty: ZPScrollProperty? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPCardViewAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  public val action: ZPCardViewAction? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPCardProperty, Nothing>(ADAPTER, unknownFields) {
  // The HIDDEN level removes newBuilder from Kotlin callers entirely, so they cannot call it and
  // must use copy instead.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Always throws AssertionError; no builder exists for this message.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Compares unknownFields before the declared fields. Two instances with identical settings but
  // different retained unknown bytes are therefore not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPCardProperty) return false
    if (unknownFields != other.unknownFields) return false
    if (listInset != other.listInset) return false
    if (direction != other.direction) return false
    if (spacing != other.spacing) return false
    if (axisCount != other.axisCount) return false
    if (pagingMode != other.pagingMode) return false
    if (layoutType != other.layoutType) return false
    if (isInfiniteScroll != other.isInfiniteScroll) return false
    if (scrollProperty != other.scrollProperty) return false
    if (action != other.action) return false
    return true
  }

  // The hash is cached in the Message base field, which starts at 0, so it is computed once and
  // reused. If the combined value happens to be 0, it is recomputed on every call, with the same
  // result.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (listInset?.hashCode() ?: 0)
      // direction and pagingMode are non-null types, so they need no null fallback, unlike the
      // other fields.
      result = result * 37 + direction.hashCode()
      result = result * 37 + (spacing?.hashCode() ?: 0)
      result = result * 37 + (axisCount?.hashCode() ?: 0)
      result = result * 37 + pagingMode.hashCode()
      result = result * 37 + (layoutType?.hashCode() ?: 0)
      result = result * 37 + (isInfiniteScroll?.hashCode() ?: 0)
      result = result * 37 + (scrollProperty?.hashCode() ?: 0)
      result = result * 37 + (action?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Null message fields are left out, but both enums always appear. A default instance prints as
  // ZPCardProperty{direction=horizontal, pagingMode=page}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (listInset != null) result += """listInset=$listInset"""
    result += """direction=$direction"""
    if (spacing != null) result += """spacing=$spacing"""
    if (axisCount != null) result += """axisCount=$axisCount"""
    result += """pagingMode=$pagingMode"""
    if (layoutType != null) result += """layoutType=$layoutType"""
    if (isInfiniteScroll != null) result += """isInfiniteScroll=$isInfiniteScroll"""
    if (scrollProperty != null) result += """scrollProperty=$scrollProperty"""
    if (action != null) result += """action=$action"""
    return result.joinToString(prefix = "ZPCardProperty{", separator = ", ", postfix = "}")
  }

  // Builds a new instance through the constructor and shares the nested messages rather than
  // copying them. Any argument not passed keeps the current value, including unknownFields.
  public fun copy(
    listInset: ZPSpacing? = this.listInset,
    direction: ZPDirection = this.direction,
    spacing: ZPInputParam? = this.spacing,
    axisCount: ZPInputParam? = this.axisCount,
    pagingMode: ZPPagingMode = this.pagingMode,
    layoutType: ZPCardLayoutType? = this.layoutType,
    isInfiniteScroll: ZPInputParam? = this.isInfiniteScroll,
    scrollProperty: ZPScrollProperty? = this.scrollProperty,
    action: ZPCardViewAction? = this.action,
    unknownFields: ByteString = this.unknownFields,
  ): ZPCardProperty = ZPCardProperty(listInset, direction, spacing, axisCount, pagingMode, layoutType, isInfiniteScroll, scrollProperty, action, unknownFields)

  public companion object {
    // @JvmField exposes the adapter to Java as a static field. LENGTH_DELIMITED is the wire
    // encoding used when this message is nested in another, and the last argument names the schema
    // file it belongs to.
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPCardProperty> = object : ProtoAdapter<ZPCardProperty>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPCardProperty::class, 
      "type.googleapis.com/ZPCardProperty", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // Must skip exactly the same fields as encode below. Otherwise the length prefix an outer
      // message writes for this one would not match the bytes that follow it.
      override fun encodedSize(`value`: ZPCardProperty): Int {
        var size = value.unknownFields.size
        if (value.listInset != null) {
          size += ZPSpacing.ADAPTER.encodedSizeWithTag(1, value.listInset)
        }
        // The default direction adds nothing to the size, matching encode, which leaves it out.
        if (value.direction != ZPDirection.horizontal) {
          size += ZPDirection.ADAPTER.encodedSizeWithTag(2, value.direction)
        }
        if (value.spacing != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.spacing)
        }
        if (value.axisCount != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(4, value.axisCount)
        }
        // pagingMode set to page costs 0 bytes; item adds the tag plus its varint value.
        if (value.pagingMode != ZPCardProperty.ZPPagingMode.page) {
          size += ZPPagingMode.ADAPTER.encodedSizeWithTag(5, value.pagingMode)
        }
        if (value.layoutType != null) {
          size += ZPCardLayoutType.ADAPTER.encodedSizeWithTag(6, value.layoutType)
        }
        if (value.isInfiniteScroll != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(7, value.isInfiniteScroll)
        }
        if (value.scrollProperty != null) {
          size += ZPScrollProperty.ADAPTER.encodedSizeWithTag(8, value.scrollProperty)
        }
        if (value.action != null) {
          size += ZPCardViewAction.ADAPTER.encodedSizeWithTag(9, value.action)
        }
        return size
      }

      // Writes fields in ascending tag order and appends the retained unknown bytes last.
      override fun encode(writer: ProtoWriter, `value`: ZPCardProperty) {
        if (value.listInset != null) {
          ZPSpacing.ADAPTER.encodeWithTag(writer, 1, value.listInset)
        }
        if (value.direction != ZPDirection.horizontal) {
          ZPDirection.ADAPTER.encodeWithTag(writer, 2, value.direction)
        }
        if (value.spacing != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.spacing)
        }
        if (value.axisCount != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.axisCount)
        }
        if (value.pagingMode != ZPCardProperty.ZPPagingMode.page) {
          ZPPagingMode.ADAPTER.encodeWithTag(writer, 5, value.pagingMode)
        }
        if (value.layoutType != null) {
          ZPCardLayoutType.ADAPTER.encodeWithTag(writer, 6, value.layoutType)
        }
        if (value.isInfiniteScroll != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 7, value.isInfiniteScroll)
        }
        if (value.scrollProperty != null) {
          ZPScrollProperty.ADAPTER.encodeWithTag(writer, 8, value.scrollProperty)
        }
        if (value.action != null) {
          ZPCardViewAction.ADAPTER.encodeWithTag(writer, 9, value.action)
        }
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end. The calls therefore run in mirrored
      // order, unknown bytes first and then tag 9 down to 1, which gives the same byte layout as
      // the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPCardProperty) {
        writer.writeBytes(value.unknownFields)
        if (value.action != null) {
          ZPCardViewAction.ADAPTER.encodeWithTag(writer, 9, value.action)
        }
        if (value.scrollProperty != null) {
          ZPScrollProperty.ADAPTER.encodeWithTag(writer, 8, value.scrollProperty)
        }
        if (value.isInfiniteScroll != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 7, value.isInfiniteScroll)
        }
        if (value.layoutType != null) {
          ZPCardLayoutType.ADAPTER.encodeWithTag(writer, 6, value.layoutType)
        }
        if (value.pagingMode != ZPCardProperty.ZPPagingMode.page) {
          ZPPagingMode.ADAPTER.encodeWithTag(writer, 5, value.pagingMode)
        }
        if (value.axisCount != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.axisCount)
        }
        if (value.spacing != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.spacing)
        }
        if (value.direction != ZPDirection.horizontal) {
          ZPDirection.ADAPTER.encodeWithTag(writer, 2, value.direction)
        }
        if (value.listInset != null) {
          ZPSpacing.ADAPTER.encodeWithTag(writer, 1, value.listInset)
        }
      }

      // Each local starts at the field's default, so a tag missing from the input leaves the
      // default in place. If a tag appears more than once, plain assignment means the last decoded
      // value wins.
      override fun decode(reader: ProtoReader): ZPCardProperty {
        var listInset: ZPSpacing? = null
        var direction: ZPDirection = ZPDirection.horizontal
        var spacing: ZPInputParam? = null
        var axisCount: ZPInputParam? = null
        var pagingMode: ZPPagingMode = ZPPagingMode.page
        var layoutType: ZPCardLayoutType? = null
        var isInfiniteScroll: ZPInputParam? = null
        var scrollProperty: ZPScrollProperty? = null
        var action: ZPCardViewAction? = null
        // forEachTag loops over every tag until the end of this message and returns the collected
        // unknown fields as a ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> listInset = ZPSpacing.ADAPTER.decode(reader)
            // An enum number with no matching constant makes the enum adapter throw. The raw
            // number is then kept as an unknown varint under tag 2, and direction keeps its
            // default of horizontal.
            2 -> try {
              direction = ZPDirection.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> spacing = ZPInputParam.ADAPTER.decode(reader)
            4 -> axisCount = ZPInputParam.ADAPTER.decode(reader)
            // For example, a pagingMode value of 7 leaves pagingMode as page and stores 7 in
            // unknownFields. Re-encoding then writes 7 back, because unknownFields is appended
            // after the known fields.
            5 -> try {
              pagingMode = ZPPagingMode.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            6 -> layoutType = ZPCardLayoutType.ADAPTER.decode(reader)
            7 -> isInfiniteScroll = ZPInputParam.ADAPTER.decode(reader)
            8 -> scrollProperty = ZPScrollProperty.ADAPTER.decode(reader)
            9 -> action = ZPCardViewAction.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The instance is built only after the whole message has been read. A nested
        // ZPCardLayoutType that fails its own check therefore throws while the inner decode runs.
        return ZPCardProperty(
          listInset = listInset,
          direction = direction,
          spacing = spacing,
          axisCount = axisCount,
          pagingMode = pagingMode,
          layoutType = layoutType,
          isInfiniteScroll = isInfiniteScroll,
          scrollProperty = scrollProperty,
          action = action,
          unknownFields = unknownFields
        )
      }

      // Each non-null nested message is redacted by its own adapter, and unknown bytes are
      // dropped. direction and pagingMode pass through unchanged because copy keeps any argument
      // not given here.
      override fun redact(`value`: ZPCardProperty): ZPCardProperty = value.copy(
        listInset = value.listInset?.let(ZPSpacing.ADAPTER::redact),
        spacing = value.spacing?.let(ZPInputParam.ADAPTER::redact),
        axisCount = value.axisCount?.let(ZPInputParam.ADAPTER::redact),
        layoutType = value.layoutType?.let(ZPCardLayoutType.ADAPTER::redact),
        isInfiniteScroll = value.isInfiniteScroll?.let(ZPInputParam.ADAPTER::redact),
        scrollProperty = value.scrollProperty?.let(ZPScrollProperty.ADAPTER::redact),
        action = value.action?.let(ZPCardViewAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed serialization version identifier for this class.
    private const val serialVersionUID: Long = 0L
  }

  // Each constant's value is its wire number. page is 0, the proto3 default, which is why the
  // encoder leaves it out.
  public enum class ZPPagingMode(
    override val `value`: Int,
  ) : WireEnum {
    page(0),
    item(1),
    ;

    public companion object {
      /**
       * The adapter is built for proto3 with page as the identity constant. It looks up numbers
       * through the companion fromValue.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<ZPPagingMode> = object : EnumAdapter<ZPPagingMode>(
        ZPPagingMode::class, 
        PROTO_3, 
        ZPPagingMode.page
      ) {
        // A null result here is what makes EnumAdapter throw EnumConstantNotFoundException, which
        // ZPCardProperty's decode catches.
        override fun fromValue(`value`: Int): ZPPagingMode? = ZPPagingMode.fromValue(`value`)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): ZPPagingMode? = when (`value`) {
        0 -> page
        1 -> item
        else -> null
      }
    }
  }

  // All four fields share oneofName "layout" and carry no OMIT_IDENTITY label. Each one is written
  // whenever it is non-null, and at most one may be non-null.
  public class ZPCardLayoutType(
    @field:WireField(
      tag = 1,
      adapter = "com.zoho.desk.platform.proto.ui.item.ZPCardViewScaleLayout#ADAPTER",
      oneofName = "layout",
      schemaIndex = 0,
    )
    public val scale: ZPCardViewScaleLayout? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.zoho.desk.platform.proto.ui.item.ZPCardViewStackLayout#ADAPTER",
      oneofName = "layout",
      schemaIndex = 1,
    )
    public val stack: ZPCardViewStackLayout? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.zoho.desk.platform.proto.ui.item.ZPCardViewCurvedLayout#ADAPTER",
      oneofName = "layout",
      schemaIndex = 2,
    )
    public val curved: ZPCardViewCurvedLayout? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.zoho.desk.platform.proto.ui.item.ZPParallaxEffect#ADAPTER",
      oneofName = "layout",
      schemaIndex = 3,
    )
    public val parallax: ZPParallaxEffect? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<ZPCardLayoutType, Nothing>(ADAPTER, unknownFields) {
    /**
     * countNonNull counts the arguments that are not null, and require throws
     * IllegalArgumentException when the count is above 1. For example, passing both scale and
     * stack fails here. Because copy and decode also build through this constructor, the check
     * applies to them too.
     */
    init {
      require(countNonNull(scale, stack, curved, parallax) <= 1) {
        "At most one of scale, stack, curved, parallax may be non-null"
      }
    }

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * unknownFields is compared first, followed by each layout variant in turn.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ZPCardLayoutType) return false
      if (unknownFields != other.unknownFields) return false
      if (scale != other.scale) return false
      if (stack != other.stack) return false
      if (curved != other.curved) return false
      if (parallax != other.parallax) return false
      return true
    }

    /**
     * The hash is cached the same way as in ZPCardProperty: it is stored in the base field unless
     * the computed value is 0.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (scale?.hashCode() ?: 0)
        result = result * 37 + (stack?.hashCode() ?: 0)
        result = result * 37 + (curved?.hashCode() ?: 0)
        result = result * 37 + (parallax?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Only the variant that is set is printed, so an empty layout prints as ZPCardLayoutType{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (scale != null) result += """scale=$scale"""
      if (stack != null) result += """stack=$stack"""
      if (curved != null) result += """curved=$curved"""
      if (parallax != null) result += """parallax=$parallax"""
      return result.joinToString(prefix = "ZPCardLayoutType{", separator = ", ", postfix = "}")
    }

    /**
     * Goes through the constructor and its check. Calling copy(stack = x) on an instance that
     * already has scale set throws; to switch variants, also pass null for the old one.
     */
    public fun copy(
      scale: ZPCardViewScaleLayout? = this.scale,
      stack: ZPCardViewStackLayout? = this.stack,
      curved: ZPCardViewCurvedLayout? = this.curved,
      parallax: ZPParallaxEffect? = this.parallax,
      unknownFields: ByteString = this.unknownFields,
    ): ZPCardLayoutType = ZPCardLayoutType(scale, stack, curved, parallax, unknownFields)

    public companion object {
      // The type URL includes the enclosing message name because this type is nested inside
      // ZPCardProperty.
      @JvmField
      public val ADAPTER: ProtoAdapter<ZPCardLayoutType> = object : ProtoAdapter<ZPCardLayoutType>(
        FieldEncoding.LENGTH_DELIMITED, 
        ZPCardLayoutType::class, 
        "type.googleapis.com/ZPCardProperty.ZPCardLayoutType", 
        PROTO_3, 
        null, 
        "UIItem.proto"
      ) {
        // Null values are passed straight in because Wire's encodedSizeWithTag returns 0 for null.
        // Only the one variant that is set adds bytes.
        override fun encodedSize(`value`: ZPCardLayoutType): Int {
          var size = value.unknownFields.size
          size += ZPCardViewScaleLayout.ADAPTER.encodedSizeWithTag(1, value.scale)
          size += ZPCardViewStackLayout.ADAPTER.encodedSizeWithTag(2, value.stack)
          size += ZPCardViewCurvedLayout.ADAPTER.encodedSizeWithTag(3, value.curved)
          size += ZPParallaxEffect.ADAPTER.encodedSizeWithTag(4, value.parallax)
          return size
        }

        // Wire's encodeWithTag writes nothing for a null value, so only the variant that is set
        // reaches the output.
        override fun encode(writer: ProtoWriter, `value`: ZPCardLayoutType) {
          ZPCardViewScaleLayout.ADAPTER.encodeWithTag(writer, 1, value.scale)
          ZPCardViewStackLayout.ADAPTER.encodeWithTag(writer, 2, value.stack)
          ZPCardViewCurvedLayout.ADAPTER.encodeWithTag(writer, 3, value.curved)
          ZPParallaxEffect.ADAPTER.encodeWithTag(writer, 4, value.parallax)
          writer.writeBytes(value.unknownFields)
        }

        // Unknown bytes are written first and the tags in descending order. Since the reverse
        // writer builds from the end, this yields the same byte order as the forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: ZPCardLayoutType) {
          writer.writeBytes(value.unknownFields)
          ZPParallaxEffect.ADAPTER.encodeWithTag(writer, 4, value.parallax)
          ZPCardViewCurvedLayout.ADAPTER.encodeWithTag(writer, 3, value.curved)
          ZPCardViewStackLayout.ADAPTER.encodeWithTag(writer, 2, value.stack)
          ZPCardViewScaleLayout.ADAPTER.encodeWithTag(writer, 1, value.scale)
        }

        // If the input carries two different layout tags, both locals are set and the constructor
        // below throws. A repeated single tag simply overwrites the earlier value.
        override fun decode(reader: ProtoReader): ZPCardLayoutType {
          var scale: ZPCardViewScaleLayout? = null
          var stack: ZPCardViewStackLayout? = null
          var curved: ZPCardViewCurvedLayout? = null
          var parallax: ZPParallaxEffect? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> scale = ZPCardViewScaleLayout.ADAPTER.decode(reader)
              2 -> stack = ZPCardViewStackLayout.ADAPTER.decode(reader)
              3 -> curved = ZPCardViewCurvedLayout.ADAPTER.decode(reader)
              4 -> parallax = ZPParallaxEffect.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ZPCardLayoutType(
            scale = scale,
            stack = stack,
            curved = curved,
            parallax = parallax,
            unknownFields = unknownFields
          )
        }

        // Redacting a variant that is not set leaves it null, so the result still satisfies the
        // at-most-one check. Retained unknown bytes are dropped.
        override fun redact(`value`: ZPCardLayoutType): ZPCardLayoutType = value.copy(
          scale = value.scale?.let(ZPCardViewScaleLayout.ADAPTER::redact),
          stack = value.stack?.let(ZPCardViewStackLayout.ADAPTER::redact),
          curved = value.curved?.let(ZPCardViewCurvedLayout.ADAPTER::redact),
          parallax = value.parallax?.let(ZPParallaxEffect.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Fixed serialization version identifier for this class.
      private const val serialVersionUID: Long = 0L
    }
  }
}
