package app.ui.compose

import app.bridge.AnimationSpecs
import app.paging.PageScroller
import app.scrolling.ScrollAnimations
import app.scrolling.ScrollTarget

/**
 * Mode 0 requires owner to be a PageScroller. Any other mode scrolls by a distance and does
 * nothing when owner is null.
 */
class AnimateProgressCoroutine(val owner: ScrollTarget?, val mode: Int) : suspend (Number, Number) -> Unit {
    override suspend fun invoke(first: Number, second: Number) {
        when (mode) {
            0 -> {
                (owner as PageScroller).animateToPage(
                    first.toInt(),
                    AnimationSpecs.tween(second.toFloat().toInt(), 0, null, 6)
                )
            }
            else -> {
                val distance = first.toFloat()
                val target = second.toInt()
                val owner = owner ?: return
                ScrollAnimations.animateBy(owner, distance, AnimationSpecs.tween(target, 0, null, 6))
            }
        }
    }
}
