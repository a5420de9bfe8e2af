/*
 * Adapts one object to many unrelated interfaces (list and pager scrolling, animation specs, key
 * mapping, image caching, parcel writing, pointer events, location and activity calls,
 * profile-install logging and screen-controller calls). Each instance keeps one role object in
 * target and a numeric kind; methods cast target to the type their role needs, so an instance only
 * supports the methods of the role it was built for, and any other call fails its cast. Where
 * several roles share a method, such as distanceTo, snapTo or accept, kind picks the branch: 16
 * selects list-state code, and any other value falls through to the pager or activity branch. The
 * constructors fix kind and target together, and the companion helpers work on values passed in
 * rather than on an instance's state.
 */
package app.bridge

import actions.CallbackAdapter
import actions.SnackBarAction

import activity.ActivityClient
import activity.ActivityRequest
import activity.ActivityService
import activity.ActivityTransitions
import activity.ResultForwarder

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.media.Image
import android.os.Handler
import android.os.Parcel
import android.os.RemoteException
import android.os.SystemClock
import android.util.Log
import android.view.KeyEvent
import android.widget.EditText

import androidx.camera.core.impl.Quirk
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.text.KeyCommand
import androidx.profileinstaller.ProfileInstallReceiver

import api.Checks
import api.ClientRequest
import api.StatusCallback
import api.StatusCallbackProxy

import bitmaps.BitmapConfigs

import callbacks.BatchCallback
import callbacks.FailureCallback
import callbacks.FunctionCallback
import callbacks.FunctionContext
import callbacks.ReadCallback
import callbacks.SuccessCallback
import callbacks.WriteCallback

import coil.decode.DataSource
import coil.size.Scale

import collections.LongMap

import com.google.android.gms.internal.mlkit_vision_barcode.D6_2
import com.google.android.gms.internal.mlkit_vision_barcode.v7_2
import com.google.android.gms.location.LocationResult
import com.zoho.desk.platform.proto.businessLogic.SetOrientation
import com.zoho.desk.platform.proto.businessLogic.ShowSnackBar
import com.zoho.desk.platform.proto.businessLogic.ShowToast
import com.zoho.desk.platform.proto.businessLogic.ZPSnackBarPosition
import com.zoho.desk.platform.proto.database.ReadTransaction
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPRequestBodyType
import com.zoho.desk.platform.proto.type.ZPRestAPIResponseType
import com.zoho.desk.platform.proto.ui.item.ZPAction
import com.zoho.platform.businesslogic.handler.data.ZPOsAction

import data.DataHandler

import datalayer.DataBridge

import diskcache.CacheEntry
import diskcache.LruDiskCache
import diskcache.SnapshotHandle

import editing.CacheEditor

import executors.TaskExecutor

import fling.AnimationOutcome
import fling.ApproachAnimation
import fling.ApproachContinuation
import fling.ApproachProgress
import fling.Decay

import flows.DataFlow

import futures.ResultCallback

import geo.LocationClient
import geo.LocationService

import imageutil.BitmapDefaults
import imageutil.RequestFlags

import inject.ContextModule
import inject.ValueProvider

import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.nio.ByteBuffer

import keyboard.KeyCodes

import keys.KeyMaker

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import layout.PositionCalculator

import lazy.NearestRange
import lazy.ScrollAnimationScope

import listeners.ClientCall
import listeners.EditTextHelper
import listeners.HolderKey
import listeners.ListenerNotifier

import lists.ListItemInfo
import lists.ListScrollState
import lists.MeasuredListItem

import loader.LoaderCore
import loader.LoaderEvents

import memory.CacheKey
import memory.CachedImage
import memory.TwoLevelCache
import memory.WeakEntry

import menu.CascadingPopup
import menu.MenuEntry
import menu.MenuModel
import menu.PopupInfo

import model.Extent
import model.InputTarget

import network.RestCalls

import pager.MeasuredPage
import pager.PageInfo
import pager.PagerLayout
import pager.PagerScrollState

import parcels.ParcelWriter

import app.bridge3.PlatformBridge

import request.LoadOptions
import request.LoadRequest
import request.LoadSuccess

import results.ResultListener

import runnables.HoverRunnable

import runtime.RawPointerEvent
import runtime.RequestConfig
import runtime.ScreenController

import scrolling.ScrollContext

import sizing.PixelExtent
import sizing.TargetSize

import springs.ConstantSprings

import state.FloatCell
import state.IntCell

import store.FileStore
import store.KeyValueStore

import support.ObjectPool
import support.SpringAnimations

import sync.SyncEnd
import sync.SyncStart

import app.holder.CancelListener
import tasks.CompletionSource
import tasks.PointerEventBatch

import text.TextChecks

import textinput.DefaultKeyMapper
import textinput.KeyMapper
import textinput.MappedKeys

import transforms.UpdateBlock

import units.TextUnits
import units.UnitTypes

import views.ViewHost

import weakcache.WeakImageCache

import widgets.EngineParts
import widgets.HoverListener

