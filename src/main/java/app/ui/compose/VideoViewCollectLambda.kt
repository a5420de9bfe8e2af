/*
 * Collects the screen's flow with an ActionHandler built from the video view, the ready callback,
 * the player holder and the shared boolean state. It suspends until that collection ends.
 */
package app.ui.compose

import android.widget.VideoView
import app.screen.ActionHandler
import app.screen2.ScreenState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class VideoViewCollectLambda(
    private val nodeConfig: ScreenState,
    private val followTasks: VideoView,
    private val onPlayerReady: (Any?) -> Unit,
    private val playerHolder: VideoSurfaceLambda,
    private val followRequestIds: MutableState<Boolean>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // With no screen flow, the function returns at once and nothing is collected.
        val flow = this.nodeConfig.screenFlow ?: return
        flow.collect(
            ActionHandler(
                this.followTasks,
                this.onPlayerReady,
                this.playerHolder,
                this.followRequestIds
            )
        )
    }
}
