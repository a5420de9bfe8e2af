/*
 * Bundles many unrelated callbacks into one function object that picks its behaviour from `kind`
 * and works only with the three stored slots and the call argument. The secondary constructors set
 * the slot order for particular branches, and some of them also fix `kind`. Each call casts the
 * slots and `p1` to the types that branch expects, so a slot or argument of the wrong type for
 * that `kind` throws ClassCastException. The branches cover focus search and focus changes, action
 * forwarding, sectioned-list lookups, permission and location results, camera preview setup,
 * animation layer values, scroll steps, semantics, child placement, back handling, text-field
 * drawing and undelivered channel elements. Nothing changes after construction, so every call with
 * the same argument reads the same slots.
 */
package app.dispatch

import app.state.ActionData
import app.animation.EnterSpec
import app.animation.EntryCallback
import app.animation.ExitSpec
import app.animation.core.AnimatedValue
import app.backpress.BackCallback
import app.binding.Observable
import app.callbacks.MultiCallback
import app.camera.ProviderLoader
import app.camera.bind.CameraBind
import app.camera.provider.CameraProviderHolder
import app.camera.transform.CameraController
import app.camera.view.CameraHolder
import app.channels.ChannelMarkers
import app.channels.Registry
import app.common.CoroutineAction
import app.core.CoroutineContextUtil
import app.core.CoroutineLauncher
import app.core.FocusKey
import app.core.Task
import app.coroutines.Lookup
import app.coroutines.Presenter
import app.drawing.DrawHolder
import app.effects.DismissAction
import app.events.OnBackDispatcher
import app.focus.FocusCallback
import app.futures.FutureChains
import app.graphics.ColorValue
import app.graphics.DropShadow
import app.graphics.LayerScope
import app.graphics.PaintCanvas
import app.graphics.PivotPoint
import app.graphics.draw.DrawingScope
import app.graphics.draw.FillStyle
import app.holder.OffsetHolder
import app.holder.PaddingHolder
import app.holder.ScrollDelta
import app.holder.SizeLambdaHolder
import app.lifecycle.LifecycleEventRelay
import app.component.SectionedListController
import app.map.GoogleMapLocationUpdate
import app.map.GoogleMapState
import app.permissions.ActionType
import app.render.ItemFlags
import app.runtime.AnimatedState
import app.runtime.ValueHolder
import app.scanner.ui.BarcodeImageAnalyzer
import app.scope.ContextSource
import app.scope.ScopedContext
import app.screen.CancelHandler
import app.screen.ContextHolder
import app.screen.CoroutineDispatchTask
import app.screen.IconComponentLambda
import app.screen.ScreenVisibilityState
import app.screen.SliderChange
import app.scroll.ScrollController
import app.scroll.ScrollHolder
import app.scroll.Scroller
import app.selection.SelectionAnchor
import app.semantics.SemanticsKeys
import app.semantics.SemanticsScope
import app.list.ListState
import app.list.MultiState
import app.list.ScreenContent
import app.state.StateSource
import app.text.style.TextDecorationLine
import app.text.style.UnspecifiedForeground
import app.textfield.TextLayoutHolder
import app.ui.binding.LabelItem2
import app.ui.binding.StackWidget
import app.ui.compose.FocusChangeLambda
import app.ui.focus.FocusNode
import app.unit.IntSizeValue
import app.unit.ScreenDensity

import android.content.Context
import android.location.Location

import androidx.camera.core.s_2
import androidx.camera.view.PreviewView.ScaleType
import androidx.compose.animation.EnterExitState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.selection.l
import androidx.compose.foundation.text.selection.o_2
import androidx.compose.foundation.text.selection.q_2
import androidx.compose.material3.G3_2
import androidx.compose.material3.S4_2
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Z0_2
import androidx.compose.material3.internal.C_2
import androidx.compose.material3.internal.X_2
import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.focus.b_2
import androidx.compose.ui.layout.L_2
import androidx.compose.ui.layout.U_2
import androidx.compose.ui.layout.V_2
import androidx.compose.ui.text.K_2
import androidx.compose.ui.text.input.u_2
import androidx.compose.ui.text.n_2
import androidx.lifecycle.LifecycleOwner

