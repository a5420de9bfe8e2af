/*
 * Checks how NavigationTransitions turns a path's animation definition into Compose transitions
 * and animation specs. The path helper wraps an enter transition in a path to "home". Transitions
 * are compared by identity against the shared default and EnterTransition.None. The spring spec
 * built from a curve is read field by field.
 */
package app.screen

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.SpringSpec
import com.zoho.desk.platform.proto.navigation.NavigationPath
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.ui.item.Curve
import com.zoho.desk.platform.proto.ui.item.NavigationAnimation
import com.zoho.desk.platform.proto.ui.item.NavigationAnimationSpec
import com.zoho.desk.platform.proto.ui.item.NavigationTransition
import com.zoho.desk.platform.proto.ui.item.SpringCurve
import app.screen.NavigationTransitions.toAnimationSpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test

class NavigationTransitionsTest {

    private fun path(enter: NavigationTransition?) =
        NavigationPath(navigationId = "home", animation = NavigationAnimation(enter = enter))

    @Test
    fun pathTransitionsFollowTheDefinition() {
        // No animation: the default fade; "none": no transition; a fade: its own transition.
        assertSame(NavigationTransitions.defaultEnterTransition, NavigationTransitions.enterTransition(NavigationPath(navigationId = "home")))
        val none = NavigationTransition(none = NavigationTransition.NoTransition())
        // A NoTransition entry maps to the library's None object itself.
        assertSame(EnterTransition.None, NavigationTransitions.enterTransition(path(none)))
        val fade = NavigationTransitions.enterTransition(path(NavigationTransition(fade = NavigationAnimationSpec())))
        // A fade builds its own transition, neither the default object nor None, even when the
        // spec is empty.
        assertNotSame(NavigationTransitions.defaultEnterTransition, fade)
        assertNotSame(EnterTransition.None, fade)
    }

    @Test
    fun springCurveFallsBackOnNonPositiveValues() {
        // A damping ratio of 0 is not positive, so it falls back; a stiffness of 200 is kept.
        val spring = SpringCurve(
            dampingRatio = ZPInputParam(value_ = TypedValue(floatValue = 0f)),
            stiffness = ZPInputParam(value_ = TypedValue(floatValue = 200f)),
        )
        // The cast holds because a spring curve yields a SpringSpec.
        val spec = NavigationAnimationSpec(curve = Curve(spring = spring)).toAnimationSpec<Float>() as SpringSpec<Float>
        // The zero damping ratio falls back to 1f.
        assertEquals(1f, spec.dampingRatio)
        assertEquals(200f, spec.stiffness)
    }
}
