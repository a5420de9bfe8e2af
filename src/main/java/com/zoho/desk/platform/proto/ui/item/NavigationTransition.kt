/*
 * Models a choice among four transition kinds, none, slide, fade and zoom, as a protobuf oneof
 * named transition, together with the nested empty NoTransition message. The companion Wire
 * ProtoAdapter serializes the choice. The init block rejects more than one member set, and the
 * constructor, copy and decode all build instances through it, so each of them enforces that rule.
 * The adapter passes every member, null or not, to its type's adapter, which skips null values, so
 * only the member that is set reaches the wire. An instance with no member set is allowed and
 * encodes to just its unknown bytes.
 */
@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package com.zoho.desk.platform.proto.ui.item

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.JvmField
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
 * Fields grouped by oneofName are written whenever they are non-null, even when their own body is
 * empty, which is how a bare none survives a round trip. fade and zoom share
 * NavigationAnimationSpec and are told apart only by tags 3 and 4.
 */
public class NavigationTransition(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.ui.item.NavigationTransition${'$'}NoTransition#ADAPTER",
    oneofName = "transition",
    schemaIndex = 0,
  )
  public val none: NoTransition? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.ui.item.NavSlideEffect#ADAPTER",
    oneofName = "transition",
    schemaIndex = 1,
  )
  public val slide: NavSlideEffect? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.ui.item.NavigationAnimationSpec#ADAPTER",
    oneofName = "transition",
    schemaIndex = 2,
  )
  public val fade: NavigationAnimationSpec? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.ui.item.NavigationAnimationSpec#ADAPTER",
    oneofName = "transition",
    schemaIndex = 3,
  )
  public val zoom: NavigationAnimationSpec? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<NavigationTransition, Nothing>(ADAPTER, unknownFields) {
  /**
   * countNonNull counts the members that are set; a second one makes require throw
   * IllegalArgumentException with this message. For example, copy(slide = s) on a value whose none
   * is set fails unless none = null is passed as well.
   */
  init {
    require(countNonNull(none, slide, fade, zoom) <= 1) {
      "At most one of none, slide, fade, zoom may be non-null"
    }
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Equal only when the unknown bytes and all four members match, which in practice means the same
   * member is set with an equal value.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NavigationTransition) return false
    if (unknownFields != other.unknownFields) return false
    if (none != other.none) return false
    if (slide != other.slide) return false
    if (fade != other.fade) return false
    if (zoom != other.zoom) return false
    return true
  }

  /**
   * Cached in the Message base field once nonzero. Unset members contribute 0 at their step, so
   * each member's position still changes the result.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (none?.hashCode() ?: 0)
      result = result * 37 + (slide?.hashCode() ?: 0)
      result = result * 37 + (fade?.hashCode() ?: 0)
      result = result * 37 + (zoom?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Given the init check, at most one member is listed, e.g.
   * NavigationTransition{fade=NavigationAnimationSpec{...}}, or NavigationTransition{} when none
   * is set.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (none != null) result += """none=$none"""
    if (slide != null) result += """slide=$slide"""
    if (fade != null) result += """fade=$fade"""
    if (zoom != null) result += """zoom=$zoom"""
    return result.joinToString(prefix = "NavigationTransition{", separator = ", ", postfix = "}")
  }

  public fun copy(
    none: NoTransition? = this.none,
    slide: NavSlideEffect? = this.slide,
    fade: NavigationAnimationSpec? = this.fade,
    zoom: NavigationAnimationSpec? = this.zoom,
    unknownFields: ByteString = this.unknownFields,
  ): NavigationTransition = NavigationTransition(none, slide, fade, zoom, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<NavigationTransition> =
        object : ProtoAdapter<NavigationTransition>(
      FieldEncoding.LENGTH_DELIMITED, 
      NavigationTransition::class, 
      "type.googleapis.com/NavigationTransition", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // encodedSizeWithTag returns 0 for a null value, so at most one term adds bytes. With none
      // set to an empty NoTransition the total is 2, one key byte for tag 1 plus a zero length
      // byte.
      override fun encodedSize(`value`: NavigationTransition): Int {
        var size = value.unknownFields.size
        size += NoTransition.ADAPTER.encodedSizeWithTag(1, value.none)
        size += NavSlideEffect.ADAPTER.encodedSizeWithTag(2, value.slide)
        size += NavigationAnimationSpec.ADAPTER.encodedSizeWithTag(3, value.fade)
        size += NavigationAnimationSpec.ADAPTER.encodedSizeWithTag(4, value.zoom)
        return size
      }

      // Every member goes through its adapter in tag order, with null members writing nothing; the
      // unknown bytes follow.
      override fun encode(writer: ProtoWriter, `value`: NavigationTransition) {
        NoTransition.ADAPTER.encodeWithTag(writer, 1, value.none)
        NavSlideEffect.ADAPTER.encodeWithTag(writer, 2, value.slide)
        NavigationAnimationSpec.ADAPTER.encodeWithTag(writer, 3, value.fade)
        NavigationAnimationSpec.ADAPTER.encodeWithTag(writer, 4, value.zoom)
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encode in reverse order, unknown bytes first and then tags 4 to 1,
      // because ReverseProtoWriter fills from the end.
      override fun encode(writer: ReverseProtoWriter, `value`: NavigationTransition) {
        writer.writeBytes(value.unknownFields)
        NavigationAnimationSpec.ADAPTER.encodeWithTag(writer, 4, value.zoom)
        NavigationAnimationSpec.ADAPTER.encodeWithTag(writer, 3, value.fade)
        NavSlideEffect.ADAPTER.encodeWithTag(writer, 2, value.slide)
        NoTransition.ADAPTER.encodeWithTag(writer, 1, value.none)
      }

      // Each member starts null and is set only if its tag appears.
      override fun decode(reader: ProtoReader): NavigationTransition {
        var none: NoTransition? = null
        var slide: NavSlideEffect? = null
        var fade: NavigationAnimationSpec? = null
        var zoom: NavigationAnimationSpec? = null
        // If the input holds tags for two different members, both stay set and the constructor's
        // require throws IllegalArgumentException out of decode. A single member's tag repeated
        // simply keeps its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> none = NoTransition.ADAPTER.decode(reader)
            2 -> slide = NavSlideEffect.ADAPTER.decode(reader)
            3 -> fade = NavigationAnimationSpec.ADAPTER.decode(reader)
            4 -> zoom = NavigationAnimationSpec.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NavigationTransition(
          none = none,
          slide = slide,
          fade = fade,
          zoom = zoom,
          unknownFields = unknownFields
        )
      }

      // Redacts whichever member is set through its own adapter, so the chosen kind is kept while
      // its contents are redacted and unknownFields is dropped.
      override fun redact(`value`: NavigationTransition): NavigationTransition = value.copy(
        none = value.none?.let(NoTransition.ADAPTER::redact),
        slide = value.slide?.let(NavSlideEffect.ADAPTER::redact),
        fade = value.fade?.let(NavigationAnimationSpec.ADAPTER::redact),
        zoom = value.zoom?.let(NavigationAnimationSpec.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixes the serial version of this Serializable message.
    private const val serialVersionUID: Long = 0L
  }

  /**
   * Empty message used as the none member; its presence alone, with no content, marks that choice
   * on the wire.
   */
  public class NoTransition(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<NoTransition, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    /**
     * Throws AssertionError and is hidden from Kotlin; use the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is NoTransition) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Not cached, unlike the messages with fields; just the hash of the unknown bytes.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "NoTransition{}"

    public fun copy(unknownFields: ByteString = this.unknownFields): NoTransition = NoTransition(unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<NoTransition> = object : ProtoAdapter<NoTransition>(
        FieldEncoding.LENGTH_DELIMITED, 
        NoTransition::class, 
        "type.googleapis.com/NavigationTransition.NoTransition", 
        PROTO_3, 
        null, 
        "UIItem.proto"
      ) {
        // Zero for NoTransition(); the parent's encodedSizeWithTag adds the key and length prefix
        // around it.
        override fun encodedSize(`value`: NoTransition): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: NoTransition) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: NoTransition) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): NoTransition {
          // No field is declared, so every tag is kept byte for byte as unknown.
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return NoTransition(
            unknownFields = unknownFields
          )
        }

        // Clears the only state, yielding a value equal to NoTransition().
        override fun redact(`value`: NoTransition): NoTransition = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Fixes the serial version of this Serializable message.
      private const val serialVersionUID: Long = 0L
    }
  }
}
