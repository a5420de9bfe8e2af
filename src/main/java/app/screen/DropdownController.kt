/*
 * Handles values passed to the suspend method a. caseIndex picks one of four handlers, and each
 * handler reads the four untyped fields as different types. Case 0 tracks bottom-sheet positions
 * and may dispatch a sheet-state event and animate the sheet. Case 1 applies media commands to a
 * VideoView and reports the playing state through the callback. Case 2 turns a month count into a
 * year and month and passes the looked-up value to the callback. The default case either updates
 * or clears a text selection.
 */
package app.screen

import android.media.MediaPlayer
import android.widget.VideoView

import app.event.SheetStateChange
import app.viewaction.MediaPlayerAction
import app.media.PlayMedia
import app.viewaction.PlaybackSpeed
import app.media.SeekMedia
import app.media.SkipMedia
import app.viewaction.StopMedia
import app.media.UIAction
import app.ui.StopPlaybackLambda

import com.google.android.gms.internal.mlkit_vision_barcode.a5_2
import com.zoho.desk.platform.proto.businessLogic.ZPMediaPlayerUIAction.ZPPlayMedia.ZPPlayMode
import com.zoho.platform.screen.obf.BottomSheetPosition

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import kotlin.ranges.IntRange

class DropdownController(
    val target: Any?,
    val callback: Any?,
    val state: Any?,
    val extra: Any?,
    val caseIndex: Int
) : n8.h_2 {

    /**
     * Watch the argument order: the player state holder goes into state, the stop lambda into
     * extra, and caseIndex is 1.
     */
    constructor(
        view: VideoView,
        onStateChanged: Function1<*, *>,
        onStop: StopPlaybackLambda,
        player: u0.a0_2
    ) : this(view, onStateChanged, player, onStop, 1)

    override suspend fun a(value: Any?) {
        when (caseIndex) {
            0 -> onSheetStateChanged(value as BottomSheetPosition)
            1 -> {
                val effect = value as UIAction
                // Actions that are not MediaPlayerAction are ignored, as are play modes not listed
                // below.
                if (effect is MediaPlayerAction) {
                    val onStateChanged = callback as Function1<Any?, Any?>
                    val view = target as VideoView

                    if (effect is PlayMedia) {
                        when (effect.playMode) {
                            ZPPlayMode.toggle -> {
                                if (view.isPlaying) view.pause() else view.start()
                                // Reports isPlaying after the toggle instead of assuming the new
                                // state.
                                onStateChanged.invoke(view.isPlaying)
                            }

                            ZPPlayMode.play -> {
                                view.start()
                                onStateChanged.invoke(true)
                            }

                            ZPPlayMode.pause -> {
                                view.pause()
                                onStateChanged.invoke(false)
                            }

                            else -> {}
                        }
                    } else if (effect is SkipMedia) {
                        // If reading the position throws, 0 is used, so the skip then counts from
                        // the start.
                        val currentPosition = runCatching { view.currentPosition }.getOrDefault(0)
                        val skip = effect.offsetMillis
                        // The sign sets the direction and the magnitude sets the distance; for
                        // example, position 5000 with offset -8000 gives -3000, which is clamped
                        // to 0.
                        val skipAmount = Math.abs(skip).toInt()
                        val newPosition = if (skip > 0L) currentPosition + skipAmount else currentPosition - skipAmount
                        view.seekTo(newPosition.coerceAtLeast(0))
                        onStateChanged.invoke(view.isPlaying)
                    } else if (effect is SeekMedia) {
                        val seekMs = effect.positionMillis.toInt()
                        view.seekTo(seekMs)
                        onStateChanged.invoke(view.isPlaying)
                    } else if (effect is StopMedia) {
                        // After stopping, the view's tag is cleared and the stop lambda runs
                        // before not-playing is reported.
                        view.stopPlayback()
                        view.tag = null
                        (extra as StopPlaybackLambda).invoke()
                        onStateChanged.invoke(false)
                    } else if (effect is PlaybackSpeed) {
                        // The speed change needs the MediaPlayer in the state holder; when it is
                        // null the request is dropped and no callback runs.
                        val player = (state as u0.a0_2).value as MediaPlayer?
                        if (player != null) {
                            val params = player.playbackParams
                            player.playbackParams = params.setSpeed(effect.speed)
                        }
                    }
                }
            }

            2 -> {
                (value as Number).toInt()
                val it = target as e0.x_2
                val yearMonth = it.d
                // i() counts months; for example, 25 gives year 2 and month 2, and the year is
                // then added to the first value of the range.
                val year: Int = yearMonth.b.i() / 12
                val month: Int = yearMonth.b.i() % 12 + 1
                val initialYear: Int = (extra as IntRange).first + year
                val monthData = (state as androidx.compose.material3.internal.P_2).e(initialYear, month)
                val formattedDate = monthData.e
                (callback as Function1<Any?, Any?>).invoke(formattedDate)
            }

            else -> {
                // The value must be a Boolean. True together with b() runs O_2.n with the layout
                // and text values; otherwise the selection goes to O_2.j.
                val result = value as Boolean
                val selection = target as l0.T_2

                if (result && selection.b()) {
                    val focusRequester = state as androidx.compose.foundation.text.selection.p0
                    val layoutResult = focusRequester.j()
                    val textDelegate = focusRequester.b
                    l0.O_2.n(
                        callback as androidx.compose.ui.text.input.E_2,
                        selection,
                        layoutResult,
                        extra as androidx.compose.ui.text.input.n_2,
                        textDelegate
                    )
                } else {
                    l0.O_2.j(selection)
                }
            }
        }
    }

    /**
     * Acts only when a previous position exists and differs from the new one; the first value is
     * just recorded.
     */
    suspend fun onSheetStateChanged(newValue: BottomSheetPosition) {
        val references = target as Ref.ObjectRef<BottomSheetPosition?>
        val prevState = references.element
        if (prevState != null && prevState != newValue) {
            val session = callback as BottomSheetSession
            val action = session.bottomSheet.action
            // An event is sent only when the sheet has an action with onSheetStateChange and a
            // bridge exists for which u4.z2_2.g(env.enabled, true) is true. Both positions are
            // mapped through a5_2.a and sent by name.
            if (action != null && action.onSheetStateChange != null) {
                val env = session.bridgeHolder.bridge
                if (env != null && u4.z2_2.g(env.enabled, true)) {
                    val event = env.createEvent(
                        SheetStateChange(a5_2.a(prevState).name, a5_2.a(newValue).name)
                    )
                    (extra as EventDispatcher).dispatch(event)
                }
            }
            // A hidden sheet is not stored as the previous state
            if (newValue == BottomSheetPosition.Hidden) {
                return
            }
            // Animates only when the holder's value differs from the mapped target, so the sheet
            // is not animated to where it already is.
            if ((state as u0.a0_2).value != a5_2.a(newValue)) {
                val transition = a5_2.a(newValue)
                session.sheetState.animateTo(transition)
            }
        }
        // The Hidden return skips this line, so after a hide the next change is compared with the
        // last non-hidden position.
        references.element = newValue
    }
}
