/*
 * Models a scroll command as a proto3 Wire message with a oneof named ScrollViewAction: scrollTo
 * and scrollBy each hold a nested ZPScrollAction, and the init block rejects instances with both
 * set. ZPScrollAction groups a scroll view key, an offset and an animation duration, all as
 * ZPInputParam values. Each class takes its own ADAPTER from its companion and hands it to the
 * Message superclass. Every copy goes back through the constructor, so the oneof check runs again
 * on each copy.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.internal.countNonNull
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.jvm.JvmField
import okio.ByteString

public class ZPScrollViewUIAction(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.businessLogic.ZPScrollViewUIAction${'$'}ZPScrollAction#ADAPTER",
    oneofName = "ScrollViewAction",
    schemaIndex = 0,
  )
  public val scrollTo: ZPScrollAction? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.businessLogic.ZPScrollViewUIAction${'$'}ZPScrollAction#ADAPTER",
    oneofName = "ScrollViewAction",
    schemaIndex = 1,
  )
  public val scrollBy: ZPScrollAction? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPScrollViewUIAction, Nothing>(ADAPTER, unknownFields) {
  init {
    // require throws IllegalArgumentException when both oneof branches are set, but leaving both
    // unset is allowed: ZPScrollViewUIAction() is valid, while passing two non-null actions
    // throws.
    require(countNonNull(scrollTo, scrollBy) <= 1) { "At most one of scrollTo, scrollBy may be non-null" }
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPScrollViewUIAction) return false
    if (unknownFields != other.unknownFields) return false
    if (scrollTo != other.scrollTo) return false
    if (scrollBy != other.scrollBy) return false
    return true
  }

  /**
   * Folds the unknownFields hash, then each branch's hash (or 0 when null), multiplying by 37 at
   * each step; because at most one branch is set, at most one of the two branch terms comes from a
   * field.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (scrollTo?.hashCode() ?: 0)
      result = result * 37 + (scrollBy?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (scrollTo != null) result += """scrollTo=$scrollTo"""
    if (scrollBy != null) result += """scrollBy=$scrollBy"""
    return result.joinToString(prefix = "ZPScrollViewUIAction{", separator = ", ", postfix = "}")
  }

  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR,
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("""Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin""")

  /**
   * The defaults keep the current values, so copy(scrollBy = x) on an instance whose scrollTo is
   * set fails the init check; pass scrollTo = null as well when switching branches.
   */
  public fun copy(
    scrollTo: ZPScrollAction? = this.scrollTo,
    scrollBy: ZPScrollAction? = this.scrollBy,
    unknownFields: ByteString = this.unknownFields,
  ): ZPScrollViewUIAction = ZPScrollViewUIAction(scrollTo, scrollBy, unknownFields)

  public companion object {
    // Built with LENGTH_DELIMITED encoding and PROTO_3 syntax only; unlike the adapters of
    // ZPRefreshView and ZPResult, it is given no type URL or source file name.
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPScrollViewUIAction> =
        ZPScrollViewUIActionAdapter(FieldEncoding.LENGTH_DELIMITED,
        ZPScrollViewUIAction::class, Syntax.PROTO_3)
  }

  /**
   * One scroll step: scrollViewKey and scrollOffset use OMIT_IDENTITY, so a null value is left out
   * when encoded, while animationDuration has no label and uses Wire's default for the field.
   */
  public class ZPScrollAction(
    @field:WireField(
      tag = 1,
      adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val scrollViewKey: ZPInputParam? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val scrollOffset: ZPInputParam? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
      schemaIndex = 2,
    )
    public val animationDuration: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  )  : Message<ZPScrollAction, Nothing>(ADAPTER, unknownFields) {
    /**
     * All three parameters and unknownFields must match, and a null field equals only null in the
     * other instance.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ZPScrollAction) return false
      if (unknownFields != other.unknownFields) return false
      if (scrollViewKey != other.scrollViewKey) return false
      if (scrollOffset != other.scrollOffset) return false
      if (animationDuration != other.animationDuration) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (scrollViewKey?.hashCode() ?: 0)
        result = result * 37 + (scrollOffset?.hashCode() ?: 0)
        result = result * 37 + (animationDuration?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (scrollViewKey != null) result += """scrollViewKey=$scrollViewKey"""
      if (scrollOffset != null) result += """scrollOffset=$scrollOffset"""
      if (animationDuration != null) result += """animationDuration=$animationDuration"""
      return result.joinToString(prefix = "ZPScrollAction{", separator = ", ", postfix = "}")
    }

    @Deprecated(
      message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
      level = DeprecationLevel.ERROR,
    )
    /**
     * Always throws AssertionError, and the ERROR deprecation level turns Kotlin calls into
     * compile errors; use copy to derive a changed message.
     */
    public override fun newBuilder(): Nothing = throw
        AssertionError("""Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin""")

    public fun copy(
      scrollViewKey: ZPInputParam? = this.scrollViewKey,
      scrollOffset: ZPInputParam? = this.scrollOffset,
      animationDuration: ZPInputParam? = this.animationDuration,
      unknownFields: ByteString = this.unknownFields,
    ): ZPScrollAction = ZPScrollAction(scrollViewKey, scrollOffset, animationDuration, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ZPScrollAction> =
          ZPScrollActionAdapter(FieldEncoding.LENGTH_DELIMITED,
          ZPScrollAction::class, Syntax.PROTO_3)
    }
  }
}
