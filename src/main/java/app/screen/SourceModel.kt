/*
 * Adapts upstream flow values for many unrelated consumers through one FlowCollector, with the
 * integer kind choosing the branch in emit. The constructors fix kind, target and arg once. Emit
 * then casts target and arg to whatever that branch expects, so an instance built with a
 * mismatched pair fails with a cast exception on its first value. Most branches transform the
 * value and emit it to a downstream collector held in target or arg; others write into shared
 * objects such as a font store, ripple and node fields or Ref holders, or invoke callbacks. Kinds
 * 8 to 10 throw o8.a_2 out of emit, and kind 16 delegates to updateSnapshotState, which holds a
 * mutex.
 */
package app.screen

import android.content.Context
import android.content.res.AssetManager
import android.net.Uri
import androidx.compose.foundation.text.selection.T_2
import androidx.compose.material3.internal.j0_2
import androidx.compose.material3.internal.k0_2
import androidx.compose.ui.node.g_2
import androidx.paging.LoadType
import app.actions.ActionValue
import app.chat.ChatLambdas
import app.events.FloatArg
import app.fab2.FileUris
import app.items.ItemController
import app.state.ActionData
import app.theme.ThemeColorSource
import app.ui.binding.ValueBinding
import app.ui.compose.BooleanCallback
import app.viewaction.ScreenEvent
import app.viewaction.UiStateIdle
import app.viewaction.UiStateValue
import c0.m_2
import c0.p_2
import c0.q_2
import c0.r_2
import c0.s_2
import com.google.android.gms.internal.mlkit_vision_barcode.H5_2
import com.google.android.gms.internal.mlkit_vision_barcode.Z4_2
import com.google.android.gms.internal.mlkit_vision_barcode.q5_2
import com.google.protobuf.ByteString
import com.zoho.desk.conversation.chat.view.ChatController
import com.zoho.desk.conversation.chat.view.ChatMapper
import com.zoho.desk.conversation.chat.view.ControllerSeparator
import com.zoho.desk.conversation.chat.view.LeadingSeparator
import com.zoho.desk.conversation.chat.view.MiddleSeparator
import com.zoho.desk.conversation.chat.view.TrailingSeparator
import com.zoho.desk.platform.proto.type.ZPColor
import com.zoho.desk.platform.proto.type.ZPFont
import com.zoho.desk.platform.proto.type.ZPThemeColor
import com.zoho.desk.platform.proto.ui.item.ZPAction
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import L0.c_2
import M0.w_2
import N5.j_2
import S2.h_2
import X.d_2
import r0.a_2
import w2.A_2
import w2.B_2
import w2.I0_2
import w2.Y_2
import w2.b1_2
import w2.q1_2
import w2.t1_2
import w2.z0_2

/**
 * Flow collector whose behaviour is selected by [kind]; [target] and [arg]
 * hold the objects each kind works on.
 */
