/*
 * Scrolls scrollState by a value, treating it as a target position in branch 0 and as a delta in
 * other branches.
 */
package app.ui.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy

class SliderValueAdapter(
    private val branch: Int,
    private val scrollState: ScrollState,
) {
    suspend operator fun invoke(value: Int) {
        when (branch) {
            // Branch 0 treats the value as an absolute position and scrolls by the difference.
            0 -> scrollState.scrollBy((value - scrollState.value).toFloat())
            else -> scrollState.scrollBy(value.toFloat())
        }
    }

    suspend operator fun invoke(value: Float) {
        when (branch) {
            // Example: 120.7 truncates to 120, so with the scroll at 100, branch 0 scrolls by 20.
            0 -> scrollState.scrollBy((value.toInt() - scrollState.value).toFloat())
            else -> scrollState.scrollBy(value)
        }
    }
}
