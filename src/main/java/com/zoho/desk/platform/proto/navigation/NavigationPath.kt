/*
 * Holds one navigation route as an immutable proto3 message: three identifier strings, two enum
 * choices, a deep-link pattern string and an optional nested animation, plus any unrecognized wire
 * bytes. Every field defaults to its proto3 identity value (an empty string, the enum constant
 * numbered 0, or null). The companion ADAPTER reads and writes the wire form. copy is the way to
 * derive a changed value, because newBuilder throws. equals, hashCode and toString all use the
 * same seven fields plus unknownFields, and hashCode caches its result in the Message base.
 */
package com.zoho.desk.platform.proto.navigation

import okio.ByteString
import proto.adapter.ToStringHelpers as FieldStringAppender
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.ui.item.NavigationAnimation

/**
 * Constructor properties are read-only. Each WireField tag is the field's number on the wire.
 * OMIT_IDENTITY means a field equal to its default is left out when encoding, so an empty string
 * and an absent field decode to the same value. unknownFields keeps the bytes for tags this class
 * does not recognise so they can be written back out.
 */
class NavigationPath(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val navigationId: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val fromScreen: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val toScreen: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.zoho.desk.platform.proto.navigation.NavigationPath${'$'}TransitionType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val transitionType: TransitionType = TransitionType.PUSH,
    @field:WireField(
        tag = 5,
        adapter = "com.zoho.desk.platform.proto.navigation.NavigationPath${'$'}PresentationStyle#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    val presentationStyle: PresentationStyle = PresentationStyle.FULL_SCREEN,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    val deepLinkUriPattern: String = "",
    @field:WireField(
        tag = 7,
        adapter = "com.zoho.desk.platform.proto.ui.item.NavigationAnimation#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
    )
    val animation: NavigationAnimation? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<NavigationPath, Nothing>(ADAPTER, unknownFields) {
    // Enum for field 4, where value is the number sent on the wire; PUSH (0) is also the proto3
    // default, so a path using PUSH writes nothing for this field.
    enum class TransitionType(
        override val value: Int,
    ) : WireEnum {
        PUSH(0),
        PRESENT(1),
        ROOT(2),
        ;

        companion object {
            /**
             * The field-4 annotation refers to this adapter by name and NavigationPathAdapter
             * calls it directly, so renaming it breaks both.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<TransitionType> = TransitionTypeAdapter(
                TransitionType::class,
                Syntax.PROTO_3,
                PUSH
            )

            /**
             * Maps a wire number back to its constant; any number other than 0, 1 or 2 returns
             * null instead of throwing, e.g. fromValue(7) is null.
             */
            @JvmStatic
            fun fromValue(value: Int): TransitionType? = when (value) {
                0 -> PUSH
                1 -> PRESENT
                2 -> ROOT
                else -> null
            }
        }
    }

    // Enum for field 5; FULL_SCREEN (0) is the default and is never written on the wire.
    enum class PresentationStyle(
        override val value: Int,
    ) : WireEnum {
        FULL_SCREEN(0),
        ALERT(1),
        ;

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<PresentationStyle> = PresentationStyleAdapter(
                PresentationStyle::class,
                Syntax.PROTO_3,
                FULL_SCREEN
            )

            /**
             * Numbers other than 0 or 1 give null.
             */
            @JvmStatic
            fun fromValue(value: Int): PresentationStyle? = when (value) {
                0 -> FULL_SCREEN
                1 -> ALERT
                else -> null
            }
        }
    }

    // Returns a new instance in which only the named arguments change; every other field,
    // unknownFields included, carries over, e.g. copy(toScreen = "b") keeps the same id and
    // transition.
    fun copy(
        navigationId: String = this.navigationId,
        fromScreen: String = this.fromScreen,
        toScreen: String = this.toScreen,
        transitionType: TransitionType = this.transitionType,
        presentationStyle: PresentationStyle = this.presentationStyle,
        deepLinkUriPattern: String = this.deepLinkUriPattern,
        animation: NavigationAnimation? = this.animation,
        unknownFields: ByteString = this.unknownFields,
    ): NavigationPath = NavigationPath(navigationId, fromScreen, toScreen, transitionType,
            presentationStyle, deepLinkUriPattern, animation, unknownFields)

    // Always throws AssertionError, so callers must use copy or the constructor.
    @Deprecated(message = "Builders are deprecated and only available in a javaInterop build")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Compares field by field, so two paths that differ only in their preserved unknown bytes are
    // not equal; the nested animation is compared with its own equals.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NavigationPath) return false
        if (unknownFields != other.unknownFields) return false
        if (navigationId != other.navigationId) return false
        if (fromScreen != other.fromScreen) return false
        if (toScreen != other.toScreen) return false
        if (transitionType != other.transitionType) return false
        if (presentationStyle != other.presentationStyle) return false
        if (deepLinkUriPattern != other.deepLinkUriPattern) return false
        if (animation != other.animation) return false
        return true
    }

    // Computed once and stored in the base class's hashCode slot, where 0 means not yet computed.
    // Each field is folded in, in declaration order, as result * 37 + that field's hash, and a
    // null animation counts as 0. A combined result that happens to be 0 is recomputed on every
    // call.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + navigationId.hashCode()
            result = result * 37 + fromScreen.hashCode()
            result = result * 37 + toScreen.hashCode()
            result = result * 37 + transitionType.hashCode()
            result = result * 37 + presentationStyle.hashCode()
            result = result * 37 + deepLinkUriPattern.hashCode()
            result = result * 37 + (animation?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    // Builds NavigationPath{...} from the collected pieces. Both enums are always listed,
    // animation only when set, and the string fields go through the helper's appendString.
    override fun toString(): String {
        val result = mutableListOf<String>()
        FieldStringAppender.appendString(navigationId, "navigationId=", result)
        FieldStringAppender.appendString(fromScreen, "fromScreen=", result)
        FieldStringAppender.appendString(toScreen, "toScreen=", result)
        result += """transitionType=$transitionType"""
        result += """presentationStyle=$presentationStyle"""
        FieldStringAppender.appendString(deepLinkUriPattern, "deepLinkUriPattern=", result)
        if (animation != null) result += """animation=$animation"""
        return result.joinToString(prefix = "NavigationPath{", separator = ", ", postfix = "}")
    }


    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<NavigationPath> = NavigationPathAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            NavigationPath::class,
            Syntax.PROTO_3)

        /**
         * Fixed so that Java-serialized instances keep a stable class version.
         */
        private const val serialVersionUID: Long = 0L
    }
}
