// The roles of the first commit's merged FontRegistry that are no font registry: Compose's
// remember-event dispatch (abandon, forget, remember and the pending queue, a copy of the runtime's
// internals that the shrinker merged into the class) and the accessors of the FontHost, FontSource
// and TimeBinding views of it. Split off from the built app/screen/FontRegistry.kt, which keeps the
// font roles (renderFonts, findFont, createFont); left out of the build (see left-out.txt).
package app.screen

import android.content.res.AssetManager
import android.graphics.Typeface
import android.os.Trace
import androidx.collection.MutableIntList
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.RememberObserver
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import app.binding.StateValue
import app.binding.ValueSource
import app.collection.RememberSet
import app.collection.RetainChecker
import app.runtime.ReusableObserver
import app.snapshot.FontMap
import app.ui.FontLoadingCoroutine
import app.ui.FontStyle
import app.ui.binding.FontHost
import app.ui.binding.FontSource
import app.ui.binding.ItemLayoutSource
import app.ui.binding.ItemLayoutState
import app.ui.binding.SlotSource
import app.ui.binding.SlotState
import app.ui.binding.TimeBinding
import com.google.android.gms.internal.mlkit_vision_barcode.U4_2
import com.zoho.desk.platform.proto.type.ZPFont
import com.zoho.desk.platform.proto.ui.constant.ZPFontWeightType

/**
 * Holds the queues that decide which remember-observer callbacks run and in what order, and
 * exposes the same fields through several views; the fields are untyped, so each method casts
 * them.
 */
class FontRegistry() : FontHost, FontSource, TimeBinding {

    /**
     * When null every forgotten ReusableObserver is released; when set it must be a RetainChecker
     * that picks retain or release per instance.
     */
    @JvmField
    var retained: Any? = null                  // RetainChecker

    /**
     * Observers left here after remembering and forgetting are the ones dispatchAbandons notifies;
     * both dispatch loops remove each observer they call.
     */
    @JvmField
    var abandoned: Any? = null

    /**
     * Every entry must be a RememberObserver or the cast in the remember loop fails.
     */
    @JvmField
    var remembered: Any? = null       // RememberObserver

    /**
     * Walked from the end, so the entry added last is notified first; entries of neither observer
     * type are skipped.
     */
    @JvmField
    var forgotten: Any? = null        // RememberObserver and ReusableObserver

    @JvmField
    var deferred: Any? = null

    /**
     * pendingItems, pendingKeys and pendingIndices are parallel: position n of each describes one
     * scheduled entry, so every add and remove touches all three.
     */
    @JvmField
    var pendingItems: Any? = null

    @JvmField
    var pendingKeys: Any? = null

    @JvmField
    var pendingIndices: Any? = null

    /**
     * The methods below cast these fields without null checks, so they need the lists built here;
     * retained stays null, so forgotten reusable observers are released.
     */
    constructor(abandoned: RememberSet) : this() {
        this.abandoned = abandoned
        remembered = ArrayList<Any?>()
        forgotten = ArrayList<Any?>()
        deferred = ArrayList<Any?>()
        pendingItems = ArrayList<Any?>()
        pendingKeys = MutableIntList()
        pendingIndices = MutableIntList()
    }

    /**
     * Nullable casts: a null field yields null, and a field of another type fails the cast on
     * access.
     */
    override val pendingTargetState: ValueSource?
        get() = pendingItems as StateValue?

    override val pendingKeyList: ValueSource?
        get() = pendingKeys as ValueSource?

    override val forgottenItems: ItemLayoutSource?
        get() = forgotten as ItemLayoutState?

    override val deferredView: ValueSource?
        get() = deferred as ValueSource?

    override val pendingTargets: ValueSource?
        get() = pendingItems as ValueSource?

    override val pendingKeyView: ValueSource?
        get() = pendingKeys as ValueSource?

    override val rememberedView: ValueSource?
        get() = remembered as ValueSource?

    override val forgottenList: ValueSource?
        get() = forgotten as ValueSource?

    override val deferredOps: SlotSource?
        get() = deferred as SlotState?

    override val forgottenView: ValueSource?
        get() = forgotten as ValueSource?

    override val abandons: ValueSource?
        get() = abandoned as ValueSource?

    override val retainedView: ValueSource?
        get() = retained as ValueSource?

    override val pendingIndexState: ValueSource?
        get() = pendingIndices as StateValue?

    override val pendingIndexList: ValueSource?
        get() = pendingIndices as ValueSource?

    override val pendingPositions: ValueSource?
        get() = pendingIndices as ValueSource?

    override val retainedSource: ValueSource?
        get() = retained as ValueSource?

    override val deferredList: ValueSource?
        get() = deferred as ValueSource?

    override val pendingTargetView: ValueSource?
        get() = pendingItems as ValueSource?

    override val rememberedList: ValueSource?
        get() = remembered as ValueSource?


    /* ================= API ================= */

    fun dispatchAbandons() {
        val toRemove: RememberSet = abandoned as RememberSet

        if (!toRemove.isEmpty()) {
            Trace.beginSection("Compose:abandons")
            try {
                val iterator = toRemove.iterator()
                while (iterator.hasNext()) {
                    val instance = iterator.next() as RememberObserver
                    iterator.remove()             // remove FIRST
                    instance.onAbandoned()         // then notify
                }
            } finally {
                // The finally keeps begin and end paired even if an observer's callback throws.
                Trace.endSection()
            }
        }
    }

