package app.fab2

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import app.binding.StateValue
import app.binding.StaticValue
import app.binding.ValueSource
import app.screen2.ScreenEventLauncher
import app.screen2.ScreenState
import app.ui.binding.ToggleBinding
import app.viewaction.LocalThemeMode
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.r0_2
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPThemeColor
import com.zoho.desk.platform.proto.type.ZPThemeMode
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.ui.graphics.Color

object ThemeResolver {

    /**
     * Whether the dark theme applies; the System mode follows the device setting.
     */
    @Composable
    fun isDarkTheme(): Boolean {
        // With no local theme mode provided, the System mode is used.
        val themeMode =
            LocalThemeMode.current ?: ZPThemeMode.System
        // Any mode other than System or Dark counts as light.
        return when (themeMode) {
            ZPThemeMode.System -> isSystemInDarkTheme()
            ZPThemeMode.Dark -> true
            else -> false
        }
    }

    /**
     * Keeps a size that [componentListener] fills in for [key]. Until it is set the
     * receiver is returned unchanged; afterwards the modifier built from it is appended.
     */
    @Composable
    fun Modifier.sizeWhenMeasured(
        key: String,
        componentListener: ScreenState,
    ): Modifier {
        // NaN marks "not yet set", so a real size of 0 is still told apart from unset.
        val size = remember { mutableFloatStateOf(Float.NaN) }

        // The effect is keyed on componentListener and key, so a change of either restarts it
        // with the current values.
        LaunchedEffect(
            componentListener,
            key,
            block = ScreenEventLauncher(
                componentListener = componentListener,
                key = key,
                size = size,
            ),
        )

        val isUnset = size.floatValue.isNaN()
        // The lambda is remembered per size state, so recompositions reuse the same instance.
        // The size is in dp; the layer is moved down by it.
        val sizeModifier: (Modifier) -> Modifier = remember(size) { { it.graphicsLayer { translationY = size.floatValue * density } } }
        // The size modifier is built on a fresh Modifier and then chained after the receiver, so
        // the receiver's own modifiers come first.
        return if (!isUnset) then(sizeModifier(Modifier)) else this
    }

    /**
     * Shows [fallback] inside the pull-to-refresh container when [configFlow] enables it,
     * otherwise inside a plain box. Its checked value is the refreshing flag; a pull calls
     * [componentScope].
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun renderOptionalContent(
        modifier: Modifier,
        configFlow: ToggleBinding?,
        componentScope: () -> Unit,
        fallback: @Composable BoxScope.() -> Unit,
    ) {
        // When enabled has no boolean value, the refresh container is used.
        if (configFlow != null && resolveBooleanOr(configFlow.isEnabled(), true)) {
            // This is false when the checked source holds no value or no boolean.
            val onClickRoute = resolveBooleanOr(configFlow.isChecked())

            PullToRefreshBox(
                isRefreshing = onClickRoute,
                onRefresh = componentScope,
                modifier = modifier,
                contentAlignment = Alignment.TopStart,
            ) { fallback(this) }
        } else {
            // The same fallback content is used here, in a plain box aligned to the top start.
            Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
                fallback(this)
            }
        }
    }

    // ═════════════════════════════════════════════════════════════════════
    // § Value-source resolvers
    //
    // These accept [ValueSource] from every `ItemBinding` and return typed
    // primitives with fallbacks. When source is [StateValue], the
    // @Composable variants collect its flow so readers re-render when it
    // emits. When source is [StaticValue], the pre-resolved TypedValue is
    // read directly.
    //
    // Naming: `resolveXxxOr(source, fallback)` for the common case.
    // `resolveXxxOrNull(source)` for callers that need to distinguish
    // "absent" from "default".
    // ═════════════════════════════════════════════════════════════════════

    /** Reactive string, empty-string fallback. */
    @Composable
    fun resolveStringOrEmpty(source: ValueSource): String =
        resolveTypedValueThemed(source)?.let { r0_2.a(it) } ?: ""

    /** Reactive string, null fallback. */
    @Composable
    fun resolveStringOrNull(source: ValueSource): String? =
        resolveTypedValueThemed(source)?.stringValue

