package app.screen

import com.zoho.desk.platform.proto.ui.item.NavSlideDirection
import com.zoho.desk.platform.proto.ui.item.NavigationAnimationSpec
import com.zoho.desk.platform.proto.ui.item.NavigationTransition

object NavigationTransitions {

    @JvmField
    val defaultEnterTransition = W.C_2.c(X.e_2.l(350, 0, null, 6), 0.0f, 2)
    @JvmField
    val defaultExitTransition = W.C_2.d(X.e_2.l(350, 0, null, 6), 2)

    /** Combines the slide, fade and zoom effects of [nav] into one enter transition. */
    @JvmStatic
    fun toEnterTransition(nav: NavigationTransition?): W.I_2? {
        // A null transition yields null rather than the default enter transition.
        if (nav == null) return null
        // An explicit none wins over any slide, fade or zoom that is also set.
        if (nav.none != null) return W.I_2.b

        var acc: W.I_2? = null

        // Slide is applied first and starts the accumulated result; fade and zoom are then
        // combined onto it, in that order.
        nav.slide?.let { slide ->
            val spec  = slide.spec.toAnimationSpecAlt()
            // A missing fraction defaults to 1.
            val frac  = slide.fraction?.value_?.floatValue ?: 1f
            val trans = when (slide.direction) {
                NavSlideDirection.FROM_END    ->
                    W.W_2(E0.p_2(3, SlideOffset(1, frac)), spec)
                NavSlideDirection.FROM_START  ->
                    W.W_2(E0.p_2(3, SlideOffset(0, frac)), spec)
                NavSlideDirection.FROM_BOTTOM ->
                    W.W_2(E0.c_2(8, SlideOffset(2, frac)), spec)
                NavSlideDirection.FROM_TOP    ->
                    W.W_2(E0.c_2(8, SlideOffset(3, frac)), spec)
            }
            // This replaces acc outright, which is safe only because slide is the first effect
            // handled.
            acc = W.I_2(W.Y_2(null, trans, null, null, false, null, 61))
        }

        nav.fade?.let { fade ->
            val spec  = fade.spec.toAnimationSpec()
            // A missing alpha defaults to 0.
            val alpha = fade.alpha?.value_?.floatValue ?: 0f
            val enter = W.I_2(W.Y_2(W.K_2(alpha, spec), null, null, null, false, null, 62))
            // If no slide was set, the fade alone becomes the result.
            acc = acc?.a(enter) ?: enter
        }

        nav.zoom?.let { zoom ->
            val spec  = zoom.spec.toAnimationSpec()
            // Defaults are scale 0.85 with the pivot at 0.5, 0.5.
            val scale = zoom.scale?.value_?.floatValue  ?: 0.85f
            val pivX  = zoom.pivotX?.value_?.floatValue ?: 0.5f
            val pivY  = zoom.pivotY?.value_?.floatValue ?: 0.5f
            val enter = W.I_2(W.Y_2(null, null, null, W.O_2(scale, M0.S_2.i(pivX, pivY), spec), false, null, 55))
            acc = acc?.a(enter) ?: enter
        }

        // This is null when none is unset and no slide, fade or zoom is present.
        return acc
    }

    /** Combines the slide, fade and zoom effects of [nav] into one exit transition. */
    @JvmStatic
    fun toExitTransition(nav: NavigationTransition?): W.J_2? {
        if (nav == null) return null
        if (nav.none != null) return W.J_2.b

        var acc: W.J_2? = null

        // Same order and defaults as the enter transition: slide first, then fade, then zoom.
        nav.slide?.let { slide ->
            val spec  = slide.spec.toAnimationSpecAlt()
            val frac  = slide.fraction?.value_?.floatValue ?: 1f
            val trans = when (slide.direction) {
                NavSlideDirection.FROM_END    ->
                    W.W_2(E0.p_2(4, SlideOffset(5, frac)), spec)
                NavSlideDirection.FROM_START  ->
                    W.W_2(E0.p_2(4, SlideOffset(4, frac)), spec)
                NavSlideDirection.FROM_BOTTOM ->
                    W.W_2(E0.c_2(9, SlideOffset(6, frac)), spec)
                NavSlideDirection.FROM_TOP    ->
                    W.W_2(E0.c_2(9, SlideOffset(7, frac)), spec)
            }
            acc = W.J_2(W.Y_2(null, trans, null, null, false, null, 61))
        }

        nav.fade?.let { fade ->
            val spec  = fade.spec.toAnimationSpec()
            val alpha = fade.alpha?.value_?.floatValue ?: 0f
            val exit  = W.J_2(W.Y_2(W.K_2(alpha, spec), null, null, null, false, null, 62))
            acc = acc?.a(exit) ?: exit
        }

        nav.zoom?.let { zoom ->
            val spec  = zoom.spec.toAnimationSpec()
            val scale = zoom.scale?.value_?.floatValue  ?: 0.85f
            val pivX  = zoom.pivotX?.value_?.floatValue ?: 0.5f
            val pivY  = zoom.pivotY?.value_?.floatValue ?: 0.5f
            val exit  = W.J_2(W.Y_2(null, null, null, W.O_2(scale, M0.S_2.i(pivX, pivY), spec), false, null, 55))
            acc = acc?.a(exit) ?: exit
        }

        return acc
    }

