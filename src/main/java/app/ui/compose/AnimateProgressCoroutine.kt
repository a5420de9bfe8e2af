package app.ui.compose

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.gestures.ScrollableState

/**
 * Mode 0 requires owner to be a PagerState. Mode 2 requires a ScrollState and scrolls it to a
 * position. Any other mode scrolls by a distance and does nothing when owner is null.
 */
class AnimateProgressCoroutine(val owner: ScrollableState?, val mode: Int) : suspend (Number, Number) -> Unit {
    override suspend fun invoke(first: Number, second: Number) {
        when (mode) {
            0 -> {
                (owner as PagerState).animateScrollToPage(
                    first.toInt(),
                    animationSpec = tween(second.toFloat().toInt())
                )
            }
            2 -> (owner as ScrollState).animateScrollTo(first.toInt(), tween(second.toFloat().toInt()))
            else -> {
                val distance = first.toFloat()
                val target = second.toInt()
                val owner = owner ?: return
                owner.animateScrollBy(distance, tween(target))
            }
        }
    }
}
