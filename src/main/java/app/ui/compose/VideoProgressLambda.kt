/*
 * While the video is visible, polls a VideoView every 100 ms in the given coroutine and reports
 * its position and duration to the component listener through the binding's playback action.
 * Nothing runs if the visibility state is false at start.
 */
package app.ui.compose

import android.widget.VideoView
import com.zoho.desk.platform.proto.ui.item.ZPAction
import com.zoho.platform.data.action.MediaProgressEvent
import app.screen2.ZPViewGenerationData as ViewGenerationData
import app.state.ZPActionData as ActionData
import app.ui.binding.ActionBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class VideoProgressLambda(
	private val tabState: ActionBinding,
	private val view: VideoView,
	private val visibleState: androidx.compose.runtime.MutableState<*>,
	private val callbackOwner: ViewGenerationData,
	private val action: ZPAction
) : suspend (CoroutineScope) -> Any {
	@Suppress("UNCHECKED_CAST")
	override suspend fun invoke(scope: CoroutineScope): Any {
		return if (!(visibleState.value as Boolean)) {
			Unit
		}
		else {
			if (scope.isActive) {
				delay(100)
				while (true) {
					// The media actions and playback binding are read again on each tick, so
					// changes to them take effect without restarting the loop.
					val player = tabState.mediaActions
					if (player != null) {
						val onPlayback = player.onPlayback
						if (onPlayback != null) {
							val request = onPlayback.toRequest(
								MediaProgressEvent(
									view.currentPosition.toLong(),
									view.duration.coerceAtLeast(0).toLong()
								)
							)
							(callbackOwner.componentListener.proceedDoPerform as Function1<Any?, Any?>).invoke(
								ActionData(request, action)
							)
						}
					}
					// Only cancellation of the scope ends the loop; visibility is checked once, at
					// start.
					if (!scope.isActive) {
						break
					}
					delay(100)
				}
			}
			Unit
		}
	}
}
