package app.screen2

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import app.fab2.AnimatedState
import app.ui.util.resolveColor
import l0.s0_2
import l0.u0_2
import l0.w0_2

/**
 * Lambdas used for pull-to-refresh indicators and scroller modifiers.
 */
internal object PullRefreshLambda {

    /**
     * Indicator content for a pull-to-refresh box, aligned to the top center.
     */
    fun indicator(
        state: AnimatedState,
        pullState: PullToRefreshState,
        refreshing: Boolean
    ): @Composable BoxScope.() -> Unit = {
        PullToRefreshDefaults.Indicator(
            state = pullState,
            isRefreshing = refreshing,
            modifier = Modifier.align(Alignment.TopCenter),
            color = resolveColor(state.indicatorColor(), MaterialTheme.colorScheme.s)
        )
    }

    /**
     * Makes content scrollable along the scroller position's orientation; scrolling is
     * enabled only when there is room to scroll.
     */
    fun scrollableModifier(
        position: w0_2,
        enabled: Boolean,
        interactionSource: MutableInteractionSource?
    ): @Composable Modifier.() -> Modifier = {
        val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
        val reverseDirection = (position.e.value as Orientation) == Orientation.Vertical || !isRtl
        val onDelta = remember(position) { s0_2(position, 0) }
        val scrollableState = rememberScrollableState(onDelta)
        val wrappedState = remember(scrollableState, position) { u0_2(scrollableState, position) }
        Modifier.scrollable(
            state = wrappedState,
            orientation = position.e.value as Orientation,
            overscrollEffect = null,
            enabled = enabled && position.b.i() != 0f,
            reverseDirection = reverseDirection,
            flingBehavior = null,
            interactionSource = interactionSource,
            bringIntoViewSpec = null
        )
    }
}