    /** Reactive raw string value, empty-string fallback. */
    @Composable
    fun resolveStringValueOrEmpty(source: ValueSource): String =
        resolveTypedValueThemed(source)?.stringValue ?: ""

    /** Reactive boolean, explicit fallback. */
    @Composable
    fun resolveBooleanOr(source: ValueSource, fallback: Boolean = false): Boolean {
        // Both a missing value and a value without a boolean give the fallback.
        val tv = resolveTypedValueThemed(source) ?: return fallback
        return tv.boolValue ?: fallback
    }

    /**
     * Non-Composable typed value resolver for lambdas invoked outside
     * composition (slot rendering, event handlers). A [StaticValue] yields
     * its pre-resolved value, a [StateValue] the value it resolves to now.
     */
    fun resolveTypedValue(source: ValueSource?): TypedValue? = when (source) {
        is StaticValue -> source.resolvedValue
        is StateValue -> source.resolveValue()
        // A null source gives null without any lookup.
        null -> null
    }

    /** Reactive float, explicit fallback. */
    @Composable
    fun resolveFloatOr(source: ValueSource, fallback: Float = 0f): Float {
        val tv = resolveTypedValueThemed(source) ?: return fallback
        return tv.floatValue ?: fallback
    }

    /** Reactive float, null when absent. */
    @Composable
    fun resolveFloatOrNull(source: ValueSource): Float? =
        resolveTypedValueThemed(source)?.floatValue

    /**
     * Reactive boolean from the flow's current value, false when absent.
     */
    @Composable
    fun StateFlow<TypedValue?>.resolveBoolean(): Boolean {
        val value = resolveTypedValueFromNode()
        return value?.boolValue ?: false
    }

    /** Reactive light color of the flow's value, unset when absent. */
    @Composable
    fun StateFlow<TypedValue?>.resolveLightColor(): Long {
        val lightColor = resolveTypedValueFromNode()?.colorValue?.lightColor
        return ColorConverter.toComposeColor(lightColor)?.value?.toLong() ?: Color.Unspecified.value.toLong()
    }

    /** Reactive int from the flow's current value, 0 when absent. */
    @Composable
    fun StateFlow<TypedValue?>.resolveInt(): Int =
        resolveTypedValueFromNode()?.intValue ?: 0

    /** Reactive boolean, null when absent. */
    @Composable
    fun resolveBooleanOrNull(source: ValueSource): Boolean? =
        resolveTypedValueThemed(source)?.boolValue

    /** Reactive int, explicit fallback. */
    @Composable
    fun resolveIntOr(source: ValueSource, fallback: Int = 0): Int {
        val tv = resolveTypedValueThemed(source) ?: return fallback
        return tv.intValue ?: fallback
    }

    /**
     * Reactive int with a transform lambda. A missing value is passed to the
     * transform as `Int.MAX_VALUE`.
     */
    @Composable
    fun resolveIntMapped(source: ValueSource, transform: (Int) -> Number): Int =
        transform(
            (resolveTypedValueThemed(source)?.intValue ?: Int.MAX_VALUE)
        ).toInt()

    /** Convenience version when caller wants null to indicate "not present". */
    @Composable
    fun resolveIntOrNull(source: ValueSource): Int? =
        resolveTypedValueThemed(source)?.intValue

    /** Non-Composable long resolver, explicit fallback. */
    fun resolveLongOr(source: ValueSource, fallback: Long): Long {
        // A StateValue is read once here and not subscribed to, so callers do not re-run when it
        // changes.
        val tv = resolveTypedValue(source) ?: return fallback
        return tv.longValue ?: fallback
    }

    /**
     * Reactive long, null when absent.
     */
    @Composable
    fun resolveLongOrNull(source: ValueSource): Long? =
        resolveTypedValueThemed(source)?.longValue

    /**
     * Reactive color for the current theme as its packed [Long] value,
     * with a fallback.
     */
    @Composable
    fun resolveColorOr(source: ValueSource, fallback: Long = Color.Unspecified.value.toLong()): Long {
        val tv = resolveTypedValueThemed(source) ?: return fallback
        val cv = tv.colorValue ?: return fallback
        // Only the variant for the current theme is used. If that variant is missing or fails to
        // map, the result is the fallback, even when the other variant is set.
        return if (isDarkTheme()) {
            cv.darkColor?.let { ColorConverter.toComposeColor(it)?.value?.toLong() } ?: fallback
        } else {
            cv.lightColor?.let { ColorConverter.toComposeColor(it)?.value?.toLong() } ?: fallback
        }
    }

