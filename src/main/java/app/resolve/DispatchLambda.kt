package app.resolve

import android.content.Context
import androidx.camera.camera2.internal.C_2
import androidx.compose.ui.layout.d0_2
import androidx.compose.ui.layout.s_2
import androidx.compose.ui.layout.t_2
import androidx.compose.ui.text.input.D_2
import androidx.compose.ui.text.input.E_2
import androidx.compose.ui.text.input.K_2
import androidx.compose.ui.text.input.n_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.work.r_2
import app.action.ActionMappers
import app.action.ExecutionStage
import app.action.ExecutionTracker
import app.action.StandardBuilderLog
import app.action.SubscribeAction
import app.binding.InputParamBase
import app.binding.InputStateValue
import app.binding.StateValue
import app.callbacks.FieldStringAppender
import app.config.ConfigurationTarget
import app.coroutine.CoroutineHolder
import app.coroutine.ScopeProvider
import app.coroutine.ScopeState
import app.action.ActionSerialConfigLambda
import app.events.ActionSerialConfigLambdaKind
import app.methods.MethodExecutor
import app.execution.TimerHolder
import app.fab2.ThemeResolver
import app.flow.FlowUtils
import app.invocation.MethodContext
import app.lifecycle.ResumeHandler
import app.scanner.ui.ResumeObserver
import app.methods.StringUtils
import app.navigation.NavController
import app.runtime.FloatState
import app.runtime.MutableState
import app.runtime.ScopeGroup
import app.screen.DisposableResult
import app.screen.NavigationRoute
import app.screen2.ViewGenerationData
import app.ui.compose.StackContentLambda
import app.state.ActionData
import app.textfield.TextFieldResult
import app.textfield.TextFieldSession
import app.textfield.TextFieldState
import app.ui.binding.ButtonBinding
import app.ui.binding.IconItem
import app.ui.binding.ValueBinding
import app.ui.binding.ViewBinding
import com.google.android.gms.internal.mlkit_vision_barcode.G0_2
import com.google.android.gms.internal.mlkit_vision_barcode.r0_2
import com.zoho.desk.platform.proto.businessLogic.ZPSubscriberAction
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPArgument
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPDefaultSlider
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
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
     * Secondary constructor whose second argument lands in tertiary and whose third lands in
     * secondary, so callers pass the two states after the tertiary object; the branch number is
     * still chosen by the caller.
     */
    constructor(
        primary: Any?,
        tertiary: Any?,
        secondary: MutableState<*>?,
        fallback: MutableState<*>?,
        branch: Int
    ) : this(primary, secondary, tertiary, fallback, branch)

    /**
     * Always selects branch 1, so the four navigation values fill primary, secondary, tertiary and
     * fallback in that order.
     */
    constructor(
        navController: NavController?,
        graphs: LinkedHashMap<*, *>?,
        destination: NavigationRoute?,
        onFailure: Function1<*, *>?
    ) : this(navController, graphs, destination, onFailure, 1)


    override fun invoke(p1: Any?): Any? {

        when (branch) {

            // Branch 0 registers two listeners, a lifecycle observer built from the visibility
            // state and target, and component callbacks on the context, then returns the
            // lifecycle, observer, context and callbacks together in one object; the ScopeGroup
            // argument is only cast.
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

            // Branch 1 runs with a Throwable and retries navigation with a route id chosen from
            // the graph map; the throwable itself is only cast.
            1 -> {
                val error = p1 as Throwable
                val navController = primary as NavController
                val graphId = G0_2.j(navController)
                val destination = tertiary as NavigationRoute
                // The lookup key for secondary's map is built from the navigation id and the
                // "_graph" suffix, and the value found there is read as a list.
                val graphKey = C_2.z(destination.navigationId, "_graph")
                val moduleRoutes = (secondary as LinkedHashMap<String, Any?>)[graphKey] as List<*>?

                var routeId = destination.navigationId
                // Only a list with exactly one entry keeps the plain navigation id; a missing
                // list, an empty one or one with two or more entries makes the route id get the
                // "_graph" suffix instead.
                if (moduleRoutes == null || moduleRoutes.size != 1) {
                    routeId = C_2.z(routeId, "_graph")
                }

                // The rebuilt route keeps the original arguments and start destination and changes
                // only the id; any Exception from this call hands the original, unsuffixed
                // destination to the fallback function instead.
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

            // Branches 2, 3 and 5 differ only in the binding type held in secondary: each forwards
            // the action to the component listener first, then signals true to tertiary when the
            // key matches the primary action's text and to fallback when it matches the secondary
            // action's key.
            2 -> {
                val actionData = p1 as ActionData
                val viewGenerationData = primary as ViewGenerationData
                (viewGenerationData.componentListener.listener as Function1<Any?, Unit>).invoke(
                    actionData
                )

                // Both key checks run independently, so tertiary and fallback are both called if
                // the two action keys happen to be equal.
                if (actionData.action?.actionKey == (secondary as IconItem).primaryAction().text) {
                    (tertiary as Function1<Any?, Unit>).invoke(true)
                }

                if (actionData.action?.actionKey == (secondary as IconItem).secondaryAction()?.key()) {
                    (fallback as Function1<Any?, Unit>).invoke(true)
                }

                return Unit
            }

            3 -> {
                val clickEvent = p1 as ActionData
                val viewGenerationData = primary as ViewGenerationData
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

            // Branch 4 handles a new slider range: each flag stays true once its state is true,
            // otherwise it becomes true only when that end differs from the initial range in
            // primary. Example: initial 0..100, new 10..100, both states false gives true for the
            // start and false for the end.
            4 -> {
                val newRange = p1 as ClosedFloatingPointRange<Float>
                val hasUserAdjustedRange =
                    (secondary as MutableState<*>).value as Boolean || newRange.start.toFloat() != (primary as ClosedFloatingPointRange<Float>).start.toFloat()
                val hasUserAdjustedEnd =
                    (fallback as MutableState<*>).value as Boolean || newRange.endInclusive.toFloat() != (primary as ClosedFloatingPointRange<Float>).endInclusive.toFloat()

                (tertiary as StackContentLambda).update(newRange, hasUserAdjustedRange, hasUserAdjustedEnd)

                return Unit
            }

            5 -> {
                val viewClickEvent = p1 as ActionData
                val viewGenerationData = primary as ViewGenerationData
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

            // Branch 6 reports the end of a slider drag; the Boolean argument is only cast, and
            // nothing is sent unless the resolved enabled property allows it and the slider
            // defines an onValueChangeEnd action.
            6 -> {
                val changed = p1 as Boolean
                val resolvedBool = (primary as ValueBinding).resolve().properties
                val isEnabled = ThemeResolver.resolveBooleanDirect(resolvedBool?.isEnabled(), true)

                if (isEnabled && (secondary as ZPDefaultSlider).action?.onValueChangeEnd != null) {
                    val onValueChangeEnd = (secondary as ZPDefaultSlider).action?.onValueChangeEnd
                    if (onValueChangeEnd != null) {
                        // The dispatched action keeps the original key, method id and arguments
                        // but carries the current float value read from tertiary at the moment of
                        // the call.
                        val endAction = ActionData(
                            ActionSerialConfigLambdaKind(
                                onValueChangeEnd.actionKey,
                                ActionSerialConfigLambda((tertiary as FloatState).floatValue),
                                onValueChangeEnd.methodId,
                                onValueChangeEnd.arguments
                            ),
                            onValueChangeEnd
                        )
                        val endValue = (fallback as ViewGenerationData).componentListener.listener
                        (endValue as Function1<Any?, Unit>).invoke(endAction)
                    }
                }
                return Unit
            }

            // Branch 7 attaches a resume observer to the owner's lifecycle, wiring in the handler
            // and both states, and returns it with the owner in a result of kind 2.
            7 -> {
                p1 as ScopeGroup
                val handler = tertiary as ResumeHandler
                val resumed = secondary as MutableState<*>
                val started = fallback as MutableState<*>
                val observer = ResumeObserver(handler, resumed, started)
                val owner = primary as LifecycleOwner
                owner.lifecycle.addObserver(observer)
                return DisposableResult(2, owner, observer)
            }

            // Branch 8 stores the left and top of the node's bounds in primary and secondary.
            8 -> {
                val layoutNode = p1 as s_2
                val parentBounds = t_2.e(layoutNode)
                (primary as FloatState).floatValue = parentBounds.left
                (secondary as FloatState).floatValue = parentBounds.top

                // The outer node is reached through a chain of nullable hops; if any hop yields
                // null, tertiary and fallback keep their previous values.
                val outerNode = layoutNode.j()?.j()?.q()
                if (outerNode != null) {
                    val bodyBounds = t_2.e(outerNode)
                    (tertiary as FloatState).floatValue = bodyBounds.right
                    (fallback as FloatState).floatValue = bodyBounds.top
                }
                return Unit
            }

            // Branch 9 stores a payload built from the scope state, dependencies and effect as the
            // holder's callback, then returns a DisposableLambda of kind 8 wrapping that holder.
            9 -> {
                val coroutineScope = p1 as ScopeGroup
                val effect = fallback as ScopeProvider
                val scope = secondary as ScopeState
                val dependencies = tertiary as d0_2
                val coroutinePayload = r_2(scope, dependencies, effect, 5)
                val holder = primary as CoroutineHolder
                holder.callback = coroutinePayload
                return DisposableLambda(holder, 8)
            }

            // Branch 10 runs after a subscription responds; the arguments are copied into a fresh
            // map so the caller's map is never modified by the added key.
            10 -> {
                val responseArgs = p1 as Map<String, TypedValue?>
                val globalArgs = HashMap<String, TypedValue?>()
                globalArgs.putAll(responseArgs)
                val subscriberAction = primary as ZPSubscriberAction
                // Adding requestKey after putAll means it overrides any response argument with the
                // same name.
                globalArgs["requestKey"] = TypedValue(subscriberAction.subscriberKey)

                val subscribeMethodId = subscriberAction.methodId
                val callContext = MethodContext.SUBSCRIBER
                val methodExecutor = secondary as MethodExecutor
                methodExecutor.executeMethod(subscribeMethodId, globalArgs, callContext)

                // All the bookkeeping below is skipped when the executor has no global values,
                // although the method above has already run.
                if (methodExecutor.globalValues != null) {
                    val serialNum = (tertiary as TimerHolder).serialNumber
                    val subscriberKey = subscriberAction.subscriberKey

                    val fields = responseArgs.mapValues { entry ->
                        entry.value?.let { r0_2.a(it) }
                    }

                    // The converted response values are stored as one string under "result" on the
                    // first log record whose tag maps from this execution key; when the key has no
                    // id, the lookup tag is null.
                    val resultFields = linkedMapOf("result" to fields.toString())
                    val executionKey = fallback as Long
                    val tag = ExecutionTracker.keyToId[executionKey]
                    val record = ExecutionTracker.records
                        .firstOrNull { it is StandardBuilderLog && it.tag == tag } as? StandardBuilderLog
                    if (record != null) {
                        record.fields = resultFields.toMap()
                    }

                    val subscribeAction = SubscribeAction(
                        subscriberKey,
                        ActionMappers.convertValues(responseArgs)
                    )

                    // The pending entry is looked up by serial number and then by execution key;
                    // after the subscribe action is attached at the SUBSCRIBED stage the entry is
                    // removed, so a repeated response finds nothing to attach.
                    val pendingExecution = ExecutionTracker.pending[serialNum]?.get(executionKey)
                    if (pendingExecution != null) {
                        pendingExecution.subscribe = subscribeAction
                        ExecutionTracker.subscriptions[serialNum]?.entries?.let { entries ->
                            ExecutionTracker.attach(
                                entries,
                                pendingExecution,
                                ExecutionStage.SUBSCRIBED
                            )
                        }
                        (ExecutionTracker.pending[serialNum] as MutableMap<Long, *>?)?.remove(executionKey)
                    }
                }

                return Unit
            }

            // Branch 11 opens a text input session only when the field has focus, yet returns a
            // new TextFieldResult whether or not one was opened.
            11 -> {
                val scopeGroup = p1 as ScopeGroup
                val activatedTextField = primary as TextFieldState

                if (activatedTextField.hasFocus()) {
                    // The reference starts empty so the session can be built before the input
                    // session exists; it is filled at the end, once the input session is created.
                    val sessionRef = Ref.ObjectRef<Any?>()

                    val session = TextFieldSession(
                        activatedTextField.editProcessor,
                        activatedTextField.onValueChange,
                        sessionRef
                    )

                    val inputService = secondary as E_2
                    val platformService = inputService.a
                    platformService.a(
                        tertiary as D_2,
                        fallback as n_2,
                        session,
                        activatedTextField.onImeActionPerformed
                    )

                    // The new input session is stored in three places, on the input service, in
                    // the session's reference and on the field state, and all three get the same
                    // object.
                    val inputSession = K_2(inputService, platformService)
                    inputService.b.set(inputSession)
                    sessionRef.element = inputSession
                    activatedTextField.inputSession = inputSession
                }

                return TextFieldResult()
            }

            else -> return resolveStateVariable(p1 as InputParamBase)
        }
    }

    /**
     * For a method-scoped input, points its json path at the matching method argument.
     * Falls back to [fallback] when no value is produced here.
     */
    fun resolveStateVariable(p1: InputParamBase): StateValue? {
        // Holds the value produced for method-scoped inputs; it stays null for every other scope,
        // and the fallback then decides.
        var result: StateValue? = null
        // The path is read before any update below, so the suffix is always built from the input's
        // original path.
        val path = p1.inputParam()?.jsonDotPath

        // The rewrite runs only when primary's name is not blank or an update method name is
        // present.
        if (p1.inputParam()?.scope == ZPScope.Method) {
            val applyBase = primary as String
            val updateMethod = secondary as String?
            if (!StringUtils.isBlank(applyBase) || updateMethod != null) {
                // The method name is the last non-blank dot segment: "screen.loadList" gives
                // "loadList" and "a.b." gives "b"; a blank name gives null.
                val split = applyBase.split('.')
                val lastNonBlankSegment = split.lastOrNull { !StringUtils.isBlank(it) }

                val methodArguments = tertiary as Map<String?, List<ZPArgument>>
                val arguments = methodArguments[lastNonBlankSegment]
                // A fresh state value is made only when the method's argument list exists but no
                // argument has the input's name; a matching name or no list at all gives null.
                val updateArgument: StateValue? =
                    if (arguments != null &&
                        !arguments.map { it.argumentName }
                            .contains(p1.inputParam()?.name)
                    ) {
                        InputStateValue(
                            FlowUtils.stateFlowOf(TypedValue()),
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

                // The argument with the input's name is taken from the get method's list first;
                // only when that list has none is the update method's list searched.
                val argument = listGetMethodArgument ?: listUpdateMethodArgument
                if (argument != null) {
                    // The field id is the first segment of the argument's path, or of the input's
                    // own path when the argument has none.
                    val fieldId =
                        ((argument.param_?.jsonDotPath ?: p1.inputParam()?.jsonDotPath)?.split(".")?.firstOrNull())

                    // Both pieces drop the first segment and rejoin the rest with a leading dot.
                    // Example: argument path "body.filters" gives ".filters" and input path
                    // "data.status" gives ".status"; a one-segment path such as "body" still
                    // yields ".", and only a null path yields "".
                    val prefix =
                        (argument.param_?.jsonDotPath?.split(".")?.drop(1)?.joinToString(".", ".", "") ?: "")

                    val suffix =
                        (path?.split(".")?.drop(1)?.joinToString(".", ".", "") ?: "")

                    // The input is given a copy of the argument's parameter with the joined path;
                    // when the argument has no parameter, the copy is null.
                    p1.updateInputParam(
                        argument.param_?.copy(
                            jsonDotPath = FieldStringAppender.append(
                                fieldId,
                                prefix,
                                suffix
                            )
                        )
                    )
                }

                result = updateArgument
            }
        }

        // The update above runs before this call, so the fallback receives the input with its
        // rewritten path whenever no fresh state value was made.
        return result ?: (fallback as Function1<InputParamBase, StateValue?>).invoke(p1)
    }
}
