package app.action

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import com.zoho.gc.R
import app.background.SuspendTask
import app.events.OnInvokeNative
import app.events.ZPActionHandler
import app.list.SelectedItem
import androidx.navigation.NavController
import app.resolve.DispatchLambda
import app.resolve.JobDisposable
import app.screen.AlertDismissAction
import app.screen.AlertState
import app.screen.DisposableResult
import app.screen.NavEvent
import app.screen.ScreenViewModel
import app.screen2.ScreenState
import app.screen2.ZPViewGenerationData
import app.state.ZPActionData
import app.screen.NavigationRoute
import app.transition.TransitionChild
import app.ui.binding.WebViewActions
import app.ui.compose2.RunSuspendLambda
import app.ui.semantics.SemanticsReceiver
import app.ui.semantics.SemanticsSetters
import com.google.android.gms.internal.mlkit_vision_barcode.G0_2
import com.google.android.gms.internal.mlkit_vision_barcode.d6_2
import com.google.android.gms.internal.mlkit_vision_barcode.w6_2
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.ui.item.ZPAction
import com.zoho.desk.platform.proto.ui.item.ZPPatternItem
import datepicker.CalendarView
import datepicker.DatePickerDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Function object that runs one of several callbacks, chosen by [kind], on its two captured values.
 */