    fun dispatchForgottenAndRemembered() {
        // Dispatch forgotten
        flushPending(Int.MIN_VALUE)
        // The flush above uses the lowest Int, which every index meets, so all pending entries are
        // in this list, sorted, before it is read.
        val list = forgotten as ArrayList<Any?>
        val empty = list.isEmpty()
        val abandoning = abandoned as RememberSet

        if (!empty) {
            Trace.beginSection("Compose:onForgotten")
            try {
                if (retained == null) {
                    for (i in list.size - 1 downTo 0) {
                        val instance = list[i]
                        if (instance is RememberObserver) {
                            // Leaving the abandon set means a later dispatchAbandons will not also
                            // call onAbandoned on it; an object of both types gets onForgotten and
                            // then its release callback.
                            abandoning.remove(instance)
                            instance.onForgotten()
                        }
                        if (instance is ReusableObserver) {
                            instance.onReleased()
                        }
                    }
                } else {
                    val retainChecker = retained as RetainChecker
                    for (i in list.size - 1 downTo 0) {
                        val instance = list[i]
                        if (instance is RememberObserver) {
                            abandoning.remove(instance)
                            instance.onForgotten()
                        }
                        if (instance is ReusableObserver) {
                            // A reusable observer the checker contains gets onRetained instead of
                            // onReleased.
                            if (retainChecker.contains(instance)) {
                                instance.onRetained()
                            } else {
                                instance.onReleased()
                            }
                        }
                    }
                }
            } finally {
                Trace.endSection()
            }
        }

        // Dispatch remember
        val remembered = this.remembered as ArrayList<Any?>
        // Runs after all forgotten callbacks, in insertion order.
        if (remembered.isNotEmpty()) {
            Trace.beginSection("Compose:onRemembered")
            try {
                val remember = remembered
                for (i in 0 until  remember.size) {
                    val instance = remembered[i] as RememberObserver
                    abandoning.remove(instance)
                    instance.onRemembered()
                }
            } finally {
                Trace.endSection()
            }
        }
    }

    /**
     * For size 5, index 3 is queued, while 5 or -1 go straight to forgotten.
     */
    fun schedule(target: Any?, size: Int, key: Int, index: Int) {
        // flush pending entries whose index is at or after size
        flushPending(size)

        if (index in 0 until size) {
            (pendingItems as ArrayList<Any?>).add(target)
            (pendingKeys as MutableIntList).add(key)
            (pendingIndices as MutableIntList).add(index)
        } else {
            // invalid index => fallback
            (forgotten as ArrayList<Any?>).add(target)
        }
    }

    /**
     * Moves queued entries with index at least startIndex into forgotten, sorted by descending
     * index then key; entries below it stay queued in order.
     */
    fun flushPending(startIndex: Int) {
        val ptList = pendingItems as ArrayList<Any?>
        if (ptList.isEmpty()) return

        var hasZeroGroup = false
        var destQueue: ArrayList<Any?>? = null

        var qIndices: MutableIntList? = null
        var qKeys: MutableIntList? = null

        var j = 0
        while (j < (pendingIndices as MutableIntList).size) {
            val p = (pendingIndices as MutableIntList).get(j)
            if (startIndex <= p) {
                val target = ptList.removeAt(j)
                val idx = (pendingIndices as MutableIntList).removeAt(j)
                val key = (pendingKeys as MutableIntList).removeAt(j)

                // Marks only that the first match was taken; the temporary lists stay null when
                // nothing matches, and then forgotten is left untouched.
                if (!hasZeroGroup) {
                    destQueue = arrayListOf(target)
                    qIndices = MutableIntList().apply { add(idx) }
                    qKeys = MutableIntList().apply { add(key) }
                    hasZeroGroup = true
                } else {
                    destQueue!!.add(target)
                    qIndices!!.add(idx)
                    qKeys!!.add(key)
                }
                // j is not advanced, since the next entry has shifted into position j; advancing
                // would skip it.
                continue
            }
            j++
        }

        if (destQueue != null) {

            val indicesArr = qIndices
            val keysArr = qKeys
            val dest = destQueue
            // Sort by (indices, keys), descending
            for (i0 in 0 until dest.size - 1) {
                for (j0 in i0 + 1 until dest.size) {
                    // Example: (index 2, key 7), (4, 1), (2, 9) sort to (4, 1), (2, 9), (2, 7); as
                    // forgotten is walked from the end, they are notified (2, 7), (2, 9), (4, 1).
                    val greater = (indicesArr!!.get(i0) < indicesArr.get(j0)) || (indicesArr.get(i0) == indicesArr.get(j0) && keysArr!!.get(i0) < keysArr.get(j0))
                    // Each swap exchanges target, key and index at both positions, keeping the
                    // three lists aligned.
                    if (greater) {
                        // swap targets
                        val tmp = dest[i0]; dest[i0] = dest[j0]; dest[j0] = tmp
                        // swap keys
                        val tk = keysArr!!.get(i0); keysArr.set(i0, keysArr.get(j0)); keysArr.set(j0, tk)
                        // swap indices
                        val ti = indicesArr.get(i0); indicesArr.set(i0, indicesArr.get(j0)); indicesArr.set(j0, ti)
                    }
                }
            }

            (forgotten as ArrayList<Any?>).addAll(dest)
        }
    }

}
