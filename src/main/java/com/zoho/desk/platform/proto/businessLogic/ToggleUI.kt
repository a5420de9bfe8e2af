/*
 * Defines a proto3 message that pairs a show-or-hide SheetState with an optional uiKey parameter.
 * The nested SheetState enum maps wire integers to constants through fromValue and through its own
 * adapter. The outer companion ADAPTER is passed to Message and serializes the whole message.
 * Instances are immutable: copy builds a new one, and equals, hashCode and toString cover both
 * fields plus unknownFields.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString

/**
 * state is OMIT_IDENTITY with the default show (value 0), so show is the proto3 default. uiKey has
 * no label and is null when absent.
 */
public class ToggleUI(
  @field:WireField(
    tag = 1,
    adapter =
        "com.zoho.desk.platform.proto.businessLogic.ToggleUI${'$'}SheetState#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val state: SheetState = SheetState.show,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    schemaIndex = 1
  )
  val uiKey: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ToggleUI, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    state: SheetState = this.state,
    uiKey: ZPInputParam? = this.uiKey,
    unknownFields: ByteString = this.unknownFields
  ): ToggleUI = ToggleUI(state, uiKey, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ToggleUI) return false
    if (unknownFields != other.unknownFields) return false
    if (state != other.state) return false
    if (uiKey != other.uiKey) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + state.hashCode()
      // A null uiKey adds 0, so the hash still depends on state and unknownFields.
      result = result * 37 + (uiKey?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """state=$state"""
    // uiKey is left out of the text when null, while state is always listed.
    if (uiKey != null) result += """uiKey=$uiKey"""
    return result.joinToString(prefix = "ToggleUI{", separator = ", ", postfix = "}")
  }

  public enum class SheetState(
    override val `value`: Int
  ) : WireEnum {
    show(0),

    hide(1),
    ;

    public companion object {
      /**
       * show is handed to the enum adapter as its identity value, which matches the field's
       * default.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<SheetState> = SheetStateAdapter(
        SheetState::class,
        Syntax.PROTO_3,
        show
      )

      @JvmStatic
      public fun fromValue(`value`: Int): SheetState? = when (value) {
        0 -> show
        1 -> hide
        else -> null
      }
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ToggleUI> = ToggleUIAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      ToggleUI::class,
      Syntax.PROTO_3
    )

    private const val serialVersionUID: Long = 0L
  }
}
