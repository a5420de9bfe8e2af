/*
 * Wraps one untyped target object and serves many unrelated callback, adapter and builder
 * interfaces by casting that target to whatever type the called method expects. The integer kind
 * is fixed at construction and records which role an instance plays. Most secondary constructors
 * set a fixed kind and store a matching target, while the (value, kind) constructor lets a caller
 * pair any object with any kind. Only toString and onSwipeAction read kind. Every other method
 * assumes the wrapper was built with a compatible target, and calling it on a wrapper that holds
 * another type throws ClassCastException.
 */
package app.holder

import app.accessibility.ValueHolder
import app.callback.CancelCallback
import app.camera.CaptureSessionCloser
import app.security.pinning.ContentInfoFallback
import app.color.ColorValue
import app.concurrent.FutureListener
import app.concurrent.FutureResult
import app.contentinfo.ContentInfoApi
import app.fab2.ColorConverter
import app.fab2.TypedValueConverter
import app.core.CanvasTransformApi
import app.counter.Counter
import datepicker.CalendarHost
import datepicker.CalendarItemData
import app.datepicker.DatePickerConfig
import datepicker.MonthHeaderHolder
import app.dates.CalendarDateHelper
import app.fragment.FragmentLifecycle
import app.fragment.FragmentRequestHolder
import app.function.ValueFunction
import app.futures.FutureSource
import app.futures.FutureUtils
import app.futures.ListFuture
import app.imaging.ImageTaskScheduler
import app.inputcontent.ContentInfoImpl
import app.bridge.Item
import app.bridge.ListHost
import app.map.ListenerAdapter
import app.resolve.MarkerHolder
import app.maps.model.MapMarker
import app.options.DecodeOptions
import app.pager.AnimationSpecState
import app.pool.PooledObject
import app.preview.CameraController
import app.preview.PreviewImplementation
import app.preview.SurfaceRequestHolder
import app.preview.SurfaceViewImpl
import app.preview.TextureViewImpl
import app.recycler.CalendarViewHolder
import app.resource.ResourceDrawableWrapper
import app.state.StepAction
import app.task.ActionTask
import app.threads.NamedThreadFactory
import app.transcode.DrawableTranscoder
import app.transition.ViewAnimator
import app.util.Constants
import app.viewcompat.ContentInfoBuilderCompat
import app.viewcompat.ContentInfoCompat
import app.viewcompat.ViewFocusRunnable
import app.viewcompat.ViewSupport
import app.viewcompat.WindowInsetsControllerCompatApi26
import app.viewcompat.WindowInsetsControllerCompatApi30
import app.viewcompat.WindowInsetsControllerCompatBase
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import androidx.viewpager2.widget.ViewPager2
import androidx.work.q_2
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.request.target.b_2
import com.google.android.gms.internal.mlkit_common.t_2
import com.google.android.gms.internal.mlkit_vision_barcode.K7_2
import com.google.android.gms.internal.mlkit_vision_barcode.V_2
import com.google.android.gms.internal.mlkit_vision_barcode.f6_2
import com.google.android.gms.internal.mlkit_vision_barcode.m0_2
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.google.android.gms.internal.mlkit_vision_barcode.s0_2
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.common.util.concurrent.ListenableFuture
import com.google.maps.android.compose.DragState
import com.zoho.desk.platform.proto.type.ListValue
import com.zoho.desk.platform.proto.type.Struct
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPThemeColor
import com.zoho.gc.MainActivity
import com.zoho.platform.ui.components.core.resolver.ZPValueResolver
import android.content.ClipData
import android.content.ClipDescription
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Rational
import android.view.ContentInfo
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.accessibility.AccessibilityNodeInfo
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Calendar
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * The primary constructor only stores kind and leaves target null. Each secondary constructor
 * delegates to it first and then fills target, so target is already set when the secondary
 * constructor body finishes.
 */
