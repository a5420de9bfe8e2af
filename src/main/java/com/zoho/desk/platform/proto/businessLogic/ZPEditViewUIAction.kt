/*
 * Models an edit-view UI action as a proto3 oneof named actionType. The action either sets focus
 * to an item given by an input parameter or clears focus, which is signalled by an empty
 * ClearFocus message. The init block rejects any instance with both members set, and because copy
 * calls the constructor, the same check runs on every copy. Having neither member set is allowed.
 * This class and ClearFocus each serialize through their own companion ADAPTER and keep unknown
 * field bytes in equals and hashCode.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Both constructor fields share oneofName actionType, so on the wire they occupy one slot that
 * holds at most one value.
 */
public class ZPEditViewUIAction(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    oneofName = "actionType",
    schemaIndex = 0,
  )
  public val setFocusItemKey: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.businessLogic.ZPEditViewUIAction${'$'}ClearFocus#ADAPTER",
    oneofName = "actionType",
    schemaIndex = 1,
  )
  public val clearFocus: ZPEditViewUIAction.ClearFocus? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPEditViewUIAction, Nothing>(ADAPTER, unknownFields) {
  /**
   * For example, ZPEditViewUIAction(setFocusItemKey = p, clearFocus = ClearFocus()) fails this
   * require with IllegalArgumentException. No members set counts as zero and passes.
   */
  init {
      // actionType is a oneof: at most one member may be set
      require(countNonNull(setFocusItemKey, clearFocus) <= 1) {
                    "At most one of setFocusItemKey, clearFocus may be non-null" }
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Switching members needs both arguments. On an instance with setFocusItemKey set,
   * copy(clearFocus = c) throws unless setFocusItemKey = null is passed as well.
   */
  public fun copy(
    setFocusItemKey: ZPInputParam? = this.setFocusItemKey,
    clearFocus: ZPEditViewUIAction.ClearFocus? = this.clearFocus,
    unknownFields: ByteString = this.unknownFields,
  ): ZPEditViewUIAction = ZPEditViewUIAction(setFocusItemKey, clearFocus, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPEditViewUIAction) return false
    if (unknownFields != other.unknownFields) return false
    if (setFocusItemKey != other.setFocusItemKey) return false
    if (clearFocus != other.clearFocus) return false
    return true
  }

  /**
   * Only one of the two members can be non-null, so at most one term adds to the result beyond
   * unknownFields. The hash is cached in Message's hashCode field.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (setFocusItemKey?.hashCode() ?: 0)
      result = result * 37 + (clearFocus?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (setFocusItemKey != null) result += """setFocusItemKey=$setFocusItemKey"""
    if (clearFocus != null) result += """clearFocus=$clearFocus"""
    return result.joinToString(prefix = "ZPEditViewUIAction{", separator = ", ", postfix = "}")
  }

  /**
   * ClearFocus has no fields of its own; a non-null clearFocus is the action itself. Two
   * ClearFocus values are equal whenever their unknown bytes match.
   */
  public class ClearFocus(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<ZPEditViewUIAction.ClearFocus, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public fun copy(unknownFields: ByteString = this.unknownFields): ZPEditViewUIAction.ClearFocus
        = ClearFocus(unknownFields)

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ClearFocus) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Unlike the outer class, this hash is not cached and is recomputed from unknownFields on each
     * call.
     */
    public override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * The fixed text ignores unknownFields, so two unequal ClearFocus values can print the same.
     */
    public override fun toString(): String = "ClearFocus{}"

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ZPEditViewUIAction.ClearFocus> = ClearFocusAdapter(FieldEncoding.LENGTH_DELIMITED,
          ZPEditViewUIAction.ClearFocus::class, Syntax.PROTO_3)

      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    /**
     * This adapter is built from only the encoding, the class and the syntax.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPEditViewUIAction> = ZPEditViewUIActionAdapter(FieldEncoding.LENGTH_DELIMITED,
        ZPEditViewUIAction::class, Syntax.PROTO_3)

    private const val serialVersionUID: Long = 0L
  }
}