class SourceModel(
    val kind:   Int,
    val target: Any?,
    val arg:    Any?,
) : FlowCollector<Any?> {

    /**
     * Takes the string target before the kind and reorders them for the primary constructor; kinds
     * 0 and 2 are the branches that read target as a String.
     */
    constructor(target: String, kind: Int, arg: Any?) : this(kind, target, arg)

    /** Emits the result of [function] for every value to [target]. */
    constructor(target: FlowCollector<*>, function: (Any?) -> Any?) : this(6, target, function)

    /** Stores the first value matching [predicate] in [ref] and aborts the flow. */
    constructor(predicate: suspend (Any?) -> Boolean, ref: Ref.ObjectRef<Any?>) : this(9, predicate, ref)

    /**
     * Runs once per upstream value and executes only the branch for kind; any kind not matched
     * from 0 to 18, for example 19, falls to the final branch.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The action's kind may carry a string path, a file value, both or neither; each
                // present one is handled independently, so both Z4_2.i calls can run for one
                // value.
                val action = value as ActionValue
                val kind = action.kind
                val path = kind.getStringValue()
                val context = arg as Context
                if (path != null) {
                    // The string path is joined with target and resolved under the app's filesDir,
                    // so target acts as a relative prefix for the path.
                    val joinPath = FileUris.joinPath(path, target as String)
                    val file = File(context.filesDir, joinPath)
                    val mimeType = Z4_2.g(file)
                    Z4_2.i(context, Z4_2.b(context, file), mimeType)
                }
                val file = kind.getFileValue()
                if (file != null) {
                    // A non-empty byte payload is read as UTF-8 text holding a URI; only an empty
                    // payload falls back to the file path and name fields.
                    if (file.getValue_() != ByteString.EMPTY) {
                        val rawUri = file.getValue_().toStringUtf8()
                        val uri = Uri.parse(rawUri)
                        val type = context.contentResolver.getType(uri)
                        Z4_2.i(context, uri, type ?: "*/*")
                    } else {
                        // A missing file path becomes an empty parent, so File resolves the file
                        // name alone.
                        val path2 = file.getFilePath() ?: ""
                        val file2 = File(path2, file.getFileName())
                        val mimeType2 = Z4_2.g(file2)
                        Z4_2.i(context, Z4_2.b(context, file2), mimeType2)
                    }
                }
            }
            1 -> {
                // The number is narrowed to Float before being wrapped in FloatArg; an action is
                // only dispatched when the binding's current source exists and reports enabled.
                val floatValue = (value as Number).toFloat()
                val binding = target as ValueBinding
                val source = binding.current().source
                if (source?.isEnabled() == true && binding.current().source != null) {
                    val source2 = binding.current().source
                    if (source2 != null) {
                        val handle = source2.toEvent(FloatArg(floatValue))
                        val onAction = (arg as ItemController).callbacks.onAction
                        // The ZPAction is built from the handle's key, name and params with null
                        // in the third slot, and both the handle and the action are passed to the
                        // controller's onAction callback.
                        val action = ZPAction(handle.actionKey, handle.actionName, null, handle.params)
                        onAction.invoke(ActionData(handle, action))
                    }
                }
            }
            2 -> {
                val screenEvent = value as ScreenEvent
                // Idle always reports false; a UiStateValue reports true only when its key equals
                // target; any other event leaves the callback uncalled.
                val isIdle = screenEvent == UiStateIdle
                val callback = arg as BooleanCallback
                if (isIdle) {
                    callback.invoke(false)
                } else if (screenEvent is UiStateValue && screenEvent.key == target as String) {
                    callback.invoke(true)
                }
            }
            3 -> {
                val offset = (value as c_2).a
                val animatable = target as d_2
                // Animate only when the vertical position changes; otherwise jump to the new offset.
                if (q5_2.c((animatable.d() as c_2).a) && q5_2.c(offset) &&
                    c_2.e((animatable.d() as c_2).a) != c_2.e(offset)
                ) {
                    (arg as CoroutineScope).launch(block = T_2(animatable, offset, null))
                } else {
                    // Also reached when q5_2.c rejects either offset, so those values are set
                    // directly and never animated.
                    animatable.f(c_2(offset))
                }
            }
            4 -> {
                // Shifts press positions by the source's offset, keeping releases and cancels paired with the shifted press.
                var interaction = value as m_2
                val source = arg as k0_2
                // The original press is the map key, so the later interactions that refer to it by
                // field a can find the shifted copy; removing the entry keeps the map from growing
                // with finished presses.
                if (interaction is q_2) {
                    val mapped = q_2(c_2.g(interaction.a, source.a))
                    source.b.put(interaction, mapped)
                    interaction = mapped
                } else if (interaction is p_2) {
                    // When no stored press is found, for example a duplicate event, the
                    // interaction is forwarded unchanged.
                    val press = source.b.remove(interaction.a) as q_2?
                    if (press != null) {
                        interaction = p_2(press)
                    }
                } else if (interaction is r_2) {
                    val press = source.b.remove(interaction.a) as q_2?
                    if (press != null) {
                        interaction = r_2(press)
                    }
                }
                (target as FlowCollector<Any?>).emit(interaction)
            }
            5 -> {
                val pagingData = value as I0_2
                // The page items are first mapped with ChatMapper while pagingData.b is carried
                // over unchanged; then A_2.d is applied five times, innermost first: ChatLambdas,
                // ControllerSeparator, LeadingSeparator, MiddleSeparator and TrailingSeparator.
                val mapper = ChatMapper(2, null)
                val mappedFlow = j0_2(pagingData.a, mapper, 8)
                val mapped = I0_2(mappedFlow, pagingData.b)
                val controller = arg as ChatController
                val withSeparators = A_2.d(
                    A_2.d(
                        A_2.d(
                            A_2.d(
                                A_2.d(mapped, ChatLambdas(controller, null, 3)),
                                ControllerSeparator(controller, null)
                            ),
                            LeadingSeparator(3, null)
                        ),
                        MiddleSeparator(3, null)
                    ),
                    TrailingSeparator(3, null)
                )
                (target as FlowCollector<Any?>).emit(withSeparators)
            }
            6 -> {
                // Emits exactly one mapped value per upstream value, in order.
                val mapped = (arg as (Any?) -> Any?).invoke(value)
                (target as FlowCollector<Any?>).emit(mapped)
            }
            7 -> {
                val map = value as Map<*, *>
                val store = target as FontStore
                // The store is cleared before loading, so the map is replaced rather than merged;
                // if loadFont throws partway, the store is left empty.
                store.fonts.clear()
                val loaded = map.mapValues { FontStore.loadFont(it.value as ZPFont, arg as AssetManager) }
                store.fonts.putAll(loaded)
            }
            8 -> {
                // Passes values on while the predicate holds, then aborts the flow.
                if ((target as suspend (Any?) -> Boolean).invoke(value)) {
                    (arg as FlowCollector<Any?>).emit(value)
                } else {
                    throw o8.a_2(this)
                }
            }
            9 -> {
                // Stores the first match in ref; values that fail the predicate are dropped and
                // collection continues.
                if ((target as suspend (Any?) -> Boolean).invoke(value)) {
                    (arg as Ref.ObjectRef<Any?>).element = value
                    throw o8.a_2(this)
                }
            }
            10 -> {
                // Follows the same steps as kind 9 but is reached only through the primary
                // constructor.
                if ((target as suspend (Any?) -> Boolean).invoke(value)) {
                    (arg as Ref.ObjectRef<Any?>).element = value
                    throw o8.a_2(this)
                }
            }
            11 -> {
                val interaction = value as m_2
                val ripple = target as a_2
                if (interaction is q_2) {
                    // The container is created from ripple.g on first use and cached in ripple.h
                    // for later presses.
                    var container = ripple.h
                    if (container == null) {
                        container = r0.A_2.a(ripple.g)
                        ripple.h = container
                    }
                    val rippleView = container.a(ripple)
                    rippleView.b(
                        interaction,
                        ripple.c,
                        ripple.k,
                        ripple.l,
                        ripple.e.value.a,
                        ripple.f.value.d,
                        ripple.m
                    )
                    // Stores the new view in ripple.i so that a later r_2 or p_2 can call d on
                    // that same view.
                    ripple.i.value = rippleView
                } else if (interaction is r_2) {
                    ripple.i.value?.d()
                } else if (interaction is p_2) {
                    ripple.i.value?.d()
                } else {
                    // Interactions other than q_2, r_2 and p_2 go to ripple.b.e with the coroutine
                    // scope from arg.
                    ripple.b.e(interaction, arg as CoroutineScope)
                }
            }
            12 -> {
                val interaction = value as m_2
                val node = target as r0.w_2
                if (interaction is s_2) {
                    // An s_2 goes straight to N0 when node.n0 is set; otherwise it is handed to
                    // node.o0.a.
                    if (node.n0) {
                        node.N0(interaction)
                    } else {
                        node.o0.a(interaction)
                    }
                } else {
                    var stateLayer = node.X
                    // The state layer is created from node.o and node.y on first use; g_2.k(node)
                    // runs before it is cached in node.X.
                    if (stateLayer == null) {
                        stateLayer = j_2(node.o, node.y)
                        g_2.k(node)
                        node.X = stateLayer
                    }
                    stateLayer.e(interaction, arg as CoroutineScope)
                }
            }
            13 -> {
                val isDark = value as Boolean
                val typedValue = (arg as ThemeColorSource).typedValue
                val colorValue = typedValue?.getColorValue() ?: ZPThemeColor()
                val color = if (isDark) {
                    // In dark mode, a missing dark color falls back to the light color; in light
                    // mode only the light color is used.
                    colorValue.getDarkColor() ?: colorValue.getLightColor()
                } else {
                    colorValue.getLightColor()
                }
                val packed: Long
                if (color != null) {
                    val hexString = color.getHexString()
                    // A leading # is dropped, so "#abc" and "abc" parse the same way.
                    val hex = if (hexString.startsWith("#")) {
                        color.getHexString().drop(1)
                    } else {
                        color.getHexString()
                    }
                    // Short forms are expanded by doubling every digit; alpha is moved to the front.
                    val parsed: w_2? = when (hex.length) {
                        3 -> H5_2.o(hex.flatMap { listOf(it, it) }.joinToString(""))
                        4 -> {
                            val expanded = hex.flatMap { listOf(it, it) }.joinToString("")
                            when (color.getHexStringType()) {
                                ZPColor.HexStringType.RGB -> H5_2.o(expanded.dropLast(2))
                                // Example: "abcd" doubles to "aabbccdd"; as RGBA the last pair
                                // moves to the front, giving "ddaabbcc", while RGB drops it,
                                // giving "aabbcc".
                                ZPColor.HexStringType.RGBA -> H5_2.o(expanded.takeLast(2) + expanded.dropLast(2))
                                ZPColor.HexStringType.ARGB -> H5_2.o(expanded)
                            }
                        }
                        6 -> H5_2.o(hex)
                        8 -> when (color.getHexStringType()) {
                            ZPColor.HexStringType.RGB -> H5_2.o(hex.dropLast(2))
                            // Example: "11223344" as RGBA becomes "44112233"; six-digit input is
                            // passed to H5_2.o as it is.
                            ZPColor.HexStringType.RGBA -> H5_2.o(hex.takeLast(2) + hex.dropLast(2))
                            ZPColor.HexStringType.ARGB -> H5_2.o(hex)
                        }
                        else -> w_2(w_2.i)
                    }
                    // A null result from H5_2.o, a missing color or a length other than 3, 4, 6 or
                    // 8 all end as w_2.i.
                    packed = parsed?.a ?: w_2.i
                } else {
                    packed = w_2.i
                }
                (target as FlowCollector<Any?>).emit(w_2(packed))
            }
            14 -> {
                // Emits only values whose index is past the last emitted one.
                val indexed = value as IndexedValue<*>
                // Example: with the ref at 2, index 3 is emitted and stored, while a later index 2
                // or 3 is dropped, so values only pass in increasing index order.
                if (indexed.index > (target as Ref.IntRef).element) {
                    (arg as FlowCollector<Any?>).emit(indexed.value)
                    (target as Ref.IntRef).element = indexed.index
                }
            }
            15 -> {
                val hint = value as B_2
                // Forwards each hint together with the fixed LoadType from arg to z0_2.b on the
                // target.
                z0_2.b(target as z0_2, arg as LoadType, hint)
            }
            16 -> updateSnapshotState()
            17 -> {
                val hint = value as t1_2
                val threshold = (arg as z0_2).c.e
                // Negating both fields means a value passes when hint.a or hint.b is below minus
                // the threshold; with a threshold of 5, an a of -6 passes and an a of -5 does not.
                if (hint.a * -1 > threshold || hint.b * -1 > threshold) {
                    (target as FlowCollector<Any?>).emit(value)
                }
            }
            18 -> {
                val event = value as Y_2
                val collector = target as FlowCollector<Any?>
                // Kind 18 applies the event to the ChatMapper, while the final branch applies
                // b1_2.a to the event.
                collector.emit(event.a(arg as ChatMapper))
            }
            else -> {
                val event = value as Y_2
                val collector = target as FlowCollector<Any?>
                collector.emit((arg as b1_2).a(event))
            }
        }
    }

    private suspend fun updateSnapshotState() {
        val holder = (target as z0_2).i
        // I() and a(...) run while holder.a is held, so other code taking the same lock cannot run
        // between them or see the state halfway updated.
        holder.a.withLock {
            val state = holder.b
            state.l.I()
            state.a(((target as z0_2).f.a as h_2).c as q1_2)
        }
    }
}
