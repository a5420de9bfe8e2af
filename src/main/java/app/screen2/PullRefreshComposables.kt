/*
 * Builds a pull-to-refresh container whose drag offset lives in one Animatable, and draws the
 * arc-and-arrow indicator. PullRefreshBox passes that Animatable and its coroutine scope to
 * PointerGestureJob, which moves the offset during drags and, on release, runs
 * PullRefreshAnimationJob against the 120px threshold. The same offset positions the indicator
 * and, divided by 120 and capped at 1, becomes the progress that RefreshIndicator turns into an
 * arc sweep, arrow rotation and fading alpha. While refreshing, a spinner crossfades in; once
 * refreshing turns false the offset animates back to 0.
 */
package app.screen2

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.fab2.AnimatedState
import app.indicator.ArrowParams
import app.ui.compose.ActionSuspendLambda2
import app.ui.util.collectFlag
import app.ui.util.rememberFlag
import app.ui.util.resolveColor
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Pull-to-refresh composables for use in other screens.
 */
object PullRefreshComposables {

    /**
     * Used as the stroke width of the spinner, arc and arrow, and as the arrow's vertical and
     * rotation nudge in drawArrow.
     */
    val screen2Padding = 2.5.dp

    val screen2Spacing = 5.5.dp

    /**
     * Used as the side length of the indicator box and its canvas.
     */
    val screen2LargePadding = 16.dp

    /**
     * Pull-to-refresh container. Pulling is handled only when [isRefreshing] is given and
     * allows it; otherwise [content] is shown in a plain box.
     */
    @Composable
    fun PullRefreshBox(
        onRefresh: ActionSuspendLambda2,
        modifier: Modifier,
        isRefreshing: AnimatedState?,
        content: @Composable () -> Unit
    ) {
        val animatable = remember { Animatable(0f) }
        val scope = rememberCoroutineScope()
        // Progress is the offset relative to the 120px threshold, so 60px gives 0.5 and 180px is
        // capped at 1.
        val progress = (animatable.value / 120f).coerceAtMost(1f)

        if (isRefreshing != null && rememberFlag(isRefreshing.pullEnabled(), true)) {
            val refreshing = collectFlag(isRefreshing.refreshing())
            // Keyed on refreshing so the gesture block restarts when the flag flips;
            // PointerGestureJob detects drags only while refreshing is false.
            val gestureModifier = Modifier.pointerInput(refreshing) {
                PointerGestureJob(refreshing, scope, animatable, isRefreshing, onRefresh).run(this)
            }
            // When refreshing ends, this returns the offset from the 120px hold set by
            // PullRefreshAnimationJob to rest.
            LaunchedEffect(refreshing) {
                if (!refreshing) {
                    animatable.animateTo(0f)
                }
            }
            Box(modifier = modifier.then(gestureModifier)) {
                content()
                // Indicator follows the pull offset
                Box(
                    modifier = Modifier.fillMaxWidth().offset { IntOffset(0, animatable.value.roundToInt()) },
                    contentAlignment = Alignment.TopCenter
                ) {
                    val color = resolveColor(isRefreshing.indicatorColor(), MaterialTheme.colorScheme.s)
                    Box(
                        modifier = Modifier.size(screen2LargePadding),
                        contentAlignment = Alignment.Center
                    ) {
                        // Fades over 100ms between the spinner while refreshing and the
                        // pull-progress arc otherwise.
                        Crossfade(targetState = refreshing, animationSpec = tween(durationMillis = 100)) { showSpinner ->
                            if (showSpinner) {
                                CircularProgressIndicator(color = color, strokeWidth = screen2Padding)
                            } else {
                                // Progress is passed as a lambda so the canvas reads the current
                                // value each time it draws.
                                RefreshIndicator({ progress }, color)
                            }
                        }
                    }
                }
            }
        } else {
            // Without a state, or with pulling disabled, no gesture is attached and no indicator
            // is drawn.
            Box(modifier = modifier) {
                content()
            }
        }
    }

    /**
     * Draws the arrow head at the end of the progress arc.
     */
    fun DrawScope.drawArrow(arrow: Path, bounds: Rect, color: Color, alpha: Float, values: ArrowParams) {
        val arrowWidth = 10.dp
        arrow.reset()
        arrow.moveTo(0f, 0f)
        arrow.lineTo(arrowWidth.toPx() * values.scale / 2, 5.dp.toPx() * values.scale)
        arrow.lineTo(arrowWidth.toPx() * values.scale, 0f)
        // The arrow is a V shape; this translation centers it on the rightmost point of the arc's
        // circle, where a zero-degree arc starts, raised by the stroke width.
        val radius = min(bounds.width, bounds.height) / 2f
        val inset = arrowWidth.toPx() * values.scale / 2f
        arrow.translate(Offset(radius + bounds.center.x - inset, bounds.center.y - screen2Padding.toPx()))
        // Rotating around the canvas center by the sweep angle keeps the arrow at the arc's moving
        // end, for example 180 degrees at progress 0.5.
        rotate(degrees = values.rotation - screen2Padding.toPx()) {
            drawPath(path = arrow, color = color, alpha = alpha, style = Stroke(width = screen2Padding.toPx()))
        }
    }

    /**
     * Progress arc with arrow shown while pulling.
     */
    @Composable
    fun RefreshIndicator(onRefresh: () -> Float, color: Color) {
        val arrow = remember {
            Path().apply { fillType = PathFillType.EvenOdd }
        }
        // Alpha follows progress through a 300ms linear animation, so the arc fades in as the pull
        // grows, heading toward 0.5 at half the threshold.
        val targetAlpha by remember(onRefresh) { derivedStateOf { onRefresh() } }
        val alphaState = animateFloatAsState(
            targetValue = targetAlpha,
            animationSpec = tween(durationMillis = 300, easing = LinearEasing)
        )
        Canvas(modifier = Modifier.size(screen2LargePadding)) {
            val progress = onRefresh()
            val stroke = screen2Padding.toPx()
            // Deflating by the stroke width keeps the stroked arc inside the canvas bounds.
            val arcBounds = Rect(Offset.Zero, size).deflate(stroke)
            drawArc(
                color = color,
                startAngle = 0f,
                sweepAngle = progress * 360f,
                useCenter = false,
                topLeft = arcBounds.topLeft,
                size = arcBounds.size,
                alpha = alphaState.value,
                style = Stroke(width = stroke)
            )
            // Passes the same sweep in degrees and the raw progress that drawArrow reads as
            // rotation and scale, so the arrow grows with the pull.
            drawArrow(arrow, arcBounds, color, alphaState.value, ArrowParams(progress * 360f, progress))
        }
    }
}