// One class serving many roles; [kind] selects the behaviour where roles share a method.
class MultiRoleAdapter :
    ChatSession,
    ValueProvider,
    PlatformBridge,
    ResultCallback,
    androidx.profileinstaller.d_2,
    ApproachAnimation,
    DataBridge,
    CancelListener,
    ListenerNotifier,
    ScrollAnimationScope,
    KeyValueStore,
    ClientCall,
    KeyMapper,
    HoverListener {
    /**
     * Branch selector for methods shared by several roles; it is fixed at construction, and each
     * role depends on the value its constructor sets.
     */
    @JvmField
    val kind: Int

    /**
     * Role object that every method casts to its own expected type; for the pointer role it is
     * also the per-pointer state map, which convert updates.
     */
    @JvmField
    var target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Activity role: only the request is kept, and accept reads it back as an ActivityRequest in
     * its non-24 branch.
     */
    constructor(transitions: ActivityTransitions, request: ActivityRequest) {
        kind = 26
        target = request
    }

    /**
     * Loader role (kind 20): getCachedValue and newCacheKey read the memory cache and keyers from
     * this LoaderCore.
     */
    constructor(loader: LoaderCore, helper: EditTextHelper) {
        kind = 20
        target = loader
    }

    /**
     * Quirk-list role: the list is copied, so later changes to the caller's list do not reach
     * contains, find or joinSimpleNames.
     */
    constructor(quirks: List<*>) {
        kind = 6
        target = ArrayList(quirks)
    }

    /**
     * Wraps the EditText in a new EditTextHelper as this instance's target.
     */
    constructor(text: EditText) {
        kind = 23
        target = EditTextHelper(text)
    }

    /**
     * Kind 12 gets no target, and every other kind gets a fresh LongMap, which convert uses to
     * remember pointers that are down.
     */
    constructor(kind: Int) {
        this.kind = kind
        target =
            when (kind) {
                12 -> null
                else -> LongMap(null)
            }
    }

    /**
     * Animation-spec role (kind 0): valueAt, velocityAt, endVelocity and durationNanos all
     * delegate to the FloatVectorSpec built here.
     */
    constructor(factor: Float, rate: Float, threshold: MotionVector?) {
        kind = 0
        // A non-null threshold selects SpringAnimations with that threshold; a null threshold
        // selects ConstantSprings with only factor and rate.
        val animations: FloatAnimations =
            if (threshold != null) SpringAnimations(factor, rate, threshold) else ConstantSprings(factor, rate)
        target = FloatVectorSpec(animations)
    }

    companion object {
        /**
         * Builds a successful load result for an image already held in the memory cache, so the
         * data source is always MEMORY_CACHE and the drawable wraps the cached bitmap with the
         * request context's resources.
         */
        @JvmStatic
        fun buildImageResult(
            chain: androidx.camera.core.d0_2?,
            request: LoadRequest,
            key: CacheKey,
            value: CachedImage,
        ): LoadSuccess {
            val bitmap: Bitmap = value.bitmap
            val resources: Resources = request.context.getResources()
            val drawable = BitmapDrawable(resources, bitmap)
            val source = DataSource.MEMORY_CACHE
            val extras: Map<*, *> = value.extras
            // The disk cache key is passed on only when the stored extra is a String; a missing
            // value or one of another type yields null.
            val diskCacheKey = extras.get("coil#disk_cache_key")
            val isString = diskCacheKey is String
            var sampled: Boolean? = null
            val s: String? = if (isString) diskCacheKey as String else null
            // A missing or non-Boolean sampled flag counts as false.
            val sampledValue = extras.get("coil#is_sampled")
            if (sampledValue is Boolean) {
                sampled = sampledValue
            }
            val isSampled = if (sampled == null) false else sampled
            val defaultConfig: Bitmap.Config = BitmapDefaults.config
            // True only when a chain is given and its b flag is set; a null chain yields false.
            val placeholderCached = chain != null && chain.b
            return LoadSuccess(
                drawable,
                request,
                source,
                key,
                s,
                isSampled,
                placeholderCached,
            )
        }

        /**
         * Joins the simple class names of the quirks in list order, separated by " | "; for
         * example, quirks of classes A and B give "A | B", and an empty list gives an empty
         * builder.
         */
        @JvmStatic
        fun joinSimpleNames(quirks: MultiRoleAdapter): String {
            val list = ArrayList<String>()
            for (quirk in (quirks.target as ArrayList<Quirk>)) {
                list.add(quirk.javaClass.getSimpleName())
            }
            val builder = StringBuilder()
            val iterator = list.iterator()
            // The separator is added only when another name follows, so the result has no trailing
            // " | ".
            if (iterator.hasNext()) {
                while (true) {
                    builder.append(iterator.next() as CharSequence)
                    if (!iterator.hasNext()) {
                        break
                    }
                    builder.append(" | " as CharSequence)
                }
            }
            return builder.toString()
        }
    }

    override fun setResultListener(
        requestKey: String,
        listener: ResultListener,
    ) {
    }

    override fun valueAt(
        playTimeNanos: Long,
        start: MotionVector?,
        end: MotionVector?,
        startVelocity: MotionVector?,
    ): MotionVector? = (this.target as FloatVectorSpec).valueAt(playTimeNanos, start, end, startVelocity)

    /**
     * Returns the pixel distance from the current scroll position to item or page i: the exact
     * offset when i is laid out, otherwise an estimate from average sizes.
     */
    override fun distanceTo(i: Int): Float {
        when (this.kind) {
            // List branch: returns 0 when nothing is visible, because there is no size to average.
            16 -> {
                val layoutInfo = (this.target as ListScrollState).layoutInfo()
                if (!(layoutInfo.visibleItems as List<*>).isEmpty()) {
                    val items = layoutInfo.visibleItems as List<*>
                    val size = items.size
                    var i1 = 0
                    var i2 = 0
                    var found: Any?
                    while (true) {
                        if (i2 >= size) {
                            found = null
                            break
                        }
                        found = items[i2]
                        if ((found as MeasuredListItem).index == i) {
                            break
                        }
                        i2++
                    }
                    // Linear search of the visible items for index i; found stays null when i is
                    // off screen.
                    val item = found as ListItemInfo?
                    if (item == null) {
                        val size1 = items.size
                        var total = 0
                        while (i1 < size1) {
                            total += (items[i1] as MeasuredListItem).size
                            i1++
                        }
                        // The average uses integer division, then adds spacing. For example, sizes
                        // 100, 120 and 110 give 330 / 3 = 110, plus spacing 10 gives 120; with i =
                        // 10, first visible index 4 and first offset 30, the estimate is 6 * 120 -
                        // 30 = 690.
                        val average = total / items.size + layoutInfo.spacing
                        return ((i - firstVisibleIndex()) * average).toFloat() - firstVisibleOffset()
                    }
                    // When the item is visible, its laid-out offset is already the exact distance.
                    return (item as MeasuredListItem).offset.toFloat()
                }
                return 0.0f
            }

            else -> {
                // Pager branch for any kind other than 16; unlike the list branch, it needs no
                // non-empty check because the estimate uses page size rather than visible pages.
                val pager = this.target as PagerScrollState
                val pages = pager.layoutInfo().visiblePages as List<*>
                val size = pages.size
                var i1 = 0
                var found: Any?
                while (true) {
                    if (i1 >= size) {
                        found = null
                        break
                    }
                    found = pages[i1]
                    if ((found as MeasuredPage).index == i) {
                        break
                    }
                    i1++
                }
                val page = found as PageInfo?
                val distance: Float
                if (page == null) {
                    // Estimate for an off-screen page. For example, i = 5, current page 2, page
                    // size 300 and spacing 20 give 3 * 320 = 960; an offset fraction of 0.25 times
                    // a page size with spacing of 320 subtracts 80, giving 880.
                    val pagesAway = (i - pager.currentPage()).toFloat()
                    val m = pager.pageSize()
                    distance = pagesAway * ((pager.layoutState.value as PagerLayout).spacing + m) -
                        (pager.position.offsetFraction as FloatCell).floatValue() * pager.pageSizeWithSpacing()
                } else {
                    distance = (page as MeasuredPage).offset.toFloat()
                }
                return distance
            }
        }
    }

    override fun onSyncStarted(start: SyncStart) {}

    override fun onCleared() {
    }

    /**
     * Profile-installer diagnostic hook; it only writes this fixed message to the debug log.
     */
    override fun F() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun endVelocity(
        start: MotionVector?,
        end: MotionVector?,
        startVelocity: MotionVector?,
    ): MotionVector? = (this.target as FloatVectorSpec).endVelocity(start, end, startVelocity)

    override fun showToast(
        message: String?,
        duration: ShowToast.ZPToastDuration,
    ) {
    }

    /**
     * Delays opening the submenu for a hovered item: all pending hover work is dropped, then a
     * HoverRunnable is posted 200 ms later with the menu as its token.
     */
    override fun onItemHoverEnter(
        menu: MenuModel,
        item: MenuEntry,
    ) {
        val popup = this.target as CascadingPopup
        val handler: Handler = popup.handler
        val none: PopupInfo? = null
        // A null token clears every pending callback and message on the popup handler, including
        // ones posted for other menus.
        handler.removeCallbacksAndMessages(null)
        val showing = popup.showingMenus as ArrayList<*>
        val size = showing.size
        var i = 0
        while (true) {
            if (i >= size) {
                i = -1
                break
            }
            // Identity comparison finds which showing popup belongs to the hovered menu.
            if (menu === (showing[i] as PopupInfo).menu) {
                break
            }
            i++
        }
        // A menu that is not among the showing popups gets no delayed work.
        if (i == -1) {
            return
        }
        // The popup after the hovered menu's popup, or null when the hovered menu is last, is
        // passed to the runnable.
        i++
        val next = if (i < showing.size) showing[i] as PopupInfo else none
        val runnable = HoverRunnable(this, next, item, menu, 3, false)
        // Posting with menu as the token lets onItemHoverExit cancel exactly this runnable by that
        // menu.
        val time = SystemClock.uptimeMillis() + 200L
        popup.handler.postAtTime(runnable, menu, time)
    }

    override fun setInput(
        inputTarget: InputTarget,
        param: ZPInputParam,
    ) {
    }

    /**
     * A blank function name short-circuits to an empty TypedValue without touching the target; any
     * other name goes to the screen controller's function runner, with the callback wrapped in a
     * CallbackAdapter of variant 2.
     */
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class,
    )
    override fun callFunction(
        s: String,
        s1: String,
        callback: FunctionCallback,
        map: HashMap<*, *>,
        context: FunctionContext,
    ): Serializable? =
        if (TextChecks.isBlank(s)) {
            TypedValue()
        } else {
            (this.target as ScreenController).functionRunner.run(s, s1, map, CallbackAdapter(callback, 2), context)
        }

    /**
     * Kind 16 reads the list's stored index state; every other kind reads the pager's first
     * visible page.
     */
    override fun firstVisibleIndex(): Int =
        when (this.kind) {
            16 -> (this.target as ListScrollState).position.indexState.intValue()
            else -> (this.target as PagerScrollState).firstVisiblePage
        }

    override fun handleCommand(command: String) {
    }

    /**
     * Wraps the transform in an UpdateBlock and returns whatever the FileStore update returns for
     * this continuation, including a suspension marker.
     */
    override fun update(
        transform: Function2<*, *, *>,
        continuation: Continuation<*>,
    ): Any? {
        val block = UpdateBlock(transform, null)
        return (this.target as FileStore).update(block, continuation)
    }

    override fun setFlag(
        name: String,
        enabled: Boolean,
    ) {
    }

    /**
     * Sends the request held in target over a parcel to the client's service; kind 24 carries a
     * ClientRequest, and other kinds carry an ActivityRequest whose result arrives through a
     * forwarder.
     */
    override fun accept(
        client: Any?,
        source: Any?,
    ) {
        when (this.kind) {
            24 -> {
                val locationClient: com.google.android.gms.common.internal.a_2 = client as LocationClient
                val completion = source as CompletionSource
                val service = locationClient.q() as LocationService
                val parcel = Parcel.obtain()
                // The interface token is written first, then the payload, in the order the
                // receiving side reads them.
                parcel.writeInterfaceToken(service.e)
                ParcelWriter.writeParcelable(parcel, this.target as ClientRequest)
                // The parcel is recycled in finally, so it is returned to the pool even when
                // transact throws; in that case the completion is left unset.
                try {
                    service.d.transact(1, parcel, null, 1)
                } finally {
                    parcel.recycle()
                }
                // The completion is resolved with null only after transact returns without
                // throwing.
                completion.setResult(null)
            }

            else -> {
                val activityClient: com.google.android.gms.common.internal.a_2 = client as ActivityClient
                val completion = source as CompletionSource
                // The forwarder wraps the completion, so the activity result resolves the
                // completion through the binder written below rather than here.
                val forwarder = ResultForwarder(completion, 1)
                val service = activityClient.q() as ActivityService
                val request = this.target as ActivityRequest
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(service.e)
                ParcelWriter.writeBinder(parcel, forwarder)
                ParcelWriter.writeParcelable(parcel, request)
                // A null strong binder fills the last slot of the request layout after the
                // forwarder and the request.
                parcel.writeStrongBinder(null)
                service.b(parcel, 2)
            }
        }
    }

    override fun dataFlow(): DataFlow = (this.target as FileStore).data

    override fun performOsAction(action: ZPOsAction) {
    }

    override fun attachView(host: ViewHost) {
    }

    override fun map(event: KeyEvent): KeyCommand? {
        // Modifiers are checked in a fixed order: Shift+Ctrl, then Ctrl, then Shift, then Alt. For
        // example, Ctrl+Shift+Left gives SELECT_LEFT_WORD and never reaches the Ctrl-only
        // LEFT_WORD.
        val command: KeyCommand?
        if (event.isShiftPressed && event.isCtrlPressed) {
            val key = D6_2.a(event.keyCode)
            command =
                if (KeyCodes.same(key, MappedKeys.directionLeft)) {
                    KeyCommand.SELECT_LEFT_WORD
                } else if (KeyCodes.same(key, MappedKeys.directionRight)) {
                    KeyCommand.SELECT_RIGHT_WORD
                } else if (KeyCodes.same(key, MappedKeys.directionUp)) {
                    KeyCommand.SELECT_PREV_PARAGRAPH
                } else if (KeyCodes.same(key, MappedKeys.directionDown)) {
                    KeyCommand.SELECT_NEXT_PARAGRAPH
                } else {
                    null
                }
        } else if (event.isCtrlPressed) {
            // The Ctrl-only table also maps H, Delete, Backspace and backslash, which the
            // Shift+Ctrl branch does not; so Ctrl+Shift+H gets no command here and falls through
            // to the default mapper.
            val key = D6_2.a(event.keyCode)
            command =
                if (KeyCodes.same(key, MappedKeys.directionLeft)) {
                    KeyCommand.LEFT_WORD
                } else if (KeyCodes.same(key, MappedKeys.directionRight)) {
                    KeyCommand.RIGHT_WORD
                } else if (KeyCodes.same(key, MappedKeys.directionUp)) {
                    KeyCommand.PREV_PARAGRAPH
                } else if (KeyCodes.same(key, MappedKeys.directionDown)) {
                    KeyCommand.NEXT_PARAGRAPH
                } else if (KeyCodes.same(key, MappedKeys.keyH)) {
                    KeyCommand.DELETE_PREV_CHAR
                } else if (KeyCodes.same(key, MappedKeys.delete)) {
                    KeyCommand.DELETE_NEXT_WORD
                } else if (KeyCodes.same(key, MappedKeys.backspace)) {
                    KeyCommand.DELETE_PREV_WORD
                } else if (KeyCodes.same(key, MappedKeys.backslash)) {
                    KeyCommand.DESELECT
                } else {
                    null
                }
        } else if (event.isShiftPressed) {
            // Shift alone maps only Home and End, to SELECT_LINE_LEFT and SELECT_LINE_RIGHT.
            val key = D6_2.a(event.keyCode)
            command =
                if (KeyCodes.same(key, MappedKeys.moveHome)) {
                    KeyCommand.SELECT_LINE_LEFT
                } else if (KeyCodes.same(key, MappedKeys.moveEnd)) {
                    KeyCommand.SELECT_LINE_RIGHT
                } else {
                    null
                }
        } else if (!event.isAltPressed) {
            // With no modifier held, command stays null and the event goes straight to the default
            // mapper.
            command = null
        } else {
            val key = D6_2.a(event.keyCode)
            command =
                if (KeyCodes.same(key, MappedKeys.backspace)) {
                    KeyCommand.DELETE_FROM_LINE_START
                } else if (KeyCodes.same(key, MappedKeys.delete)) {
                    KeyCommand.DELETE_TO_LINE_END
                } else {
                    null
                }
        }
        // Any unmatched combination is delegated to the DefaultKeyMapper in target.
        return command ?: (this.target as DefaultKeyMapper).map(event)
    }

    override fun updateInput(
        name: String,
        param: ZPInputParam,
        previous: ZPInputParam,
    ) {
    }

    /**
     * Completes the cache editor with true and re-reads its entry as one step, then wraps the
     * snapshot.
     */
    fun commitAndGet(): SnapshotHandle? {
        val editor = this.target as CacheEditor
        val cache = editor.cache as LruDiskCache
        // Holding the cache lock across completion and the lookup keeps another thread from
        // changing the entry between the two.
        val snapshot =
            synchronized(cache) {
                editor.complete(true)
                cache.get((editor.entry as CacheEntry).key)
            }
        // A null snapshot from the cache gives null instead of an empty handle.
        return if (snapshot == null) null else SnapshotHandle(snapshot)
    }

    /**
     * Matches subclasses as well: a quirk counts when its class is the given type or extends or
     * implements it.
     */
    fun contains(type: Class<*>): Boolean {
        for (quirk in (this.target as ArrayList<Quirk>)) {
            if (type.isAssignableFrom(quirk.javaClass)) {
                return true
            }
        }
        return false
    }

    /**
     * writeByte and writeFloat write into the Parcel held in target; writeTextUnit uses both.
     */
    fun writeByte(value: Byte) {
        (this.target as Parcel).writeByte(value)
    }

    fun writeFloat(value: Float) {
        (this.target as Parcel).writeFloat(value)
    }

    /**
     * Kind 16 reports the list's total item count; every other kind reports the pager's page
     * count.
     */
    override fun itemCount(): Int =
        when (this.kind) {
            16 -> (this.target as ListScrollState).layoutInfo().totalCount
            else -> (this.target as PagerScrollState).pageCount()
        }

    // Writes a type tag, then the value when the tag is not zero.
    fun writeTextUnit(value: Long) {
        // The unit type is read from the packed value and compared with the constants: type
        // 4294967296L gives tag 1, 8589934592L gives tag 2, and every other type keeps tag 0.
        val type = TextUnits.typeOf(value)
        val unspecified = UnitTypes.same(type, 0L)
        var tag = 0
        if (!unspecified) {
            if (UnitTypes.same(type, 4294967296L)) {
                tag = 1
            } else if (UnitTypes.same(type, 8589934592L)) {
                tag = 2
            }
        }
        writeByte(tag.toByte())
        // The type is read again here, so any non-zero type writes its float, including types that
        // kept tag 0.
        if (!UnitTypes.same(TextUnits.typeOf(value), 0L)) {
            writeFloat(TextUnits.valueOf(value))
        }
    }

    override fun isInfinite(): Boolean {
        (this.target as FloatVectorSpec).javaClass
        return false
    }

    /**
     * Unlike contains, this needs exact class equality and returns the first quirk of that exact
     * class, or null.
     */
    fun find(type: Class<*>): Quirk? {
        for (quirk in (this.target as ArrayList<Quirk>)) {
            if (quirk.javaClass == type) {
                return quirk
            }
        }
        return null
    }

    override fun onSuccess(value: Any?) {
        value as Void?
    }

    /**
     * buffer, pixelStride and rowStride read directly from the Image.Plane held in target.
     */
    fun buffer(): ByteBuffer = (this.target as Image.Plane).getBuffer()

    override fun durationNanos(
        start: MotionVector?,
        end: MotionVector?,
        startVelocity: MotionVector?,
    ): Long = (this.target as FloatVectorSpec).durationNanos(start, end, startVelocity)

    /**
     * Returns a memory-cached image for the key only if it can stand in for the request at this
     * target size and scale; otherwise it returns null.
     */
    fun getCachedValue(
        request: LoadRequest,
        key: CacheKey,
        targetSize: TargetSize,
        scale: Scale,
    ): CachedImage? {
        // When the request's memory cache policy disallows reads, no lookup is made at all.
        val readEnabled = request.memoryCachePolicy.readEnabled()
        var result: CachedImage? = null
        if (!readEnabled) {
            return null
        }
        // The strong cache is checked first, and the weak cache is consulted only on a strong
        // miss; a null memory cache yields no candidate.
        val memoryCache = (this.target as LoaderCore).memoryCache.value as TwoLevelCache?
        var cached: CachedImage?
        if (memoryCache == null) {
            cached = null
        } else {
            cached = memoryCache.strong.get(key)
            if (cached == null) {
                val weak = memoryCache.weak as WeakImageCache
                // The weak cache is locked so that the entry list, the operation count and the
                // cleanup run without interleaving with other callers.
                synchronized(weak) {
                    val list = (weak.entries as LinkedHashMap<*, *>).get(key) as ArrayList<*>?
                    cached = null
                    if (list != null) {
                        val size = list.size
                        var i1 = 0
                        // Takes the first entry in the key's list whose bitmap is still reachable;
                        // cleared references are skipped.
                        while (i1 < size) {
                            val i = i1 + 1
                            val entry = list[i1] as WeakEntry
                            val bitmap = entry.bitmapRef.get() as Bitmap?
                            val candidate = if (bitmap == null) null else CachedImage(bitmap, entry.extras)
                            if (candidate != null) {
                                cached = candidate
                                break
                            }
                            i1 = i
                        }
                        // The count is incremented after the comparison, so cleanUp runs once the
                        // count had already reached 10 before this lookup; lookups that find no
                        // list do not count.
                        if (weak.operationCount++ >= 10) {
                            weak.cleanUp()
                        }
                    }
                }
            }
        }
        val found = cached
        if (found != null) {
            val bitmap = found.bitmap
            val config = bitmap.config
            // A bitmap with a null config is treated as ARGB_8888 when checking whether it is a
            // hardware bitmap.
            val hardware = BitmapConfigs.isHardware(config ?: Bitmap.Config.ARGB_8888)
            var valid = true
            // A hardware bitmap is rejected outright when the request disallows hardware bitmaps,
            // and the size checks are skipped.
            if (hardware && !request.allowHardware) {
                valid = false
            } else {
                val sampledValue = found.extras.get("coil#is_sampled")
                val sampled = if (sampledValue is Boolean) sampledValue else false
                run check@{
                    // For an original-size request, only an unsampled bitmap qualifies, since a
                    // sampled one is smaller than the source.
                    if (targetSize == TargetSize.original) {
                        if (sampled) {
                            valid = false
                        }
                    } else {
                        // When the key records the size its transformations were made for, that
                        // string must equal the requested size, and the bitmap's pixel size is not
                        // checked.
                        val transformationSize = key.extras.get("coil#transformation_size") as String?
                        if (transformationSize != null) {
                            valid = transformationSize == targetSize.toString()
                        } else {
                            val width = bitmap.width
                            val height = bitmap.height
                            val widthExtent: Extent = targetSize.width
                            // A dimension that is not given in pixels becomes Int.MAX_VALUE, which
                            // the exact check below treats as unbounded.
                            val dstWidth = if (widthExtent is PixelExtent) widthExtent.px else Int.MAX_VALUE
                            val heightExtent: Extent = targetSize.height
                            val dstHeight = if (heightExtent is PixelExtent) heightExtent.px else Int.MAX_VALUE
                            val multiplier = v7_2.a(width, height, dstWidth, dstHeight, scale)
                            val inexact = RequestFlags.allowsInexactSize(request)
                            // In inexact mode, the multiplier is capped at 1 and only one scaled
                            // side needs to land within 1 px. For example, a 400x200 bitmap with
                            // multiplier 0.5 gives 200 wide, which matches a 200 px target width.
                            if (inexact) {
                                val clamped = if (multiplier > 1.0) 1.0 else multiplier
                                if (Math.abs(dstWidth - width * clamped) <= 1.0 ||
                                    Math.abs(dstHeight - clamped * height) <= 1.0
                                ) {
                                    return@check
                                }
                            } else if ((dstWidth == Int.MIN_VALUE || dstWidth == Int.MAX_VALUE || Math.abs(dstWidth - width) <= 1) &&
                                (dstHeight == Int.MIN_VALUE || dstHeight == Int.MAX_VALUE || Math.abs(dstHeight - height) <= 1)
                            ) {
                                // In exact mode, each side must be unbounded or within 1 px of the
                                // bitmap; for example, 201x100 against a 200x100 bitmap passes.
                                return@check
                            }
                            // After the tolerance checks fail, an exact request rejects any
                            // multiplier other than 1, and an inexact request rejects only an
                            // upscale of a sampled bitmap.
                            if (multiplier != 1.0 && !inexact || multiplier > 1.0 && sampled) {
                                valid = false
                            }
                        }
                    }
                }
            }
            result = if (valid) found else null
        }
        return result
    }

    /**
     * Drops only the hover runnable posted with this menu as token, so a pending submenu for
     * another menu stays scheduled.
     */
    override fun onItemHoverExit(
        menu: MenuModel,
        item: MenuEntry,
    ) {
        (this.target as CascadingPopup).handler.removeCallbacksAndMessages(menu)
    }

    fun pixelStride(): Int = (this.target as Image.Plane).getPixelStride()

    override suspend fun read(
        transaction: ReadTransaction,
        map: HashMap<*, *>,
        callback: ReadCallback,
    ): Any? = null

    fun rowStride(): Int = (this.target as Image.Plane).getRowStride()

    override fun execute(
        s: String,
        callback: FunctionCallback,
        map: HashMap<*, *>,
        writeCallback: WriteCallback,
    ) {
        ((this.target as ScreenController).functionRunner.dataHandler as DataHandler).javaClass
    }

    /**
     * Returns the request's own memory cache key when it is set; otherwise it builds one from the
     * first registered keyer that accepts the data's class and returns a non-null string.
     */
    fun newCacheKey(
        request: LoadRequest,
        data: Any,
        options: LoadOptions,
        events: LoaderEvents,
    ): CacheKey? {
        val existing = request.memoryCacheKey
        if (existing == null) {
            // Keyers are (KeyMaker, Class) pairs tried in registration order; a keyer whose class
            // matches but returns null does not stop the search.
            val keyers = (this.target as LoaderCore).components.keyers as List<*>
            val size = keyers.size
            var i = 0
            var s: String? = null
            while (true) {
                if (i >= size) {
                    s = null
                    break
                }
                val i1 = i + 1
                val pair = keyers[i] as Pair<*, *>
                val keyMaker = pair.first as KeyMaker
                if ((pair.second as Class<*>).isAssignableFrom(data.javaClass)) {
                    s = keyMaker.key(data, options)
                    if (s != null) {
                        break
                    }
                }
                i = i1
            }
            // When no keyer produces a key, there is no cache key, and callers get null.
            if (s == null) {
                return null
            }
            val parameters = request.parameters.entryMap as Map<*, *>
            val extras: Map<Any?, Any?>
            if (parameters.isEmpty()) {
                extras = emptyMap()
            } else {
                extras = LinkedHashMap()
                val iterator = parameters.entries.iterator()
                // Non-empty parameters are rejected here.
                if (iterator.hasNext()) {
                    iterator.next().value!!.javaClass
                    throw ClassCastException()
                }
            }
            request.transformations.javaClass
            // Empty request parameters give a key made from the string alone.
            if (extras.isEmpty()) {
                return CacheKey(s)
            }
            val map = extras.toMutableMap()
            return CacheKey(s, map)
        }
        return existing
    }

    /**
     * Provides the context's package name; a null name throws NullPointerException with the
     * message shown, rather than being returned.
     */
    override fun get(): Any {
        val packageName =
            ((this.target as ContextModule).context as Context).getPackageName()
                ?: throw NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method",
                )
        return packageName
    }

    /**
     * Jumps without animation: the list branch scrolls to index i with pixel offset i1, and the
     * pager branch sets page i and turns i1 into a page fraction.
     */
    override fun snapTo(
        i: Int,
        i1: Int,
    ) {
        when (this.kind) {
            16 ->
                (this.target as ListScrollState).scrollTo(i, i1)

            else -> {
                val pager = this.target as PagerScrollState
                // For example, an offset of 160 with a page size with spacing of 320 gives
                // fraction 0.5.
                val fraction = i1.toFloat() / pager.pageSizeWithSpacing()
                val position = pager.position
                (position.currentPage as IntCell).set(i)
                (position.nearestRange as NearestRange).update(i)
                (position.offsetFraction as FloatCell).set(fraction)
                // The stored last key is cleared together with the page, range and fraction, so
                // the new page is not matched against a previously recorded key.
                position.lastKey = null

                // When a remeasurement value is present, k() is called on it; when the value is
                // null, nothing else happens after the state update.
                val value = pager.remeasurementState.value as androidx.compose.ui.layout.Y_2?
                if (value != null) {
                    (value as androidx.compose.ui.node.I_2).k()
                }
            }
        }
    }

    /**
     * Logs a named profile-install result code and stores it as the receiver's result code; codes
     * without a name, such as 9, are still stored.
     */
    override fun i(
        i: Int,
        serializable: Serializable?,
    ) {
        val s =
            when (i) {
                1 -> "RESULT_INSTALL_SUCCESS"
                2 -> "RESULT_ALREADY_INSTALLED"
                3 -> "RESULT_UNSUPPORTED_ART_VERSION"
                4 -> "RESULT_NOT_WRITABLE"
                5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
                7 -> "RESULT_IO_EXCEPTION"
                8 -> "RESULT_PARSE_EXCEPTION"
                10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
                else -> ""
            }
        // Codes 6, 7 and 8 are logged as errors with the serializable passed along as the
        // throwable; all other codes go to the debug log.
        if (i != 6 && i != 7 && i != 8) {
            Log.d("ProfileInstaller", s)
        } else {
            Log.e("ProfileInstaller", s, serializable as Throwable?)
        }
        (this.target as ProfileInstallReceiver).setResultCode(i)
    }

    /**
     * Turns a raw pointer event into a batch keyed by pointer id, pairing each change with that
     * pointer's previous sample, which target remembers across calls.
     */
    fun convert(
        event: RawPointerEvent,
        calculator: PositionCalculator,
    ): PointerEventBatch {
        val changes = event.changes as ArrayList<*>
        val size = changes.size
        val result = LongMap(size)
        val size1 = changes.size
        for (i in 0 until size1) {
            val data = changes[i] as androidx.compose.ui.input.pointer.w_2
            val id = data.a
            val previous = this.target as LongMap
            val old = previous.get(id) as androidx.compose.ui.input.pointer.v_2?
            val previousTime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer with no remembered state uses its own current time and position as the
            // previous values, and previousDown is false.
            if (old == null) {
                previousTime = data.b
                previousPosition = data.d
                previousDown = false
            } else {
                // The remembered position is converted with calculator.toLocal before it is used
                // as the previous position.
                previousPosition = calculator.toLocal(old.b)
                previousTime = old.a
                previousDown = old.c
            }
            val historical = data.i
            val scrollDelta = data.j
            val originalEvent = data.k
            val pointerId = data.a
            val uptime = data.b
            val position = data.d
            val down = data.e
            val pressure = data.f
            val type = data.g
            result.put(
                androidx.compose.ui.input.pointer.u_2(
                    pointerId,
                    uptime,
                    position,
                    down,
                    pressure,
                    previousTime,
                    previousPosition,
                    previousDown,
                    type,
                    historical,
                    scrollDelta,
                    originalEvent,
                ),
                pointerId,
            )
            val changeId = data.a
            val isDown = data.e
            // Only pointers that are down are remembered, storing data.b, data.c and the down
            // flag; an up change removes the id, so a later press with that id starts again from
            // no history.
            if (isDown) {
                val time = data.b
                val positionOnScreen = data.c
                previous.put(androidx.compose.ui.input.pointer.v_2(time, positionOnScreen, isDown), changeId)
            } else {
                previous.remove(changeId)
            }
        }
        return PointerEventBatch(result, event)
    }

    /**
     * Publishes the navigation id, start destination and arguments to the controller's values; a
     * blank start destination is stored as null.
     */
    override fun setNavigation(
        navigationId: String,
        startDestination: String,
        map: HashMap<*, *>?,
    ) {
        val controller = this.target as ScreenController
        controller.navigationId.value = navigationId
        val s = if (TextChecks.isBlank(startDestination)) null else startDestination
        controller.startDestination.value = s
        controller.navigationArgs.value = map
    }

    /**
     * Kind 16 runs the block on the list state and every other kind on the pager state, both at
     * MutatePriority.Default.
     */
    suspend fun scroll(block: Function2<*, *, *>) {
        when (this.kind) {
            16 -> (this.target as ListScrollState).scroll(MutatePriority.Default, block)
            else -> (this.target as PagerScrollState).scroll(MutatePriority.Default, block)
        }
    }

    override fun runBatch(
        s: String,
        list: ArrayList<*>,
        callback: BatchCallback,
    ): Any = Unit

    override fun callRestApi(
        s: String,
        s1: String,
        list: ArrayList<*>,
        map: HashMap<*, *>,
        map1: HashMap<*, *>,
        value: TypedValue,
        type: ZPRequestBodyType,
        type1: ZPRestAPIResponseType,
        map2: HashMap<*, *>,
        config: RequestConfig,
        success: SuccessCallback,
        failure: FailureCallback,
    ): Any? = RestCalls.request(s, s1, list, map, map1, value, type, type1, map2, config, success, failure, 1536)

    /**
     * Kind 16 reads the list's stored offset state; every other kind reads the pager's first
     * visible page offset.
     */
    override fun firstVisibleOffset(): Int =
        when (this.kind) {
            16 -> (this.target as ListScrollState).position.offsetState.intValue()
            else -> (this.target as PagerScrollState).firstVisiblePageOffset
        }

    /**
     * Resolves the holder's completion with the most recent location, the last one in the result,
     * or with null when the result is empty.
     */
    override fun notifyListener(holder: com.google.android.gms.internal.location.d_2) {
        val locations = (this.target as LocationResult).a as List<*>
        var size = locations.size
        val location: Location?
        if (size == 0) {
            location = null
        } else {
            // The decremented size is the index of the last element.
            size--
            location = locations[size] as Location?
        }
        (holder.a as CompletionSource).trySetResult(location)
        // After the completion is resolved, the client is called with a HolderKey built from the
        // holder and "GetCurrentLocation"; a RemoteException from that call is swallowed, so the
        // already-set result stands.
        try {
            val client = holder.b as com.google.android.gms.internal.location.m_2
            Checks.requireNotEmpty("GetCurrentLocation", "Listener type must not be empty")
            client.y(HolderKey(holder, "GetCurrentLocation"), false, CompletionSource())
        } catch (remoteException: RemoteException) {
        }
    }

    override fun onSyncEnded(end: SyncEnd) {}

    /**
     * Sends call code 2 with the parcel from proxy.j() through proxy.d, recycling the parcel in
     * finally; a RemoteException, including one from the cast target's call, is ignored.
     */
    override fun onCanceled() {
        val callback = this.target as StatusCallback
        try {
            val proxy = callback as StatusCallbackProxy
            val parcel = proxy.j()
            try {
                proxy.d.transact(2, parcel, null, 1)
            } finally {
                parcel.recycle()
            }
        } catch (remoteException: RemoteException) {
        }
    }

    override fun showSnackBar(
        param: ZPInputParam,
        duration: ShowSnackBar.ZPSnackBarDuration,
        position: ZPSnackBarPosition,
        action: ZPAction,
        snackBarAction: SnackBarAction,
    ): Any = Unit

    /**
     * Any failure closes the object held in target; the throwable itself is not used.
     */
    override fun onFailure(e: Throwable) {
        (this.target as androidx.camera.core.J_2).close()
    }

    /**
     * Builds a new engine object from the parts in target.
     */
    override fun create(): Any {
        val parts = this.target as EngineParts
        val diskCacheExecutor = parts.diskCacheExecutor as TaskExecutor
        val jobListener = parts.jobListener as com.bumptech.glide.load.engine.p_2
        val resourceListener = parts.resourceListener as com.bumptech.glide.load.engine.p_2
        val sourceExecutor = parts.sourceExecutor as TaskExecutor
        val unlimitedExecutor = parts.unlimitedExecutor as TaskExecutor
        val animationExecutor = parts.animationExecutor as TaskExecutor
        val pool = parts.pool as ObjectPool
        // Argument order differs from the read order above: the four executors come first, then
        // the job and resource listeners, then the pool.
        return com.bumptech.glide.load.engine.t_2(
            diskCacheExecutor,
            sourceExecutor,
            unlimitedExecutor,
            animationExecutor,
            jobListener,
            resourceListener,
            pool,
        )
    }

    override fun dispatch(
        flag: Boolean,
        name: String?,
        values: Map<*, *>?,
        arguments: List<*>,
    ) {
    }

    /**
     * Runs a decay animation from value 0 at the given velocity with the DecaySpec in target,
     * reporting through progress.
     */
    override fun approach(
        scope: ScrollContext,
        offset: Float,
        velocity: Float,
        progress: ApproachProgress,
        continuation: ApproachContinuation,
    ): Any? {
        val result =
            Decay.animate(
                scope,
                offset,
                AnimationStates.create(0.0f, velocity, 28),
                this.target as DecaySpec,
                progress,
                continuation,
            )
        // The suspension marker is passed through unchanged so the caller suspends; any other
        // result is cast to AnimationOutcome.
        return if (result !== COROUTINE_SUSPENDED) result as AnimationOutcome else result
    }

    override fun velocityAt(
        playTimeNanos: Long,
        start: MotionVector?,
        end: MotionVector?,
        startVelocity: MotionVector?,
    ): MotionVector? = (this.target as FloatVectorSpec).velocityAt(playTimeNanos, start, end, startVelocity)

    override fun setResult(
        requestKey: String,
        map: Map<*, *>?,
    ) {
    }

    override fun setOrientation(orientation: SetOrientation.ScreenOrientation) {
    }

    override fun setSnackBarPosition(position: ZPSnackBarPosition) {
    }

    /**
     * For a list with no visible items, 0 is returned.
     */
    override fun lastVisibleIndex(): Int {
        return when (this.kind) {
            16 -> {
                val item =
                    ((this.target as ListScrollState).layoutInfo().visibleItems as List<*>).lastOrNull() as ListItemInfo?
                if (item != null) (item as MeasuredListItem).index else 0
            }

            else -> {
                // The pager branch calls last(), so it needs at least one visible page.
                val pages = (this.target as PagerScrollState).layoutInfo().visiblePages as List<*>
                (pages.last() as MeasuredPage).index
            }
        }
    }
}