class TaggedWrapper(val kind: Int) : DetectionResult, FutureSource, FutureListener, CancelCallback, ViewAnimator, FragmentLifecycle, StepAction, DrawableTranscoder, ZPValueResolver, ValueHolder, Chainable, ListenerAdapter, Preview.SurfaceProvider, ContentInfoBuilderCompat, CalendarHost, ListHost {
    /**
     * Public and mutable, so code outside this class can replace the wrapped object. Every later
     * cast then applies to the new object, and methods that expect another type fail.
     */
    var target: Any? = null

    /**
     * Kind 3: target becomes an empty pool queue that recycle fills later. The initial capacity of
     * 0 only sizes the backing array, which grows as items are offered.
     */
    constructor() : this(3) {
        val charTable = Constants.charTable
        this.target = ArrayDeque<PooledObject>(0)
    }

    /**
     * Kind 16: only the scheduler is kept, and first and second are not stored anywhere.
     */
    constructor(scheduler: ImageTaskScheduler, first: Int, second: Int) : this(16) {
        this.target = scheduler
    }

    /**
     * Generic form where the caller chooses kind. A kind that matches a branch in toString or
     * onSwipeAction changes those methods: kind 6 adds the fragment suffix, and kind 8 selects
     * swipe-dismiss handling.
     */
    constructor(value: Any?, kind: Int) : this(kind) {
        this.target = value
    }

    /**
     * Kind 25: stores the group's overlay, not the group itself.
     */
    constructor(group: ViewGroup) : this(25) {
        this.target = group.getOverlay()
    }

