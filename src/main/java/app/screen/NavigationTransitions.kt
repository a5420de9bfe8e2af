/*
 * Turns a navigation path's optional animation definitions into Compose enter and exit transitions
 * for push and pop. The four path methods each read one of enter, exit, popEnter or popExit and
 * fall back to a 350 ms fade. toEnterTransition and toExitTransition build each slide, fade and
 * zoom effect that is present and join them with plus. The two spec builders turn duration, delay
 * and curve into a tween or a spring. No state is kept between calls.
 */
package app.screen

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.ui.graphics.TransformOrigin
import com.zoho.desk.platform.proto.navigation.NavigationPath
import com.zoho.desk.platform.proto.ui.item.NavSlideDirection
import com.zoho.desk.platform.proto.ui.item.NavigationAnimationSpec
import com.zoho.desk.platform.proto.ui.item.NavigationTransition

object NavigationTransitions {

    /**
     * Used when a path has no enter or popEnter definition, or when its definition yields no
     * effect.
     */
    @JvmField
    val defaultEnterTransition: EnterTransition = fadeIn(tween(350))
    @JvmField
    val defaultExitTransition: ExitTransition = fadeOut(tween(350))
    /**
     * This is the same object as defaultExitTransition, so the exit and pop-exit fallbacks always
     * match the default fade-out.
     */
    @JvmField
    val fallbackExit: ExitTransition = defaultExitTransition

    /** The enter transition of [path]'s animation, or the default one. */
    @JvmStatic
    fun enterTransition(path: NavigationPath): EnterTransition =
        toEnterTransition(path.animation?.enter) ?: defaultEnterTransition

    /**
     * Exit transition of the path's animation, or the 350 ms fade-out when there is none or it
     * yields no effect.
     */
    @JvmStatic
    fun exitTransition(path: NavigationPath): ExitTransition =
        toExitTransition(path.animation?.exit) ?: fallbackExit

    /**
     * Enter transition used when this path is shown again on pop, taken from popEnter, with the
     * same fade-in fallback.
     */
    @JvmStatic
    fun popEnterTransition(path: NavigationPath): EnterTransition =
        toEnterTransition(path.animation?.popEnter) ?: defaultEnterTransition

    /**
     * Exit transition used on pop, taken from popExit, with the fade-out fallback.
     */
    @JvmStatic
    fun popExitTransition(path: NavigationPath): ExitTransition =
        toExitTransition(path.animation?.popExit) ?: fallbackExit

    /** Combines the slide, fade and zoom effects of [nav] into one enter transition. */
    @JvmStatic
    fun toEnterTransition(nav: NavigationTransition?): EnterTransition? {
        // A missing definition gives null, so the path methods substitute the default.
        if (nav == null) return null
        // none is checked first, so it turns animation off even when slide, fade or zoom are also
        // set.
        if (nav.none != null) return EnterTransition.None

        // Stays null when no effect is set, and the path methods then also use the default.
        var acc: EnterTransition? = null

        nav.slide?.let { slide ->
            val spec  = slide.spec.toAnimationSpecAlt<androidx.compose.ui.unit.IntOffset>()
            // The fraction scales the full offset: with a width of 400 px and a fraction of 0.5,
            // FROM_END starts the screen 200 px to the right. Without a fraction it starts a full
            // width away.
            val frac  = slide.fraction?.value_?.floatValue ?: 1f
            // Positive offsets start to the right or below, negative ones to the left or above.
            // toInt truncates the scaled offset toward zero.
            val trans = when (slide.direction) {
                NavSlideDirection.FROM_END    ->
                    slideInHorizontally(spec) { (it * frac).toInt() }
                NavSlideDirection.FROM_START  ->
                    slideInHorizontally(spec) { -(it * frac).toInt() }
                NavSlideDirection.FROM_BOTTOM ->
                    slideInVertically(spec) { (it * frac).toInt() }
                NavSlideDirection.FROM_TOP    ->
                    slideInVertically(spec) { -(it * frac).toInt() }
            }
            // The slide is set first, so fade and zoom are added onto it.
            acc = trans
        }

        nav.fade?.let { fade ->
            val spec  = fade.toAnimationSpec<Float>()
            // The definition gives no start alpha: a fade starts from 0.
            val alpha = 0f
            val enter = fadeIn(spec, alpha)
            // plus runs the effects together; when no slide is set, the fade becomes the first
            // effect.
            acc = acc?.plus(enter) ?: enter
        }

        nav.zoom?.let { zoom ->
            val spec  = zoom.toAnimationSpec<Float>()
            // The definition gives no scale or pivot: a zoom scales from 0.85 about the centre.
            val scale = 0.85f
            val pivX  = 0.5f
            val pivY  = 0.5f
            val enter = scaleIn(spec, scale, TransformOrigin(pivX, pivY))
            acc = acc?.plus(enter) ?: enter
        }

        return acc
    }

