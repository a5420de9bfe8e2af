/*
 * Gathers many small helpers into one class whose behaviour depends on an integer kind and two
 * untyped slots, first and second. The roles include a bitmap cache split between a size-bounded
 * LRU and a weak cache, depth-sorted layout-node sets, camera and use-case registries, an HTTP
 * request loop with retry and backoff, call callbacks that hop to an executor, an observer
 * registry, a one-at-a-time snackbar queue, and a walk that delivers global-position callbacks
 * through a layout tree. Each constructor fixes the kind and fills the slots for one role. Each
 * method casts the slots to the types of its own role, so a method only works on an instance built
 * for that role. Instances also serve as slot values: kind 13 holds two kind-12 sets, and the
 * request loop builds kind-19 pairs.
 */
@file:Suppress("UNCHECKED_CAST")

package app.bridge2

import android.content.Context
import android.graphics.Bitmap
import android.os.SystemClock
import android.view.Surface
import androidx.camera.camera2.internal.Camera2CameraFactory
import androidx.camera.core.AutoValue_SurfaceRequest_Result
import androidx.camera.core.CameraUnavailableException
import androidx.camera.core.InitializationException
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.Observable
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.impl.StreamSpec
import androidx.camera.core.impl.UseCaseAttachState
import androidx.camera.core.impl.UseCaseConfig
import androidx.camera.core.impl.UseCaseConfigFactory
import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.material3.v3_2
import androidx.compose.material3.w3_2
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.GlobalPositionAwareModifierNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Nodes
import androidx.compose.ui.node.SortedSet
import androidx.compose.ui.node.o0_2
import androidx.compose.ui.node.pop
import androidx.compose.ui.node.requireCoordinator
import androidx.lifecycle.MutableLiveData
import apiclient.ClientBuilder
import apikeys.ClientKey
import apisettings.ApiSettings
import app.bridge3.PlatformBridge
import app.callbacks.ComponentCallback
import app.callbacks.ComponentListener
import app.callbacks.LogicCallback
import app.callbacks.QueryCallback
import app.callbacks.RestFailureHandler
import app.callbacks.RestResultHandler
import app.components.ComponentFactory
import app.logic.tasks.FetchListBlock
import app.rest.RestApiClient
import app.results.ResultListener
import app.sdk.AppManager
import app.state.ScreenState
import app.viewaction.ScreenEffect
import app.viewaction.ScreenEvent
import bitmaps.BitmapUtils
import com.android.volley.toolbox.a_2
import com.google.android.gms.internal.mlkit_vision_barcode.K7_2
import com.google.android.gms.internal.mlkit_vision_barcode.O7_2
import com.google.android.gms.internal.mlkit_vision_barcode.f6_2
import com.google.android.gms.internal.mlkit_vision_barcode.s7_2
import com.google.android.gms.maps.model.LatLng
import com.zoho.desk.conversation.map.MapChatViewModel
import com.zoho.desk.conversation.map.ZDMapActivity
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
import common.InputField
import common.NetworkUtility
import concurrent.Completer
import concurrent.CompleterFuture
import coroutines.CancellableContinuationImpl
import coroutines.Dispatchers
import coroutines.withContext
import deferred.DeferredTask
import functional.ResultConsumer
import futures.FutureCallback
import gestures.DragBlock
import gestures.DraggableState
import handlers.AnchoredDragBlock
import handlers.ComponentCallbackAdapter
import handlers.DragScopeImpl
import httpstack.HttpStack
import lazylayout.ItemContentFactory
import mapmodel.Marker
import maps.MapController
import maps.MarkerDragListener
import mapsupport.CameraUpdates
import memorycache.CachedValue
import memorycache.MemoryKey
import memorycache.MemoryLruCache
import memorycache.MemoryValue
import memorycache.StrongMemoryCache
import modifier.ModifierNode
import observers.StateObserver
import requestqueue.AuthFailureError
import requestqueue.ClientError
import requestqueue.DefaultRetryPolicy
import requestqueue.NetworkError
import requestqueue.NetworkResponse
import requestqueue.NoConnectionError
import requestqueue.Request
import requestqueue.RequestError
import requestqueue.RequestLog
import requestqueue.RetryPolicy
import requestqueue.ServerError
import requestqueue.TimeoutError
import restcall.ExecutorCallbackCall
import restcall.HttpServiceCall
import restcall.ServiceCall
import restcall.ServiceCallAdapter
import restcall.ServiceCallback
import restcall.ServiceResponse
import restcall.ServiceUtils
import runnables.DispatchRunnable
import snapshots.EqualityPolicies
import snapshots.SnapshotMutableState
import snapshots.SnapshotStates
import sync.Mutex
import sync.MutexImpl
import tasks.OnCompleteListener
import tasks.Task
import tasks.TaskCompletionSource
import tasktracking.TaskTracker
import telemetry.TelemetryOptions
import telemetryclient.TelemetryClient
import transport.HttpCall
import transport.HttpCallback
import transport.HttpResponse
import vectors.MutableVector
import weakcache.WeakMemoryCache
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Type
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * One object for several small roles: [kind] selects the role, and
 * [first] and [second] hold that role's state.
 */
