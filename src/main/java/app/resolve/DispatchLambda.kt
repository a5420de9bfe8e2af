package app.resolve

import android.content.Context
import androidx.compose.ui.layout.d0_2
import androidx.lifecycle.Lifecycle
import androidx.work.r_2
import app.action.ActionMappers
import app.action.ExecutionTracker
import app.action.SubscribeAction
import app.binding.InputParamBase
import app.binding.InputStateValue
import app.binding.StateValue
import app.config.ConfigurationTarget
import app.coroutine.CoroutineHolder
import app.coroutine.ScopeProvider
import app.coroutine.ScopeState
import app.methods.MethodExecutor
import app.events.ZPActionHandler
import app.fab2.TypedValueConverter
import app.trace.TriggerSource
import com.zoho.platform.data.action.SliderChangeEndEvent
import app.fab2.ThemeResolver
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.navigation.NavController
import androidx.compose.runtime.MutableFloatState as FloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.DisposableEffectScope as ScopeGroup
import app.screen.NavigationRoute
import app.screen2.ZPViewGenerationData
import app.ui.compose.StackContentLambda
import app.state.ZPActionData
import app.ui.binding.ButtonBinding
import app.ui.binding.IconItem
import app.ui.binding.ValueBinding
import app.ui.binding.ViewBinding
import com.google.android.gms.internal.mlkit_vision_barcode.G0_2
import com.zoho.desk.platform.proto.businessLogic.ZPSubscriberAction
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPArgument
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPDefaultSlider
import kotlin.jvm.internal.Lambda
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * Merged function object; [branch] selects which body [invoke] runs.
 */