import com.google.android.gms.internal.mlkit_vision_barcode.D0_2
import com.google.android.gms.internal.mlkit_vision_barcode.O7_2
import com.google.android.gms.internal.mlkit_vision_barcode.R5_2
import com.google.android.gms.internal.mlkit_vision_barcode.l6
import com.google.android.gms.internal.mlkit_vision_barcode.s0_2
import com.google.android.gms.internal.mlkit_vision_barcode.s5_2
import com.google.android.gms.internal.mlkit_vision_barcode.u5_2
import com.zoho.desk.platform.proto.ui.item.ZPMapView

import java.util.ArrayList

import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * The slots are read-only and typed Any?, so their meaning depends entirely on `kind`; the branch
 * for that kind decides how each slot is cast.
 */
class SwitchLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * Fixes kind 2: the start node goes in `first`, the owner whose `f` field is the forbidden
     * node goes in `second`, and the visitor goes in `third`.
     */
    constructor(node: FocusNode, owner: b_2, onVisit: (Any?) -> Any?) : this(node, owner, onVisit, 2)

    /**
     * Fixes kind 29, which no numbered branch matches and so reaches the else branch. The first
     * two arguments are swapped so that the registry lands in `first` and the element in `second`,
     * which is the order that branch reads them.
     */
    constructor(value: Any?, registry: Registry, source: ContextSource) : this(registry, value, source, 29)

    /**
     * Fixes kind 27, with the callback list in `first`, the entry placed last in `second` and the
     * value holder in `third`.
     */
    constructor(callbacks: ArrayList<*>, current: DrawHolder?, flag: Boolean, state: ValueHolder) :
        this(callbacks, current, state, 27)

    /**
     * The caller chooses `kind`. The slot order fits branches 6 to 8, which read the controller
     * from `first`, the key list from `second`, and cast `third` to ListState, MultiState or
     * ScreenContent.
     */
    constructor(
        controller: SectionedListController,
        keys: ArrayList<*>,
        position: Int,
        source: StateSource,
        kind: Int
    ) : this(controller, keys, source, kind)

    /**
     * Fixes kind 1 and reorders the arguments so the presenter is in `first`, the visibility state
     * in `second` and the action in `third`.
     */
    constructor(action: CoroutineAction, visibility: ScreenVisibilityState, scope: Presenter) :
        this(scope, visibility, action, 1)

    /**
     * Branches 0, 12, 19, 26 and the else branch ignore `p1`. Branches that only cause side
     * effects return Unit, and the others return the object they build or look up.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Moves `key` from the pending map to the active map with `holder` as its value,
                // then returns an AdapterProvider in mode 0 over the same holder, source and key.
                val t = first as FutureSource
                val key = second
                // A second registration of a key that is still active fails here with
                // IllegalArgumentException before either map changes; for example, a second call
                // with key "a" reports that "a" was used multiple times.
                require(!t.activeHolders.containsKey(key)) { "Key $key was used multiple times " }
                // The pending entry is removed before the active entry is stored, so after this
                // branch the key is listed only as active.
                t.pendingStates.remove(key)
                val holder = third as RegistryHolder
                t.activeHolders[key] = holder
                return AdapterProvider(holder, t, key, 0)
            }
            1 -> {
                // `p1` may be any Number and is narrowed to Float, so 1 and 1.0 both become 1.0f
                // before being handed to the launched IconComponentLambda.
                val floatVal = (p1 as Number).toFloat()
                val a = second as ScreenVisibilityState
                val d0 = IconComponentLambda(a, floatVal, null, 0)
                val d = CoroutineLauncher.launch(first as Presenter, null, null, d0, 3)
                // The CancelHandler, built from the visibility state and the action in `third`, is
                // attached to the task just launched and is tied to that task's completion.
                d.invokeOnCompletion(CancelHandler(a, third as CoroutineAction, 1))
                return Unit
            }
            2 -> {
                // Used as a visitor during a focus search. It returns a Boolean for each node it
                // is given.
                val a = p1 as FocusNode
                val result: Boolean
                // The node the search started from is answered with false and is never passed to
                // the visitor.
                if (a == first) {
                    result = false
                } else if (a == (second as b_2).f) {
                    throw IllegalStateException("Focus search landed at the root.")
                } else {
                    // Every other node is decided by the visitor in `third`, whose result must be
                    // a Boolean or the cast throws.
                    result = (third as (Any?) -> Any?).invoke(a) as Boolean
                }
                return result
            }
            3 -> {
                // The focus flag read through b() is always forwarded to the change lambda first,
                // whether focus was gained or lost.
                val focusState = p1 as FocusStateImpl
                (first as FocusChangeLambda).invoke(focusState.b())
                // The rest runs only when b() is true. If the presenter's context has no FocusKey
                // task, `h` is null and nothing is cancelled before the launch.
                if (focusState.b()) {
                    val presenter = second as Presenter
                    // cancel whatever the scope's job is still running before launching anew
                    val h = presenter.context.find(FocusKey) as Task?
                    h?.children()?.forEach { (it as Task).cancel(null) }
                    // The new task is launched only after the cancel loop has finished, so it is
                    // never among the children that loop cancels.
                    val callback = third as FocusCallback
                    CoroutineLauncher.launch(presenter, null, null, CoroutineDispatchTask(callback, null, 1), 3)
                }
                return Unit
            }
            4 -> {
                // The action is always forwarded to the configured onAction handler first. The
                // dropdown callback can then fire as a second step.
                val a = p1 as ActionData
                ((first as ItemFlags).config.onAction as (Any?) -> Any?).invoke(a)
                val s = a.action?.actionKey
                // Both sides may be null: with no action key and no dropdown model, null equals
                // null and the callback still receives true.
                if (s == (second as StackWidget).dropdownModel?.triggerKey()) {
                    (third as (Boolean) -> Unit).invoke(true)
                }
                return Unit
            }
            5 -> {
                // Works like branch 4, except that the trigger key comes from the label item's
                // model() instead of a dropdown model.
                val a = p1 as ActionData
                ((first as ItemFlags).config.onAction as (Any?) -> Any?).invoke(a)
                val s = a.action?.actionKey
                // As in branch 4, a null action key matches a null model() result, so a missing
                // model together with a missing key still fires the callback.
                if (s == (second as LabelItem2).model()?.triggerKey()) {
                    (third as (Boolean) -> Unit).invoke(true)
                }
                return Unit
            }
            6 -> {
                // `p1` is a position in the key list. A value outside that list makes the lookup
                // below throw IndexOutOfBoundsException.
                val num = (p1 as Number).toInt()
                // For example, `p1` = 2 with keys ["a", "b", "c"] looks up "c". The element must
                // be a String or the cast fails.
                val v = (second as ArrayList<*>)[num] as String
                val e = (third as ListState).data()
                // The data searched comes straight from ListState here. Branches 7 and 8 differ
                // only in how they reach the same kind of data.
                val index = (first as SectionedListController).find(v, e)
                return index.content
            }
            7 -> {
                // Same lookup as branch 6, but the data is reached through MultiState.content().
                val num = (p1 as Number).toInt()
                val v = (second as ArrayList<*>)[num] as String
                val e = (third as MultiState).content().data()
                val index = (first as SectionedListController).find(v, e)
                return index.content
            }
            8 -> {
                // Same lookup as branch 6, but the data is reached through ScreenContent.layout().
                val num = (p1 as Number).toInt()
                val v = (second as ArrayList<*>)[num] as String
                val e = (third as ScreenContent).layout().data()
                val index = (first as SectionedListController).find(v, e)
                return index.content
            }
            9 -> {
                // Receives a permission result.
                val granted = p1 as Boolean
                val a = second as ItemFlags
                val view = first as ZPMapView
                // The result is reported with the matching action type and view callback before
                // the holder in `third` is updated, so code run by that report still sees the
                // holder's previous value.
                if (granted) {
                    R5_2.c(ActionType.GRANTED, view.action?.onPermissionGranted, a.config)
                } else {
                    R5_2.c(ActionType.DENIED, view.action?.onPermissionDenied, a.config)
                }
                (third as ValueHolder).value = granted
                return Unit
            }
            10 -> {
                // A null location is ignored. Otherwise an update is launched in the map state's
                // own coroutine scope, with `second` and `third` passed along as nullable floats.
                val p = p1 as Location?
                if (p != null) {
                    val state = first as GoogleMapState
                    CoroutineLauncher.launch(state.coroutineScope, null, null,
                        GoogleMapLocationUpdate(state, p, second as Float?, third as Float?, null), 3)
                }
                return Unit
            }
            11 -> {
                // Builds the camera preview view for the given context and returns it.
                val context = p1 as Context
                val previewView = CameraHolder(context)
                previewView.setScaleType(ScaleType.FILL_CENTER)
                // CameraProviderHolder.instance supplies the lock and the stored future used by
                // every call of this branch.
                val providerHolder = CameraProviderHolder.instance
                // the provider future is created once and shared
                val d = synchronized(providerHolder.lock) {
                    // The check and the store both happen inside one synchronized block, so two
                    // first calls racing here create only one future. Nothing in this branch
                    // clears the stored future, so every later call reuses it.
                    var pending = providerHolder.providerFuture
                    if (pending == null) {
                        val cameraInit = s_2(context)
                        pending = l6.d(ProviderLoader(4, providerHolder, cameraInit))
                        providerHolder.providerFuture = pending
                    }
                    pending
                }
                // The stored provider future is transformed with a CameraController built from
                // this callback, on the executor returned by O7_2.a().
                val h = MultiCallback(ContextHolder(context, 2), 6)
                val g = O7_2.a()
                val f = FutureChains.transform(d, CameraController(h, 1), g)
                val lifecycleOwner = first as LifecycleOwner
                val analyzer = second as BarcodeImageAnalyzer
                val state = third as ValueHolder
                // Binding is deferred: CameraBind runs once the transformed future completes, and
                // receives the lifecycle owner, preview view, analyzer and state holder, on the
                // executor s0_2.c(context) returns.
                f.addListener(
                    CameraBind(f, lifecycleOwner, previewView, context, analyzer, state, 1),
                    s0_2.c(context)
                )
                // The preview view is returned right away, before the camera binding has run.
                return previewView
            }
            12 -> {
                // Ignores `p1` and wraps the three slots in an AdapterProvider using its
                // three-argument constructor.
                val observable = first as Observable
                val value = second
                val observer = third as EntryCallback
                return AdapterProvider(observable, value, observer)
            }
            13 -> {
                // Missing animated values fall back to neutral settings: alpha 1.0f, scale 1.0f
                // and PivotPoint.DEFAULT as the origin.
                val scope = p1 as LayerScope
                val alpha = first as AnimatedValue?
                scope.setAlpha(if (alpha != null) (alpha.value as Number).toFloat() else 1.0f)
                val scale = second as AnimatedValue?
                val b = if (scale != null) (scale.value as Number).toFloat() else 1.0f
                val c1 = if (scale != null) (scale.value as Number).toFloat() else 1.0f
                // The same scale value is read twice, so the X and Y axes always receive equal
                // factors.
                val fArr = floatArrayOf(b, c1)
                scope.setScaleX(fArr[0])
                scope.setScaleY(fArr[1])
                // The origin value must hold a PivotPoint, whose packed form is passed to the
                // layer as it is.
                val origin = third as AnimatedValue?
                val c2 = if (origin != null) (origin.value as PivotPoint).packed else PivotPoint.DEFAULT
                scope.setTransformOrigin(c2)
                return Unit
            }
            14 -> {
                // Compose orders EnterExitState as PreEnter, Visible, PostExit, so ordinals 0, 1
                // and 2 stand for those three states.
                val state = p1 as EnterExitState
                val ordinal = state.ordinal
                var pivot: PivotPoint?
                when (ordinal) {
                    // When visible, the stored pivot in `first` is used directly, and may be null.
                    1 -> pivot = first as PivotPoint?
                    else -> {
                        pivot = null
                        val enter = second as EnterSpec
                        val exit = third as ExitSpec
                        // prefer the origin of the side that is animating, else the other one
                        when (ordinal) {
                            0 -> {
                                val enterScale = enter.data.scale
                                if (enterScale != null) {
                                    pivot = PivotPoint(enterScale.origin)
                                } else {
                                    val exitScale = exit.data.scale
                                    if (exitScale != null) {
                                        pivot = PivotPoint(exitScale.origin)
                                    }
                                }
                            }
                            2 -> {
                                val exitScale = exit.data.scale
                                if (exitScale != null) {
                                    pivot = PivotPoint(exitScale.origin)
                                } else {
                                    val enterScale = enter.data.scale
                                    if (enterScale != null) {
                                        pivot = PivotPoint(enterScale.origin)
                                    }
                                }
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
                // If no pivot was found, for example in PreEnter with neither spec holding a
                // scale, PivotPoint.DEFAULT is returned. When exit has no scale and enter's scale
                // has origin X, PostExit yields X.
                return PivotPoint(pivot?.packed ?: PivotPoint.DEFAULT)
            }
            15 -> {
                // Runs one animation step: `p1` is the requested delta, in the caller's direction.
                val x = (p1 as Number).toFloat()
                val state = first as ScrollController
                // The delta is negated unless reverseDirection is set. Because the consumed amount
                // is multiplied by the same sign afterwards, both values end up in the same
                // direction.
                val sign = if (state.reverseDirection) 1f else -1f
                val value = x * sign
                val o = state.scroller
                val a = o.reverseIfNeeded(o.toOffset(value))
                val b = (third as ScrollHolder).scroller
                // For example, with x = 10 and reverseDirection false, the scroll receives -10; if
                // only -4 is consumed, e becomes 4.
                val e = o.offsetToFloat(o.reverseIfNeeded(Scroller.performScroll(b, b.nestedSource, a, 1))) * sign
                // In that example |4| < |10|, so the task in `second` is cancelled with a message
                // that contains both numbers. Consuming the full 10 leaves the task running.
                if (abs(e) < abs(x)) {
                    val message = "Scroll animation cancelled because scroll was not consumed ($e < $x)"
                    (second as Task).cancel(CoroutineLauncher.cancellationException(message, null))
                }
                return Unit
            }
            16 -> {
                // Calls l.a with the anchor, the q_2 value and the state, over the range from 0 to
                // the length of the string reached through state.f.a.a.a.
                val state = p1 as o_2
                val end = state.f.a.a.a.length
                l.a(
                    second as SelectionAnchor,
                    third as q_2,
                    state, 0, end
                )
                return Unit
            }
            17 -> {
                // The label from `first` is always set.
                val n = p1 as SemanticsScope
                SemanticsKeys.setLabel(n, first as String)
                val state = second as Z0_2
                // The SliderChange action is attached only when the state's c() returns true.
                // Otherwise the node has a label and no action.
                if (state.c()) {
                    val presenter = third as Presenter
                    val sliderChange = SliderChange(state, presenter, 1)
                    SemanticsKeys.setAction(n, sliderChange)
                }
                return Unit
            }
            18 -> {
                // Builds a G3_2 from the swipe value, the density and the two lambdas, and returns
                // it without calling either lambda.
                val value = p1 as SwipeToDismissBoxValue
                val density = first as ScreenDensity
                val threshold = second as ((Any?) -> Any?)
                val positionalThreshold = third as ((Any?) -> Any?)
                return G3_2(value, density, threshold, positionalThreshold)
            }
            19 -> {
                // Ignores `p1`. The callback is wrapped in a LifecycleEventRelay in mode 2.
                val callback = second as ((Any?) -> Any?)
                val observer = LifecycleEventRelay(callback, 2)
                val owner = first as LifecycleOwner
                // The observer is added to the owner's lifecycle immediately, before the
                // AdapterProvider below is built.
                owner.lifecycle.a(observer)
                val cleanup = third as (() -> Any?)
                // The returned AdapterProvider, in mode 2, holds the cleanup lambda together with
                // the owner and the observer that was just added.
                return AdapterProvider(cleanup, owner, observer, 2)
            }
            20 -> {
                // Attaches a C_2, built from the presenter and the S4_2 action, to the node under
                // the label taken from `first`.
                val n = p1 as SemanticsScope
                val callback = second as Presenter
                val action = third as S4_2
                val semanticsObserver = C_2(callback, action)
                SemanticsKeys.setLabeledAction(n, first as String, semanticsObserver)
                return Unit
            }
            21 -> {
                // Places the child in `third` at an offset that depends on the slider's position.
                val scope = p1 as U_2
                // The result of r() decides where the value comes from: the animated value run
                // through n.e().c, or n.s() otherwise.
                val coordinatesLayoutSize2 = (first as L_2).r()
                val sliderState = second as X_2
                val value = if (coordinatesLayoutSize2) {
                    sliderState.n.e().c((sliderState.n.j as AnimatedState).value)
                } else {
                    sliderState.n.s()
                }
                // Only the axis that matches the orientation gets the value, and the other axis
                // gets 0. For example, Horizontal with 12.6 places the child at (13, 0).
                val offset = if (sliderState.p == Orientation.Horizontal) {
                    (value as Number).toFloat()
                } else 0.0f
                val finalOffset = if (sliderState.p == Orientation.Vertical) {
                    (value as Number).toFloat()
                } else 0.0f
                // roundToInt rounds to the nearest integer and throws IllegalArgumentException for
                // NaN.
                val offsetX2 = offset.roundToInt()
                val offsetY2 = finalOffset.roundToInt()
                val placeable = third as V_2
                U_2.d(scope, placeable, offsetX2, offsetY2)
                return Unit
            }
            22 -> {
                val scope = p1 as U_2
                // Converts the holder's offsets to whole pixels with the density from `third`,
                // then places the child in `second`.
                val sizeHolder = first as ScrollDelta
                val coords: ScreenDensity = third as L_2
                val xValue = coords.roundToPx(sizeHolder.offsetX)
                val yValue = coords.roundToPx(sizeHolder.offsetY)
                val placeable = second as V_2
                // The rtlAware flag chooses U_2.f over U_2.d. Both receive the same rounded pixel
                // values.
                if (sizeHolder.rtlAware) {
                    U_2.f(scope, placeable, xValue, yValue)
                } else {
                    U_2.d(scope, placeable, xValue, yValue)
                }
                return Unit
            }
            23 -> {
                val scope = p1 as U_2
                // The offset comes from calling the provider with the coordinates in `second`, so
                // it is recomputed on every call.
                val holder = first as SizeLambdaHolder
                val coordinates = second as L_2
                val sizeValue = holder.offsetProvider.invoke(coordinates)
                val value = sizeValue as IntSizeValue
                // x in the high 32 bits, y in the low 32 bits
                val width = (value.packed shr 32).toInt()
                val height = (value.packed and 0xFFFFFFFF).toInt()
                val placeable = third as V_2
                // The rtlAware flag chooses U_2.h; otherwise U_2.j is called with null and 12 as
                // its last two arguments.
                if (holder.rtlAware) {
                    U_2.h(scope, placeable, width, height)
                } else {
                    U_2.j(scope, placeable, width, height, null, 12)
                }
                return Unit
            }
            24 -> {
                // Same steps as branch 22: the holder's offsets are rounded to pixels with the
                // density from `third`, and rtlAware chooses U_2.f or U_2.d.
                val scope = p1 as U_2
                val b = first as OffsetHolder
                val c: ScreenDensity = third as L_2
                val xValue = c.roundToPx(b.offsetX)
                val yValue = c.roundToPx(b.offsetY)
                val placeable = second as V_2
                if (b.rtlAware) {
                    U_2.f(scope, placeable, xValue, yValue)
                } else {
                    U_2.d(scope, placeable, xValue, yValue)
                }
                return Unit
            }
            25 -> {
                // Places the child in `first` at its left and top padding, both rounded to pixels.
                val scope = p1 as U_2
                val paddingHolder = third as PaddingHolder
                // The left inset is resolved for the current layout direction before rounding, so
                // the same padding can give a different x in right-to-left layouts.
                val direction = (second as L_2).roundToPx(paddingHolder.padding.left((second as L_2).layoutDirection))
                val y = (second as L_2).roundToPx(paddingHolder.padding.top())
                val placeable = first as V_2
                U_2.d(scope, placeable, direction, y)
                return Unit
            }
            26 -> {
                // Ignores `p1`.
                val dispatcher = first as OnBackDispatcher
                val callback = second as LifecycleOwner
                val observer = third as BackCallback
                // The callback is added together with the lifecycle owner right away, and then
                // wrapped in a DismissAction in mode 6, which is returned.
                dispatcher.addCallback(callback, observer)
                return DismissAction(observer, 6)
            }
            27 -> {
                // Places every DrawHolder from the list, then the current one.
                val scope = p1 as U_2
                val callbacks = first as ArrayList<*>
                val size = callbacks.size
                val current = second as DrawHolder?
                // the current entry is placed last, on top of the others
                for (i in 0 until size) {
                    val callback = callbacks[i] as DrawHolder
                    // The check compares identity with !==, so a distinct object that is equal to
                    // `current` is still placed in the loop.
                    if (callback !== current) {
                        callback.place(scope)
                    }
                }
                // If `current` is not in the list it is still placed here. If it is null, only the
                // list entries are placed.
                current?.place(scope)
                (third as ValueHolder).value
                return Unit
            }
            28 -> {
                // Draws a text field: at most one highlighted range, then the text itself,
                // optionally clipped. Nothing is drawn while layoutResult() is null.
                val scope = p1 as DrawingScope
                val holder = first as TextLayoutHolder
                val layout = holder.layoutResult()
                if (layout != null) {
                    val canvas = scope.drawContext().canvas()
                    val selection = (holder.selectionState.value as K_2).a
                    val composition = (holder.compositionState.value as K_2).a
                    val highlightColor = holder.highlightColor
                    val selectionCollapsed = K_2.b(selection)
                    val textLayout = layout.textLayout
                    val offsetMapping = third as u_2
                    val layoutInput = textLayout.a
                    val paint = holder.highlightPaint
                    // Exactly one range is considered: a non-collapsed selection comes first, then
                    // a non-collapsed composition, then the range of the value in `second`.
                    if (!selectionCollapsed) {
                        paint.setColor(highlightColor)
                        val start = offsetMapping.e(K_2.e(selection))
                        val end = offsetMapping.e(K_2.d(selection))
                        // Range ends are mapped through offsetMapping.e before drawing. If they
                        // map to the same offset, no path is drawn.
                        if (start != end) {
                            canvas.drawPath(textLayout.k(start, end), paint)
                        }
                    } else if (!K_2.b(composition)) {
                        // composing range in the text color at 20% alpha; 16L means no color is set
                        val styleColor = layoutInput.b.b()
                        var color: ColorValue? = ColorValue(styleColor)
                        // Only the exact value 16L is replaced by ColorValue.DEFAULT. Any other
                        // style colour is used as it is.
                        if (styleColor == 16L) {
                            color = null
                        }
                        val base = if (color != null) color.packed else ColorValue.DEFAULT
                        // The base colour's alpha is multiplied by 0.2; for example, a fully
                        // opaque colour with alpha 1.0 is painted at 0.2.
                        paint.setColor(ColorValue.withAlpha(ColorValue.alpha(base) * 0.2f, base))
                        val start = offsetMapping.e(K_2.e(composition))
                        val end = offsetMapping.e(K_2.d(composition))
                        if (start != end) {
                            canvas.drawPath(textLayout.k(start, end), paint)
                        }
                    } else {
                        // Reached only when both the selection and the composition are collapsed.
                        // The value's range uses the normal highlight colour.
                        val fieldValue = second as androidx.compose.ui.text.input.D_2
                        if (!K_2.b(fieldValue.b)) {
                            paint.setColor(highlightColor)
                            val range = fieldValue.b
                            val start = offsetMapping.e(K_2.e(range))
                            val end = offsetMapping.e(K_2.d(range))
                            if (start != end) {
                                canvas.drawPath(textLayout.k(start, end), paint)
                            }
                        }
                    }
                    // Clipping is turned on only when textLayout.d() is true and
                    // D0_2.a(layoutInput.f, 3) is false.
                    val clip = textLayout.d() && !D0_2.a(layoutInput.f, 3)
                    if (clip) {
                        val size = textLayout.c
                        // The clip rectangle starts at 0 and uses the layout size split the same
                        // way as before: the high 32 bits are the first value and the low 32 bits
                        // the second.
                        val bounds = s5_2.a(0L, u5_2.c((size shr 32).toInt(), (size and 0xffffffffL).toInt()))
                        // The save comes before the clip so that the restore in the finally block
                        // removes only this clip.
                        canvas.save()
                        PaintCanvas.clipRect(canvas, bounds)
                    }
                    val spanStyle = layoutInput.b.a
                    val foreground = spanStyle.a
                    // Missing decoration, shadow and draw style values fall back to NONE, NONE and
                    // FillStyle.
                    val textDecoration = spanStyle.m ?: TextDecorationLine.NONE
                    val textShadow = spanStyle.n ?: DropShadow.NONE
                    val drawStyle = spanStyle.p ?: FillStyle
                    try {
                        val brush = foreground.brush()
                        val paragraph = textLayout.b
                        // A brush, when present, takes priority over a solid colour. An
                        // unspecified foreground gives alpha 1.0f on the brush path and
                        // ColorValue.DEFAULT on the colour path.
                        if (brush != null) {
                            n_2.h(
                                paragraph, canvas, brush,
                                if (foreground !== UnspecifiedForeground) foreground.alpha() else 1.0f,
                                textShadow, textDecoration, drawStyle
                            )
                        } else {
                            n_2.g(
                                paragraph, canvas,
                                if (foreground !== UnspecifiedForeground) foreground.color() else ColorValue.DEFAULT,
                                textShadow, textDecoration, drawStyle
                            )
                        }
                    } finally {
                        // Running the restore in a finally block rebalances the save even if
                        // painting the paragraph throws.
                        if (clip) canvas.restore()
                    }
                }
                return Unit
            }
            else -> {
                // Handles kind 29 and every kind no numbered branch matches.
                val element = second
                // The NO_VALUE marker means there is no element, so the branch does nothing and
                // returns Unit.
                if (element !== ChannelMarkers.NO_VALUE) {
                    val registry = first as Registry
                    val context = (third as ScopedContext).coroutineContext
                    // The element is passed to the registry's onUndelivered handler through
                    // Lookup.callUndelivered.
                    val breadcrumb = Lookup.callUndelivered(registry.onUndelivered, element, null)
                    // Only a non-null result is passed to the exception handler of the coroutine
                    // context from `third`.
                    if (breadcrumb != null) {
                        CoroutineContextUtil.handleException(context, breadcrumb)
                    }
                }
                return Unit
            }
        }
    }
}
