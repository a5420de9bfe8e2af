/*
 * Runs one of many small suspend actions, chosen by a case number fixed at construction, so that
 * one callable type can serve as the body for each of them. A caller builds an instance with the
 * case number and up to two captured values, then invokes it with a receiver. Each branch casts
 * these to the types it needs, so a wrong pairing of case and arguments throws ClassCastException
 * only when the block runs. Most branches emit a value into a flow owned by ActionHandler2 or
 * another holder, or collect a flow for as long as the calling coroutine lives. Others store
 * settings, show a snackbar, or read and reset a table-modification log and then notify matching
 * observers.
 */
package app.screen

import android.content.Context
import androidx.compose.ui.input.pointer.PointerInputScope
import app.actions.SpeechListener
import app.actions.SpeechStateCollector
import app.actions.TextToSpeechController
import app.background.SuspendTask
import app.bridge.DatabaseHelper
import app.bridge.InvalidationTask
import app.bridge.TableObserver
import app.dispatch.ActionValue
import app.dispatch.ScreenEvent as DispatchScreenEvent
import app.methods.MethodExecutor
import app.screen2.DelayedScreenLauncher
import app.sdk.AppFileNames
import app.state.ListItemData
import app.state.PagerEvent
import app.state.SwipeState
import app.storage.PreferenceStore
import app.viewaction.ParallaxEffect
import app.viewaction.PlatformFontGroup
import app.viewaction.ScreenConfigData
import app.viewaction.ScreenEvent
import app.viewaction.ScreenEventBase
import com.google.android.gms.internal.mlkit_vision_barcode.T4_2
import com.google.android.gms.internal.mlkit_vision_barcode.t7_2
import com.google.android.gms.maps.model.LatLng
import com.zoho.desk.conversation.carousel.CarouselChatViewModel
import com.zoho.desk.conversation.map.MapChatViewModel
import com.zoho.desk.conversation.map.ZDMapActivity
import com.zoho.desk.platform.proto.businessLogic.SetOrientation
import com.zoho.desk.platform.proto.businessLogic.ShowSnackBar
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPThemeMode
import com.zoho.platform.base.manager.ui.BottomSheetTransition
import com.zoho.platform.businesslogic.handler.data.ZPOsAction
import com.zoho.platform.screen.obf.ScreenState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

/**
 * Suspend block shared by several platform actions; [caseIndex] selects the action,
 * [firstArg] and [secondArg] hold the values it works on.
 */