    /** Combines the slide, fade and zoom effects of [nav] into one exit transition. */
    @JvmStatic
    fun toExitTransition(nav: NavigationTransition?): ExitTransition? {
        if (nav == null) return null
        if (nav.none != null) return ExitTransition.None

        var acc: ExitTransition? = null

        nav.slide?.let { slide ->
            val spec  = slide.spec.toAnimationSpecAlt<androidx.compose.ui.unit.IntOffset>()
            val frac  = slide.fraction?.value_?.floatValue ?: 1f
            val trans = when (slide.direction) {
                // Exit offsets are mirrored: FROM_END moves the old screen off to the left, ending
                // at -400 for a width of 400 and a fraction of 1. This matches the side the new
                // screen enters from.
                NavSlideDirection.FROM_END    ->
                    slideOutHorizontally(spec) { -(it * frac).toInt() }
                NavSlideDirection.FROM_START  ->
                    slideOutHorizontally(spec) { (it * frac).toInt() }
                NavSlideDirection.FROM_BOTTOM ->
                    slideOutVertically(spec) { -(it * frac).toInt() }
                NavSlideDirection.FROM_TOP    ->
                    slideOutVertically(spec) { (it * frac).toInt() }
            }
            acc = trans
        }

        nav.fade?.let { fade ->
            val spec  = fade.toAnimationSpec<Float>()
            // The screen fades out to fully transparent, the same alpha the enter fade starts
            // from.
            val alpha = 0f
            val exit  = fadeOut(spec, alpha)
            acc = acc?.plus(exit) ?: exit
        }

        nav.zoom?.let { zoom ->
            val spec  = zoom.toAnimationSpec<Float>()
            val scale = 0.85f
            val pivX  = 0.5f
            val pivY  = 0.5f
            // The screen shrinks to 0.85 of its size about the centre while it leaves.
            val exit  = scaleOut(spec, scale, TransformOrigin(pivX, pivY))
            acc = acc?.plus(exit) ?: exit
        }

        return acc
    }

    /** Builds the animation spec used for fade and zoom effects. */
    @JvmStatic
    fun <T> NavigationAnimationSpec?.toAnimationSpec(): FiniteAnimationSpec<T> {
        // Duration and delay are in milliseconds; negative values clamp to 0, and missing ones
        // default to 300 and 0.
        val durationMs = this?.duration?.value_?.longValue?.toInt()?.coerceAtLeast(0) ?: 300
        val delayMs    = this?.delay?.value_?.longValue?.toInt()?.coerceAtLeast(0)    ?: 0
        val curve = this?.curve
        return when {
            // The checks run in this order, so when several curve fields are set the first match
            // wins. No curve gives the eased default.
            curve == null || curve.easeInOut != null ->
                tween(durationMs, delayMs, FastOutSlowInEasing)
            curve.linear  != null -> tween(durationMs, delayMs, LinearEasing)
            curve.easeIn  != null -> tween(durationMs, delayMs, FastOutLinearInEasing)
            curve.easeOut != null -> tween(durationMs, delayMs, LinearOutSlowInEasing)
            // A spring ignores the duration and delay. A damping ratio or stiffness that is zero
            // or negative falls back to 1 or 1500.
            curve.spring  != null -> spring<T>(
                curve.spring?.dampingRatio?.value_?.floatValue?.takeIf { it > 0 } ?: 1f,
                curve.spring?.stiffness?.value_?.floatValue?.takeIf { it > 0 } ?: 1500f,
            )
            curve.cubicBezier != null -> {
                // Missing control points default to (0,0) and (1,1), which give a straight, linear
                // curve.
                val env = curve.cubicBezier!!
                tween(
                    durationMs,
                    delayMs,
                    CubicBezierEasing(
                        env.x1?.value_?.floatValue ?: 0f, env.y1?.value_?.floatValue ?: 0f,
                        env.x2?.value_?.floatValue ?: 1f, env.y2?.value_?.floatValue ?: 1f,
                    )
                )
            }
            else -> tween(durationMs, delayMs, FastOutSlowInEasing)
        }
    }

    /** Builds the animation spec used for slide effects. */
    @JvmStatic
    fun <T> NavigationAnimationSpec?.toAnimationSpecAlt(): FiniteAnimationSpec<T> {
        // Gives the same result as toAnimationSpec; the slide effects call it with IntOffset
        // values.
        val durationMs = this?.duration?.value_?.longValue?.toInt()?.coerceAtLeast(0) ?: 300
        val delayMs    = this?.delay?.value_?.longValue?.toInt()?.coerceAtLeast(0)    ?: 0
        val curve = this?.curve
        return when {
            curve == null || curve.easeInOut != null ->
                tween(durationMs, delayMs, FastOutSlowInEasing)
            curve.linear  != null -> tween(durationMs, delayMs, LinearEasing)
            curve.easeIn  != null -> tween(durationMs, delayMs, FastOutLinearInEasing)
            curve.easeOut != null -> tween(durationMs, delayMs, LinearOutSlowInEasing)
            curve.spring  != null -> spring<T>(
                curve.spring?.dampingRatio?.value_?.floatValue?.takeIf { it > 0 } ?: 1f,
                curve.spring?.stiffness?.value_?.floatValue?.takeIf { it > 0 } ?: 1500f,
            )
            curve.cubicBezier != null -> {
                val env = curve.cubicBezier!!
                tween(
                    durationMs,
                    delayMs,
                    CubicBezierEasing(
                        env.x1?.value_?.floatValue ?: 0f, env.y1?.value_?.floatValue ?: 0f,
                        env.x2?.value_?.floatValue ?: 1f, env.y2?.value_?.floatValue ?: 1f,
                    )
                )
            }
            else -> tween(durationMs, delayMs, FastOutSlowInEasing)
        }
    }
}
