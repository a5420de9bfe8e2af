/*
 * Bundles many unrelated callbacks into one Function1 class. Each instance carries an integer type
 * fixed at construction plus two captured values, and invoke casts those values and its argument
 * to whatever the selected case expects. Several cases set something up and return a
 * DisposableResult or NoOpDisposable carrying their own tag number and the captured pair. Others
 * take a nullable Throwable, as completion or cancellation handlers do, and unregister something,
 * usually under a lock. Case 2 is the cancel handler installed by SuspendAwaitLambda, and cases 23
 * and 24 delegate to the two private helpers at the end.
 */
package app.chat.internal

import android.content.Context
import android.graphics.Typeface
import android.view.View
import androidx.compose.foundation.text.HandleState
import androidx.compose.runtime.Recomposer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import animation.MultiCaseLambda
import app.bridge2.InsetsSupport
import app.bridge2.ViewCompat
import app.cache.FontCache
import app.collections.StateHolder
import app.compose.lambdas.ComposeContent
import app.coroutines.CancellableContinuation
import app.coroutines.CoroutineScope
import app.effects.NoOpDisposable
import app.entries.EntryMap
import app.errors.ErrorSinks
import app.flow.MutableValueFlow
import app.flow.ReadableFlow
import app.flow.StateFlow
import app.focus.FocusController
import app.fonts.FontDefault
import app.fonts.FontFamilySpec
import app.fonts.FontHolder
import app.fonts.FontRegistry
import app.fonts.FontRequest
import app.fonts.FontResource
import app.fonts.FontResult
import app.geometry.OffsetHolder
import app.headers.HeaderValue
import app.headers.HeadersBuilder
import app.holders.HolderState
import app.hosts.ViewHolderHost
import input.ComposeKeyEvent
import app.input.KeyEvents
import app.insets.ViewBinder
import app.items.ItemState
import app.loaders.FontLoader
import app.loading.LoadStateError
import app.loading.LoadStates
import app.locks.CacheLock
import app.navigation.NavController
import app.navigation.NavDestination
import app.navigation.NavGraphLike
import app.navigation.NavHierarchy
import app.navigation.NavOptions
import app.navigation.NavOptionsBuilder
import app.navigation.NavOptionsScope
import app.binding.ColorParam
import app.queue.FailedResult
import app.queue.ResultQueue
import app.requests.HeaderSource
import app.runtime.MutableState
import app.runtime.ObserverEntry
import app.chat.internal.ObserverHolder
import app.runtime.ScopeGroup
import app.runtime.ScopeGroupHolder
import app.runtime.StateOwner
import app.runtime.StateValue
import app.runtime.WritableStateValue
import app.screen.DisposableResult
import app.selection.FocusOwnerUtils
import app.selection.PlaceableHolder
import app.selection.SelectionHolder
import app.session.SessionCallback
import app.specs.AnimationSpecState
import app.state.SavedEntry
import app.tasks.ResumeTask
import app.text.StringUtils
import app.ui.binding.CustomViewWidget
import app.waiters.WaiterList
import com.google.android.gms.internal.mlkit_vision_barcode.C6_2
import com.google.android.gms.internal.mlkit_vision_barcode.H5_2
import com.google.android.gms.internal.mlkit_vision_barcode.a5_2
import com.zoho.desk.conversation.carousel.CarouselFragment
import com.zoho.desk.conversation.carousel.CarouselItemFragment
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.view.ChatFragment
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPInputParam
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Hashtable
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda

/**
 * One-argument lambda whose body is selected by [type]; [receiver] and [extra]
 * are the values captured by the selected body.
 */
