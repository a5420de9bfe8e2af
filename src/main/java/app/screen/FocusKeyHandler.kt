/*
 * One function-reference class whose fixed branch value selects one of several unrelated
 * behaviours, each casting the bound receiver and the single argument to the types that branch
 * needs. The branches dispatch screen actions and resolve input variables on a ScreenViewModel,
 * queue a callback once, move Android view focus in a direction, and build a NetClient with
 * timeout options. Others turn hardware key events into text-field edits with dead-key accents, or
 * move focus into and out of an interop-hosted view. A receiver or argument of the wrong type for
 * the chosen branch fails its cast and throws ClassCastException.
 */
package app.screen

import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import app.binding.InputParamBase
import app.chat.internal.GraphicsLayerOwner
import app.events.ScreenAction
import app.httpclient.NetClient
import app.httpclient.RequestDispatcher
import app.httpclient.util.DurationChecks
import app.network.PinningProvider
import app.network.options.TimeoutOptions
import app.text.KeyCommandAction
import app.text.TextFieldKeyHandler
import app.ui.focus.FocusDirection
import app.ui.focus.FocusRequestResult
import app.ui.focus.FocusUtils
import app.ui.graphics.RectConversions
import app.ui.interop.InteropFocusNode
import app.ui.interop.InteropFocusUtils
import com.google.android.gms.internal.mlkit_vision_barcode.C6_2
import input.ComposeKeyEvent
import input.KeyEventUtils
import java.util.concurrent.TimeUnit
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref

/**
 * Every constructor argument except branch is passed on to FunctionReferenceImpl; branch is stored
 * here and cannot change afterwards.
 */
class FocusKeyHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int,
    private val branch: Int
) : FunctionReferenceImpl(arity, flags, owner, receiver, name, signature), (Any?) -> Any? {
    /**
     * Branch 0 dispatches the action and returns Unit; branches 1 through 8 each call
     * resolveVariable with the argument and return its result.
     */
    override fun invoke(p1: Any?): Any? = when (branch) {
        0 -> {
            (receiver as ScreenViewModel).dispatch(p1 as ScreenAction)
            Unit
        }
        1 -> (receiver as ScreenViewModel).resolveVariable(p1 as InputParamBase)
        2 -> (receiver as ScreenViewModel).resolveVariable(p1 as InputParamBase)
        3 -> (receiver as ScreenViewModel).resolveVariable(p1 as InputParamBase)
        4 -> (receiver as ScreenViewModel).resolveVariable(p1 as InputParamBase)
        5 -> (receiver as ScreenViewModel).resolveVariable(p1 as InputParamBase)
        6 -> (receiver as ScreenViewModel).resolveVariable(p1 as InputParamBase)
        7 -> (receiver as ScreenViewModel).resolveVariable(p1 as InputParamBase)
        8 -> (receiver as ScreenViewModel).resolveVariable(p1 as InputParamBase)
        9 -> {
            val callback = p1 as Function0<*>
            val callbacks = (receiver as GraphicsLayerOwner).scheduledCallbacks
            // contains compares with equals, so scheduling the same function object twice leaves
            // only one entry in the list.
            if (!callbacks.contains(callback)) {
                callbacks.add(callback)
            }
            Unit
        }
        10 -> {
            val direction = (p1 as FocusDirection).value
            val hostView = receiver as GraphicsLayerOwner
            var moved = false
            // Directions matching 7 or 8 skip the search entirely and return false; any other
            // direction must map to an Android focus constant, or the branch throws.
            if (!FocusDirection.matches(direction, 7) && !FocusDirection.matches(direction, 8)) {
                val androidDirection = FocusUtils.toAndroidDirection(direction)
                    ?: throw IllegalStateException("Invalid focus direction")
                val focusedBounds = hostView.focusedBounds()
                // When the host reports focused bounds, the search starts from that rectangle;
                // otherwise it starts from whichever view currently holds focus inside the host.
                val rect = if (focusedBounds != null) RectConversions.toAndroidRect(focusedBounds) else null
                val finder = FocusFinder.getInstance()
                val next = if (rect == null) {
                    finder.findNextFocus(hostView, hostView.findFocus(), androidDirection)
                } else {
                    finder.findNextFocusFromRect(hostView, rect, androidDirection)
                }
                if (next != null) {
                    // The result is true only when a next view was found and
                    // requestFocusInDirection reported success.
                    moved = FocusUtils.requestFocusInDirection(next, androidDirection, rect)
                }
            }
            moved
        }
        11 -> {
            val options = p1 as TimeoutOptions?
            val config = (receiver as PinningProvider).config
            // Each call starts a fresh builder from the shared base client and installs a new
            // RequestDispatcher. The config's configure hook then runs before the timeouts, so
            // explicit options override anything configure set.
            val builder = PinningProvider.baseClient.value.newBuilder()
            builder.dispatcher = RequestDispatcher()
            @Suppress("UNCHECKED_CAST")
            (config.configure as (Any?) -> Any?).invoke(builder)
            // A null options object, or a null timeout inside it, leaves the builder's timeout as
            // configure left it.
            if (options != null) {
                val connectTimeout = options.connectTimeoutMillis
                if (connectTimeout != null) {
                    // Long.MAX_VALUE stands for "no timeout", which the client expresses as 0
                    val millis = if (connectTimeout == Long.MAX_VALUE) 0L else connectTimeout
                    builder.connectTimeout = DurationChecks.checkDuration(millis, TimeUnit.MILLISECONDS)
                }
                val socketTimeout = options.socketTimeoutMillis
                if (socketTimeout != null) {
                    // A single socket timeout drives both read and write; for example 30000 sets
                    // both to 30 seconds.
                    val millis = if (socketTimeout == Long.MAX_VALUE) 0L else socketTimeout
                    builder.readTimeout = DurationChecks.checkDuration(millis, TimeUnit.MILLISECONDS)
                    builder.writeTimeout = DurationChecks.checkDuration(millis, TimeUnit.MILLISECONDS)
                }
            }
            NetClient(builder)
        }
        12 -> {
            val keyEvent = (p1 as ComposeKeyEvent).nativeKeyEvent
            val handler = receiver as TextFieldKeyHandler
            var handled = false
            // Only key-down events whose character is not an ISO control character can produce a
            // commit. A key with no character reports 0, which counts as a control character, so
            // it goes to the key-mapping path instead.
            val commitCommand = if (keyEvent.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(keyEvent.unicodeChar)) {
                val deadKeyState = handler.deadKeyState
                val unicodeChar = keyEvent.unicodeChar
                val codePoint: Int? = if ((unicodeChar and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                    // a dead key: keep its accent until the next character arrives
                    deadKeyState.pendingDeadChar = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                    null
                } else {
                    val pendingDeadChar = deadKeyState.pendingDeadChar
                    if (pendingDeadChar != null) {
                        deadKeyState.pendingDeadChar = null
                        // getDeadChar returns 0 when the accent and character do not combine. The
                        // plain character is then committed and the accent is lost, because the
                        // pending state was already cleared. For example, an acute accent followed
                        // by e yields é.
                        val combined = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar)
                        if (combined == 0) unicodeChar else combined
                    } else {
                        unicodeChar
                    }
                }
                // A null code point means a dead key was only stored, so nothing is committed for
                // this event.
                if (codePoint != null) {
                    androidx.compose.ui.text.input.a_2(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                } else {
                    null
                }
            } else {
                null
            }
            val selectionState = handler.selectionState
            val editable = handler.editable
            if (commitCommand != null) {
                // On a read-only field the commit is dropped and the event is reported as
                // unhandled; it does not fall through to the key-mapping path.
                if (editable) {
                    handler.applyCommands(listOf(commitCommand))
                    selectionState.a = null
                    handled = true
                }
            } else if (C6_2.a(KeyEventUtils.getType(keyEvent), 2)) {
                val command = handler.keyMapping.map(keyEvent)
                // Commands for which command.a() is true run only on editable fields; all other
                // commands run regardless.
                if (command != null && (!command.a() || editable)) {
                    val ref = Ref.BooleanRef()
                    // The flag starts true and is passed into KeyCommandAction; its value after
                    // the command runs becomes the branch result.
                    ref.element = true
                    val commandAction = KeyCommandAction(command, handler, ref)
                    val layoutResult = handler.state.layoutResult()
                    val value = handler.value
                    val offsetMapping = handler.offsetMapping
                    val preparedSelection = androidx.compose.foundation.text.selection.m0_2(
                        value,
                        offsetMapping,
                        layoutResult,
                        selectionState
                    )
                    commandAction.invoke(preparedSelection)
                    // The text is read after the command runs, so its edits are compared and kept.
                    val text = preparedSelection.g
                    // onValueChange fires only when preparedSelection.f differs from value.b or
                    // the text differs from value.a, so a command that changes neither produces no
                    // update.
                    if (!androidx.compose.ui.text.K_2.a(preparedSelection.f, value.b) || text != value.a) {
                        val newValue = androidx.compose.ui.text.input.D_2.a(value, text, preparedSelection.f, 4)
                        handler.onValueChange.invoke(newValue)
                    }
                    val undoManager = handler.undoManager
                    if (undoManager != null) {
                        // The flag is set after every mapped command that runs, whether or not the
                        // value changed.
                        undoManager.forceNextSnapshot = true
                    }
                    handled = ref.element
                }
            }
            handled
        }
        13 -> {
            // Moves focus into the hosted view. If neither the view nor any of its descendants is
            // focused, focus is requested in the given direction from the focused rectangle, and a
            // refused request gives CANCEL. If the view already holds focus, DEFAULT is returned
            // without any request.
            val direction = (p1 as FocusDirection).value
            val node = receiver as InteropFocusNode
            val view = InteropFocusUtils.hostedView(node)
            if (!view.isFocused && !view.hasFocus()) {
                val focusOwner = (androidx.compose.ui.node.o_2.g(node) as GraphicsLayerOwner).focusOwner
                val hostView = androidx.compose.ui.node.o_2.g(node) as View
                if (FocusUtils.requestFocusInDirection(
                        view,
                        FocusUtils.toAndroidDirection(direction),
                        InteropFocusUtils.focusedRect(focusOwner, hostView, view)
                    )
                ) {
                    FocusRequestResult.DEFAULT
                } else {
                    FocusRequestResult.CANCEL
                }
            } else {
                FocusRequestResult.DEFAULT
            }
        }
        else -> {
            // Handles focus leaving the hosted view, and does nothing unless focus is inside it. A
            // view that is not a ViewGroup hands focus straight back to the host view.
            val direction = (p1 as FocusDirection).value
            val node = receiver as InteropFocusNode
            val view = InteropFocusUtils.hostedView(node)
            if (!view.hasFocus()) {
                FocusRequestResult.DEFAULT
            } else {
                val focusOwner = (androidx.compose.ui.node.o_2.g(node) as GraphicsLayerOwner).focusOwner
                val hostView = androidx.compose.ui.node.o_2.g(node) as View
                if (view !is ViewGroup) {
                    // A refusal by the host view throws instead of returning a result.
                    if (!hostView.requestFocus()) {
                        throw IllegalStateException("host view did not take focus")
                    }
                    FocusRequestResult.DEFAULT
                } else {
                    val focusedRect = InteropFocusUtils.focusedRect(focusOwner, hostView, view)
                    // Here a direction with no Android mapping falls back to FOCUS_DOWN, while
                    // branch 10 throws for the same case.
                    val androidDirection = FocusUtils.toAndroidDirection(direction) ?: View.FOCUS_DOWN
                    val finder = FocusFinder.getInstance()
                    val focusedChild = node.focusedChild
                    // The search starts from the focused child when there is one, and otherwise
                    // from the focused rectangle.
                    val next = if (focusedChild != null) {
                        finder.findNextFocus(hostView as ViewGroup, focusedChild, androidDirection)
                    } else {
                        finder.findNextFocusFromRect(hostView as ViewGroup, focusedRect, androidDirection)
                    }
                    // A target inside the hosted view takes focus and CANCEL is returned; any
                    // other result returns focus to the host view.
                    if (next != null && InteropFocusUtils.containsDescendant(view, next)) {
                        next.requestFocus(androidDirection, focusedRect)
                        FocusRequestResult.CANCEL
                    } else {
                        if (!hostView.requestFocus()) {
                            throw IllegalStateException("host view did not take focus")
                        }
                        FocusRequestResult.DEFAULT
                    }
                }
            }
        }
    }
}
