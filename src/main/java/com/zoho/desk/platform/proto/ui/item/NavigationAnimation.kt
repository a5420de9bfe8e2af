/*
 * Holds four optional NavigationTransition values, enter, exit, popEnter and popExit, under tags 1
 * to 4, plus any unknown fields. The companion Wire ProtoAdapter turns it into protobuf bytes and
 * back. A field is written only when it is non-null, and decode leaves every absent tag as null.
 * Sizing, writing, reading and redaction of each value are handed to NavigationTransition.ADAPTER,
 * so that class's rule of at most one member set also holds for every nested value here. Instances
 * are immutable, and copy with named arguments makes changed versions.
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
 * OMIT_IDENTITY means a field equal to its identity is left out of the encoding; for a message
 * type that identity is null. The tag numbers are the wire contract, and bytes written earlier
 * decode correctly only while they stay as they are.
 */
public class NavigationAnimation(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.ui.item.NavigationTransition#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val enter: NavigationTransition? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.ui.item.NavigationTransition#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val exit: NavigationTransition? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.ui.item.NavigationTransition#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val popEnter: NavigationTransition? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.ui.item.NavigationTransition#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val popExit: NavigationTransition? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<NavigationAnimation, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and cannot be called from Kotlin.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Equal only when the unknown bytes and all four transitions match; unknownFields is compared
   * first.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NavigationAnimation) return false
    if (unknownFields != other.unknownFields) return false
    if (enter != other.enter) return false
    if (exit != other.exit) return false
    if (popEnter != other.popEnter) return false
    if (popExit != other.popExit) return false
    return true
  }

  /**
   * The hash is cached in the Message base field, where 0 means not yet computed, so a value whose
   * hash really is 0 is recomputed on each call. With every transition null the result is u * 37^4
   * = u * 1874161, wrapping on Int overflow, where u is the unknownFields hash.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (enter?.hashCode() ?: 0)
      result = result * 37 + (exit?.hashCode() ?: 0)
      result = result * 37 + (popEnter?.hashCode() ?: 0)
      result = result * 37 + (popExit?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so an empty instance prints NavigationAnimation{} and one with only
   * exit set prints NavigationAnimation{exit=...}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (enter != null) result += """enter=$enter"""
    if (exit != null) result += """exit=$exit"""
    if (popEnter != null) result += """popEnter=$popEnter"""
    if (popExit != null) result += """popExit=$popExit"""
    return result.joinToString(prefix = "NavigationAnimation{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(exit = null) keeps enter, popEnter,
   * popExit and the unknown bytes.
   */
  public fun copy(
    enter: NavigationTransition? = this.enter,
    exit: NavigationTransition? = this.exit,
    popEnter: NavigationTransition? = this.popEnter,
    popExit: NavigationTransition? = this.popExit,
    unknownFields: ByteString = this.unknownFields,
  ): NavigationAnimation = NavigationAnimation(enter, exit, popEnter, popExit, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<NavigationAnimation> =
        object : ProtoAdapter<NavigationAnimation>(
      FieldEncoding.LENGTH_DELIMITED, 
      NavigationAnimation::class, 
      "type.googleapis.com/NavigationAnimation", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // Must match what encode writes. The total is the unknown bytes plus, for each non-null
      // transition, its key, length prefix and body as sized by NavigationTransition.ADAPTER.
      override fun encodedSize(`value`: NavigationAnimation): Int {
        var size = value.unknownFields.size
        if (value.enter != null) {
          size += NavigationTransition.ADAPTER.encodedSizeWithTag(1, value.enter)
        }
        if (value.exit != null) {
          size += NavigationTransition.ADAPTER.encodedSizeWithTag(2, value.exit)
        }
        if (value.popEnter != null) {
          size += NavigationTransition.ADAPTER.encodedSizeWithTag(3, value.popEnter)
        }
        if (value.popExit != null) {
          size += NavigationTransition.ADAPTER.encodedSizeWithTag(4, value.popExit)
        }
        return size
      }

      // Writes the present fields in ascending tag order, then the unknown bytes kept from an
      // earlier decode.
      override fun encode(writer: ProtoWriter, `value`: NavigationAnimation) {
        if (value.enter != null) {
          NavigationTransition.ADAPTER.encodeWithTag(writer, 1, value.enter)
        }
        if (value.exit != null) {
          NavigationTransition.ADAPTER.encodeWithTag(writer, 2, value.exit)
        }
        if (value.popEnter != null) {
          NavigationTransition.ADAPTER.encodeWithTag(writer, 3, value.popEnter)
        }
        if (value.popExit != null) {
          NavigationTransition.ADAPTER.encodeWithTag(writer, 4, value.popExit)
        }
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end. The steps therefore run in the opposite
      // order, unknown bytes first and tags 4 down to 1, so the finished bytes match the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, `value`: NavigationAnimation) {
        writer.writeBytes(value.unknownFields)
        if (value.popExit != null) {
          NavigationTransition.ADAPTER.encodeWithTag(writer, 4, value.popExit)
        }
        if (value.popEnter != null) {
          NavigationTransition.ADAPTER.encodeWithTag(writer, 3, value.popEnter)
        }
        if (value.exit != null) {
          NavigationTransition.ADAPTER.encodeWithTag(writer, 2, value.exit)
        }
        if (value.enter != null) {
          NavigationTransition.ADAPTER.encodeWithTag(writer, 1, value.enter)
        }
      }

      // All four start null, so a tag missing from the input leaves its field null.
      override fun decode(reader: ProtoReader): NavigationAnimation {
        var enter: NavigationTransition? = null
        var exit: NavigationTransition? = null
        var popEnter: NavigationTransition? = null
        var popExit: NavigationTransition? = null
        // forEachTag visits each tag and returns the bytes of unmatched tags recorded by
        // readUnknownField. A tag seen twice keeps only the value decoded last.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> enter = NavigationTransition.ADAPTER.decode(reader)
            2 -> exit = NavigationTransition.ADAPTER.decode(reader)
            3 -> popEnter = NavigationTransition.ADAPTER.decode(reader)
            4 -> popExit = NavigationTransition.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Empty input yields a value equal to NavigationAnimation().
        return NavigationAnimation(
          enter = enter,
          exit = exit,
          popEnter = popEnter,
          popExit = popExit,
          unknownFields = unknownFields
        )
      }

      // Each present transition is redacted through its own adapter, null ones stay null, and
      // unknownFields is emptied.
      override fun redact(`value`: NavigationAnimation): NavigationAnimation = value.copy(
        enter = value.enter?.let(NavigationTransition.ADAPTER::redact),
        exit = value.exit?.let(NavigationTransition.ADAPTER::redact),
        popEnter = value.popEnter?.let(NavigationTransition.ADAPTER::redact),
        popExit = value.popExit?.let(NavigationTransition.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixes the serial version of this Serializable message.
    private const val serialVersionUID: Long = 0L
  }
}
