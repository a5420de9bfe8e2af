/*
 * Describes a bottom-sheet UI action as a proto3 message: an optional sheet key plus at most one
 * state from the BottomSheetState oneof. The states are open (carrying a sheet type and position),
 * toggle, or close. The constructor enforces the oneof rule, so every construction path fails when
 * more than one state is set, including copy and any decoding that ends in the constructor. Each
 * nested message and enum has its own companion ADAPTER, and the WireField annotations refer to it
 * by name. Equality and hashing on every message here include unknownFields.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.internal.countNonNull
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString

/**
 * The Kotlin field open_ maps to the schema name "open" through declaredName. When all three state
 * fields are null, no state is selected, and the constructor accepts that.
 */
class ZPBottomSheetUIAction(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val bottomSheetKey: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    declaredName = "open",
    adapter = "com.zoho.desk.platform.proto.businessLogic.ZPBottomSheetUIAction${'$'}OpenState#ADAPTER",
    oneofName = "BottomSheetState",
    schemaIndex = 1
  )
  val open_: OpenState? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.businessLogic.ZPBottomSheetUIAction${'$'}ToggleState#ADAPTER",
    oneofName = "BottomSheetState",
    schemaIndex = 2
  )
  val toggle: ToggleState? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.businessLogic.ZPBottomSheetUIAction${'$'}CloseState#ADAPTER",
    oneofName = "BottomSheetState",
    schemaIndex = 3
  )
  val close: CloseState? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ZPBottomSheetUIAction, Nothing>(ADAPTER, unknownFields) {
  init {
    // For example, passing both open_ and close makes countNonNull return 2, and require throws
    // IllegalArgumentException with this message.
    require(countNonNull(open_, toggle, close) <= 1) {
      "At most one of open_, toggle, close may be non-null"
    }
  }

  /**
   * Always throws, so use the constructor or copy.
   */
  @Deprecated(message = "Builders are only available in a javaInterop build")
  override fun newBuilder(): Nothing = throw 
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPBottomSheetUIAction) return false
    if (unknownFields != other.unknownFields) return false
    if (bottomSheetKey != other.bottomSheetKey) return false
    if (open_ != other.open_) return false
    if (toggle != other.toggle) return false
    if (close != other.close) return false
    return true
  }

  override fun hashCode(): Int {
    // Uses the same cache-in-base scheme as the other messages, where 0 means uncomputed. The
    // three state fields are mixed in after bottomSheetKey in declaration order.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (bottomSheetKey?.hashCode() ?: 0)
      result = result * 37 + (open_?.hashCode() ?: 0)
      result = result * 37 + (toggle?.hashCode() ?: 0)
      result = result * 37 + (close?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Nested messages print through their own toString. An open state with default values shows as
    // open_=OpenState{type=auto, position=partial}.
    if (bottomSheetKey != null) result += """bottomSheetKey=$bottomSheetKey"""
    if (open_ != null) result += """open_=$open_"""
    if (toggle != null) result += """toggle=$toggle"""
    if (close != null) result += """close=$close"""
    return result.joinToString(prefix = "ZPBottomSheetUIAction{", separator = ", ", postfix = "}")
  }

  /**
   * The result goes through init again. Switching an instance that has open_ set to toggle needs
   * copy(open_ = null, toggle = ...), or the oneof check throws.
   */
  fun copy(
    bottomSheetKey: ZPInputParam? = this.bottomSheetKey,
    open_: OpenState? = this.open_,
    toggle: ToggleState? = this.toggle,
    close: CloseState? = this.close,
    unknownFields: ByteString = this.unknownFields
  ): ZPBottomSheetUIAction = ZPBottomSheetUIAction(bottomSheetKey, open_, toggle, close, unknownFields)

  /**
   * Has no fields; its presence in the close slot is the whole signal. Two instances are equal
   * exactly when their unknownFields are equal.
   */
  class CloseState(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<CloseState, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Builders are only available in a javaInterop build")
    override fun newBuilder(): Nothing = throw 
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CloseState) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    // Not cached, since it only delegates to unknownFields.
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "CloseState{}"

    fun copy(unknownFields: ByteString = this.unknownFields): CloseState = CloseState(unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<CloseState> = 
          CloseStateAdapter(
        FieldEncoding.LENGTH_DELIMITED,
        CloseState::class,
        PROTO_3
      )

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Has no fields, like CloseState; setting it in the toggle slot is what selects the toggle
   * state.
   */
  class ToggleState(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<ToggleState, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Builders are only available in a javaInterop build")
    override fun newBuilder(): Nothing = throw 
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ToggleState) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "ToggleState{}"

    fun copy(unknownFields: ByteString = this.unknownFields): ToggleState = ToggleState(unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ToggleState> = 
          ToggleStateAdapter(
        FieldEncoding.LENGTH_DELIMITED,
        ToggleState::class,
        PROTO_3
      )

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Both fields are non-null and default to the enum's 0 entry (auto and partial). OMIT_IDENTITY
   * marks these as proto3 implicit-presence fields, whose identity value is that 0 entry.
   */
  class OpenState(
    @field:WireField(
      tag = 1,
      adapter = "com.zoho.desk.platform.proto.businessLogic.ZPBottomSheetUIAction${'$'}ZPBottomSheetType#ADAPTER",
      label = Label.OMIT_IDENTITY,
      schemaIndex = 0
    )
    val type: ZPBottomSheetType = ZPBottomSheetType.auto,
    @field:WireField(
      tag = 2,
      adapter = "com.zoho.desk.platform.proto.businessLogic.ZPBottomSheetUIAction${'$'}OpenState${'$'}ZPBottomSheetPosition#ADAPTER",
      label = Label.OMIT_IDENTITY,
      schemaIndex = 1
    )
    val position: ZPBottomSheetPosition = ZPBottomSheetPosition.partial,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<OpenState, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Builders are only available in a javaInterop build")
    override fun newBuilder(): Nothing = throw 
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OpenState) return false
      if (unknownFields != other.unknownFields) return false
      if (type != other.type) return false
      if (position != other.position) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // Both enums are non-null, so no null check is needed. Enum hashCode is identity-based on
        // the JVM, so this hash can differ between processes.
        result = result * 37 + type.hashCode()
        result = result * 37 + position.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Both fields are always printed, even at their defaults, unlike the nullable fields of the
      // outer message.
      result += """type=$type"""
      result += """position=$position"""
      return result.joinToString(prefix = "OpenState{", separator = ", ", postfix = "}")
    }

    fun copy(
      type: ZPBottomSheetType = this.type,
      position: ZPBottomSheetPosition = this.position,
      unknownFields: ByteString = this.unknownFields
    ): OpenState = OpenState(type, position, unknownFields)

    /**
     * Maps each entry to its wire number. The adapter is given partial, the 0 entry, which matches
     * OpenState's default position.
     */
    enum class ZPBottomSheetPosition(
      override val value: Int
    ) : WireEnum {
      partial(0),

      full(1),
      ;

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ZPBottomSheetPosition> = 
            ZPBottomSheetPositionAdapter(
          ZPBottomSheetPosition::class,
          PROTO_3,
          partial
        )

        @JvmStatic
        fun fromValue(value: Int): ZPBottomSheetPosition? = when (value) {
          0 -> partial
          1 -> full
          else -> null
        }
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OpenState> = OpenStateAdapter(
        FieldEncoding.LENGTH_DELIMITED,
        OpenState::class,
        PROTO_3
      )

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Sheet type entries and their wire numbers. auto is 0 and is OpenState's default type.
   */
  enum class ZPBottomSheetType(
    override val value: Int
  ) : WireEnum {
    auto(0),

    full(1),

    partialExpand(2),

    autoExpand(3),
    ;

    companion object {
      /**
       * auto is passed as the identity entry, matching the 0 value.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ZPBottomSheetType> = 
          ZPBottomSheetTypeAdapter(
        ZPBottomSheetType::class,
        PROTO_3,
        auto
      )

      @JvmStatic
      fun fromValue(value: Int): ZPBottomSheetType? = when (value) {
        0 -> auto
        1 -> full
        2 -> partialExpand
        3 -> autoExpand
        else -> null
      }
    }
  }

  companion object {
    /**
     * Referenced by the Message base constructor. Its handling of the oneof and nested adapters
     * lives in ZPBottomSheetUIActionAdapter.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ZPBottomSheetUIAction> = 
        ZPBottomSheetUIActionAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      ZPBottomSheetUIAction::class,
      PROTO_3
    )

    private const val serialVersionUID: Long = 0L
  }
}