class ActionHandler(val kind: Int, val first: Any?, val second: Any?) :
    (Any?) -> Any? {

    /**
     * Each secondary constructor fixes the kind that matches its argument types. Building with the
     * primary constructor and a mismatched kind compiles, but it fails with ClassCastException
     * only when invoked.
     */
    constructor(viewGenerationData: ZPViewGenerationData, function: () -> Unit) :
            this(11, viewGenerationData, function)

    constructor(function: (SelectedItem) -> Unit, item: SelectedItem) :
            this(16, function, item)

    constructor(scope: CoroutineScope, function: () -> Unit) :
            this(14, scope, function)

    /**
     * Every branch casts obj, first and second to the types that kind expects.
     */
    override fun invoke(obj: Any?): Any? {
        when (kind) {
            4 -> {
                val result = obj as Map<*, *>
                val scope = (first as ScreenViewModel).viewModelScope
                val dispatcherIo = Dispatchers.IO
                // viewModelScope is cancelled when the view model is cleared, so the IO work ends
                // with it. This branch returns at once without waiting for the work.
                val task = SuspendTask(2, second as DispatchLambda, result)
                scope.launch(dispatcherIo) { task.execute() }
                return Unit
            }

            5 -> {
                navigateToGraph(obj as NavEvent)
                return Unit
            }

            6 -> {
                val element = obj as SemanticsReceiver
                val scope = second as ScreenViewModel
                val alertState = first as AlertState
                SemanticsSetters.setDismissAction(element, AlertDismissAction(alertState, scope, 1))
                return Unit
            }

            7 -> {
                return DisposableResult(0, first as List<*>, second as ScreenViewModel)
            }

            8 -> {
                val actionResult = obj as ZPActionData
                val screenContext = first as ZPPatternItem
                val methods = screenContext.methods
                val call = actionResult.actionHandler
                // If no schema exists for the call's method id, or the schema's methodId is null,
                // control reaches the NoSuchMethodException below, which names the pattern key.
                val patternSchema = methods[call.methodId]

                if (patternSchema != null) {
                    val methodId = patternSchema.methodId
                    if (methodId != null) {
                        // The call's own arguments come first in the combination and the schema's
                        // arguments second.
                        val arguments = call.arguments + patternSchema.arguments
                        val handler = ZPActionHandler(call.key, call.type, methodId, arguments)
                        val methodData = actionResult.action
                        // The action key is carried over with the resolved method id. When the
                        // incoming data has no action, the payload is null.
                        val actionPayload =
                            if (methodData != null) ZPAction(methodData.actionKey, methodId) else null
                        val actionData = ZPActionData(handler, actionPayload)
                        (second as ScreenState).onAction(actionData)
                        return Unit
                    }
                }
                throw NoSuchMethodException(
                    "No method found for id: ${call.methodId} " +
                            "in pattern: ${screenContext.patternKey}"
                )
            }

            11 -> {
                val element = obj as ZPActionData
                (first as ZPViewGenerationData).componentListener.onAction(element)

                (second as () -> Unit).invoke()
                return Unit
            }

            14 -> {
                val onVisibilityChanged = second as () -> Unit
                // The job runs on IO, and the returned JobDisposable holds it.
                val job = (first as CoroutineScope).launch(
                    Dispatchers.IO,
                    block = RunSuspendLambda(onVisibilityChanged, 0)
                )
                return JobDisposable(job, 1)
            }

            16 -> {
                (first as (SelectedItem) -> Unit).invoke(second as SelectedItem)
                return Unit
            }

            17 -> {
                val field = obj as TypedValue
                val cachedAction = first as WebViewActions
                val api = cachedAction.bridge

                // bridge is read again and null-checked, so the call is skipped if it is null at
                // that point.
                if (api?.isEnabled() == true) {
                    val currentApi = cachedAction.bridge
                    if (currentApi != null) {
                        d6_2.f(
                            currentApi,
                            OnInvokeNative(field),
                            (second as ZPViewGenerationData).componentListener
                        )
                    }
                }
                return Unit
            }

            23 -> {
                val title = first as CalendarView
                val yearContainer = FrameLayout(title.context)
                val datePickerDialog = second as DatePickerDialog
                // The size is 30 when displayMode is 2 and 48 otherwise. The same value sizes both
                // the square container and the text view inside it.
                val containerSize = w6_2.a(
                    if (datePickerDialog.displayMode == 2) 30 else 48,
                    yearContainer.context
                )
                // Weight 1f shares leftover row space equally among siblings with the same weight.
                yearContainer.layoutParams =
                    LinearLayout.LayoutParams(containerSize, containerSize, 1f)

                val yearView = TextView(title.context)
                yearView.id = R.id.sliding
                val padding = w6_2.a(6, yearView.context)
                yearView.setPadding(padding, padding, padding, padding)
                // Text stays 12sp regardless of the container size.
                yearView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, 12f)
                yearView.gravity = Gravity.CENTER
                val textSize = w6_2.a(
                    if (datePickerDialog.displayMode == 2) 30 else 48,
                    yearView.context
                )
                yearView.layoutParams =
                    FrameLayout.LayoutParams(textSize, textSize).apply { gravity = Gravity.CENTER }
                yearView.textAlignment = View.TEXT_ALIGNMENT_CENTER
                yearContainer.addView(yearView)
                return yearContainer
            }

            24 -> {
                val state = first as NavigationRoute
                val child = second as TransitionChild
                // The child is added and attached is set before returning. The same route and
                // child go to DisposableResult(3, …).
                state.entries.add(child)
                state.attached.value = true
                return DisposableResult(3, state, child)
            }

            else -> throw IllegalArgumentException("ActionHandler kind $kind")

        }
    }

    fun navigateToGraph(
        navigation: NavEvent,
    ) {
        val navigationId = navigation.navigationId
        val navController = first as NavController
        val defaultHandler = G0_2.j(navController)
        // The lookup uses "<id>_graph"; navigation id "home" looks up "home_graph".
        val threadRootId = "${navigationId}_graph"
        val rootGraph =
            ((second as Map<*, *>)[threadRootId] as List<*>?)

        // With exactly one graph entry the event is used as is. A missing, empty or larger list
        // navigates with an event renamed to "<id>_graph".
        if (rootGraph != null && rootGraph.size == 1) {
            G0_2.g(navController, navigation, defaultHandler)
        } else {
            val newId = "${navigationId}_graph"
            G0_2.g(
                navController, NavEvent(
                    newId,
                    navigation.arguments,
                    navigation.startDestination
                ), defaultHandler
            )
        }
    }
}