    /** Builds the animation spec used for fade and zoom effects. */
    @JvmStatic
    fun NavigationAnimationSpec?.toAnimationSpec(): X.B_2 {
        // Durations and delays below 0 are clamped to 0; missing values become 300 ms and 0 ms.
        val durationMs = this?.duration?.value_?.longValue?.toInt()?.coerceAtLeast(0) ?: 300
        val delayMs    = this?.delay?.value_?.longValue?.toInt()?.coerceAtLeast(0)    ?: 0
        val curve = this?.curve
        // When several curve fields are set, the first match wins, checking easeInOut, linear,
        // easeIn, easeOut, spring, then cubicBezier.
        return when {
            curve == null || curve.easeInOut != null ->
                X.r0_2(durationMs, delayMs, X.A_2.a)
            curve.linear  != null -> X.r0_2(durationMs, delayMs, X.A_2.d)
            curve.easeIn  != null -> X.r0_2(durationMs, delayMs, X.A_2.c)
            curve.easeOut != null -> X.r0_2(durationMs, delayMs, X.A_2.b)
            // The spring branch ignores durationMs and delayMs; non-positive damping or stiffness
            // falls back to 1 or 1500.
            curve.spring  != null -> X.e_2.k(
                curve.spring?.damping?.value_?.floatValue?.takeIf { it > 0 } ?: 1f,
                curve.spring?.stiffness?.value_?.floatValue?.takeIf { it > 0 } ?: 1500f,
                null,
                4
            )
            // Missing control points default to x1=0, y1=0, x2=1, y2=1.
            curve.cubicBezier != null -> {
                val env = curve.cubicBezier!!
                X.r0_2(
                    durationMs,
                    delayMs,
                    X.v_2(
                        env.x1?.value_?.floatValue ?: 0f, env.y1?.value_?.floatValue ?: 0f,
                        env.x2?.value_?.floatValue ?: 1f, env.y2?.value_?.floatValue ?: 1f,
                    )
                )
            }
            else -> X.r0_2(durationMs, delayMs, X.A_2.a)
        }
    }

    /** Builds the animation spec used for slide effects. */
    @JvmStatic
    fun NavigationAnimationSpec?.toAnimationSpecAlt(): X.B_2 {
        // This uses the same defaults, clamping and curve order as toAnimationSpec.
        val durationMs = this?.duration?.value_?.longValue?.toInt()?.coerceAtLeast(0) ?: 300
        val delayMs    = this?.delay?.value_?.longValue?.toInt()?.coerceAtLeast(0)    ?: 0
        val curve = this?.curve
        return when {
            curve == null || curve.easeInOut != null ->
                X.r0_2(durationMs, delayMs, X.A_2.a)
            curve.linear  != null -> X.r0_2(durationMs, delayMs, X.A_2.d)
            curve.easeIn  != null -> X.r0_2(durationMs, delayMs, X.A_2.c)
            curve.easeOut != null -> X.r0_2(durationMs, delayMs, X.A_2.b)
            curve.spring  != null -> X.e_2.k(
                curve.spring?.damping?.value_?.floatValue?.takeIf { it > 0 } ?: 1f,
                curve.spring?.stiffness?.value_?.floatValue?.takeIf { it > 0 } ?: 1500f,
                null,
                4
            )
            curve.cubicBezier != null -> {
                val env = curve.cubicBezier!!
                X.r0_2(
                    durationMs,
                    delayMs,
                    X.v_2(
                        env.x1?.value_?.floatValue ?: 0f, env.y1?.value_?.floatValue ?: 0f,
                        env.x2?.value_?.floatValue ?: 1f, env.y2?.value_?.floatValue ?: 1f,
                    )
                )
            }
            else -> X.r0_2(durationMs, delayMs, X.A_2.a)
        }
    }
}