class PlatformActionCoroutine(
    private val caseIndex: Int,
    private val firstArg: Any? = null,
    private val secondArg: Any? = null,
) : suspend (Any?) -> Unit {

    /**
     * The Any? returned by invokeSuspend is dropped, which makes this fit the Unit-returning
     * function type.
     */
    override suspend fun invoke(p1: Any?) {
        invokeSuspend(p1)
    }

    /**
     * Every path ends in Unit. The early returns on null values skip the action without any signal
     * to the caller.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun invokeSuspend(receiver: Any?): Any? {
        // Values 0 through 27 select a branch. Any other value, including a negative one, falls
        // through to the final else.
        when (caseIndex) {
            0 -> {
                val it0 = firstArg as ActionHandler2
                val it1 = secondArg as ZPOsAction
                it0.osActionHandler.actions.emit(it1)
            }

            1 -> {
                val it0 = firstArg as ActionHandler2
                val it1 = secondArg as SetOrientation.ScreenOrientation
                it0.orientationEvents.emit(it1)
            }

            2 -> {
                val it0 = firstArg as u0.a0_2<*>
                val it1 = secondArg as ScreenVisibilityState
                // Ordinals of BottomSheetTransition map to the sheet's target state
                when ((it0.value as BottomSheetTransition).ordinal) {
                    // Ordinal 2 targets ScreenState.Hidden, 1 targets PartiallyExpanded and 0
                    // targets Expanded. Each call also passes the sheet state and a value taken
                    // from its velocity. Any other ordinal does nothing.
                    2 -> {
                        T4_2.b(
                            it1.sheetState,
                            ScreenState.Hidden,
                            (it1.sheetState.velocity as u0.e0_2).i()
                        )
                    }

                    1 -> {
                        T4_2.b(
                            it1.sheetState,
                            ScreenState.PartiallyExpanded,
                            (it1.sheetState.velocity as u0.e0_2).i()
                        )
                    }

                    0 -> {
                        T4_2.b(it1.sheetState, ScreenState.Expanded, (it1.sheetState.velocity as u0.e0_2).i())
                    }

                    else -> Unit
                }
            }

            3 -> {
                val it0 = firstArg as ActionHandler2
                val it1 = receiver as CoroutineScope
                // The flow is looked up under stateKey. If nothing is registered under that key,
                // the block returns at once. Otherwise collectLatest cancels the running
                // ScopedStateCollector whenever a new value arrives, and because a state flow
                // never completes, this suspends until the caller's coroutine is cancelled.
                val flow = it0.screenData.stateFlows.get(it0.stateKey) as MutableStateFlow<Any?>?
                if (flow != null) {
                    flow.collectLatest(ScopedStateCollector(it0, it1, null))
                }
            }

            4 -> {
                val it0 = firstArg as MutableSharedFlow<Any?>
                val it1 = secondArg as Context
                // Plain collect handles every emission to the end, in order, before taking the
                // next. Collecting a shared flow does not return until the coroutine is cancelled.
                it0.collect(ContextActionCollector(it1, 0))
            }

            5 -> {
                val it0 = firstArg as ActionHandler2
                val it1 = secondArg as ScreenEvent
                it0.screenEvents.emit(it1)
            }

            6 -> {
                // Case 7 uses this case as its collector, so null updates never reach the wrapped
                // function.
                val it0 = receiver ?: return Unit
                val it1 = secondArg as suspend (Any?) -> Any?
                it1(it0)
            }

            7 -> {
                val it0 = firstArg as ActionHandler2
                // Each update goes to the function held in secondArg through a case-6 instance. A
                // call still running is cancelled when a newer update arrives.
                it0.updates.collectLatest(PlatformActionCoroutine(6, secondArg = secondArg))
            }

            8 -> {
                val it1 = receiver as PointerInputScope
                val it0 = secondArg as (() -> Unit)
                // The callback passed here wraps the no-argument function from secondArg.
                a0.R1_2.d(it1, null, FunctionCallback(it0, 0))
            }

            9 -> {
                val it0 = firstArg as ActionHandler2
                val it1 = secondArg as ActionValue
                it0.actionValueEvents.emit(it1)
            }

            10 -> {
                val it0 = firstArg as ActionHandler2
                val it1 = secondArg as DispatchScreenEvent
                it0.dispatchEvents.emit(it1)
            }

            11 -> {
                val it0 = firstArg as PagerEvent
                // collectLatest restarts the task for each new primary event and cancels the
                // previous one.
                it0.primaryEvents.collectLatest(SuspendTask(secondArg, null, 6))
            }

            12 -> {
                val it0 = firstArg as PagerEvent
                // The secondary stream works the same way as the primary one above, with a
                // separate task variant.
                it0.secondaryEvents.collectLatest(ScreenCollectorTask(secondArg, null, 4))
            }

            13 -> {
                val it1 = secondArg as ScreenEvent
                val it0 = firstArg as suspend (ScreenEvent, Any?) -> Unit
                // The event must also be a ScreenEventBase. It is passed both as itself and
                // through its sourceEvent.
                it0(it1, (it1 as ScreenEventBase).sourceEvent)
            }

            14 -> {
                // A null effect skips the emit. A null effectEvents makes the safe call do
                // nothing.
                val it0 = firstArg as ParallaxEffect? ?: return Unit
                val it1 = secondArg as ListItemData
                it1.effectEvents?.emit(it0)
            }

            15 -> {
                val it0 = firstArg as SwipeState
                val it1 = secondArg as SwipeState
                // For the first swipe, with a reveal width of 120, an offset of 70 is past half
                // (60), so 120 is passed. An offset of 40 passes 0 instead.
                if ((it0.offset.d() as Number).toFloat() > (it0.revealWidth.value as Number).toFloat() / 2) {
                    X.d_2.c(
                        it0.offset,
                        it0.revealWidth.value,
                        null,
                        null
                    )
                } else {
                    X.d_2.c(it0.offset, 0f, null, null)
                }
                // The second swipe mirrors this on the negative side. With a width of 120, an
                // offset of -70 is below -60, so -120 is passed. An offset of -30 passes 0.
                if ((it1.offset.d() as Number).toFloat() < -(it1.revealWidth.value as Number).toFloat() / 2) {
                    X.d_2.c(
                        it1.offset,
                        -(it1.revealWidth.value as Number).toFloat(),
                        null,
                        null
                    )
                } else {
                    X.d_2.c(it1.offset, 0f, null, null)
                }
            }

            16 -> {
                val it1 = receiver as CoroutineScope
                val it0 = secondArg as DelayedScreenLauncher
                it0.invoke(it1)
            }

            17 -> {
                val it0 = firstArg as CarouselChatViewModel
                val it1 = secondArg as String
                // The message flow for the given id is collected with collectLatest. The
                // SuspendTask for a previous message is cancelled when a new one arrives.
                it0.repository.getMessage(it1).collectLatest(SuspendTask(it0, null, 14))
            }

            18 -> {
                val it0 = firstArg as ZDMapActivity
                // Waits 500 ms first. Afterwards the camera moves to the selected location if one
                // exists, and to the LatLng from secondArg if not.
                delay(500L)
                if (ZDMapActivity.getViewModel(it0).selectedLocation == null) {
                    it0.moveCameraTo(secondArg as LatLng)
                } else {
                    it0.moveCameraTo((it0.viewModel.value as MapChatViewModel).selectedLocation!!)
                }
            }

            19 -> {
                val it1 = secondArg as t7_2
                t7_2.c(it1)
            }

            20 -> {
                val it1 = firstArg as MethodExecutor
                val it0 = it1.appId
                // The theme mode is stored by its enum name under a key built from this app's id.
                // Reading it back needs a lookup by that name.
                val it2 = secondArg as ZPThemeMode
                (it1.platformManager.preferenceStore() as PreferenceStore).put(
                    AppFileNames.themeModeKey(it0),
                    it2.name
                )
            }

            21 -> {
                val it1 = firstArg as ShowSnackBar
                // Without a UI key no snackbar is shown, and the duration, position and dismiss
                // action are ignored.
                val it0 = it1.getUiKey() ?: return Unit
                (secondArg as MethodExecutor).snackbarHandler.showSnackBar(
                    it0,
                    it1.getDuration(),
                    it1.getPosition(),
                    it1.getOnDismiss()
                )
            }

            22 -> {
                val it1 = firstArg as MethodExecutor
                val it0 = it1.appId
                // Unlike the theme mode, the font group object itself is passed to the store.
                val it2 = secondArg as PlatformFontGroup
                (it1.platformManager.preferenceStore() as PreferenceStore).put(AppFileNames.fontGroupKey(it0), it2)
            }

            23 -> {
                val it1 = firstArg as MethodExecutor
                val it0 = it1.appId
                val it2 = secondArg as ScreenConfigData
                (it1.platformManager.preferenceStore() as PreferenceStore).put(AppFileNames.screenConfigKey(it0), it2)
            }

            24 -> {
                val it1 = firstArg as TextToSpeechController
                val it0 = it1.speechState
                // The speech state is collected with collectLatest, so the previous
                // SpeechStateCollector run is cancelled on each state change.
                it0.collectLatest(SpeechStateCollector(secondArg as SpeechListener, it1, null))
            }

            25 -> {
                // A null entry value returns early. A non-null value that is not a TypedValue
                // throws on the cast.
                val it0 = (firstArg as Map.Entry<*, *>).value as TypedValue? ?: return Unit
                val it1 = secondArg as MutableStateFlow<Any?>
                it1.emit(it0)
            }

            26 -> {
                val it0 = firstArg as MutableStateFlow<Any?>
                // A null parameter is emitted as well. A state flow only notifies collectors when
                // the new value differs from the current one.
                val it1 = secondArg as ZPInputParam?
                it0.emit(it1)
            }

            27 -> {
                val it0 = secondArg as DatabaseHelper
                // Collect the invalidated tables and reset their flag in one transaction
                val tables = ArrayList<String>()
                // Both the read and the reset must run in one transaction, so no invalidation can
                // be marked between them and then lost.
                val database = it0.databaseHelper.writableDatabase
                database.beginTransaction()
                try {
                    // Column 0 of each log row is taken as the table name.
                    database.rawQuery(
                        "SELECT * FROM platform_table_modification_log WHERE invalidated = 1;",
                        null
                    ).use { cursor ->
                        while (cursor.moveToNext()) {
                            tables.add(cursor.getString(0))
                        }
                    }
                    // The reset runs only when rows were found, which avoids a needless write.
                    if (tables.isNotEmpty()) {
                        database.execSQL("UPDATE platform_table_modification_log SET invalidated = 0 WHERE invalidated = 1")
                    }
                    // If the query or update throws, endTransaction runs without this mark, so the
                    // reset is rolled back and the rows remain flagged.
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                // Observers are collected and notified only after the transaction has ended, so
                // their callbacks run outside it.
                val observers = ArrayList<TableObserver>()
                for (table in tables) {
                    for (observer in it0.observers) {
                        if (observer.tables.contains(table)) {
                            observers.add(observer)
                        }
                    }
                }
                for (observer in observers) {
                    observer.onInvalidated()
                }
            }

            else -> {
                val it0 = firstArg as DatabaseHelper
                // Two steps run in order under the same context from k8.X_2.c. The
                // InvalidationTask starts only after the case-29 SuspendTask has finished.
                withContext(k8.X_2.c, SuspendTask(it0, secondArg, null, 29))
                withContext(k8.X_2.c, InvalidationTask(it0, null))
            }

        }

        // The Any? return type is never used for anything but Unit.
        return Unit
    }
}