class DispatchLambda(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val fallback: Any?,
    val branch: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Positional order differs from the primary constructor: the second argument lands in tertiary
     * and the third in secondary.
     */
    constructor(
        primary: Any?,
        tertiary: Any?,
        secondary: MutableState<*>?,
        fallback: MutableState<*>?,
        branch: Int
    ) : this(primary, secondary, tertiary, fallback, branch)

    /**
     * Branch is fixed at 1, and the arguments fill the roles that branch reads: controller, graph
     * map, route and failure callback.
     */
    constructor(
        navController: NavController?,
        graphs: LinkedHashMap<*, *>?,
        destination: NavigationRoute?,
        onFailure: Function1<*, *>?
    ) : this(navController, graphs, destination, onFailure, 1)


    /**
     * Each branch casts the fields to its own types. A mismatch between branch and fields throws
     * ClassCastException only when invoke runs.
     */
    override fun invoke(p1: Any?): Any? {

        when (branch) {

            // Both the lifecycle observer and the component callbacks go into the result, so its
            // disposal has access to both registrations.
            0 -> {
                p1 as ScopeGroup
                val visibility = secondary as MutableState<*>
                val target = primary as ConfigurationTarget
                val observer = ObserverLambda(0, visibility, target)
                val callbacks = TargetComponentCallbacks(target)
                val lifecycle = tertiary as Lifecycle
                lifecycle.addObserver(observer)
                val context = fallback as Context
                context.registerComponentCallbacks(callbacks)
                return LifecycleCallbacksDisposable(lifecycle, observer, context, callbacks)
            }

            1 -> {
                val error = p1 as Throwable
                val navController = primary as NavController
                val graphId = G0_2.j(navController)
                val destination = tertiary as NavigationRoute
                val graphKey = destination.navigationId + "_graph"
                val moduleRoutes = (secondary as LinkedHashMap<String, Any?>)[graphKey] as List<*>?

                var routeId = destination.navigationId
                // A module with exactly one route is opened by its own id. In every other case,
                // including no entry at all, the graph form of the id is used.
                if (moduleRoutes == null || moduleRoutes.size != 1) {
                    routeId = routeId + "_graph"
                }

                try {
                    G0_2.g(
                        navController,
                        NavigationRoute(
                            routeId,
                            destination.arguments,
                            destination.startDestination
                        ),
                        graphId
                    )
                } catch (_: Exception) {
                    (fallback as Function1<Any?, Unit>).invoke(destination)
                }

                return Unit
            }

            2 -> {
                val actionData = p1 as ZPActionData
                val viewGenerationData = primary as ZPViewGenerationData
                (viewGenerationData.componentListener.listener as Function1<Any?, Unit>).invoke(
                    actionData
                )

                if (actionData.action?.actionKey == (secondary as IconItem).primaryAction().text) {
                    (tertiary as Function1<Any?, Unit>).invoke(true)
                }

                if (actionData.action?.actionKey == (secondary as IconItem).secondaryAction()?.key()) {
                    (fallback as Function1<Any?, Unit>).invoke(true)
                }

                return Unit
            }

            3 -> {
                val clickEvent = p1 as ZPActionData
                val viewGenerationData = primary as ZPViewGenerationData
                (viewGenerationData.componentListener.listener as Function1<Any?, Unit>).invoke(
                    clickEvent
                )

                if (clickEvent.action?.actionKey == (secondary as ButtonBinding).primaryAction()?.text) {
                    (tertiary as Function1<Any?, Unit>).invoke(true)
                }

                if (clickEvent.action?.actionKey == (secondary as ButtonBinding).secondaryAction()?.key()) {
                    (fallback as Function1<Any?, Unit>).invoke(true)
                }

                return Unit
            }

            4 -> {
                val newRange = p1 as ClosedFloatingPointRange<Float>
                // Each flag is sticky: once its state is true it stays true. Otherwise it is true
                // only when that bound moved from the initial range. Example: initial 0f..10f with
                // new 2f..10f marks the start only.
                val hasUserAdjustedRange =
                    (secondary as MutableState<*>).value as Boolean || newRange.start.toFloat() != (primary as ClosedFloatingPointRange<Float>).start.toFloat()
                val hasUserAdjustedEnd =
                    (fallback as MutableState<*>).value as Boolean || newRange.endInclusive.toFloat() != (primary as ClosedFloatingPointRange<Float>).endInclusive.toFloat()

                (tertiary as StackContentLambda).update(newRange, hasUserAdjustedRange, hasUserAdjustedEnd)

                return Unit
            }

            5 -> {
                val viewClickEvent = p1 as ZPActionData
                val viewGenerationData = primary as ZPViewGenerationData
                (viewGenerationData.componentListener.listener as Function1<Any?, Unit>).invoke(
                    viewClickEvent
                )

                if (viewClickEvent.action?.actionKey == (secondary as ViewBinding).primaryAction()?.text) {
                    (tertiary as Function1<Any?, Unit>).invoke(true)
                }

                if (viewClickEvent.action?.actionKey == (secondary as ViewBinding).secondaryAction()?.key()) {
                    (fallback as Function1<Any?, Unit>).invoke(true)
                }

                return Unit
            }

            6 -> {
                val changed = p1 as Boolean
                val resolvedBool = (primary as ValueBinding).resolve().properties
                val isEnabled = ThemeResolver.resolveBooleanDirect(resolvedBool?.isEnabled(), true)

                // The p1 argument is not read. The value sent is the float state at the moment the
                // change ends, and nothing is sent while the slider is disabled, which is assumed
                // when the property is absent.
                if (isEnabled && (secondary as ZPDefaultSlider).action?.onValueChangeEnd != null) {
                    val onValueChangeEnd = (secondary as ZPDefaultSlider).action?.onValueChangeEnd
                    if (onValueChangeEnd != null) {
                        val endAction = ZPActionData(
                            ZPActionHandler(
                                onValueChangeEnd.actionKey,
                                SliderChangeEndEvent((tertiary as FloatState).floatValue),
                                onValueChangeEnd.methodId,
                                onValueChangeEnd.arguments
                            ),
                            onValueChangeEnd
                        )
                        val endValue = (fallback as ZPViewGenerationData).componentListener.listener
                        (endValue as Function1<Any?, Unit>).invoke(endAction)
                    }
                }
                return Unit
            }

            9 -> {
                val coroutineScope = p1 as ScopeGroup
                val effect = fallback as ScopeProvider
                val scope = secondary as ScopeState
                val dependencies = tertiary as d0_2
                val coroutinePayload = r_2(scope, dependencies, effect, 5)
                val holder = primary as CoroutineHolder
                // The holder keeps the new payload as its callback, and the returned disposable is
                // built around that holder.
                holder.callback = coroutinePayload
                return DisposableLambda(holder, 8)
            }

            10 -> {
                val responseArgs = p1 as Map<String, TypedValue?>
                // The response map is copied so that adding requestKey leaves the caller's map
                // unchanged. A response entry named requestKey is overwritten by the subscriber
                // key.
                val globalArgs = HashMap<String, TypedValue?>()
                globalArgs.putAll(responseArgs)
                val subscriberAction = primary as ZPSubscriberAction
                globalArgs["requestKey"] = TypedValue(subscriberAction.subscriberKey)

                val subscribeMethodId = subscriberAction.methodId
                val callContext = TriggerSource.SUBSCRIBER
                val methodExecutor = secondary as MethodExecutor
                methodExecutor.executeMethod(subscribeMethodId, globalArgs, callContext)

                // Tracking runs only after a method call that leaves global values set.
                if (methodExecutor.globalValues != null) {
                    val subscriberKey = subscriberAction.subscriberKey

                    val fields = responseArgs.mapValues { entry ->
                        entry.value?.let { TypedValueConverter.fromTypedValue(it) }
                    }

                    val resultFields = linkedMapOf("result" to fields.toString())
                    val executionKey = fallback as Long
                    // The run's builder log gets the result, and the subscriber's action its details.
                    ExecutionTracker.builderLog(ExecutionTracker.logIds[executionKey])?.data = resultFields.toMap()
                    val subscribeAction = SubscribeAction(
                        ActionMappers.convertValues(responseArgs),
                        subscriberKey
                    )
                    ExecutionTracker.record(executionKey, subscribeAction)
                }

                return Unit
            }

            else -> return resolveStateVariable(p1 as InputParamBase)
        }
    }

    /**
     * For a method-scoped input, points its json path at the matching method argument.
     * Falls back to [fallback] when no value is produced here.
     */
    fun resolveStateVariable(p1: InputParamBase): StateValue? {
        var result: StateValue? = null
        val path = p1.inputParam()?.jsonDotPath

        if (p1.inputParam()?.scope == ZPScope.Method) {
            val applyBase = primary as String
            val updateMethod = secondary as String?
            if (!applyBase.isBlank() || updateMethod != null) {
                val split = applyBase.split('.')
                // The method key is the last non-blank segment: "api.tickets.list" gives "list",
                // and "a.b." gives "b".
                val lastNonBlankSegment = split.lastOrNull { !it.isBlank() }

                val methodArguments = tertiary as Map<String?, List<ZPArgument>>
                val arguments = methodArguments[lastNonBlankSegment]
                // A fresh empty state is made only when the method has arguments and none shares
                // the input's name. Otherwise this stays null and the fallback decides.
                val updateArgument: StateValue? =
                    if (arguments != null &&
                        !arguments.map { it.argumentName }
                            .contains(p1.inputParam()?.name)
                    ) {
                        InputStateValue(
                            MutableStateFlow(TypedValue()),
                            p1.inputParam()?.value_,
                            p1.inputParam()?.jsonDotPath
                        )
                    } else {
                        null
                    }

                val listGetMethodArgument =
                    methodArguments[lastNonBlankSegment]?.find {
                        it.argumentName == (p1.inputParam()?.name)
                    }

                val listUpdateMethodArgument =
                    methodArguments[updateMethod]?.find {
                        it.argumentName == (p1.inputParam()?.name)
                    }

                // An argument of the get method wins over one of the update method with the same
                // name.
                val argument = listGetMethodArgument ?: listUpdateMethodArgument
                if (argument != null) {
                    val fieldId =
                        ((argument.param_?.jsonDotPath ?: p1.inputParam()?.jsonDotPath)?.split(".")?.firstOrNull())

                    // Example: argument path "data.items" with input path "row.name" gives field
                    // "data", prefix ".items" and suffix ".name". A one-segment path still yields
                    // ".", because joinToString adds its prefix even to an empty list.
                    val prefix =
                        (argument.param_?.jsonDotPath?.split(".")?.drop(1)?.joinToString(".", ".", "") ?: "")

                    val suffix =
                        (path?.split(".")?.drop(1)?.joinToString(".", ".", "") ?: "")

                    // The path was read before this call, so the suffix always comes from the
                    // input's own path, not the rewritten one. When the argument has no param,
                    // null is passed on.
                    p1.updateInputParam(
                        argument.param_?.copy(
                            jsonDotPath = "$fieldId$prefix$suffix"
                        )
                    )
                }

                result = updateArgument
            }
        }

        // Reached whenever the input is not method-scoped, no method names apply, or no fresh
        // state was made. Any path rewrite above has already been applied by then.
        return result ?: (fallback as Function1<InputParamBase, StateValue?>).invoke(p1)
    }
}
