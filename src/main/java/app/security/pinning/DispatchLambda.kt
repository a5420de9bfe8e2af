/*
 * Implements a zero-argument function whose body is chosen by caseId, so many small callbacks
 * share one class with three untyped slots. Each case casts receiver, payload and extra to the
 * types it expects, then does its work. That work includes launching coroutines, dumping and
 * clearing execution logs, resuming scroll requests, adjusting layout child state, formatting
 * dates, opening links, or building helper objects. The secondary constructors fix the case number
 * and, for cases 2 and 21, place their arguments into the slots in a different order. Pairing a
 * caseId with slot values of other types fails with ClassCastException only when invoke runs.
 */
package app.security.pinning

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.camera.camera2.internal.C_2
import androidx.camera.camera2.internal.ComponentState
import androidx.compose.material3.O0_2
import androidx.compose.material3.Z0_2
import androidx.compose.ui.node.I_2
import androidx.compose.ui.node.`LayoutNode$UsageByParent`
import androidx.compose.ui.node.O_2
import androidx.compose.ui.node.S_2
import androidx.compose.ui.node.j0_2
import androidx.compose.ui.node.v_2
import app.action.APIActionLog
import app.action.APIActionLogSerializer
import app.action.APIResponseLog
import app.action.APIResponseLogSerializer
import app.action.CompletedMethodLogs
import app.action.CompletedMethodLogsSerializer
import app.action.ExecutionTracker
import app.action.StandardBuilderLog
import app.action.StandardBuilderLogSerializer
import app.actions.ActionTrigger
import app.binding.ActionItemBinding
import app.binding.ActionRequest
import app.ui.binding.InputBinding
import app.ui.binding.ItemBinding
import app.binding.ScreenState
import app.binding.StateActionHandler
import app.collection.VectorList
import app.common.Callback
import app.common.RangeLayout
import app.components.Component
import app.binding.ValueParam
import app.binding.ValueSource
import app.coroutines.CoroutineLauncher
import app.coroutines.CoroutineScope
import app.coroutines.Dispatchers
import app.dates.FormatSpec
import app.events.ActionEvent
import app.flows.ValueFlow
import app.flows.ValueFlowImpl
import app.forms.FormState
import app.geometry.Rect
import app.gestures.ScrollAnimationState
import app.gestures.ScrollContentNode
import app.gestures.ScrollRequest
import app.gestures.ScrollSpec
import app.graphics.Canvas
import app.host.ScreenHost
import app.input.FocusController
import app.insets.InsetsCallback
import app.insets.InsetsSnapshot
import app.json.JsonArray
import app.json.JsonNull
import app.layer.GraphicsLayer
import app.lazylayout.ItemProvider
import app.links.LinkHandler
import app.platform.AttachListener
import app.platform.ComposeHostView
import app.platform.PoolingListener
import app.platform.UriOpener
import app.responder.ScrollResponderNode
import app.scopes.ContextScope
import app.screen.CancelHandler
import app.screen.CoroutineDispatchTask
import app.screen.FocusKeyHandler
import app.screen.LoaderContract
import app.screen.PlatformActionCoroutine
import app.screen.ScreenVisibilityState
import app.screen.VisibilityEvents
import app.actions.TextToSpeechController
import app.state.MutableState
import app.state.State
import app.storage.KeyValueStore
import app.ui.compose2.RunSuspendLambda
import app.textinput.FieldController
import app.textinput.FieldLayoutState
import app.textinput.FieldStyle
import app.textinput.LayoutResult
import app.unit.PackedSize
import com.google.android.gms.internal.mlkit_vision_barcode.U4_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.g7_2
import com.google.android.gms.internal.mlkit_vision_barcode.r0_2
import com.google.android.gms.internal.mlkit_vision_barcode.t6_2
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.platform.screen.obf.VisibilityMode
import java.io.File
import java.io.FileOutputStream
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref

