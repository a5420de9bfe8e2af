/*
 * Builds one zero-argument function object whose behaviour is fixed by the mode number given at
 * construction. Modes 0 and 3 reset the screen's state and return Unit. Mode 2 gathers the
 * screen's method maps, app state and handles into a new MethodExecutor and returns it. Mode 1,
 * and any mode outside 0 to 3, closes the dialog controller's pending dialog and returns whether
 * one was pending.
 */
package app.screen

import alert.AlertPropertyUpdateInterface
import androidx.lifecycle.Z_2
import coroutines.CoroutineDispatchers
import coroutines.CoroutineLauncher
import app.methods.MethodExecutor
import image.ImageResolver
import kotlin.jvm.internal.Lambda

internal class AlertDialogAction(
    private val screen: ActionHandler2,
    private val mode: Int,
) : Lambda<Any?>(0),
    Function0<Any?> {
    override fun invoke(): Any? =
        when (mode) {
            0 -> {
                screen.resetState()
                Unit
            }

            1 -> {
                val dialog = screen.dialogController
                // A controller counts as pending only while its deferred field is set; when it is
                // null nothing is launched or cleared and the result is false.
                val dismissed: Boolean =
                    if (dialog.deferred != null) {
                        // The dialog owner must be an ActionHandler2, or this cast throws before
                        // any field is cleared.
                        CoroutineLauncher.launch(
                            Z_2.k(dialog.owner as ActionHandler2),
                            CoroutineDispatchers.background,
                            null,
                            AlertDialogCoroutine(dialog, null, 0),
                            2,
                        )
                        // Clearing deferred here means a second call in this mode finds nothing
                        // pending and returns false.
                        dialog.deferred = null
                        dialog.abandoned = null
                        dialog.forgotten = null
                        // pendingKeys must implement AlertPropertyUpdateInterface; otherwise this
                        // cast throws after the three fields above are already null, and the
                        // screen is not reset.
                        val updater = dialog.pendingKeys as AlertPropertyUpdateInterface
                        updater.applyAlertProperty(null)
                        screen.resetState()
                        true
                    } else {
                        false
                    }
                dismissed
            }

            2 -> {
                val screen: ActionHandler2 = screen
                val methodMap = screen.screenMethodMap
                // Mode 5 of PropertyLambda is the resolver handed to the executor.
                val resolver = PropertyLambda(screen, 5)
                val appState = screen.appHandle.getOrCreateAppState()
                val asyncMap = screen.asyncMap
                val appHandle = screen.appHandle
                val pluginHandle = appHandle?.plugin
                val screenName = screen.currentScreen.name
                val transactionMap = screen.methodMap
                val appId = screen.appId
                val screenMap = screen.apiMap
                // The app state's source must be an ImageResolver, or this cast throws.
                val source = appState.source as ImageResolver

                // A new executor is built on every call in this mode; nothing here keeps it.
                val executor = MethodExecutor(
                    methodMap,
                    transactionMap,
                    appId,
                    screen,
                    screenMap,
                    resolver,
                    source,
                    asyncMap,
                    screen.screenId,
                    pluginHandle,
                    screenName,
                )
                executor
            }

            3 -> {
                screen.resetState()
                Unit
            }

            else -> {
                // Same steps as mode 1, reached by every mode other than 0 to 3.
                val dialog = screen.dialogController
                val dismissed: Boolean =
                    if (dialog.deferred != null) {
                        CoroutineLauncher.launch(
                            Z_2.k(dialog.owner as ActionHandler2),
                            CoroutineDispatchers.background,
                            null,
                            AlertDialogCoroutine(dialog, null, 0),
                            2,
                        )
                        dialog.deferred = null
                        dialog.abandoned = null
                        dialog.forgotten = null
                        val updater = dialog.pendingKeys as AlertPropertyUpdateInterface
                        updater.applyAlertProperty(null)
                        screen.resetState()
                        true
                    } else {
                        false
                    }
                dismissed
            }
        }
}
