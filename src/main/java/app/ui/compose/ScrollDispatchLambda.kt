/*
 * Reacts to screen events by driving a ScrollState. Scroll-to events get scrollTo, and scroll-by
 * events get scrollBy. Both branches first derive a name from the stored key and the item's key
 * through C_2.z. They then hand the event that name, the bound scroll function and a callback tied
 * to the same state.
 */
package app.ui.compose

import androidx.camera.camera2.internal.C_2
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy
import app.screen2.ViewGenerationData
import app.viewaction.ScreenEvent
import app.viewaction.ScrollViewScrollBy
import app.viewaction.ScrollViewScrollTo

class ScrollDispatchLambda(
    val scrollState: ScrollState,
    val keyProvider: ViewGenerationData,
    val key: String,
) : suspend (ScreenEvent) -> Unit {
    override suspend operator fun invoke(event: ScreenEvent) {
        // The when has no else branch, so events of any other type pass through with no effect.
        when (event) {
            is ScrollViewScrollTo -> {
                val name = C_2.z(key, keyProvider.zpItem.key)
                // Because scrollTo is passed as a bound reference, the event chooses the target.
                // AnimateProgressCoroutine receives a null context and transitionId 0.
                event.animateScrollTo(
                    name,
                    scrollState::scrollTo,
                    AnimateProgressCoroutine(scrollState = scrollState, context = null, transitionId = 0),
                )
            }

            is ScrollViewScrollBy -> {
                val name = C_2.z(key, keyProvider.zpItem.key)
                // scrollBy here is the suspend extension from the gestures package.
                // ActionCallback3 receives the same state and a null callback.
                event.animateScrollBy(name, scrollState::scrollBy, ActionCallback3(scrollState = scrollState, callback = null))
            }
        }
    }
}