/** Holds several small callbacks in one class; [caseId] selects which body [invoke] runs. */
class DispatchLambda(
    /** First captured value, usually the object acted on. */
    @JvmField val receiver: Any?,
    /** Second captured value. */
    @JvmField val payload: Any?,
    /** Third captured value. */
    @JvmField val extra: Any?,
    /** Selects the body that [invoke] runs. */
    @JvmField val caseId: Int,
) : () -> Any? {

    /**
     * Fixes case 18 and keeps the arguments in slot order: responder, coordinator, bounds.
     */
    constructor(responder: ScrollResponderNode, coordinator: j0_2, bounds: () -> Any?) :
        this(responder, coordinator, bounds, 18)

    /**
     * Fixes case 15 and keeps the arguments in slot order: state, scope, block.
     */
    constructor(state: ScreenState, scope: ContextScope, block: () -> Any?) :
        this(state, scope, block, 15)

    /**
     * Fixes case 2 but reorders the arguments: visibility goes to receiver, scope to payload and
     * callback to extra, matching the casts in that case.
     */
    constructor(callback: Callback, visibility: ScreenVisibilityState, scope: ContextScope) :
        this(visibility, scope, callback, 2)

    /**
     * Fixes case 4 and keeps the arguments in slot order: sheet, onValue, scope.
     */
    constructor(sheet: Z0_2, onValue: (String) -> Any?, scope: ContextScope) :
        this(sheet, onValue, scope, 4)

    /**
     * Fixes case 21 and puts factory in receiver and flow in payload, because case 21 invokes
     * receiver with a parameter built from the flow's value.
     */
    constructor(flow: ValueFlow, factory: Function1<*, *>, scope: CoroutineScope) :
        this(factory, flow, scope, 21)

    /**
     * Returns the chosen case's result: Unit for side-effect cases, or a list, string or newly
     * built object. A caseId outside 0 to 21 falls through to the else branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (caseId) {

        0 -> { // Cleans the certificate chain when a verifier is set.
            val verifier = (receiver as CertPinner).verifier
            val certs = payload as List<Certificate>
            // With a null verifier the certificate list passes through unchanged; otherwise
            // verifier.a gets extra, cast to String, and the list.
            val chain = (if (verifier != null) verifier.a(extra as String, certs) else certs) as Iterable<*>
            // Each element is cast to X509Certificate, so any other certificate type throws
            // ClassCastException.
            chain.map { it as X509Certificate }
        }

        1 -> {
            // The !! throws NullPointerException if the pinner has no verifier, so this case
            // assumes one was supplied.
            val verifier = (receiver as CertPinner).verifier!!
            val certs = (payload as Handshake).peerCertificates()
            // The host comes from the address URL rather than from a separate slot, and
            // verifier.a's result is returned.
            verifier.a((extra as Address).url.host, certs)
        }

        2 -> {
            val s = receiver as ScreenVisibilityState
            // Hidden is emitted before the coroutine is launched, so listeners see it first.
            VisibilityEvents.onChange.invoke(VisibilityMode.Hidden)
            if (true) {
                val o = CoroutineDispatchTask(s, null, 0)
                val t = CoroutineLauncher.launch(payload as ContextScope, null, null, o, 3)
                val k = extra as Callback
                // The CancelHandler gets both the state and the callback, so they are available
                // once the launched job completes.
                t.invokeOnCompletion(CancelHandler(s, k, 0))
            }
            Unit
        }

        3 -> { // Writes the collected logs to files, clears them and toggles logging.
            // The flag is read before anything else. When on, logs are written and cleared, then
            // the flag flips off. When off, nothing is written and the flag flips on.
            val flag = receiver as MutableState
            val enabled = flag.value as Boolean
            val ctx = payload as Context
            if (enabled) {
                extra as String
                val file = File(ctx.filesDir, "logs/completedMethodLogs.json")
                val completedMethods = ExecutionTracker.completedMethods
                // Swaps keys and values. If two entries share a value, only one survives, and
                // which one depends on iteration order.
                val inverted = completedMethods.entries.associate { it.value to it.key }
                // Each resulting value, an original key, is cast to TypedValue? and passed through
                // r0_2.c; a null becomes JsonNull.
                val values = HashMap(
                    inverted.mapValues { (_, value) -> (value as TypedValue?)?.let { r0_2.c(it) } ?: JsonNull }
                )
                val methodLogs = ExecutionTracker.methodLogs
                val logs = CompletedMethodLogs(values, methodLogs, System.currentTimeMillis())
                // parentFile is the logs directory. Creating it first keeps FileOutputStream from
                // failing when the folder does not exist yet.
                val parent = file.parentFile
                if (parent != null) {
                    parent.mkdirs()
                }
                val json = ExecutionTracker.json
                FileOutputStream(file).use { stream ->
                    t6_2.b(json, CompletedMethodLogsSerializer, logs, stream)
                    // sync runs before use closes the stream, forcing the written JSON to storage.
                    stream.fd.sync()
                }
                val builderFile = File(ctx.filesDir, "logs/builderLogs.json")
                // Same logs directory as above; mkdirs simply returns false when it already
                // exists.
                builderFile.parentFile.mkdirs()
                val builderLogs = ExecutionTracker.builderLogs
                // Each log is encoded with the serializer of its own concrete class, so the array
                // can hold mixed log kinds.
                val elements = builderLogs.map { log ->
                    when (log) {
                        is StandardBuilderLog -> json.encodeToJsonElement(StandardBuilderLogSerializer, log)
                        is APIActionLog -> json.encodeToJsonElement(APIActionLogSerializer, log)
                        is APIResponseLog -> json.encodeToJsonElement(APIResponseLogSerializer, log)
                    }
                }
                val array = JsonArray(elements)
                FileOutputStream(builderFile).use { stream ->
                    t6_2.b(json, JsonArray.serializer(), array, stream)
                    stream.fd.sync()
                }
                // Clearing happens only after both files are written. If either write throws, the
                // tracker keeps its data and the flag is not toggled.
                methodLogs.clear()
                completedMethods.clear()
                builderLogs.clear()
                ExecutionTracker.currentMethod = null
                ExecutionTracker.startedMethods.clear()
                ExecutionTracker.methodInputs.clear()
                ExecutionTracker.apiRequests.clear()
                ExecutionTracker.apiResponses.clear()
                if (file.absolutePath != null) {
                    builderFile.absolutePath
                }
                Toast.makeText(ctx, "Logs sent!", Toast.LENGTH_SHORT).show()
            } else {
                ctx.applicationContext
            }
            // Flips the flag and mirrors it into ExecutionTracker.enabled, so tracking follows the
            // toggle.
            flag.value = !(flag.value as Boolean)
            ExecutionTracker.enabled = flag.value as Boolean
            Unit
        }

        4 -> {
            val sheet = receiver as Z0_2
            // When sheet.c() is true, U4_2.c gets the sheet and the scope. Otherwise onValue is
            // called with an empty string.
            if (sheet.c()) {
                U4_2.c(sheet, extra as ContextScope)
            } else {
                (payload as (String) -> Any?).invoke("")
            }
            Unit
        }

        5 -> {
            // Both states are read at invoke time, so the contract receives their current values
            // in payload-then-extra order.
            val b0 = (payload as MutableState).value as Boolean
            val b1 = (extra as MutableState).value as Boolean
            (receiver as LoaderContract).invoke(b0, b1)
            Unit
        }

        6 -> {
            val registry = (receiver as ScreenHost).registry
            val s = (payload as ItemBinding).item().actionState()
            val key = (extra as ZPItem).key
            // The component is looked up by the item's key; a missing entry gives null.
            val component = registry.components[key] as Component?
            val a = (component as? ActionItemBinding)?.actionHandler() as? StateActionHandler
            // The state is applied only when the component is an ActionItemBinding whose handler
            // is a StateActionHandler. Any other case does nothing.
            if (a != null)
                a.update(s)
            Unit
        }

        7 -> { // Formats the selected date, else the given one, else now.
            val selected = (receiver as O0_2).b()
            // Precedence: the sheet's selection, then payload, then now. For example, a null
            // selection and a null payload format the current time.
            val v = selected ?: (payload as Long?) ?: System.currentTimeMillis()
            val e = extra as FormatSpec
            val pattern = e.pattern as String
            val locale = e.locale as Locale
            // A new formatter is created per call, using the spec's pattern and locale.
            SimpleDateFormat(pattern, locale).format(Date(v))
        }

        8 -> {
            val f = payload as Function3<*, *, *, *>
            val s = extra as ActionEvent
            // The handler function and event are captured in the task, and the task is launched on
            // the receiver scope.
            val task = PlatformActionCoroutine(f, s, null, 13)
            CoroutineLauncher.launch(receiver as CoroutineScope, null, null, task, 3)
            Unit
        }

        9 -> {
            val action = (receiver as InputBinding).action
            // Does nothing when the input has no bound action, including the focus call.
            if (action != null) {
                ((payload as FocusController) as androidx.compose.ui.focus.b_2).a()
                val request = action.actionFor(ActionTrigger.DONE)
                // The DONE request is wrapped together with its action and handed to the extra
                // callback.
                val v = ActionRequest(request, action)
                (extra as (Any?) -> Any?).invoke(v)
            }
            Unit
        }

        10 -> {
            val second = extra as FormState
            val first = payload as FormState
            // Payload is passed as the first form state and extra as the second, opposite to their
            // slot order in the case body.
            val task = PlatformActionCoroutine(first, second, null, 15)
            CoroutineLauncher.launch(receiver as ContextScope, null, null, task, 3)
            Unit
        }

        11 -> { // Resumes queued requests whose bounds are already visible, then updates the scroll target.
            val node = receiver as ScrollContentNode
            val queue = node.requestQueue
            // Requests are handled from the end of the vector. The loop stops at the first one
            // whose bounds are known and not fully visible. A request whose bounds are null is
            // resumed anyway.
            while (queue.requests.isNotEmpty()) {
                val requests = queue.requests
                if (requests.isEmpty()) {
                    throw NoSuchElementException("MutableVector is empty.")
                }
                val last = requests.size - 1
                val bounds = (requests.content[last] as ScrollRequest).bounds.invoke() as Rect?
                if (bounds != null && !node.isFullyVisible(bounds, node.viewportSize)) {
                    break
                }
                // Removes the checked request and resumes its continuation with Unit, letting the
                // suspended caller continue.
                val continuation = (requests.removeAt(requests.size - 1) as ScrollRequest).continuation
                continuation.resumeWith(Result.success(Unit))
            }
            // Focus tracking is switched off once the focused bounds are fully inside the
            // viewport.
            if (node.trackingFocus) {
                val focused = node.focusedBounds()
                if (focused != null && node.isFullyVisible(focused, node.viewportSize)) {
                    node.trackingFocus = false
                }
            }
            // The delta is computed after the queue has been trimmed and is stored in the
            // animation state.
            val delta = ScrollContentNode.computeScrollDelta(node, extra as ScrollSpec)
            (payload as ScrollAnimationState).value = delta
            Unit
        }

        12 -> {
            val holder = receiver as O_2
            val layoutDelegate = holder.p0
            // First pass: resets p0.j. For each child it copies h into g, sets h to Int.MAX_VALUE
            // and turns InLayoutBlock usage into NotUsed.
            layoutDelegate.j = 0
            val children = layoutDelegate.a.v()
            val childCount = children.size
            if (childCount > 0) {
                val content = children.content
                var index = 0
                do {
                    val child = (content[index] as I_2).r0.s!!
                    child.g = child.h
                    child.h = Int.MAX_VALUE
                    if (child.i == `LayoutNode$UsageByParent`.InLayoutBlock) {
                        child.i = `LayoutNode$UsageByParent`.NotUsed
                    }
                } while (++index < childCount)
            }
            // Second pass: clears x.d on every child before the d() call below can set it again.
            val layoutDelegate2 = holder.p0
            val children2 = layoutDelegate2.a.v()
            val childCount2 = children2.size
            if (childCount2 > 0) {
                val content = children2.content
                var index = 0
                do {
                    val child = (content[index] as I_2).r0.s!!
                    child.x.d = false
                } while (++index < childCount2)
            }
            // When C0 is present, each child's T0() state gets h set to C0.h before E0().d() runs,
            // and back to false afterwards.
            val cs = holder.k().C0
            val owner = extra as S_2
            if (cs != null) {
                val placing = cs.h
                val list = owner.a.n() as VectorList
                val size = list.vector.size
                for (i in 0 until size) {
                    val childState = (list[i] as I_2).q0.c.T0()
                    if (childState != null) {
                        childState.h = placing
                    }
                }
            }
            (payload as v_2).E0().d()
            if (holder.k().C0 != null) {
                val list = owner.a.n() as VectorList
                val size = list.vector.size
                for (i in 0 until size) {
                    val childState = (list[i] as I_2).q0.c.T0()
                    if (childState != null) {
                        childState.h = false
                    }
                }
            }
            // A child whose h is still Int.MAX_VALUE and differs from the saved g gets z0(). For
            // example, g=3 and h untouched calls z0. If h was reassigned to 5, or g was already
            // Int.MAX_VALUE, it is skipped.
            val node = layoutDelegate2.a
            val children3 = node.v()
            val childCount3 = children3.size
            if (childCount3 > 0) {
                val content = children3.content
                var index = 0
                do {
                    val child = (content[index] as I_2).r0.s!!
                    val previous = child.g
                    val current = child.h
                    if (previous != current && current == Int.MAX_VALUE) {
                        child.z0()
                    }
                } while (++index < childCount3)
            }
            // Last pass copies each child's x.d into x.e, keeping whatever d() left there.
            val children4 = node.v()
            val childCount4 = children4.size
            if (childCount4 > 0) {
                val content = children4.content
                var index = 0
                do {
                    val child = (content[index] as I_2).r0.s!!
                    val alignment = child.x
                    alignment.e = alignment.d
                } while (++index < childCount4)
            }
            Unit
        }

        13 -> {
            val canvas = payload as Canvas
            val layer = extra as GraphicsLayer
            (receiver as j0_2).P0(canvas, layer)
            Unit
        }

        14 -> {
            val view: View = receiver as ComposeHostView
            // Removes both registrations: the attach listener from the view and the pooling
            // listener from g7_2.b(view).listeners.
            view.removeOnAttachStateChangeListener(payload as AttachListener)
            val listener = extra as PoolingListener
            g7_2.b(view).listeners.remove(listener)
            Unit
        }

        15 -> {
            (receiver as ScreenState).setLoading(true)
            val dispatcher = Dispatchers.IO
            val task = RunSuspendLambda(extra as () -> Any?, null, 1)
            CoroutineLauncher.launch(payload as ContextScope, dispatcher, null, task, 2)
            Unit
        }

        16 -> {
            val layout = (receiver as State).value as LayoutResult
            val controller = payload as FieldController
            val range = controller.selection.range.value as IntRange
            val cfg = RangeLayout(range, layout)
            val style = extra as FieldStyle
            // Built from the current layout result and the current selection range, so each invoke
            // reflects the latest values.
            FieldLayoutState(controller, layout, style, cfg)
        }

        17 -> {
            val content = (receiver as MutableState).value as Function4<*, *, *, *, *>
            val key = (payload as MutableState).value as Function1<*, *>
            // The count provider is invoked on each call, and a fractional result is truncated by
            // toInt.
            val count = ((extra as () -> Any?).invoke() as Number).toInt()
            ItemProvider(content, key, count)
        }

        18 -> {
            val coordinator = payload as j0_2
            val boundsProvider = extra as () -> Any?
            val responder = receiver as ScrollResponderNode
            val props = ScrollResponderNode.localBounds(responder, coordinator, boundsProvider)
            // Returns null when no local bounds are available.
            if (props != null) {
                val dest = responder.scrollNode
                // A packed viewport size of 0L means the parents have not been placed yet, so this
                // throws.
                if (PackedSize.areEqual(dest.viewportSize, 0L)) {
                    throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                }
                // Negates both packed offset components.
                props.translate(dest.scrollOffset(props, dest.viewportSize) xor (-0x7fffffff80000000L))
            } else {
                null
            }
        }

        19 -> {
            val holder = receiver as ComponentState
            val base = holder.b as Context?
            val context = base?.applicationContext
            val handler = extra as FocusKeyHandler
            val appId = holder.c as String
            val store = payload as KeyValueStore
            TextToSpeechController(context, appId, store, handler)
        }

        20 -> { // Opens URL links in a browser; other link types are ignored.
            val href = (payload as androidx.compose.ui.text.e_2).a as androidx.compose.ui.text.l
            val opener = extra as UriOpener
            receiver as LinkHandler
            // Only links of class k are opened.
            if (href is androidx.compose.ui.text.k) {
                try {
                    val url = href.a
                    try {
                        // An ActivityNotFoundException is rethrown as IllegalArgumentException,
                        // which the outer catch swallows, so a missing browser has no visible
                        // effect.
                        opener.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: ActivityNotFoundException) {
                        throw IllegalArgumentException(C_2.f('.', "Can't open ", url), e)
                    }
                } catch (_: IllegalArgumentException) {
                }
            }
            Unit
        }

        21 -> {
            val cfg = (payload as ValueFlowImpl).value as ZPInputParam
            val param = ValueParam(cfg)
            // The receiver maps the wrapped flow value to a ValueSource. That source and the scope
            // go to g5_2.a, whose result is returned.
            g5_2.a((receiver as (ValueParam) -> Any?).invoke(param) as ValueSource, extra as CoroutineScope)
        }

        else -> {
            (receiver as InsetsCallback).lastInsets = payload as InsetsSnapshot
            (extra as Ref.BooleanRef).element = true
            Unit
        }
    }
}