class DispatchLambda(
    val type: Int,
    val receiver: Any?,
    val extra: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * No case checks types before casting, so a receiver, extra or input that does not match the
     * chosen case throws ClassCastException. Every numbered case returns from inside its branch,
     * so only the default branch, when the property has no flow, reaches the final return of null.
     */
    override fun invoke(input: Any?): Any? {
        when (type) {
            // Registers extra with the application context rather than the given one, then returns
            // both values in a DisposableResult tagged 8. The scope argument is only cast, never
            // read.
            0 -> {
                input as ScopeGroup
                val context = receiver as Context
                val applicationContext = context.applicationContext
                val callback = extra as ConfigurationCallbacks
                applicationContext.registerComponentCallbacks(callback)
                return DisposableResult(8, context, callback)
            }
            // Pairs the captured HolderState with a SessionCallback, tagged 17, that wraps the
            // CheckboxUpdate. No side effects; the scope argument is unused.
            1 -> {
                val coroutineScope = input as CoroutineScope
                val extraState = extra as CheckboxUpdate
                val callback = SessionCallback(extraState, 17)
                val registration = receiver as HolderState
                return Registration(registration, callback)
            }
            // Runs the same way whether or not a throwable is passed, so cancellation and failure
            // are handled alike.
            2 -> {
                val throwable = input as Throwable?
                val registration = receiver as Registration
                // Setting disposed and clearing sessions happen in one synchronized block, so any
                // code holding registration.lock never sees a disposed registration that still
                // lists sessions.
                synchronized(registration.lock) {
                    registration.disposed = true
                    val weakSet = registration.sessions
                    val weakRefs = weakSet.content
                    // The loop body runs before its bound check, which is only safe because of the
                    // size > 0 guard; with an empty set, index 0 would otherwise be read.
                    val size = weakSet.size
                    if (size > 0) {
                        var index = 0
                        while (true) {
                            // A cleared weak reference gives null and is skipped. For a live entry
                            // with a non-null b, that value is passed to a and b is nulled, so a
                            // later pass over the same object skips it.
                            val strongRef = (weakRefs[index] as WeakReference<*>).get() as androidx.compose.ui.text.input.q_2?
                            if (strongRef != null) {
                                val key = strongRef.b
                                if (key != null) {
                                    strongRef.a(key)
                                    strongRef.b = null
                                }
                            }
                            index++
                            if (index >= size) break
                        }
                    }
                    // Clearing after the loop also drops entries whose references had already been
                    // collected.
                    registration.sessions.clear()
                }
                (extra as CheckboxUpdate).inputService.a.h()
                return Unit
            }
            3 -> {
                val holder = input as Throwable?
                val owner = receiver as ValueChangeHandler
                val item = extra as ChatViewModel
                // Removes extra from the handler's callbacks under its lock. The throwable is
                // ignored, so normal completion and cancellation both unregister.
                synchronized(owner.lock) {
                    owner.callbacks.remove(item)
                }
                return Unit
            }
            4 -> {
                input as Throwable?
                val animator = receiver as GcChatViewModel
                // Returns whatever removeFrameCallback returns, not Unit as the other handlers do.
                return animator.choreographer.removeFrameCallback(extra as ChatViewModel)
            }
            5 -> {
                val holder = input as LifecycleHolder
                val container = receiver as LifecycleBinder
                // A disposed binder ignores the call. The first call, when no lifecycle is stored
                // yet, only records the lifecycle and adds the binder as its observer, without
                // touching the composition. Later calls set the content right away, provided the
                // lifecycle is at least CREATED.
                if (!container.disposed) {
                    val lifecycle = holder.owner.lifecycle
                    val content = extra as ComposeContent
                    // The content is stored before the lifecycle checks, so it is kept even when
                    // it cannot be applied yet.
                    container.content = content
                    if (container.lifecycle != null) {
                        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                            val composeContent = ComposeContent(-2000640158, ComposeBinder(container, content, 1), true)
                            container.composition.setContent(composeContent)
                        }
                    } else {
                        container.lifecycle = lifecycle
                        lifecycle.addObserver(container)
                    }
                }
                return Unit
            }
            6 -> {
                val throwable = input as Throwable?
                val state = receiver as MultiCaseLambda
                val animationSpecState = extra as AnimationSpecState
                // The wrapped lambda sees the throwable first, and then the queue is cancelled
                // with false and the same throwable before it is drained.
                state.invoke(throwable)
                (animationSpecState.queue as ResultQueue).cancel(false, throwable)
                // Hand every element still queued to the error handler.
                while (true) {
                    // A FailedResult is turned into null and ends the drain just as an empty queue
                    // does, so anything queued behind it is not passed to the error handler.
                    var element = (animationSpecState.queue as ResultQueue).poll()
                    if (element is FailedResult) {
                        element = null
                    }
                    if (element == null) break
                    ErrorSinks.handler.invoke(element, throwable)
                }
                return Unit
            }
            7 -> {
                val push = input as Message?
                if (push != null) {
                    // A null message does nothing. For each layout whose id matches the fragment's
                    // layout, the action decides what is synced from chatLayout.isSelected: REPLY
                    // updates the radio button, SELECT updates the checkbox, and any other action
                    // changes nothing.
                    for (chatLayout in push.getLayouts()) {
                        val fragment = receiver as CarouselItemFragment
                        if (StringUtils.matches(fragment.layout?.getId(), chatLayout.getId(), false)) {
                            val table = extra as Hashtable<*, *>
                            if (!StringUtils.matches(table["action"] as String?, "REPLY", false)) {
                                if (StringUtils.matches(table["action"] as String?, "SELECT", false)) {
                                    val box = fragment.checkBox
                                    if (box != null) {
                                        val localChatLayout = fragment.chatLayout
                                        // The !! throws if the checkbox exists while chatLayout is
                                        // null; the radio branch below behaves the same.
                                        box.setChecked(localChatLayout!!.isSelected)
                                    }
                                }
                            } else {
                                val radio = fragment.radioButton
                                if (radio != null) {
                                    val localChatLayout = fragment.chatLayout
                                    radio.setChecked(localChatLayout!!.isSelected)
                                }
                            }
                        }
                    }
                }
                return Unit
            }
            8 -> {
                val push = input as Message?
                if (push != null) {
                    // Mirrors case 7 for CarouselFragment, matching against selectedLayout and
                    // reading selectedChatLayout.
                    for (chatLayout in push.getLayouts()) {
                        val fragment = receiver as CarouselFragment
                        if (StringUtils.matches(fragment.selectedLayout?.getId(), chatLayout.getId(), false)) {
                            val table = extra as Hashtable<*, *>
                            if (!StringUtils.matches(table["action"] as String?, "REPLY", false)) {
                                if (StringUtils.matches(table["action"] as String?, "SELECT", false)) {
                                    val box = fragment.checkBox
                                    if (box != null) {
                                        val item = fragment.selectedChatLayout
                                        box.setChecked(item!!.isSelected)
                                    }
                                }
                            } else {
                                val radio = fragment.radioButton
                                if (radio != null) {
                                    val item = fragment.selectedChatLayout
                                    radio.setChecked(item!!.isSelected)
                                }
                            }
                        }
                    }
                }
                return Unit
            }
            9 -> {
                val states = input as LoadStates
                val source = states.primary
                // Acts only when the primary state is a LoadStateError and the secondary has
                // reached its end; otherwise shouldScroll is left as it is.
                if (source.state is LoadStateError && states.secondary.reachedEnd) {
                    val fragment = receiver as ChatFragment
                    val items = fragment.mAdapter.snapshot().d
                    // Last item that carries a direction.
                    val iterator = items.listIterator(items.size)
                    var newChatModel: NewChatModel? = null
                    while (iterator.hasPrevious()) {
                        val item = iterator.previous() as NewChatModel
                        if (item.getMessage().getChat().getDirection().length > 0) {
                            newChatModel = item
                            break
                        }
                    }
                    // Scrolls to the last adapter position when shouldScroll is set, or when that
                    // newest item is incoming with status SUBMITTED. With 5 items the target is 4.
                    // If no item has a direction, no scroll happens.
                    if (newChatModel != null && (fragment.shouldScroll ||
                                newChatModel.getMessage().getChat().getDirection() == "in" &&
                                newChatModel.getMessage().getChat().getStatus() == "SUBMITTED")) {
                        val size = fragment.mAdapter.getItemCount() - 1
                        val recycler = extra as RecyclerView
                        recycler.e0(size)
                    }
                    // Reset whether or not a scroll happened, so one request to scroll covers only
                    // one qualifying load.
                    fragment.shouldScroll = false
                }
                return Unit
            }
            10 -> {
                val coroutineScope = input as ScopeGroup
                val viewBinder = receiver as ViewBinder
                val count = viewBinder.attachCount
                val view = extra as View
                // Reference count per binder. Only when attachCount is 0 is the listener installed
                // on the view, insets re-requested, and the attach-state listener and callback
                // registered. Every call then increments the count, so a second bind at count 1
                // only raises it to 2.
                if (count == 0) {
                    val viewMap = ViewCompat.viewMap
                    val listener = viewBinder.insetsListener
                    InsetsSupport.applyListener(view, listener)
                    // Only a view already attached to a window is asked to re-apply insets at this
                    // point.
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(listener)
                    ViewCompat.registerCallback(view, listener)
                }
                viewBinder.attachCount++
                return DisposableResult(9, viewBinder, view)
            }
            11 -> {
                val coroutineScope = input as ScopeGroup
                val holderHolder = receiver as StateHolder
                val holder = extra
                val ref = holderHolder.entries
                // The removal happens immediately, and the same holder and value are then returned
                // inside a DisposableResult tagged 10.
                ref.remove(holder)
                return DisposableResult(10, holderHolder, holder)
            }
            12 -> {
                val builder = input as HeadersBuilder
                // The captured header value is appended before the source's headers, so the
                // source's entries follow it in the builder.
                builder.appendAll(receiver as HeaderValue)
                val source = extra as HeaderSource
                builder.appendAll(source.headers())
                return Unit
            }
            13 -> {
                val newValue = input as androidx.compose.ui.text.input.D_2?
                val notificationEmptyShown = receiver as androidx.compose.ui.text.input.D_2?
                if (notificationEmptyShown != newValue) {
                    val callback = extra as Function1<Any?, Any?>?
                    callback!!.invoke(newValue)
                }
                return Unit
            }
            14 -> {
                // The !! throws on a null event before any check is made.
                val item = input as ComposeKeyEvent?
                val event = item!!.nativeKeyEvent
                val holder = receiver as SelectionHolder
                // Returns true, marking the event as handled, only when all three conditions hold:
                // the handle state is Selection, the key code is 4, and C6_2.a holds for the event
                // type and 1. In that case e(null) is called on extra first.
                if (holder.handleState() == HandleState.Selection && event.getKeyCode() == 4 && C6_2.a(KeyEvents.type(event), 1)) {
                    (extra as androidx.compose.foundation.text.selection.p0).e(null)
                    return true
                }
                return false
            }
            15 -> {
                val scope = input as androidx.compose.ui.layout.U_2
                val holder = extra as PlaceableHolder
                val holderKey = holder.provider
                // A null placement list places nothing. For each pair, a null provider gives
                // offset 0L; otherwise the provider is invoked and its packed value is used.
                val arrayList = FocusOwnerUtils.placements(receiver as List<*>?, holderKey)
                if (arrayList != null) {
                    for (entry in arrayList) {
                        val pair = entry as Pair<*, *>
                        val key = pair.first as androidx.compose.ui.layout.V_2
                        val function0 = pair.second as Function0<*>?
                        val offset = if (function0 != null) (function0.invoke() as OffsetHolder).packedValue else 0L
                        androidx.compose.ui.layout.U_2.e(scope, key, offset)
                    }
                }
                return Unit
            }
            16 -> {
                val keyEvent = (input as ComposeKeyEvent?)!!.nativeKeyEvent
                val device = keyEvent.device
                // All device and source conditions must hold before any key is looked at;
                // otherwise the method returns false and focus is untouched.
                if (device != null && device.supportsSource(513) && !device.isVirtual && C6_2.a(KeyEvents.type(keyEvent), 2) && keyEvent.source != 257) {
                    val isUp = FocusOwnerUtils.matchesKey(19, keyEvent)
                    val focusController = receiver as FocusController
                    // Keys 19 to 22 each map to a fixed code passed to e, and its result is
                    // returned. Key 23 activates the toolbar if there is one and returns true even
                    // when there is none. Any other key returns false.
                    return when {
                        isUp -> (focusController as androidx.compose.ui.focus.b_2).e(5)
                        FocusOwnerUtils.matchesKey(20, keyEvent) -> (focusController as androidx.compose.ui.focus.b_2).e(6)
                        FocusOwnerUtils.matchesKey(21, keyEvent) -> (focusController as androidx.compose.ui.focus.b_2).e(3)
                        FocusOwnerUtils.matchesKey(22, keyEvent) -> (focusController as androidx.compose.ui.focus.b_2).e(4)
                        FocusOwnerUtils.matchesKey(23, keyEvent) -> {
                            val holder = extra as SelectionHolder
                            val action = holder.toolbar
                            if (action != null) {
                                (action as ActionMenu).activate()
                            }
                            true
                        }
                        else -> false
                    }
                }
                return false
            }
            17 -> {
                val coroutineScope = input as ScopeGroup
                val stateHolder = receiver as MutableState
                val itemState = extra as ItemState
                // Has no side effects; it only wraps the pair in a DisposableResult tagged 11.
                return DisposableResult(11, stateHolder, itemState)
            }
            18 -> {
                val ownerState = input as androidx.compose.ui.layout.U_2
                val list1 = receiver as ArrayList<*>?
                if (list1 != null) {
                    for (entry in list1) {
                        val pair = entry as Pair<*, *>
                        val key = pair.first as androidx.compose.ui.layout.V_2
                        val holder = pair.second as OffsetHolder
                        androidx.compose.ui.layout.U_2.e(ownerState, key, holder.packedValue)
                    }
                }
                val list = extra as ArrayList<*>?
                if (list != null) {
                    for (entry in list) {
                        val pair = entry as Pair<*, *>
                        val key = pair.first as androidx.compose.ui.layout.V_2
                        val function0 = pair.second as Function0<*>?
                        val offset = if (function0 != null) (function0.invoke() as OffsetHolder).packedValue else 0L
                        androidx.compose.ui.layout.U_2.e(ownerState, key, offset)
                    }
                }
                return Unit
            }
            19 -> {
                val throwable = input as Throwable?
                (receiver as ViewHolderHost).handler.removeCallbacks(extra as ResumeTask?)
                return Unit
            }
            20 -> {
                val callback = input as Function1<*, *>
                val holder = receiver as FontHolder
                val request = extra as FontRequest
                val resolver = holder.resolver
                val family = request.family
                // A null family counts as the default. The order is: default via defaultTypeface,
                // FontFamilySpec via loadTypeface, then FontResource from its cache. Any other
                // family type throws IllegalStateException.
                val isDefault = if (family == null) true else family is FontDefault
                val registry = resolver.registry as FontRegistry
                val style = request.style
                val weight = request.weight
                val factory: Typeface
                if (isDefault) {
                    factory = registry.defaultTypeface(weight, style)
                } else if (family is FontFamilySpec) {
                    factory = registry.loadTypeface(family, weight, style)
                } else if (family is FontResource) {
                    factory = family.cache.value as Typeface
                } else {
                    throw IllegalStateException("Could not load font")
                }
                // Every result built here is marked cacheable.
                return FontResult(factory, true)
            }
            21 -> {
                val callback = input as FontResult?
                val loader = receiver as FontLoader
                val lock = loader.lock as CacheLock
                val request = extra as FontRequest
                synchronized(lock) {
                    val cache = loader.cache as FontCache
                    // Inside the loader's lock, a cacheable result is stored under its request and
                    // a non-cacheable one evicts any entry for that request. The !! throws on a
                    // null result, and synchronized still releases the lock.
                    if (callback!!.cacheable) {
                        cache.put(request, callback)
                    } else {
                        cache.remove(request)
                    }
                }
                return Unit
            }
            22 -> {
                val throwable = input as Throwable?
                val holder = receiver as ObserverHolder
                val lock = holder.lock
                val extraEntry = extra as ObserverEntry
                synchronized(lock) {
                    val ref = holder.observers
                    ref.remove(extraEntry)
                    // The emptiness check shares the lock with the removal, so no caller that also
                    // takes holder.lock can add an observer between them and then have counter
                    // reset under it.
                    if (holder.observers.isEmpty()) {
                        holder.counter.set(0)
                    }
                }
                return Unit
            }
            23 -> {
                return onShutdownOrRemove(input)
            }
            24 -> {
                return onShutdown(input)
            }
            25 -> {
                val id = receiver as StateValue as WritableStateValue
                // Writes the input first, then records it in the entry map only when one was
                // captured.
                id.update(input)
                val lifecycleCallback = extra as EntryMap?
                if (lifecycleCallback != null) {
                    lifecycleCallback.record(input)
                }
                return Unit
            }
            26 -> {
                val builder = input as NavOptionsScope
                // Enter and exit values are zeroed on every call; a destination that is not a
                // NavGraphLike gets no other change.
                builder.options.enterValue = 0
                builder.options.exitValue = 0
                val destination = receiver as NavDestination
                if (destination is NavGraphLike) {
                    val baseId = NavDestination.baseId
                    val iterator = NavHierarchy.ancestors(destination).iterator()
                    // Only when the current destination is not part of the hierarchy is the target set.
                    while (true) {
                        val hasNext = iterator.hasNext()
                        val controller = extra as NavController
                        if (!hasNext) {
                            val destinationId = NavGraphLike.graphId
                            // Reached only when no ancestor equals the current entry's
                            // destination. The target becomes the graph's start id, and the flag
                            // comes from applying the default builder to a fresh NavOptions.
                            val startId = a5_2.b(controller.graph()).f
                            val popUpBuilder = NavOptionsBuilder.DEFAULT
                            builder.targetId = startId
                            val navOptions = NavOptions()
                            popUpBuilder.invoke(navOptions)
                            builder.targetFlag = navOptions.flag
                            break
                        }
                        val dest = iterator.next() as NavDestination
                        val current = controller.currentEntry()
                        // Finding the current destination among the ancestors ends the loop and
                        // leaves the target untouched.
                        if (dest == current?.destination) {
                            break
                        }
                    }
                }
                return Unit
            }
            27 -> {
                val coroutineScope = input as ScopeGroup
                val controllerHolder = receiver as NavController
                val lifecycleOwner = extra as LifecycleOwner
                // Rebinds only when the owner changes. The observer is removed from the previous
                // owner's lifecycle, if there is one, before it is added to the new owner's, so
                // this path never leaves it on two owners.
                if (lifecycleOwner != controllerHolder.lifecycleOwner) {
                    val existing = controllerHolder.lifecycleOwner
                    val observer = controllerHolder.lifecycleObserver
                    if (existing != null) {
                        existing.lifecycle?.removeObserver(observer)
                    }
                    controllerHolder.lifecycleOwner = lifecycleOwner
                    lifecycleOwner.lifecycle.addObserver(observer)
                }
                // Returned even when the owner did not change.
                return NoOpDisposable(1)
            }
            28 -> {
                val coroutineScope = input as ScopeGroup
                val stateOwner = receiver as StateOwner
                val entry = extra as SavedEntry
                // Like case 17, this only wraps the pair, here in a DisposableResult tagged 14.
                return DisposableResult(14, stateOwner, entry)
            }
            else -> {
                // A key with no flow falls out of the when and the call returns null. Otherwise
                // the flow's current ZPInputParam is resolved with a fresh TypedValue, and the
                // result goes to H5_2.k together with the widget's scope, the extra flow and
                // onChange.
                val propertyKey = input as String
                val widget = receiver as CustomViewWidget
                val flow = (widget.properties as Map<*, *>)[propertyKey] as ReadableFlow?
                if (flow != null) {
                    val zpInputParam = (flow as MutableValueFlow).value as ZPInputParam
                    val typedValue = TypedValue()
                    val valueParam = ColorParam(zpInputParam, typedValue)
                    val valueSource = widget.resolver.resolve(valueParam)
                    val customLayout = widget.onChange
                    return H5_2.k(valueSource, widget.scope, extra as StateFlow, customLayout)
                }
            }
        }
        return null
    }

    /**
     * Body of case 23: removes the captured continuation from the waiter list under its lock. The
     * throwable is ignored, so completion and cancellation both remove it.
     */
    private fun onShutdownOrRemove(holder: Any?): Any? {
        val holder2 = holder as Throwable?
        val holderReceiver = this.receiver as WaiterList
        val lock = holderReceiver.lock
        val continuation = extra as CancellableContinuation
        synchronized(lock) {
            (holderReceiver.waiters as ArrayList<Any?>).remove(continuation)
        }
        return Unit
    }

    /**
     * Body of case 24. Under the group's lock it records extra as the close cause and moves the
     * state flow to ShutDown. If there is both a cause and a non-cancellation throwable, the
     * throwable is appended to the cause's suppressed list: an IllegalStateException input is
     * attached, while a CancellationException input adds nothing.
     */
    private fun onShutdown(scope: Any?): Any? {
        var throwable = scope as Throwable?
        val scopeReceiver = receiver as ScopeGroupHolder
        val lock = scopeReceiver.lock
        val cause = extra as Throwable?
        synchronized(lock) {
            if (cause != null) {
                if (throwable != null) {
                    if (throwable is CancellationException) {
                        throwable = null
                    }
                    if (throwable != null) {
                        cause.addSuppressed(throwable)
                    }
                }
            }
            // Assigned even when null, so it overwrites any earlier cause.
            scopeReceiver.closeCause = cause
            scopeReceiver.stateFlow.update(Recomposer.State.ShutDown)
        }
        return Unit
    }
}
