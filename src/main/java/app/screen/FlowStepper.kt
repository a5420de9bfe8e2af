package app.screen

import androidx.compose.material3.r1_2
import androidx.compose.material3.w1_2
import androidx.compose.runtime.MutableState
import app.binding.StateValue
import app.flow.FlowOps
import app.storage.PreferenceStore
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.zoho.desk.platform.proto.type.TypedValue
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Flow collector whose behaviour is chosen by the selector:
 *
 *   0 -> cancels and joins the previous job in [ref], then starts the block for the new value
 *   1 -> stores the predicate result for a boolean value into the state in [ref]
 *   2 -> keeps a list of added values and launches an update for the latest one
 *   3 -> decodes a string value into the class in [payload] and emits it
 *   4 -> hands the value to the wrapped collector in the context held in [ref]
 *   5 -> emits the running reduction of the values
 *   6 -> emits the running fold of the values
 *   7 -> emits the typed value found at the path in [scope], or a default
 *   other -> resolves the typed value at the state's path and emits the mapped result
 */
class FlowStepper : FlowCollector<Any?> {
    val selector: Int
    val ref: Any
    val scope: Any
    val payload: Any

    constructor(ref: Any, scope: Any, payload: Any, selector: Int) {
        this.selector = selector
        this.ref = ref
        this.scope = scope
        this.payload = payload
    }

    /** selector=0: restarts the job held in [ref] for every value. */
    constructor(ref: Ref.ObjectRef<Job?>, scope: CoroutineScope, block: suspend (Any?) -> Unit) {
        selector = 0
        this.ref = ref
        this.scope = scope
        this.payload = block
    }

    /** selector=8: resolves the state's path and emits the transformed value. */
    constructor(collector: FlowCollector<Any?>, source: StateValue, transform: (TypedValue) -> Any?) {
        // No branch matches 8, so these values take the else branch of emit.
        selector = 8
        this.scope = source
        payload = transform
        ref = collector
    }

    /** selector=5: running reduction carried in [ref]. */
    constructor(ref: Ref.ObjectRef<Any?>, transform: suspend (Any?, Any?) -> Any?, collector: FlowCollector<Any?>) {
        selector = 5
        this.ref = ref
        this.payload = transform
        this.scope = collector
    }

    /** selector=4: emits through the collector within the given context. */
    constructor(collector: FlowCollector<Any?>, context: CoroutineContext) {
        selector = 4
        this.ref = context
        this.scope = p8.B_2.b(context)
        this.payload = o8.K_2(collector, null)
    }

    /**
     * Each branch casts the fields to the types its constructor stored, so a selector paired with
     * other field types fails with ClassCastException on the first value.
     */
    override suspend fun emit(value: Any?) {
        when (selector) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val jobRef = ref as Ref.ObjectRef<Job?>
                val previous = jobRef.element
                // Cancel and join before launching, so the previous block has fully finished
                // before the next starts and at most one block runs at a time.
                if (previous != null) {
                    previous.cancel(ChildCancelledException())
                    previous.join()
                }
                @Suppress("UNCHECKED_CAST")
                val block = payload as suspend (Any?) -> Unit
                // UNDISPATCHED runs the block on the current thread up to its first suspension
                // before emit returns.
                jobRef.element = (scope as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED) {
                    block(value)
                }
            }
            1 -> {
                // The value must be a non-null Boolean; false stores false without calling the
                // predicate.
                val enabled = if (value as Boolean) {
                    @Suppress("UNCHECKED_CAST")
                    val predicate = (payload as MutableState<(Any?, Any?) -> Boolean>).value
                    val source = scope as X.n0_2
                    predicate.invoke(source.c(), source.d.value)
                } else {
                    false
                }
                @Suppress("UNCHECKED_CAST")
                (ref as MutableState<Boolean>).value = enabled
            }
            2 -> {
                val item = value as c0.m_2
                @Suppress("UNCHECKED_CAST")
                val active = ref as ArrayList<c0.m_2>
                // Additions store the item itself, while removals drop the item's `a` by equality;
                // other item types leave the list unchanged.
                when (item) {
                    is c0.j_2 -> active.add(item)
                    is c0.k -> active.remove(item.a)
                    is c0.g_2 -> active.add(item)
                    is c0.h_2 -> active.remove(item.a)
                    is c0.q_2 -> active.add(item)
                    is c0.r_2 -> active.remove(item.a)
                    is c0.p_2 -> active.remove(item.a)
                }
                // When the list is empty, latest is null and the update is still launched.
                val latest = active.lastOrNull()
                @Suppress("UNCHECKED_CAST")
                val update = r1_2(payload as w1_2, latest, null) as suspend CoroutineScope.() -> Unit
                (scope as CoroutineScope).launch(block = update)
            }
            3 -> {
                val json = value as String?
                @Suppress("UNCHECKED_CAST")
                val qClass = payload as Class<Any>
                // A null string emits null without decoding.
                val decoded = json?.let { (scope as PreferenceStore).gson.observeAs(qClass, it) }
                @Suppress("UNCHECKED_CAST")
                (ref as FlowCollector<Any?>).emit(decoded)
            }
            4 -> {
                val ctx = ref as CoroutineContext
                o8.c_2.a(ctx, value, scope, payload as o8.K_2)
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val r = ref as Ref.ObjectRef<Any?>
                @Suppress("UNCHECKED_CAST")
                val mutate = payload as suspend (Any?, Any?) -> Any?
                val carried = r.element
                // The first value, seen while the carried value is still the NO_VALUE sentinel, is
                // emitted as-is; with addition, values 1, 2, 3 emit 1, 3, 6.
                val next =
                    if (carried === FlowOps.NO_VALUE) value else mutate.invoke(carried, value)
                r.element = next
                @Suppress("UNCHECKED_CAST")
                (scope as FlowCollector<Any?>).emit(next)
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val r = ref as Ref.ObjectRef<Any?>
                @Suppress("UNCHECKED_CAST")
                val combine = scope as suspend (Any?, Any?) -> Any?
                val folded = combine.invoke(r.element, value)
                r.element = folded
                @Suppress("UNCHECKED_CAST")
                (payload as FlowCollector<Any?>).emit(folded)
            }
            7 -> {
                val out = value as TypedValue
                val expr = scope as String
                // Falls back to the state's default, then to an empty TypedValue, so the emitted
                // node is never null.
                val node = g5_2.b(out, expr, kotlin.collections.j_2.a)
                    ?: (payload as StateValue).defaultValue
                    ?: TypedValue()
                @Suppress("UNCHECKED_CAST")
                (ref as FlowCollector<Any?>).emit(node)
            }
            else -> {
                var out = value as TypedValue
                val stateValue = scope as StateValue
                val nestedPath = stateValue.dotPath
                // Without a dotPath the whole value goes to the resolver unchanged.
                if (nestedPath != null) {
                    out = g5_2.b(out, nestedPath, kotlin.collections.j_2.a)
                        ?: stateValue.defaultValue
                        ?: TypedValue()
                }
                @Suppress("UNCHECKED_CAST")
                val resolver = payload as (TypedValue) -> Any?
                @Suppress("UNCHECKED_CAST")
                (ref as FlowCollector<Any?>).emit(resolver.invoke(out))
            }
        }
    }
}