    /**
     * Kind 7: a pool with no core threads, an unbounded maximum and a SynchronousQueue. Each task
     * is handed straight to an idle thread or to a new one, and idle threads end after 60 seconds.
     */
    constructor(threadFactory: NamedThreadFactory) : this(7) {
        this.target = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory)
    }

    /**
     * Kind 22: the insets controller variant is picked by API level. For example, API 29 gets the
     * Api26 variant and API 24 gets the base one. All three variants receive the same
     * CanvasTransformApi built from element.
     */
    constructor(window: Window, element: View) : this(22) {
        val canvasTransformApi = CanvasTransformApi(element)
        if (Build.VERSION.SDK_INT >= 30) {
            val controllerApi30 = WindowInsetsControllerCompatApi30(window.getInsetsController(), canvasTransformApi)
            // Only the API 30 variant has its window assigned after construction. The other two
            // variants receive the window through their constructors.
            controllerApi30.window = window
            this.target = controllerApi30
        } else if (Build.VERSION.SDK_INT >= 26) {
            this.target = WindowInsetsControllerCompatApi26(window, canvasTransformApi)
        } else {
            this.target = WindowInsetsControllerCompatBase(window, canvasTransformApi)
        }
    }

    /**
     * Kind 26: API 25 and above use ContentInfoImpl, and lower levels use ContentInfoFallback with
     * the same three arguments.
     */
    constructor(uri: Uri?, description: ClipDescription?, linkUri: Uri?) : this(26) {
        this.target = if (Build.VERSION.SDK_INT >= 25) {
            ContentInfoImpl(uri, description, linkUri)
        } else {
            ContentInfoFallback(uri, description, linkUri, 16)
        }
    }

    /**
     * Kind 20: setLinkUri, setFlags, setExtras and build below all cast target to
     * ContentInfo.Builder, so they only work on a wrapper whose target holds such a builder.
     */
    constructor(data: ClipData, source: Int) : this(20) {
        this.target = ContentInfoApi.createBuilder(data, source)
    }

    override fun getFormatType(): Int {
        return (target as m8_2).a
    }

    override fun getFormatCode(): Int {
        return (target as m8_2).f
    }

    override fun getCornerPoints(): Array<Point>? {
        return (target as m8_2).e
    }

    /**
     * Finds the smallest axis-aligned rectangle around all corner points by tracking the minimum
     * and maximum x and y. For example, points (2,5), (8,1) and (4,9) give Rect(2, 1, 8, 9). A
     * null point array gives null.
     */
    override fun getBoundingBox(): Rect? {
        val e: Array<Point>? = (target as m8_2).e
        if (e != null) {
            var i: Int = Int.MIN_VALUE
            var i2: Int = Int.MAX_VALUE
            var i3: Int = Int.MAX_VALUE
            var i4: Int = Int.MIN_VALUE
            for (i5 in e.indices) {
                val point = e[i5]
                i2 = Math.min(i2, point.x)
                i = Math.max(i, point.x)
                i3 = Math.min(i3, point.y)
                i4 = Math.max(i4, point.y)
            }
            return Rect(i2, i3, i, i4)
        }
        return null
    }

    override fun getDisplayValue(): String? {
        return (target as m8_2).c
    }

    /**
     * Returns null for a null resource. Otherwise it wraps the resource with the Resources held in
     * target, and options is not consulted.
     */
    override fun transform(resource: Resource<*>?, options: DecodeOptions): Resource<*>? {
        return if (resource == null) null else ResourceDrawableWrapper(target as Resources, resource)
    }

    /**
     * Runs the function synchronously on the calling thread before any future exists. An exception
     * from apply is therefore thrown to the caller instead of being carried by the returned
     * future.
     */
    override fun apply(input: Any?): ListenableFuture<*> {
        return FutureUtils.immediateFuture((target as ValueFunction).apply(input))
    }

    /**
     * Gathers the request manager of each descendant fragment and skips fragments that have none.
     * The set is presized to the fragment count, and it holds a manager shared by several
     * fragments only once.
     */
    override fun requestManagers(): Set<RequestManager> {
        val fragments = (target as FragmentRequestHolder).collectDescendants()
        val hashSet = HashSet<RequestManager>(fragments.size)
        for (fragment in fragments) {
            val manager: RequestManager? = fragment.requestManager
            if (manager != null) {
                hashSet.add(manager)
            }
        }
        return hashSet
    }

    /**
     * This getter, the other scalar getters, getList, getStruct and the colour getter all read the
     * same TypedValue target. Each returns what the matching accessor yields, with no conversion
     * between types.
     */
    override fun getBoolean(): Boolean? {
        return (target as TypedValue).getBoolValue()
    }

    override fun getDouble(): Double? {
        return (target as TypedValue).getDoubleValue()
    }

    override fun getInt(): Int? {
        return (target as TypedValue).getIntValue()
    }

    override fun getString(): String? {
        return (target as TypedValue).getStringValue()
    }

    /**
     * Returns null in every case, because no font is derived from the wrapped value.
     */
    override fun getFont(): Typeface? {
        return null
    }

    /**
     * Kind 8 treats target as a swipe-dismiss behaviour and moves the swiped view. Every other
     * kind treats the view as a ViewPager2 and target as state whose host pager may be moved back
     * one item.
     */
    override fun onSwipeAction(view: View): Boolean {
        var z = true
        when (kind) {
            8 -> {
                val swipeDismissBehavior: SwipeDismissBehavior<*> = target as SwipeDismissBehavior<*>
                // If w returns false, the view is left unmoved and visible and the method returns
                // false.
                val canDismiss = swipeDismissBehavior.w(view)
                var isRtl = 0
                if (canDismiss) {
                    val viewRegistry = ViewSupport.viewRegistry
                    // A layout direction of 1 is View.LAYOUT_DIRECTION_RTL.
                    if (view.getLayoutDirection() == 1) {
                        isRtl = 1
                    }
                    // Worked cases for the offset below: direction 0 in RTL or direction 1 in LTR
                    // shifts the view left by its width, and any other combination shifts it right
                    // by its width.
                    val direction = swipeDismissBehavior.d
                    // Slide the view out towards the side the swipe direction points to
                    view.offsetLeftAndRight(
                        if (direction == 0 && isRtl != 0 || direction == 1 && isRtl == 0) -view.getWidth() else view.getWidth()
                    )
                    view.setAlpha(0.0f)
                } else {
                    z = false
                }
                return z
            }
            else -> {
                // On item 0 this index is -1, and it is passed on unchanged. The call happens only
                // when the host pager's y flag is set, and this branch returns true either way.
                val previousItem = (view as ViewPager2).getCurrentItem() - 1
                val pager = (target as AnimationSpecState).host as ViewPager2
                if (pager.y) {
                    pager.c(previousItem, true)
                }
                return true
            }
        }
    }

    /**
     * The index is not used: the single wrapped Item is returned for every position.
     */
    override fun get(index: Int): Item {
        return target as Item
    }

    override fun incrementCount() {
        val counter = target as Counter
        counter.setCount(counter.getCount() + 1)
    }

    /**
     * Builds the header text from the localized full month name with only its first letter
     * capitalized, then a space and the formatted year. It then applies the config's text colour
     * to the month label.
     */
    override fun bindCalendarItem(holder: CalendarViewHolder, item: CalendarItemData) {
        val headerData: MonthHeaderHolder = holder as MonthHeaderHolder
        val config: DatePickerConfig = this.target as DatePickerConfig
        val locale: Locale = config.locale
        val data = item.monthData
        val month = data.month
        val year = data.year
        val displayName: String
        // java.time is used from API 26. getMonthIndex is zero-based, as its direct use with
        // Calendar below shows, so it is shifted for the helper: index 0 becomes month 1.
        if (Build.VERSION.SDK_INT >= 26) {
            val date = CalendarDateHelper.firstDayOf(year, month.getMonthIndex() + 1)
            val yearMonth = YearMonth.of(date.getYear(), date.getMonth())
            displayName = yearMonth.getMonth().getDisplayName(TextStyle.FULL, locale)
        } else {
            val gregorianCalendar: Calendar = Calendar.getInstance(locale)
            gregorianCalendar.set(year, month.getMonthIndex(), 1)
            // The arguments 2 and 2 are Calendar.MONTH and Calendar.LONG. A null name becomes an
            // empty string, which skips the capitalization step.
            displayName = gregorianCalendar.getDisplayName(2, 2, locale) ?: ""
        }
        // The name is lowercased first so that only its first character ends up capitalized. For
        // example, "JANUARY" becomes "january" and then "January".
        var lowerCase = displayName.lowercase(config.locale)
        if (lowerCase.length > 0) {
            val sb = StringBuilder()
            val charAt = lowerCase[0]
            var first: String
            if (Character.isLowerCase(charAt)) {
                first = charAt.toString().uppercase(config.locale)
                if (first.length > 1) {
                    if (charAt != '\u0149') {
                        val charAt2: Char = first[0]
                        val substring = first.substring(1)
                        first = charAt2 + substring.lowercase(Locale.ROOT)
                    }
                } else if (first == charAt.toString().uppercase(Locale.ROOT)) {
                    first = Character.toTitleCase(charAt).toString()
                }
            } else {
                first = charAt.toString()
            }
            // Only the first character is replaced, and the rest of the lowercased name is
            // appended unchanged.
            sb.append(first)
            val substring2 = lowerCase.substring(1)
            sb.append(substring2)
            lowerCase = sb.toString()
        }
        val textColor = config.textColor
        val monthName = headerData.monthName
        monthName.setTextColor(textColor)
        monthName.setText(lowerCase + " " + config.formatYear(item.year))
    }

    /**
     * Converts each element through TypedValueConverter. The result is null when there is no array
     * or its values are null, and an empty list when values is present but empty.
     */
    override fun getList(): List<Any?>? {
        val jsonArray: ListValue? = (target as TypedValue).getJsonArray()
        if (jsonArray != null) {
            val values = jsonArray.getValues()
            if (values != null) {
                // Presizes to the exact element count when values is a Collection, and otherwise
                // starts at 10.
                val arrayList = ArrayList<Any?>(if (values is Collection<*>) values.size else 10)
                for (item in values) {
                    arrayList.add(TypedValueConverter.fromTypedValue(item))
                }
                return arrayList
            }
        }
        return null
    }

    override fun getStruct(): Map<String, Any?>? {
        val jsonObject: Struct? = (target as TypedValue).getJsonObject()
        if (jsonObject != null) {
            val fields = jsonObject.getFields()
            // A missing object or null fields give null. The LinkedHashMap keeps the source
            // iteration order. Worked capacity: 2 fields give 3, and 6 fields give 6 / 0.75 + 1 =
            // 9.
            if (fields != null) {
                // Capacity sized so the entries fit without rehashing
                val linkedHashMap = LinkedHashMap<String, Any?>(
                    if (fields.size < 3) fields.size + 1 else (fields.size / 0.75f + 1.0f).toInt()
                )
                for (next in fields.entries) {
                    linkedHashMap.put(next.key, TypedValueConverter.fromTypedValue(next.value as TypedValue?))
                }
                return linkedHashMap
            }
        }
        return null
    }

    override fun getFloat(): Float? {
        return (target as TypedValue).getFloatValue()
    }

    override fun getLong(): Long? {
        return (target as TypedValue).getLongValue()
    }

    /**
     * Only the light variant of the theme colour is converted. A null colour value passes null on
     * to the converter.
     */
    override fun getColor_QN2ZGVo(): ColorValue? {
        val colorValue: ZPThemeColor? = (target as TypedValue).getColorValue()
        return ColorConverter.toComposeColor(colorValue?.getLightColor())
    }

    /**
     * The unchecked cast throws when result is not a List, and also when result is null, because
     * the target type is non-nullable.
     */
    override fun then(result: Any?): ListBindable {
        val list = result as List<*>
        return V_2.e(list)
    }

    override fun setLinkUri(linkUri: Uri) {
        ContentInfoApi.setLinkUri(target as ContentInfo.Builder, linkUri)
    }

    override fun setFlags(flags: Int) {
        ContentInfoApi.setFlags(target as ContentInfo.Builder, flags)
    }

    override fun setExtras(extras: Bundle) {
        ContentInfoApi.setExtras(target as ContentInfo.Builder, extras)
    }

    /**
     * Builds the platform ContentInfo from the stored builder and wraps it in a ContentInfoCompat
     * through CanvasTransformApi.
     */
    override fun build(): ContentInfoCompat {
        return ContentInfoCompat(CanvasTransformApi((target as ContentInfo.Builder).build()))
    }

    /**
     * The result argument is ignored, and the only effect is telling the target's listener that it
     * was cancelled.
     */
    override fun remove(result: Any?) {
        (target as CancelListener).onCanceled()
    }

    /**
     * Kind 6 appends the wrapped target after the default identity string, as in "{fragment=...}".
     * All other kinds return the default string alone.
     */
    override fun toString(): String {
        when (kind) {
            6 -> return super.toString() + "{fragment=" + target + "}"
            else -> return super.toString()
        }
    }

    /**
     * Passes f6_2.K the message and whether the ListFuture has no completer yet, and then stores
     * the new completer. The returned string is a label that embeds this wrapper's toString.
     */
    override fun setFutureResult(completer: FutureResult): Any {
        val future = target as ListFuture
        f6_2.K("The result can only set once!", future.completer == null)
        future.completer = completer
        return "ListFuture[" + this + "]"
    }

    /**
     * When t_2.c() is false, the same request is wrapped in an ActionTask and handed to the
     * executor obtained from the controller's context, and this call returns. The remaining steps
     * run only when t_2.c() is true.
     */
    override fun onSurfaceRequested(request: SurfaceRequest) {
        if (!t_2.c()) {
            s0_2.c((target as CameraController).getContext()).execute(ActionTask(6, this, request))
            return
        }
        K7_2.a("PreviewView", "Surface requested by Preview.")
        // Records camera info and the sensor rectangle taken from the request. The rectangle is
        // written while holding the holder's monitor, so readers that lock the same holder see a
        // complete update.
        val screenFlowCache = request.d
        (target as CameraController).cameraInfo = screenFlowCache.i()
        val surfaceRequestManager = (target as CameraController).sensorRectHolder
        val e: Rect = screenFlowCache.n().e()
        val rational = Rational(e.width(), e.height())
        synchronized(surfaceRequestManager) { surfaceRequestManager.sensorRect = e }
        request.b(s0_2.c((target as CameraController).getContext()), CaptureSessionCloser(this, screenFlowCache, request, 3))
        val mode = (target as CameraController).implementationMode
        // The implementation is replaced unless it is already a SurfaceViewImpl and no TextureView
        // is required. For example, an existing TextureViewImpl with shouldUseTextureView false is
        // replaced by a new SurfaceViewImpl.
        if ((target as CameraController).implementation !is SurfaceViewImpl || CameraController.shouldUseTextureView(request, mode)) {
            val controller = target as CameraController
            val implementation: PreviewImplementation
            if (CameraController.shouldUseTextureView(request, controller.implementationMode)) {
                val textureViewImpl = TextureViewImpl(target as CameraController, (target as CameraController).previewTransform)
                // A new TextureViewImpl starts with surfaceDetached false and an empty
                // frame-completer reference.
                textureViewImpl.surfaceDetached = false
                textureViewImpl.frameCompleterRef = AtomicReference()
                implementation = textureViewImpl
            } else {
                implementation = SurfaceViewImpl(target as CameraController, (target as CameraController).previewTransform)
            }
            controller.implementation = implementation
        }
        // The holder links camera info, stream state and the implementation chosen above. It is
        // stored as the active observer and registered with the request before the implementation
        // receives the request itself.
        val surfaceRequestManager2 = SurfaceRequestHolder(screenFlowCache.i(), (target as CameraController).streamState, (target as CameraController).implementation)
        (target as CameraController).activeObserver.set(surfaceRequestManager2)
        screenFlowCache.m().r(s0_2.c((target as CameraController).getContext()), surfaceRequestManager2)
        (target as CameraController).implementation.onSurfaceRequested(request, CaptureSessionCloser(this, surfaceRequestManager2, screenFlowCache, 4))
        // indexOfChild returns -1 only when the overlay is absent, so repeated surface requests
        // never add the overlay twice.
        if ((target as CameraController).indexOfChild((target as CameraController).overlayView) == -1) {
            (target as CameraController).addView((target as CameraController).overlayView)
        }
    }

    /**
     * Does nothing when the target holds no view. Otherwise it cancels any running animation
     * first, then loads the animation from the resource id in q_2.a and starts it.
     */
    override fun startViewAnimation(viewTarget: b_2) {
        val view: View? = viewTarget.a
        if (view != null) {
            view.clearAnimation()
            view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), (target as q_2).a))
        }
    }

    /**
     * Clears both references before queuing, so the pool does not keep the old data and source
     * reachable. The method is synchronized on this wrapper because ArrayDeque itself does not
     * synchronize concurrent offers.
     */
    @Synchronized
    fun recycle(item: PooledObject) {
        item.data = null
        item.source = null
        (target as ArrayDeque<PooledObject>).offer(item)
    }

    /**
     * Does nothing for a null target. Otherwise it hides the soft keyboard using the view's window
     * token with no flags; "input_method" is Context.INPUT_METHOD_SERVICE.
     */
    fun hideKeyboard() {
        val input_method_service: View? = target as View?
        if (input_method_service != null) {
            val obj = input_method_service.getContext().getSystemService("input_method") as InputMethodManager
            obj.hideSoftInputFromWindow(input_method_service.getWindowToken(), 0)
        }
    }

    /** Resolves the activity's theme attributes, then switches to the theme the last one refers to. */
    fun applyTheme() {
        val value = android.util.TypedValue()
        val theme = (target as MainActivity).getTheme()
        theme.resolveAttribute(2130969959, value, true)
        if (theme.resolveAttribute(2130969957, value, true)) {
            theme.getDrawable(value.resourceId)
        }
        theme.resolveAttribute(2130969675, value, true)
        setThemeFromAttribute(theme, value)
    }

    /**
     * Switches the activity theme only when the attribute resolves to a non-zero resource id. An
     * unresolved attribute or id 0 leaves the current theme in place.
     */
    fun setThemeFromAttribute(theme: Resources.Theme, value: android.util.TypedValue) {
        if (theme.resolveAttribute(2130969537, value, true)) {
            val resourceId = value.resourceId
            if (resourceId != 0) {
                (target as MainActivity).setTheme(resourceId)
            }
        }
    }

    /**
     * The marker's entry comes from m0_2.a over the holder's entries. When an entry is found, the
     * current marker position is copied first and then the drag state is set to START. An unknown
     * marker leaves both states untouched.
     */
    override fun onMarkerDragStart(marker: MapMarker) {
        val entry = m0_2.a((target as MarkerHolder).entries, marker)
        val positionHolder = if (entry != null) entry.markerState else null
        if (positionHolder != null) {
            positionHolder.positionState.value = marker.getPosition()
        }
        val dragHolder = if (entry != null) entry.markerState else null
        if (dragHolder != null) {
            dragHolder.dragState.value = DragState.START
        }
    }

    /**
     * Same steps as the drag-start handler, but it marks DRAG, so observers see the new position
     * before the state change on every move event.
     */
    override fun onMarkerDrag(marker: MapMarker) {
        val entry = m0_2.a((target as MarkerHolder).entries, marker)
        val positionHolder = if (entry != null) entry.markerState else null
        if (positionHolder != null) {
            positionHolder.positionState.value = marker.getPosition()
        }
        val dragHolder = if (entry != null) entry.markerState else null
        if (dragHolder != null) {
            dragHolder.dragState.value = DragState.DRAG
        }
    }

    /**
     * Same steps again, ending with END, so the final position is stored before the drag is
     * reported finished.
     */
    override fun onMarkerDragEnd(marker: MapMarker) {
        val entry = m0_2.a((target as MarkerHolder).entries, marker)
        val positionHolder = if (entry != null) entry.markerState else null
        if (positionHolder != null) {
            positionHolder.positionState.value = marker.getPosition()
        }
        val dragHolder = if (entry != null) entry.markerState else null
        if (dragHolder != null) {
            dragHolder.dragState.value = DragState.END
        }
    }

    /**
     * Picks a view to focus in this order: the target itself if it is in edit mode or is a text
     * editor, then the focused view under its root, then a view found by a fixed id on the root. A
     * null target does nothing.
     */
    fun requestInputFocus() {
        val input_method_service: Any? = target
        if (input_method_service != null) {
            input_method_service as View
            var v: View?
            if (input_method_service.isInEditMode() || input_method_service.onCheckIsTextEditor()) {
                input_method_service.requestFocus()
                v = input_method_service
            } else {
                v = input_method_service.getRootView().findFocus()
            }
            if (v == null) {
                v = input_method_service.getRootView().findViewById(16908290)
            }
            // The ViewFocusRunnable is posted to the chosen view's queue only when that view has
            // window focus, so nothing is posted for an unfocused window.
            if (v != null && v.hasWindowFocus()) {
                v.post(ViewFocusRunnable(0, v))
            }
        }
    }

    companion object {
        @JvmStatic
        fun obtainCollectionInfo(rowCount: Int, columnCount: Int, selectionMode: Int): TaggedWrapper {
            // Kind 23: wraps a non-hierarchical CollectionInfo (the false argument) with the given
            // row count, column count and selection mode.
            return TaggedWrapper(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode), 23)
        }
    }
}
