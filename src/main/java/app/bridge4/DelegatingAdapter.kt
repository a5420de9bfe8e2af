/*
 * Routes calls from many unrelated callback and helper interfaces to one stored delegate object,
 * whose expected type differs from method to method. Each override casts delegate to the type it
 * needs, so a caller must invoke only the methods that match what was stored, or the cast throws.
 * Some secondary constructors build the delegate themselves, while the primary constructor takes
 * it as given. Apart from the constructors, kind is read only by onRangeRemoved, where it chooses
 * between two hosts. The methods cover stream reading and rewinding, encoded parameter lookup,
 * HTML text extraction, menu events, paging load states and buffered file writes.
 */
package app.bridge4

import android.hardware.camera2.CameraCaptureSession
import android.os.Build
import android.os.Handler
import android.os.RemoteException
import android.util.Log
import android.util.SparseArray
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk
import androidx.paging.DifferCallback
import androidx.paging.LoadType
import androidx.paging.PagePresenter.ProcessPageEventCallback

import com.google.android.gms.internal.mlkit_vision_barcode.L4_2
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.ui.ZPFloatingActionButtonProperty

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

import app.binding.ValueBase
import app.binding.ValueParam
import app.ui.binding.PagerItemState
import app.ui.binding.ScreenArguments
import app.ui.binding.ScreenRebuilder
import actions.IndexedAction
import cache.SizeBoundCache
import capture.CaptureSessionApi28
import constant.FixedValue
import emoji.EmojiLoader
import emojistate.LoadCallback
import encoding.DataEncoder
import errors.WrappedException
import fab.FabStates
import location.LocationServiceProxy
import menu.MenuCallback
import menu.MenuModel
import menu.MenuModelCallback
import menu.SubMenuModel
import observable.EqualityPolicies
import observable.ObservableValue
import observable.StateFactory
import pagestate.DifferHost
import pagestate.LoadStateSet
import pagestate.NotLoadingStatus
import pagestate.PresenterHost
import parcel.ParcelHelpers
import params.ParameterCodec
import params.ParameterStore
import params.ParameterValues
import pool.ArrayBufferPool
import pool.SizedArrayPool
import quirks.DeviceQuirksRegistry
import sessioncompat.CaptureSessionCompat
import settings.EncoderSettings
import settings.ValueListener
import streams.RewindableInputStream
import streams.StreamRewinder
import textutil.StringHelpers
import traversal.NodeWalker
import valuemaps.EntrySource

/**
 * The primary constructor does not check that delegate matches kind; the two are kept consistent
 * only by the secondary constructors.
 */
