package app.security.pinning

import android.content.Context
import android.widget.Toast
import androidx.camera.camera2.internal.d0_2
import androidx.compose.material3.O0_2
import androidx.compose.material3.Z0_2
import app.action.APIActionLog
import app.action.APIResponseLog
import app.action.AllLogs
import app.action.ExecutionTracker
import app.action.StandardBuilderLog
import app.actions.ActionTrigger
import app.binding.ActionItemBinding
import app.binding.ActionRequest
import app.ui.binding.InputBinding
import app.ui.binding.ItemBinding
import app.binding.ScreenState
import app.binding.StateActionHandler
import app.common.Callback
import app.components.Component
import app.binding.ValueParam
import app.binding.ValueSource
import app.coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.dates.FormatSpec
import app.events.ActionEvent
import app.flows.ValueFlow
import app.flows.ValueFlowImpl
import app.forms.FormState
import app.host.ScreenHost
import app.input.FocusController
import kotlinx.serialization.json.JsonArray
import app.lazylayout.ItemProvider
import app.scopes.ContextScope
import app.screen.CancelHandler
import app.screen.CoroutineDispatchTask
import app.screen.FocusKeyHandler
import app.screen.LoaderContract
import app.screen.PlatformActionCoroutine
import app.screen.ScreenVisibilityState
import app.screen.VisibilityEvents
import app.actions.TextToSpeechController
import androidx.compose.runtime.MutableState
import app.storage.KeyValueStore
import app.ui.compose2.RunSuspendLambda
import com.google.android.gms.internal.mlkit_vision_barcode.U4_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.platform.screen.obf.VisibilityMode
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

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

    constructor(state: ScreenState, scope: ContextScope, block: () -> Any?) :
        this(state, scope, block, 15)

    /**
     * The arguments are reordered: the visibility state goes to receiver and the callback to
     * extra, which is how case 2 reads them.
     */
    constructor(callback: Callback, visibility: ScreenVisibilityState, scope: ContextScope) :
        this(visibility, scope, callback, 2)

    constructor(sheet: Z0_2, onValue: (String) -> Any?, scope: ContextScope) :
        this(sheet, onValue, scope, 4)

    /**
     * The factory goes to receiver and the flow to payload, which is how case 21 reads them.
     */
    constructor(flow: ValueFlow, factory: Function1<*, *>, scope: CoroutineScope) :
        this(factory, flow, scope, 21)

    /**
     * Every cast below throws ClassCastException if a constructor pairs caseId with the wrong
     * captured types.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (caseId) {

        2 -> {
            val s = receiver as ScreenVisibilityState
            // The Hidden event is sent before the coroutine starts, not when it finishes.
            VisibilityEvents.onChange.invoke(VisibilityMode.Hidden)
            if (true) {
                val o = CoroutineDispatchTask(s, null, 0)
                val t = CoroutineLauncher.launch(payload as ContextScope, null, null, o, 3)
                val k = extra as Callback
                // The callback handler runs once the launched job completes, including when it is
                // cancelled.
                t.invokeOnCompletion(CancelHandler(s, k, 0))
            }
            Unit
        }

        3 -> { // Writes the collected logs to files, clears them and toggles logging.
            val flag = receiver as MutableState<Boolean>
            val enabled = flag.value as Boolean
            val ctx = payload as Context
            if (enabled) {
                extra as String
                val file = File(ctx.filesDir, "logs/completedMethodLogs.json")
                // The JSON values by key, the actions of each run and the time written.
                val logs = ExecutionTracker.allLogs()
                val parent = file.parentFile
                if (parent != null) {
                    parent.mkdirs()
                }
                val json = ExecutionTracker.json
                // Syncing the descriptor before close forces the bytes to storage, so the file
                // survives a crash right after the write.
                FileOutputStream(file).use { stream ->
                    stream.write(json.encodeToString(AllLogs.serializer(), logs).toByteArray())
                    stream.fd.sync()
                }
                val builderFile = File(ctx.filesDir, "logs/builderLogs.json")
                // This is the same logs directory created above. mkdirs on an existing directory
                // just returns false.
                builderFile.parentFile.mkdirs()
                val builderLogs = ExecutionTracker.builderLogs
                val elements = builderLogs.map { log ->
                    when (log) {
                        is StandardBuilderLog -> json.encodeToJsonElement(StandardBuilderLog.serializer(), log)
                        is APIActionLog -> json.encodeToJsonElement(APIActionLog.serializer(), log)
                        is APIResponseLog -> json.encodeToJsonElement(APIResponseLog.serializer(), log)
                    }
                }
                val array = JsonArray(elements)
                FileOutputStream(builderFile).use { stream ->
                    stream.write(json.encodeToString(JsonArray.serializer(), array).toByteArray())
                    stream.fd.sync()
                }
                // Clearing runs only after both files are written. If either write throws, the
                // in-memory logs are kept.
                ExecutionTracker.clear()
                if (file.absolutePath != null) {
                    builderFile.absolutePath
                }
                Toast.makeText(ctx, "Logs sent!", Toast.LENGTH_SHORT).show()
            } else {
                ctx.applicationContext
            }
            // The flag flips in both branches, so a call while disabled turns logging on without
            // writing anything.
            flag.value = !(flag.value as Boolean)
            // Keeps the tracker in step with the UI flag.
            ExecutionTracker.enabled = flag.value as Boolean
            Unit
        }

        4 -> {
            val sheet = receiver as Z0_2
            // When sheet.c() is false, the callback receives an empty string instead.
            if (sheet.c()) {
                U4_2.c(sheet, extra as ContextScope)
            } else {
                (payload as (String) -> Any?).invoke("")
            }
            Unit
        }

        5 -> {
            val b0 = (payload as MutableState<*>).value as Boolean
            val b1 = (extra as MutableState<*>).value as Boolean
            (receiver as LoaderContract).invoke(b0, b1)
            Unit
        }

        6 -> {
            val registry = (receiver as ScreenHost).registry
            val s = (payload as ItemBinding).item().actionState()
            val key = (extra as ZPItem).key
            val component = registry.components[key] as Component?
            val a = (component as? ActionItemBinding)?.actionHandler() as? StateActionHandler
            // A missing key, or a handler of another type, leaves the state untouched.
            if (a != null)
                a.update(s)
            Unit
        }

        7 -> { // Formats the selected date, else the given one, else now.
            val selected = (receiver as O0_2).b()
            // Precedence is the selected date, then payload, then the current time, all in epoch
            // milliseconds.
            val v = selected ?: (payload as Long?) ?: System.currentTimeMillis()
            val e = extra as FormatSpec
            val pattern = e.pattern as String
            val locale = e.locale as Locale
            // A new formatter is made per call because SimpleDateFormat is not thread-safe. The
            // default time zone applies.
            SimpleDateFormat(pattern, locale).format(Date(v))
        }

        8 -> {
            val f = payload as Function3<*, *, *, *>
            val s = extra as ActionEvent
            val task = PlatformActionCoroutine(f, s, null, 13)
            CoroutineLauncher.launch(receiver as CoroutineScope, null, null, task, 3)
            Unit
        }

        9 -> {
            val action = (receiver as InputBinding).action
            // With no action nothing happens. Otherwise focus is handled before the DONE request
            // is sent.
            if (action != null) {
                ((payload as FocusController) as androidx.compose.ui.focus.b_2).a()
                val request = action.actionFor(ActionTrigger.DONE)
                val v = ActionRequest(request, action)
                (extra as (Any?) -> Any?).invoke(v)
            }
            Unit
        }

        10 -> {
            val second = extra as FormState
            val first = payload as FormState
            val task = PlatformActionCoroutine(first, second, null, 15)
            CoroutineLauncher.launch(receiver as ContextScope, null, null, task, 3)
            Unit
        }

        15 -> {
            (receiver as ScreenState).setLoading(true)
            // Loading is set on the calling thread before the block is launched on the IO
            // dispatcher.
            val dispatcher = Dispatchers.IO
            val task = RunSuspendLambda(extra as () -> Any?, null, 1)
            CoroutineLauncher.launch(payload as ContextScope, dispatcher, null, task, 2)
            Unit
        }

        17 -> {
            val content = (receiver as MutableState<*>).value as Function4<*, *, *, *, *>
            val key = (payload as MutableState<*>).value as Function1<*, *>
            // A non-integer count is truncated by toInt; for example, 3.9 becomes 3.
            val count = ((extra as () -> Any?).invoke() as Number).toInt()
            ItemProvider(content, key, count)
        }

        19 -> {
            val holder = receiver as d0_2
            val base = holder.b as Context?
            val context = base?.applicationContext
            val handler = extra as FocusKeyHandler
            val appId = holder.c as String
            val store = payload as KeyValueStore
            TextToSpeechController(context, appId, store, handler)
        }

        21 -> {
            val cfg = (payload as ValueFlowImpl).value as ZPInputParam
            val param = ValueParam(cfg)
            // The factory's result is cast to ValueSource before it is passed on with the scope.
            g5_2.a((receiver as (ValueParam) -> Any?).invoke(param) as ValueSource, extra as CoroutineScope)
        }

        else -> throw IllegalArgumentException("DispatchLambda case $caseId")

    }
}