class MultiHandler :
    PlatformBridge,
    ServiceCallAdapter,
    ServiceCallback,
    HttpCallback,
    FutureCallback,
    Observable<Any?>,
    DraggableState,
    MarkerDragListener,
    SubcomposeSlotReusePolicy,
    StrongMemoryCache,
    OnCompleteListener {

    /**
     * Set only by the constructors and never changed afterwards, so an instance keeps one role for
     * its whole life.
     */
    val kind: Int
    /**
     * Every method reads this slot through an unchecked cast, so calling a method meant for
     * another role on this instance fails with ClassCastException.
     */
    var first: Any? = null
    /**
     * Usually the role's main container (a map, set, cache or state holder); only the constructors
     * assign it, while getVolleyCacheDir is the one method that assigns first.
     */
    var second: Any? = null

    /**
     * Stores both values exactly as given. The request loop uses this form to build kind-19 pairs
     * of a log prefix and an error.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Gives the same result as the three-argument form, but takes second before first; the Boolean
     * only selects this overload.
     */
    constructor(kind: Int, second: Any?, first: Any?, reversed: Boolean) {
        this.kind = kind
        this.second = second
        this.first = first
    }

    /**
     * Builds kind 26, with the name in second and the builder in first.
     */
    constructor(name: String?, clientBuilder: ClientBuilder?, clientKey: ClientKey?) {
        kind = 26
        this.second = name
        this.first = clientBuilder
    }

    /**
     * Kind 14 wraps the measure policy in snapshot state with structural equality, so writing an
     * equal policy does not count as a change.
     */
    constructor(layoutNode: LayoutNode, measurePolicy: MeasurePolicy?) {
        kind = 14
        this.first = layoutNode
        this.second = SnapshotStates.mutableStateOf(measurePolicy, EqualityPolicies.structural)
    }

    /**
     * Covers the roles that need no arguments; any kind not listed falls to the else branch, which
     * sets up a lock object plus a camera map.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            7 -> {
                // Kind 7: the map in second goes from each observer to its adapter and also serves
                // as the lock for addObserver and removeObserver.
                this.first = MutableLiveData<Any?>()
                this.second = HashMap<Any?, Any?>()
            }

            9 -> {
                // Kind 9 backs showSnackbar: the mutex lets one request run at a time, and the
                // state holds the request being shown, or null when idle.
                this.first = Mutex()
                this.second = SnapshotStates.mutableStateOf(null, EqualityPolicies.structural)
            }

            12 -> {
                // Kind 12 is one depth-sorted node set: a map built on first access without
                // locking, plus the sorted set used by addNode, removeNode and toString.
                this.first = lazy(LazyThreadSafetyMode.NONE) { LinkedHashMap<LayoutNode, Int>() }
                this.second = SortedSet<LayoutNode>(o0_2(1))
            }

            13 -> {
                // Kind 13 pairs two kind-12 sets: first is read as the lookahead set and second as
                // the main set by updateNode, containsNode and hasAttached.
                this.first = MultiHandler(12)
                this.second = MultiHandler(12)
            }

            16 -> {
                // Kind 16 starts a node vector with room for 16 entries.
                this.first = MutableVector(arrayOfNulls<LayoutNode>(16))
            }

            17 -> {
                // Kind 17 pairs a vector of references with a reference queue.
                this.first = MutableVector(arrayOfNulls<Reference<*>>(16))
                this.second = ReferenceQueue<Any?>()
            }

            22 -> {
                this.first = HashMap<Any?, Any?>()
                this.second = HashMap<Any?, Any?>()
            }

            // Kind 23 leaves both slots null.
            23 -> {
            }

            else -> {
                // The plain object in first is the lock for getCameras and addCameras; second maps
                // camera id to camera in insertion order.
                this.first = Any()
                this.second = LinkedHashMap<Any?, Any?>()
                HashSet<Any?>()
            }
        }
    }

    /**
     * Kind 8 tracks use cases for one camera: first is the camera id used in the listing message,
     * and second maps use-case id to attach info in insertion order, which is the order the
     * collection methods return.
     */
    constructor(cameraId: String?) {
        kind = 8
        second = LinkedHashMap<String, UseCaseAttachState.UseCaseAttachInfo>()
        first = cameraId
    }

    /**
     * Kind 28 is a two-level bitmap cache: second is an LRU bounded by maxSize that is given this
     * object, and first is the weak cache that receives bitmaps too large for the LRU.
     */
    constructor(maxSize: Int, weakMemoryCache: WeakMemoryCache?) {
        kind = 28
        this.first = weakMemoryCache
        this.second = MemoryLruCache(maxSize, this)
    }

    /**
     * Kind 18 runs requests: the stack in first does the HTTP exchange, and the a_2 instance in
     * second is passed to the body reader in performRequest.
     */
    constructor(httpStack: HttpStack?) {
        kind = 18
        val pool = a_2()
        this.first = httpStack
        this.second = pool
    }

    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            24 -> {
                // Kind 24 keeps a telemetry client built with the "mlkit:vision" options in first
                // and an AtomicLong starting at -1 in second.
                this.second = AtomicLong(-1L)
                val options = TelemetryOptions("mlkit:vision")
                val settings = ApiSettings.DEFAULT
                val api = TelemetryClient.API
                this.first = TelemetryClient(context, null, api, options, settings)
            }

            else -> {
                // Every other kind here keeps the context and leaves first null, so that
                // getVolleyCacheDir can fill it on its first call.
                this.second = context
                this.first = null
            }
        }
    }

    /**
     * Kind 27 is a slot reuse policy: the factory supplies content types, and the map counts
     * retained slots per type during getSlotsToRetain.
     */
    constructor(contentFactory: ItemContentFactory?) {
        kind = 27
        this.first = contentFactory
        this.second = LinkedHashMap<Any?, Int>()
    }

    /**
     * Kind 10 keeps the anchored draggable state and a drag scope bound to that same state.
     */
    constructor(state: AnchoredDraggableState<Any?>) {
        kind = 10
        this.second = state
        this.first = DragScopeImpl(state, 1)
    }

    override fun onDismissed(requestKey: String, listener: ResultListener?) {
    }

    /**
     * Needs kind 28. A bitmap that fits the LRU's maximum goes there. A larger one could never
     * fit, so any LRU entry under the same key is removed and the bitmap is stored in the weak
     * cache; e.g. with maxSize 100, a 150-byte bitmap ends up only in the weak cache.
     */
    override fun putBitmap(key: MemoryKey?, bitmap: Bitmap?, extras: Map<String, Any?>?) {
        // The allocation byte count is the same unit that the LRU's maxSize is compared against.
        val size = BitmapUtils.allocationByteCount(bitmap)
        val cache = second as MemoryLruCache
        // maxSize is read under the cache's own lock so the comparison uses a consistent value.
        val maxSize = synchronized(cache.lock) { cache.maxSize }
        if (size <= maxSize) {
            (second as MemoryLruCache).put(key, CachedValue(bitmap, extras, size))
        } else {
            val lruCache = second as MemoryLruCache
            // The stale entry is removed by hand under the lock, and the running size drops by
            // that entry's computed size, so the LRU's size keeps matching the sum of its entries.
            val previous = synchronized(lruCache.lock) {
                val removed = lruCache.entries.map.remove(key)
                if (removed != null) {
                    lruCache.size -= lruCache.safeSizeOf(key, removed)
                }
                removed
            }
            // entryRemoved is called after the lock is released, and only if an entry was removed;
            // null is passed as the new value because nothing replaces it.
            if (previous != null) {
                lruCache.entryRemoved(key, previous, null)
            }
            (first as WeakMemoryCache).set(key, bitmap, extras, size)
        }
    }

    /**
     * A slot can reuse another's composition only when the factory reports equal content types for
     * both; the comparison uses ==, so two null types match.
     */
    override fun areCompatible(slotId: Any?, reusableSlotId: Any?): Boolean {
        val contentFactory = first as ItemContentFactory
        return contentFactory.getContentType(slotId) == contentFactory.getContentType(reusableSlotId)
    }

    override fun dispatchEvent(event: ScreenEvent?) {
    }

    override fun finishActivity() {
    }

    /**
     * Wraps the caller's block together with this object and runs it through anchoredDrag on the
     * state in second, passing the priority on.
     */
    override suspend fun mutate(priority: MutatePriority, block: DragBlock?) {
        val dragBlock = AnchoredDragBlock(this, block, null, 1)
        (second as AnchoredDraggableState<Any?>).anchoredDrag(priority, dragBlock)
    }

    /**
     * Inserts into this kind-12 set; the node is checked for being attached before the insert.
     */
    fun addNode(node: LayoutNode) {
        if (!node.isAttached) {
            s7_2.b("DepthSortedSet.add called on an unattached node")
        }
        (second as SortedSet<LayoutNode>).add(node)
    }

    override fun showToast(message: String?, duration: ShowToast.ZPToastDuration) {
    }

    /**
     * Called on a kind-13 pair. With affectsLookahead the node goes into both sets. Otherwise it
     * goes into the main set only, and not at all when the lookahead set already holds it; e.g. a
     * node already in the lookahead set with affectsLookahead false adds nothing.
     */
    fun updateNode(node: LayoutNode, affectsLookahead: Boolean) {
        val set = second as MultiHandler
        val lookaheadSet = first as MultiHandler
        if (affectsLookahead) {
            lookaheadSet.addNode(node)
            set.addNode(node)
        } else if (!(lookaheadSet.second as SortedSet<LayoutNode>).contains(node)) {
            set.addNode(node)
        }
    }

    /**
     * The lookahead set is always checked; the main set counts only when affectsLookahead is
     * false, so a node held only in the main set gives false for a lookahead query.
     */
    fun containsNode(node: LayoutNode, affectsLookahead: Boolean): Boolean {
        var contains = ((first as MultiHandler).second as SortedSet<LayoutNode>).contains(node)
        if (!affectsLookahead) {
            contains = contains || ((second as MultiHandler).second as SortedSet<LayoutNode>).contains(node)
        }
        return contains
    }

    override fun bindInput(field: InputField?, param: ZPInputParam?) {
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Needs a ComponentFactory in first; the callback reaches the factory only through the adapter
     * built below.
     */
    override fun instantiateComponent(
        className: String?,
        key: String?,
        callback: ComponentCallback?,
        params: HashMap<String, Any?>?,
        listener: ComponentListener?
    ): Serializable? {
        val adapter = ComponentCallbackAdapter(callback, 1)
        return (first as ComponentFactory).createComponent(className, key, params, adapter, listener)
    }

    override fun navigateTo(navigationId: String?) {
    }

    /**
     * Builds the file handle inside the context's cache directory once and caches it in first;
     * java.io.File does not create the directory on disk.
     */
    fun getVolleyCacheDir(): File {
        if (first as File? == null) {
            first = File((second as Context).cacheDir, "volley")
        }
        return first as File
    }

    override fun setFlagValue(flag: String?, value: Boolean) {
    }

    /**
     * Adds the session configs of attached use cases to one validating builder in map insertion
     * order and skips detached entries; the ids of the included use cases go into a message with
     * the camera id.
     */
    fun buildUseCaseState(): SessionConfig.ValidatingBuilder {
        val validatingBuilder = SessionConfig.ValidatingBuilder()
        val useCaseNames = ArrayList<String>()
        for (entry in (second as LinkedHashMap<String, UseCaseAttachState.UseCaseAttachInfo>).entries) {
            val info = entry.value
            if (info.attached) {
                validatingBuilder.add(info.sessionConfig)
                useCaseNames.add(entry.key)
            }
        }
        K7_2.a("UseCaseAttachState", "All use case: " + useCaseNames + " for camera: " + (first as String))
        return validatingBuilder
    }

    /**
     * Returns a read-only view over a fresh list of attached session configs, so later changes to
     * the map do not appear in it.
     */
    fun getPlacement(): Collection<SessionConfig> {
        val sessionConfigs = ArrayList<SessionConfig>()
        for (entry in (second as LinkedHashMap<String, UseCaseAttachState.UseCaseAttachInfo>).entries) {
            if (entry.value.attached) {
                sessionConfigs.add(entry.value.sessionConfig)
            }
        }
        return Collections.unmodifiableCollection(sessionConfigs)
    }

    override fun handleOsAction(action: ZPOsAction) {
    }

    override fun applyState(state: ScreenState?) {
    }

    /**
     * Uses the same filter as getPlacement but collects each attached entry's use-case config
     * instead.
     */
    fun pendingUseCases(): Collection<UseCaseConfig<*>> {
        val useCaseConfigs = ArrayList<UseCaseConfig<*>>()
        for (entry in (second as LinkedHashMap<String, UseCaseAttachState.UseCaseAttachInfo>).entries) {
            if (entry.value.attached) {
                useCaseConfigs.add(entry.value.useCaseConfig)
            }
        }
        return Collections.unmodifiableCollection(useCaseConfigs)
    }

    override fun putInputPair(type: String?, key: ZPInputParam?, value: ZPInputParam?) {
    }

    /**
     * Copies the values under the lock, so callers iterate a snapshot that addCameras cannot
     * change; the order follows insertion.
     */
    fun getCameras(): LinkedHashSet<Any?> {
        synchronized(first!!) {
            return LinkedHashSet((second as LinkedHashMap<String, Any?>).values)
        }
    }

    /**
     * Returns the request showSnackbar is currently showing, or null between requests.
     */
    fun getCurrentState(): v3_2? {
        return (second as SnapshotMutableState).value as v3_2?
    }

    /**
     * The read goes through snapshot state, so snapshot observers that read the policy here are
     * notified when it changes.
     */
    fun getMeasurePolicy(): MeasurePolicy? {
        return (second as SnapshotMutableState).value as MeasurePolicy?
    }

    /**
     * Registers every camera the factory lists and holds the lock for the whole loop. An
     * unavailable camera ends the loop and is rethrown as InitializationException; cameras added
     * before it stay in the map. A repeated id replaces the earlier camera.
     */
    @Throws(InitializationException::class)
    fun addCameras(cameraFactory: Camera2CameraFactory) {
        synchronized(first!!) {
            try {
                for (cameraId in cameraFactory.availableCameraIds) {
                    K7_2.a("CameraRepository", "Added camera: $cameraId")
                    (second as LinkedHashMap<String, Any?>)[cameraId] = cameraFactory.getCamera(cameraId)
                }
            } catch (e: CameraUnavailableException) {
                throw InitializationException(e)
            }
        }
    }

    /**
     * With an executor in second, the call is wrapped so its callbacks run on that executor; with
     * null, the call is returned unchanged.
     */
    override fun wrapCallback(call: HttpServiceCall?): Any? {
        val executor = second as Executor?
        return if (executor != null) ExecutorCallbackCall(executor, call) else call
    }

    /**
     * True when the main set or the lookahead set holds any node; false only when both are empty.
     */
    fun hasAttached(): Boolean {
        return !(((second as MultiHandler).second as SortedSet<LayoutNode>).isEmpty() &&
            ((first as MultiHandler).second as SortedSet<LayoutNode>).isEmpty())
    }

    /**
     * Level 40 or higher clears the cache. Levels 10 through 19 halve it; e.g. a current size of
     * 800 is trimmed to 400. Levels below 10 and from 20 to 39 leave it alone.
     */
    override fun onTrimMemory(level: Int) {
        if (level >= 40) {
            clearCache()
        } else if (10 <= level && level < 20) {
            val cache = second as MemoryLruCache
            // The size is read under the lock, but the trim runs after the lock is released, so
            // the target is half the size at the moment of reading.
            val size = synchronized(cache.lock) { cache.size }
            cache.trimToSize(size / 2)
        }
    }

    /**
     * An unknown id gives false; for a known id the result is the attached flag, not the active
     * flag.
     */
    fun isUseCaseActive(useCaseId: String): Boolean {
        val attachInfos = second as LinkedHashMap<String, UseCaseAttachState.UseCaseAttachInfo>
        if (!attachInfos.containsKey(useCaseId)) {
            return false
        }
        return attachInfos[useCaseId]!!.attached
    }

    /**
     * Kind 4 completes the completer with null; any other kind passes a result with code 0 for the
     * surface in second to the consumer in first.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            4 -> {
                f6_2.K(null, (first as Completer).set(null))
            }

            else -> {
                val surfaceResult = AutoValue_SurfaceRequest_Result(0, second as Surface)
                (first as ResultConsumer).accept(surfaceResult)
            }
        }
    }

    /**
     * Needs kind 18. Loops until it returns a response or throws. Each attempt sends the request
     * with cache-validation headers and returns on 304 or 2xx; any other outcome becomes a kind-19
     * pair of log prefix and error. The retry step then either gives up by throwing that error or
     * marks the request and tries again.
     */
    fun performRequest(request: Request): NetworkResponse {
        // Every elapsed time reported is measured from this single start, so it includes the time
        // spent on earlier attempts.
        val requestStart = SystemClock.elapsedRealtime()
        while (true) {
            Collections.emptyList<Any>()
            // Both are reset on each attempt so the error path can tell how far the attempt got:
            // no response means a connection failure, and a response without a body means a
            // network failure.
            var httpResponse: a_2? = null
            var responseContents: ByteArray? = null
            val retryInfo: MultiHandler = try {
                val cacheEntry = request.cacheEntry
                val additionalHeaders: Map<String, String>
                // Without a cache entry, no conditional headers are sent.
                if (cacheEntry == null) {
                    additionalHeaders = Collections.emptyMap()
                } else {
                    val headers = HashMap<String, String>()
                    val etag = cacheEntry.etag
                    // The stored ETag lets the server answer 304 when the cached copy is still
                    // current.
                    if (etag != null) {
                        headers["If-None-Match"] = etag
                    }
                    val lastModified = cacheEntry.lastModified
                    // A lastModified of zero or less counts as unknown, and no If-Modified-Since
                    // header is sent.
                    if (lastModified > 0L) {
                        // HTTP dates use this fixed format in GMT; Locale.US keeps the day and
                        // month names in English whatever the device locale is.
                        val format: DateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
                        format.timeZone = TimeZone.getTimeZone("GMT")
                        headers["If-Modified-Since"] = format.format(Date(lastModified))
                    }
                    additionalHeaders = headers
                }
                val response = (first as HttpStack).executeRequest(request, additionalHeaders)
                httpResponse = response
                val statusCode = response.a
                val responseHeaders = Collections.unmodifiableList(response.b)
                // A 304 returns at once through NetworkUtility, with the elapsed time and headers,
                // before any body is read.
                if (statusCode == 304) {
                    return NetworkUtility.getNotModifiedNetworkResponse(
                        request,
                        SystemClock.elapsedRealtime() - requestStart,
                        responseHeaders
                    )
                }
                // A missing body stream becomes an empty array, so responseContents is non-null
                // from here on.
                val content = response.d as InputStream?
                responseContents = if (content != null) {
                    NetworkUtility.inputStreamToBytes(content, response.c, second as a_2)
                } else {
                    ByteArray(0)
                }
                val requestLifetime = SystemClock.elapsedRealtime() - requestStart
                // Requests slower than 3000 ms are logged even when debug logging is off.
                if (RequestLog.debugEnabled || requestLifetime > 3000L) {
                    RequestLog.debug(
                        "HTTP response for request=<%s> [lifetime=%d], [size=%s], [rc=%d], [retryCount=%s]",
                        request,
                        requestLifetime,
                        responseContents?.size ?: "null",
                        statusCode,
                        (request.retryPolicy as DefaultRetryPolicy).currentRetryCount
                    )
                }
                // A non-2xx status is turned into an IOException so it takes the catch branch
                // below, where the kept response and body choose the error; e.g. a 404 with a body
                // leaves as ClientError.
                if (statusCode < 200 || statusCode > 299) {
                    throw IOException()
                }
                return NetworkResponse(
                    statusCode,
                    responseContents,
                    false,
                    SystemClock.elapsedRealtime() - requestStart,
                    responseHeaders
                )
            } catch (e: IOException) {
                // A socket timeout always goes to the retry step, with the prefix "socket"; only
                // the retry policy can stop it.
                if (e is SocketTimeoutException) {
                    MultiHandler(19, "socket", TimeoutError())
                } else {
                    // A malformed URL cannot succeed on retry, so it leaves the loop at once
                    // wrapped in a RuntimeException.
                    if (e is MalformedURLException) {
                        throw RuntimeException("Bad URL " + request.url, e)
                    }
                    val response = httpResponse
                    if (response != null) {
                        val statusCode = response.a
                        RequestLog.error("Unexpected response code %d for %s", statusCode, request.url)
                        val contents = responseContents
                        // With a body, the status decides: 401 and 403 retry as auth failures,
                        // other 4xx codes throw ClientError, and 5xx codes retry only if the
                        // request allows server-error retries. Anything else throws ServerError;
                        // e.g. 503 with retries allowed goes to the retry step, while 302 throws.
                        if (contents != null) {
                            val responseHeaders = Collections.unmodifiableList(response.b)
                            val networkResponse = NetworkResponse(
                                statusCode,
                                contents,
                                false,
                                SystemClock.elapsedRealtime() - requestStart,
                                responseHeaders
                            )
                            if (statusCode != 401 && statusCode != 403) {
                                if (statusCode >= 400 && statusCode <= 499) {
                                    throw ClientError(networkResponse)
                                }
                                if (statusCode < 500 || statusCode > 599 || !request.shouldRetryServerErrors()) {
                                    throw ServerError(networkResponse)
                                }
                                MultiHandler(19, "server", ServerError(networkResponse))
                            } else {
                                MultiHandler(19, "auth", AuthFailureError(networkResponse))
                            }
                        } else {
                            // A response whose body could not be read is retried as a network
                            // error.
                            MultiHandler(19, "network", NetworkError())
                        }
                    } else {
                        // With no response at all, NoConnectionError is thrown unless the request
                        // allows connection retries.
                        if (!request.shouldRetryConnectionErrors()) {
                            throw NoConnectionError(e)
                        }
                        MultiHandler(19, "connection", NoConnectionError())
                    }
                }
            }
            // Only kind-19 pairs reach this point: the prefix names the failure in the markers,
            // and second holds the error to throw when giving up.
            val logPrefix = retryInfo.first as String
            val retryPolicy: RetryPolicy = request.retryPolicy
            // timeoutMs is read before the policy update below, and both markers report that
            // value.
            val timeoutMs = request.timeoutMs
            try {
                val error = retryInfo.second as RequestError
                val policy = retryPolicy as DefaultRetryPolicy
                // Counts this retry and grows the timeout by the backoff factor; e.g. 2500 ms with
                // a multiplier of 1.0 becomes 5000 ms, and any fraction is cut off by toInt.
                val retryCount = ++policy.currentRetryCount
                val currentTimeout = policy.currentTimeoutMs
                policy.currentTimeoutMs = currentTimeout + (currentTimeout * policy.backoffMultiplier).toInt()
                // Once the count passes maxNumRetries, the stored error is thrown, caught just
                // below to add a give-up marker, and rethrown to the caller; e.g. with
                // maxNumRetries 1, the second failure gives up.
                if (retryCount > policy.maxNumRetries) {
                    throw error
                }
            } catch (e: RequestError) {
                request.addMarker("$logPrefix-timeout-giveup [timeout=$timeoutMs]")
                throw e
            }
            // Otherwise the request is marked and the loop starts the next attempt with fresh
            // headers and fresh response state.
            request.addMarker("$logPrefix-retry [timeout=$timeoutMs]")
        }
    }

    /**
     * Keeps at most seven slots per content type and removes the rest from slotIds in iteration
     * order; e.g. ten slots of one type keep the first seven and drop three. The counts are
     * cleared first, so each call counts from zero.
     */
    override fun getSlotsToRetain(slotIds: SubcomposeSlotReusePolicy.SlotIdsSet) {
        val countByType = second as LinkedHashMap<Any?, Int>
        countByType.clear()
        val iterator = slotIds.iterator()
        while (iterator.hasNext()) {
            val slotId = iterator.next()
            val contentType = (first as ItemContentFactory).getContentType(slotId)
            val count = countByType[contentType] ?: 0
            // Once a type has seven retained slots, each later slot of that type is removed and
            // not counted.
            if (count == 7) {
                iterator.remove()
                continue
            }
            countByType[contentType] = count + 1
        }
    }

    /**
     * Returns whether the node was in this set; the node is checked for being attached before the
     * removal.
     */
    fun removeNode(node: LayoutNode): Boolean {
        if (!node.isAttached) {
            s7_2.b("DepthSortedSet.remove called on an unattached node")
        }
        return (second as SortedSet<LayoutNode>).remove(node)
    }

    /**
     * Passes -1, a target below any possible size; only the LRU in second is touched, not the weak
     * cache in first.
     */
    override fun clearCache() {
        (second as MemoryLruCache).trimToSize(-1)
    }

    /**
     * Runs one snackbar request at a time. It waits for the mutex, publishes the visuals together
     * with a cancellable continuation in the state, and suspends until that continuation is
     * resumed, returning its value.
     */
    suspend fun showSnackbar(visuals: w3_2?): Any? {
        val mutex = first as MutexImpl
        mutex.lock(null)
        try {
            try {
                return suspendCoroutineUninterceptedOrReturn { continuation ->
                    val cancellable = CancellableContinuationImpl(1, continuation.intercepted())
                    // initCancellability lets cancellation of the caller end the suspension; the
                    // finally blocks below still run when that happens.
                    cancellable.initCancellability()
                    (second as SnapshotMutableState).value = v3_2(visuals, cancellable)
                    // getResult either returns a value that is already there or the suspension
                    // marker, in which case the caller stays suspended.
                    cancellable.getResult()
                }
            } finally {
                (second as SnapshotMutableState).value = null
            }
        } finally {
            // The unlock comes after the state is cleared, so the next caller's request, published
            // only after it takes the mutex, is never wiped by this cleanup.
            mutex.unlock(null)
        }
    }

    override suspend fun queryDatabase(
        transaction: ReadTransaction?,
        params: HashMap<String, Any?>?,
        callback: QueryCallback?
    ): Any? {
        // Returns null without querying when the manager has no app; otherwise the app runs the
        // read transaction.
        val app = (second as AppManager).app
        if (app != null) {
            return app.runReadTransaction(transaction, params, callback)
        }
        return null
    }

    fun updateUseCase(
        useCaseId: String,
        sessionConfig: SessionConfig,
        useCaseConfig: UseCaseConfig<*>,
        streamSpec: StreamSpec?,
        captureTypes: List<UseCaseConfigFactory.CaptureType>?
    ) {
        // Replaces the stored info for a known use case with one built from the new configs,
        // carrying over the attached and active flags; an unknown id is ignored, not added.
        val attachInfos = second as LinkedHashMap<String, UseCaseAttachState.UseCaseAttachInfo>
        if (!attachInfos.containsKey(useCaseId)) {
            return
        }
        val newInfo = UseCaseAttachState.UseCaseAttachInfo(sessionConfig, useCaseConfig, streamSpec, captureTypes)
        val oldInfo = attachInfos[useCaseId]!!
        newInfo.attached = oldInfo.attached
        newInfo.active = oldInfo.active
        attachInfos[useCaseId] = newInfo
    }

    override fun invokeBusinessLogic(
        name: String?,
        callback: ComponentCallback?,
        params: HashMap<String, Any?>?,
        logicCallback: LogicCallback?
    ) {
        (first as ComponentFactory).appManager as AppManager
    }

    /**
     * Under the map's lock, removes the observer's adapter, marks it inactive, and schedules a
     * DeferredTask with this object and the adapter; an unknown observer changes nothing.
     */
    override fun removeObserver(observer: Observable.Observer<in Any?>) {
        synchronized(second as HashMap<*, *>) {
            val adapters = second as HashMap<Any?, LiveDataObservable.LiveDataObserverAdapter<Any?>?>
            val adapter = adapters.remove(observer)
            if (adapter != null) {
                adapter.mActive.set(false)
                O7_2.d().execute(DeferredTask(15, this, adapter))
            }
        }
    }

    /**
     * Returns null on a miss; a hit is copied into a MemoryValue with the image and extras but
     * without the size. Only the LRU is checked here, not the weak cache.
     */
    override fun getBitmap(key: MemoryKey?): MemoryValue? {
        val value = (second as MemoryLruCache).get(key) as CachedValue?
        return if (value == null) null else MemoryValue(value.image, value.extras)
    }

    /**
     * Always throws UnsupportedOperationException, whatever the arguments.
     */
    override fun logEvent(navigationId: String, startDestination: String, arguments: HashMap<String, Any?>?) {
        throw UnsupportedOperationException("Navigation is not supported in this context. Use the navigation handler from the app " + "SDK.")
    }

    /**
     * Does nothing when the manager has no app; otherwise runs the fetch block on the IO
     * dispatcher and suspends until it finishes.
     */
    override suspend fun fetchList(key: String?, items: ArrayList<Any?>?) {
        val app = (second as AppManager).app
        if (app != null) {
            withContext(Dispatchers.io, FetchListBlock(app, items, key, null))
        }
    }

    override fun sendRestRequest(
        apiName: String?,
        method: String?,
        pathParams: ArrayList<Any?>?,
        headers: HashMap<String, Any?>?,
        queryParams: HashMap<String, Any?>?,
        body: TypedValue?,
        bodyType: ZPRequestBodyType?,
        responseType: ZPRestAPIResponseType?,
        extras: HashMap<String, Any?>?,
        requestHandle: RestRequestHandle?,
        resultHandler: RestResultHandler?,
        failureHandler: RestFailureHandler?
    ): Any? {
        // Forwards every argument unchanged, adds the fixed value 1536 as the last argument, and
        // returns whatever RestApiClient.sendRequest returns.
        return RestApiClient.sendRequest(
            apiName,
            method,
            pathParams,
            headers,
            queryParams,
            body,
            bodyType,
            responseType,
            extras,
            requestHandle,
            resultHandler,
            failureHandler,
            1536
        )
    }

    /**
     * Parses the raw response with the service call in second and reports to the callback in
     * first. A parse error goes to onFailure and ends the method, so the callback gets exactly one
     * of onFailure or onResponse. Errors thrown by the callback are printed, not passed back to
     * the HTTP layer, after throwIfFatal has seen them.
     */
    override fun onCallResponse(call: HttpCall?, rawResponse: HttpResponse?) {
        val callback = first as ServiceCallback
        val serviceCall = second as HttpServiceCall
        val response: ServiceResponse? = try {
            serviceCall.parseResponse(rawResponse)
        } catch (e: Throwable) {
            ServiceUtils.throwIfFatal(e)
            try {
                callback.onFailure(serviceCall, e)
            } catch (t: Throwable) {
                ServiceUtils.throwIfFatal(t)
                t.printStackTrace()
            }
            return
        }
        try {
            callback.onResponse(serviceCall, response)
        } catch (e: Throwable) {
            ServiceUtils.throwIfFatal(e)
            e.printStackTrace()
        }
    }

    /**
     * Stores the marker's position in the activity's map state, then reads the location back from
     * the view model and animates the camera there at zoom 18; the view model's selectedLocation
     * must be non-null, or the !! throws.
     */
    override fun onLocation(marker: Marker) {
        val activity = first as ZDMapActivity
        ZDMapActivity.getMapState(activity).selectedLocation = marker.position
        val viewModel = activity.mapViewModel
        val latitude = (viewModel.value as MapChatViewModel).selectedLocation!!.latitude
        val longitude = (viewModel.value as MapChatViewModel).selectedLocation!!.longitude
        val update = CameraUpdates.newLatLngZoom(LatLng(latitude, longitude), 18.0f)
        (second as MapController).animateCamera(update, 500, null)
    }

    override fun dispatchEffect(effect: ScreenEffect?) {
    }

    /**
     * Removes the completion source in first from the tracker's pending map when the task
     * completes, whatever the outcome.
     */
    override fun onComplete(task: Task) {
        ((second as TaskTracker).pendingSources as MutableMap<Any?, Any?>).remove(first as TaskCompletionSource)
    }

    /**
     * Posts the failure to the callback executor of the call in second, so the callback in first
     * runs on that executor.
     */
    override fun onFailure(call: ServiceCall?, t: Throwable?) {
        (second as ExecutorCallbackCall).callbackExecutor.execute(DispatchRunnable(this, first as ServiceCallback, t, 5))
    }

    /**
     * Posts the response the same way as onFailure, through the callback executor of the call in
     * second.
     */
    override fun onResponse(call: ServiceCall?, response: ServiceResponse?) {
        (second as ExecutorCallbackCall).callbackExecutor.execute(DispatchRunnable(this, first as ServiceCallback, response, 4))
    }

    override suspend fun showSnackBar(
        message: ZPInputParam?,
        duration: ShowSnackBar.ZPSnackBarDuration?,
        position: ZPSnackBarPosition?,
        action: ZPAction?
    ) {
    }

    /**
     * Kind 4: a cancelled request calls cancel(false) on the future in second, and any other error
     * still completes the completer with null. Other kinds pass the cancellation check to f6_2.K
     * with a message, then give the consumer a result with code 1 for the surface.
     */
    override fun onError(throwable: Throwable?) {
        when (kind) {
            4 -> {
                if (throwable is SurfaceRequest.RequestCancelledException) {
                    f6_2.K(null, (second as CompleterFuture).cancel(false))
                } else {
                    f6_2.K(null, (first as Completer).set(null))
                }
            }

            else -> {
                val cancelled = throwable is SurfaceRequest.RequestCancelledException
                f6_2.K(
                    "Camera surface session should only fail with request cancellation. Instead failed due to:\n$throwable",
                    cancelled
                )
                val surfaceResult = AutoValue_SurfaceRequest_Result(1, second as Surface)
                (first as ResultConsumer).accept(surfaceResult)
            }
        }
    }

    /**
     * Under the map's lock, deactivates any existing adapter for the same observer, replaces it
     * with a new one on the given executor, and schedules a DispatchRunnable with the old and new
     * adapters. The observer must be a StateObserver, or the cast throws.
     */
    override fun addObserver(executor: Executor, observer: Observable.Observer<in Any?>) {
        synchronized(second as HashMap<*, *>) {
            val adapters = second as HashMap<Any?, LiveDataObservable.LiveDataObserverAdapter<Any?>?>
            val oldAdapter = adapters[observer]
            if (oldAdapter != null) {
                oldAdapter.mActive.set(false)
            }
            val newAdapter = LiveDataObservable.LiveDataObserverAdapter<Any?>(executor, observer as StateObserver)
            adapters[observer] = newAdapter
            O7_2.d().execute(DispatchRunnable(this, oldAdapter, newAdapter, 6))
        }
    }

    override fun updateSections(flag: Boolean, key: String?, values: Map<String, Any?>?, arguments: List<Any?>) {
    }

    /**
     * Returns the Type held in first, or null if none was stored.
     */
    override fun responseType(): Type? {
        return first as Type?
    }

    /**
     * Kind 12 prints its sorted set; every other kind uses the default toString.
     */
    override fun toString(): String {
        return when (kind) {
            12 -> (second as SortedSet<LayoutNode>).toString()
            else -> super.toString()
        }
    }

    /**
     * Reports the transport failure to the callback along with the service call; if the callback
     * throws, the error is printed, not propagated, after throwIfFatal has seen it.
     */
    override fun onCallFailure(call: HttpCall?, e: IOException?) {
        try {
            (first as ServiceCallback).onFailure(second as HttpServiceCall, e)
        } catch (t: Throwable) {
            ServiceUtils.throwIfFatal(t)
            t.printStackTrace()
        }
    }

    override fun onMarkerDragStart(marker: Marker?) {
    }

    override fun saveValues(requestKey: String, values: Map<String, Any?>?) {
    }

    override fun setOrientation(orientation: SetOrientation.ScreenOrientation) {
    }

    override fun setSnackBarPosition(position: ZPSnackBarPosition) {
    }

    override fun onMarkerDrag(marker: Marker?) {
    }

    companion object {
        /** Runs the global-position callbacks of [layoutNode] and then of every node below it. */
        @JvmStatic
        fun dispatchHierarchy(layoutNode: LayoutNode) {
            // The node's own callbacks run only when layout is idle, no layout or measure is
            // pending, and the node is active and placed; otherwise they are skipped, but the
            // children are still visited.
            val layoutDelegate = layoutNode.layoutDelegate
            if (layoutDelegate.layoutState == LayoutNode.LayoutState.Idle &&
                !layoutDelegate.layoutPending &&
                !layoutDelegate.measurePending &&
                !layoutNode.isDeactivated &&
                layoutNode.isPlaced
            ) {
                var node: ModifierNode? = layoutNode.nodes.head
                // The chain is walked only if some node in it has the 0x100 bit in its aggregate
                // child kind set; the !! assumes the chain has a head.
                if ((node!!.aggregateChildKindSet and 0x100) != 0) {
                    while (node != null) {
                        // Each chain node with the 0x100 bit is expanded through its delegates,
                        // using a local stack.
                        if ((node.kindSet and 0x100) != 0) {
                            var current: ModifierNode? = node
                            var stack: MutableVector<ModifierNode>? = null
                            while (current != null) {
                                // A GlobalPositionAware node receives the callback with its
                                // coordinator; a delegating node with the bit is searched for
                                // delegates that have the bit.
                                if (current is GlobalPositionAwareModifierNode) {
                                    current.onGloballyPositioned(current.requireCoordinator(Nodes.GlobalPositionAware))
                                } else if ((current.kindSet and 0x100) != 0 && current is DelegatingNode) {
                                    var delegate = current.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x100) != 0) {
                                            count++
                                            if (count == 1) {
                                                current = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = MutableVector(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    // a single matching delegate is visited next in place of the stack
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // After a leaf or a delegating node with several matches, the next
                                // node to visit is taken from the stack.
                                current = stack.pop()
                            }
                        }
                        // The walk stops as soon as no node further down the chain has the bit,
                        // skipping the rest of the chain.
                        if ((node.aggregateChildKindSet and 0x100) == 0) {
                            break
                        }
                        node = node.child
                    }
                }
            }
            // The flag is cleared even when the node's own callbacks were skipped.
            layoutNode.needsOnPositionedDispatch = false
            val children = layoutNode._children
            val size = children.size
            // Children are visited in index order, depth first, so a parent's callbacks always run
            // before those of its descendants.
            if (size > 0) {
                val content = children.content
                var i = 0
                do {
                    dispatchHierarchy(content[i] as LayoutNode)
                    i++
                } while (i < size)
            }
        }
    }
}