class DelegatingAdapter(
    delegate: Any?,
    val kind: Int,
) : MenuCallback, StreamReader, MenuModelCallback, NodeWalker, DataEncoder,
    ParameterValues, ScreenRebuilder, FabStates,
    DifferCallback, ProcessPageEventCallback, ValueListener, StreamRewinder {

    /**
     * Mutable so the secondary constructors can replace the null passed to the primary
     * constructor; every method reads it anew, so reassigning it changes the target of later
     * calls.
     */
    var delegate: Any? = delegate

    // kinds 13, 16 and 19-21 create their own delegate
    constructor(kind: Int) : this(null, kind) {
        // Any kind not listed leaves delegate null, so later casts to a non-null type throw.
        when (kind) {
            13 -> delegate = SparseArray<Any>(10)
            16 -> delegate = SizeBoundCache(500L)
            // The nullable cast lets a missing registry entry through, leaving delegate null
            // instead of throwing.
            19 -> delegate = DeviceQuirksRegistry.quirks.get(SmallDisplaySizeQuirk::class.java) as SmallDisplaySizeQuirk?
            20 -> delegate = DeviceQuirksRegistry.quirks.get(ExtraSupportedSurfaceCombinationsQuirk::class.java) as ExtraSupportedSurfaceCombinationsQuirk?
            21 -> delegate = DeviceQuirksRegistry.quirks.get(ExtraCroppingQuirk::class.java) as ExtraCroppingQuirk?
        }
    }

    // kind = 5
    constructor(stream: InputStream, encodeStrategy: ArrayBufferPool) : this(null, 5) {
        // Under the InputStream mark contract, 5242880 (5 * 1024 * 1024) lets resetStream rewind
        // to the start as long as no more than that many bytes have been read since.
        delegate = RewindableInputStream(stream, encodeStrategy)
        (delegate as RewindableInputStream).mark(5242880)
    }

    // kind = 9
    constructor(session: CameraCaptureSession, mainHandler: Handler) : this(null, 9) {
        // API 28 and above wrap the session without a handler; older levels get mainHandler inside
        // a HandlerWrapper.
        delegate = if (Build.VERSION.SDK_INT >= 28) {
            CaptureSessionApi28(session, null)
        } else {
            CaptureSessionCompat(session, HandlerWrapper(mainHandler))
        }
    }

    // kind = 11
    constructor(fab: ZPFloatingActionButtonProperty?, getStateVariable: (ValueParam) -> ValueBase) : this(null, 11) {
        // This first result is discarded; only the hideFab variable, defaulting to false, becomes
        // delegate and so backs state. A null fab gives each ValueParam null plus its default.
        getStateVariable(ValueParam(fab?.isEnabled(), TypedValue(value = true)))
        delegate = getStateVariable(ValueParam(fab?.hideFab, TypedValue(value = false)))
    }

    /**
     * Returns the variable stored by the kind 11 constructor; any delegate that is not a ValueBase
     * makes the cast throw.
     */
    override val state: ValueBase
        get() = delegate as ValueBase

    /**
     * Passes the ParameterStore through L4_2.c, whose result must be an EntrySource.
     */
    override fun entries(): Set<*> {
        return (L4_2.c(delegate as ParameterStore) as EntrySource).entries()
    }

    /**
     * A submenu first closes the whole tree from its parent's root menu, passing false; the event
     * is then forwarded only if the presenter has a callback.
     */
    override fun dispatchMenuClosed(menu: MenuModel, allMenusAreClosing: Boolean) {
        if (menu is SubMenuModel) {
            menu.parentMenu.rootMenu().close(false)
        }
        (delegate as OverflowMenuPresenter).callback?.dispatchMenuClosed(menu, allMenusAreClosing)
    }

    override val isEnabled: ValueBase
        get() = throw NullPointerException()

    /**
     * Negative counts skip nothing and return 0. Example: for 10, skip returning 4 and then 0,
     * followed by a successful read, leaves remaining at 6 and then 5; end of stream breaks out,
     * so the result counts only bytes actually passed, here 10 - 5 = 5.
     */
    override fun skipBytes(byteCount: Long): Long {
        if (byteCount < 0) return 0
        var remaining = byteCount
        while (remaining > 0) {
            val stream = delegate as java.io.InputStream
            val skipped = stream.skip(remaining)
            // when skip makes no progress, consume a single byte instead
            remaining -= if (skipped > 0) skipped
            else if (stream.read() == -1) break else 1
        }
        return byteCount - remaining
    }

    /**
     * Needs delegate to be a RewindableInputStream, as built by the kind 5 constructor.
     */
    override fun flushStream() {
        (delegate as RewindableInputStream).releaseBuffer()
    }

    /**
     * Clears state.screens and refills it with one ScreenArguments per source item, in index
     * order.
     */
    override fun rebuildScreens() {
        val state = delegate as PagerItemState
        state.screens.clear()
        val result = ArrayList<ScreenArguments>()
        // The count comes from casting items to ArrayList, so any other list type throws here.
        val screenCount = (state.screenSource.items as ArrayList<*>).size
        for (index in 0 until screenCount) {
            val screenId = state.screenSource.screenIdAt(index, state.screenKey)
            // When pager is null or no screen has the id, dataToUse is null and the entry is still
            // added.
            val dataToUse = state.pager?.screens?.find { it.screenId == screenId }
            // Each action captures its own index, so selection can be traced back to the position.
            val onSelected = IndexedAction(state, index, 5)
            result.add(ScreenArguments(dataToUse, onSelected))
        }
        // Entries are gathered first and added in one addAll after the loop.
        state.screens.addAll(result)
        result.clear()
    }

    /**
     * Looks up values under the encoded name, returns null when none are stored, and decodes each
     * value.
     */
    override fun getHeaderList(name: String): List<String>? {
        val decodedName = ParameterCodec.encodeComponent(name, false)
        val values = (delegate as ParameterStore).getValues(decodedName) ?: return null
        return values.map { ParameterCodec.decodeComponent(it, 0, 0, true, 11) }
    }

    /**
     * Builder must be the StringBuilder held as delegate. Text is copied verbatim when
     * Element.E(node.a) is true or the node is CDATA; otherwise whitespace is collapsed.
     */
    override fun appendNodeText(node: org.jsoup.nodes.Node, depth: Int) {
        val builder = delegate as StringBuilder
        if (node is org.jsoup.nodes.TextNode) {
            val fullText = node.z()
            if (org.jsoup.nodes.Element.E(node.a) || node is org.jsoup.nodes.CDataNode) {
                builder.append(fullText)
                return
            }
            // When lastIsSpace is true, whitespace before the node's first content is not
            // appended.
            val lastIsSpace = org.jsoup.nodes.TextNode.E(builder)
            StringHelpers.cachedStrings
            var seenSpace = false
            var seenContent = false
            var offset = 0
            while (offset < fullText.length) {
                val code = fullText.codePointAt(offset)
                // These are space, tab, LF, FF, CR and no-break space. Example: with lastIsSpace
                // false, " a \t b" appends " a b", since each run adds one space and content
                // resets seenSpace.
                if (code == 32 || code == 9 || code == 10 || code == 12 || code == 13 || code == 160) {
                    // whitespace runs collapse to one space; leading ones are dropped after a trailing space
                    if ((!lastIsSpace || seenContent) && !seenSpace) {
                        builder.append(' ')
                        seenSpace = true
                    }
                } else if (code == 8203 || code == 173) {
                    // zero-width space and soft hyphen are dropped
                } else {
                    builder.appendCodePoint(code)
                    seenContent = true
                    seenSpace = false
                }
                // Steps one or two chars, so supplementary code points are read whole.
                offset += Character.charCount(code)
            }
        } else if (node is org.jsoup.nodes.Element) {
            // An element adds one space only when the builder is non-empty, TextNode.E(builder) is
            // false, and node.d.c is set or the tag is br.
            if (builder.isNotEmpty() && !org.jsoup.nodes.TextNode.E(builder)) {
                if (node.d.c || (node.p() == "br")) {
                    builder.append(' ')
                }
            }
        }
    }

    /**
     * Copies the InputStream through a 65536-byte pooled buffer into file. Returns true only when
     * the copy and the first close succeed; an IOException is logged at DEBUG (level 3) if that
     * tag allows it, and the result is false.
     */
    override fun writeStreamToFile(data: Any?, file: File, options: EncoderSettings): Boolean {
        val inputStream = data as InputStream
        val pool = delegate as SizedArrayPool
        var buffer = pool.acquire(ByteArray::class.java, 65536) as ByteArray
        var output: java.io.OutputStream? = null
        var success = false
        try {
            output = java.io.FileOutputStream(file)
            var read: Int
            while (inputStream.read(buffer).also { read = it } != -1) {
                output.write(buffer, 0, read)
            }
            output.close()
            success = true
        } catch (error: IOException) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", error)
            }
        } finally {
            // Runs on every path, so the buffer always goes back to the pool; an error from this
            // second close is ignored.
            if (output != null) {
                try {
                    output.close()
                } catch (ignored: IOException) {}
            }
            pool.release(buffer)
        }
        return success
    }

    override fun onProgressChanged(percentChange: Int) {}

    /**
     * Reads two bytes big-endian: 0x12 then 0x34 give 0x1234.
     */
    override fun readUnsignedShort(): Int {
        val stream = delegate as java.io.InputStream
        val high = (stream.read() shl 8) and 0xFF00
        val low = stream.read() and 0xFF
        return high or low
    }

    /**
     * The presenter's own menu gives false; any other item must be a SubMenuModel, and the result
     * is false when there is no callback.
     */
    override fun containsItem(item: MenuModel): Boolean {
        val host = delegate as OverflowMenuPresenter
        if (item === host.menu) return false
        (item as SubMenuModel).menuItem
        return host.callback?.containsItem(item) ?: false
    }

    /**
     * The name is encoded with flag false and every value with flag true before they are handed to
     * appendValues.
     */
    override fun setHeaderValues(name: String, values: Iterable<String>) {
        val decodedName = ParameterCodec.encodeComponent(name, false)
        val decodedValues = values.map { ParameterCodec.encodeComponent(it, true) }
        (delegate as ParameterStore).appendValues(decodedName, decodedValues)
    }

    /**
     * Rewinds to the mark set at construction and returns the same stream object.
     */
    override fun resetStream(): Any {
        val stream = delegate as RewindableInputStream
        stream.reset()
        return stream
    }

    /**
     * Every key must be a String; keys that decode to the same text merge into one entry of the
     * set.
     */
    override fun names(): Set<String> {
        val keys = ((delegate as ParameterStore).entryMap as Map<*, *>).keys
        return keys.map { ParameterCodec.decodeComponent(it as String, 0, 0, false, 15) }.toSet()
    }

    /**
     * Always returns false, whatever the item.
     */
    override fun onMenuItemClick(menu: MenuModel, item: MenuItem): Boolean {
        val host = delegate as Toolbar
        val popup = host.J0
        return false
    }

    /**
     * Adds one space when node.d.c is set, the node's n() is a TextNode or an Element without d.d,
     * and TextNode.E on the builder is false.
     */
    override fun appendSpaceIfNeeded(node: org.jsoup.nodes.Node, depth: Int) {
        if (node is org.jsoup.nodes.Element) {
            val parent = node.n()
            if (node.d.c
                && ((parent is org.jsoup.nodes.TextNode)
                        || (parent is org.jsoup.nodes.Element && !parent.d.d))
                && !org.jsoup.nodes.TextNode.E(delegate as StringBuilder)
            ) {
                (delegate as StringBuilder).append(' ')
            }
        }
    }

    override fun onPageChanged(toIndex: Int) {}

    /**
     * Returns the next byte as 0 to 255, or -1 at end of stream, following InputStream.read.
     */
    override fun readByte(): Int {
        return (delegate as InputStream).read()
    }

    /**
     * When the presenter is absent or has no overflow showing and B0.b has any element, the
     * exception built by C_2.e is thrown; otherwise reset is forwarded to J0 when it is non-null.
     */
    override fun reset(menu: MenuModel) {
        val toolbar = delegate as Toolbar
        val presenter = toolbar.a.o0
        if (presenter == null || !presenter.isOverflowShowing()) {
            val iterator = toolbar.B0.b.iterator()
            if (iterator.hasNext()) {
                throw androidx.camera.camera2.internal.C_2.e(iterator)
            }
        }
        toolbar.J0?.reset(menu)
    }

    fun loadedState(): ObservableValue {
        val loader = EmojiLoader.get()
        val result: ObservableValue
        // already loaded: constant true; otherwise a state that the callback updates later
        if (loader.loadState() == 1) {
            result = FixedValue(true)
        } else {
            // The LoadCallback receives both the pending state and this adapter.
            val pending = StateFactory.create(false, EqualityPolicies.defaultPolicy)
            loader.registerCallback(LoadCallback(pending, this))
            result = pending
        }
        return result
    }

    /**
     * Kind 14 forwards to the differ and skips empty ranges; every other kind forwards to the
     * presenter, even when count is 0.
     */
    fun onRangeRemoved(startPosition: Int, count: Int) {
        when (kind) {
            14 -> {
                if (count > 0) {
                    (delegate as DifferHost).updateCallback.rangeRemoved(startPosition, count)
                }
            }
            else -> {
                (delegate as PresenterHost).presenter.notifyRange(startPosition, count)
            }
        }
    }

    fun onPageMoved(fromPosition: Int, toPosition: Int) {
        // Negative targets are ignored; fromPosition is not checked.
        if (toPosition >= 0) {
            (delegate as DifferHost).updateCallback.rangeMoved(fromPosition, toPosition)
        }
    }

    /**
     * Sets only the field for loadType to NotLoadingStatus.incomplete and notifies listeners;
     * nothing happens when that field already equals it.
     */
    fun setLoadState(loadType: LoadType) {
        val idle = NotLoadingStatus.incomplete
        val host = delegate as PresenterHost
        val currentState = host.loadStates.current?.let {
            when (loadType) {
                LoadType.REFRESH -> it.refresh
                LoadType.PREPEND -> it.prepend
                LoadType.APPEND -> it.append
            }
        }
        if (currentState == idle) return

        val stateStore = host.loadStates
        // changed is set before current is replaced and before listeners run.
        stateStore.changed = true
        val snapshot = stateStore.current!!
        val updated = when (loadType) {
            // Only the field for loadType receives idle; the other two are passed null.
            LoadType.REFRESH -> LoadStateSet.copy(snapshot, idle, null, null, 6)
            LoadType.PREPEND -> LoadStateSet.copy(snapshot, null, idle, null, 5)
            LoadType.APPEND -> LoadStateSet.copy(snapshot, null, null, idle, 3)
        }
        stateStore.current = updated
        updated.equals(snapshot)
        stateStore.notifyListeners()
    }

    /**
     * Writes value as 1 or 0 into the buffer from j() and passes it to l with code 3; a
     * RemoteException is rethrown wrapped with code 15.
     */
    fun writeFlag(value: Boolean) {
        val parcelable: com.google.android.gms.internal.location.a_2 = delegate as LocationServiceProxy
        try {
            val buffer = parcelable.j()
            ParcelHelpers.initMarker
            buffer.writeInt(if (value) 1 else 0)
            parcelable.l(buffer, 3)
        } catch (error: android.os.RemoteException) {
            throw WrappedException(15, error)
        }
    }
}