    /** Reactive color for the current theme, null when absent. */
    @Composable
    fun resolveColorOrNull(source: ValueSource): Color? {
        // This gives null when the current theme's variant is missing, even if the other theme's
        // variant is set.
        val cv = resolveTypedValueThemed(source)?.colorValue ?: return null
        return if (isDarkTheme()) {
            cv.darkColor?.let { ColorConverter.toComposeColor(it) }
        } else {
            cv.lightColor?.let { ColorConverter.toComposeColor(it) }
        }
    }

    /**
     * Non-Composable direct resolver for lambdas invoked outside composition.
     * Returns the [fallback] when the source has no value.
     */
    fun resolveBooleanDirect(source: ValueSource, fallback: Boolean): Boolean {
        val tv = resolveTypedValue(source) ?: return fallback
        return tv.boolValue ?: fallback
    }

    /** Non-Composable direct light color resolver. See [resolveBooleanDirect]. */
    fun resolveColorDirect(source: ValueSource): Long {
        // Only the light variant is read. isDarkTheme is composable and cannot be called from this
        // non-composable function.
        val tv = resolveTypedValue(source) ?: return Color.Unspecified.value.toLong()
        val lightColor = tv.colorValue?.lightColor
        return lightColor?.let { ColorConverter.toComposeColor(it)?.value?.toLong() } ?: Color.Unspecified.value.toLong()
    }

    /** Non-Composable direct float resolver. See [resolveBooleanDirect]. */
    fun resolveFloatDirect(source: ValueSource): Float {
        // A missing value and a stored 0 both give 0, so the caller cannot tell them apart.
        val tv = resolveTypedValue(source) ?: return 0f
        return tv.floatValue ?: 0f
    }

    /** Non-Composable direct int resolver. See [resolveBooleanDirect]. */
    fun resolveIntDirect(source: ValueSource): Int {
        // A missing value and a stored 0 both give 0, so the caller cannot tell them apart.
        val tv = resolveTypedValue(source) ?: return 0
        return tv.intValue ?: 0
    }

    /** Reactive [TypedValue], null-tolerant. */
    @Composable
    fun StateFlow<TypedValue?>.resolveTypedValueFromNode(): TypedValue? {
        val typedValue: TypedValue? = collectAsState().value
        return typedValue
    }

    /** Reactive theme color, empty [ZPThemeColor] fallback. */
    @Composable
    fun resolveThemeColor(source: ValueSource): ZPThemeColor =
        resolveTypedValueThemed(source)?.colorValue ?: ZPThemeColor()

    /**
     * Reactive [TypedValue] for a value source.
     *
     * For a [StateValue] the flow is collected and, when [StateValue.dotPath]
     * is set, drilled into along that path. A missing or empty result falls
     * back to the source's default value.
     */
    @Composable
    fun resolveTypedValueThemed(source: ValueSource?): TypedValue? {
        // A StaticValue is returned as stored. Unlike a StateValue, it is not checked against an
        // empty TypedValue, and it gets no default.
        return when (source) {
            is StaticValue -> source.resolvedValue
            is StateValue -> {
                val flow = source.flow
                // Without a flow, the default is returned directly and skips the empty-value check
                // below.
                if (flow == null) {
                    return source.defaultValue
                }
                val root: TypedValue? = flow.collectAsState().value
                val fallback = source.defaultValue
                val path = source.dotPath
                if (path != null) {
                    // A null root leaves drilled null, which falls through to the default.
                    val drilled = root?.let { g5_2.b(it, path, emptyList<Any>()) }
                    // A result equal to a freshly built TypedValue counts as absent. A path that
                    // resolves to an empty value therefore gives the default instead.
                    drilled?.let { if (it != TypedValue()) it else null } ?: fallback
                } else {
                    root?.let { if (it != TypedValue()) it else null } ?: fallback
                }
            }
            // A null source gives null rather than any default.
            null -> null
        }
    }

}
