// Library internals that the shrinker merged into the same class as the project's ComponentState (d0_2), kept
// here apart from it and out of the build (left-out.txt): the real libraries serve them.
//   kind 0  CameraX MeteringRepeatingSession (camera-camera2), kind 4 CaptureSessionRepository, kind 5 the
//           SynchronizedCaptureSession opener builder; kind 1 okhttp3.Request (toString, newBuilder, cacheControl);
//   kind 3  OkHttp's connection pool defaults; kind 8 a Compose layout holder; kind 9 Play services' ClientSettings;
//   kind 11 and the companion's tint helpers: AppCompat's ResourceManagerInternal tint table;
//   addMenuItem/updateMenuItem: Compose's internal TextToolbar menu helpers.
package androidx.camera.camera2.internal

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Shader
import android.graphics.SurfaceTexture
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Handler
import android.util.Size
import android.view.Menu
import android.view.Surface
import androidx.compose.ui.platform.actionmodecallback.MenuItemOption
import camerafix.SizeWorkaround
import cameraconfig.CharacteristicsCompat
import colors.ColorBlending
import com.google.android.gms.internal.mlkit_vision_barcode.K7_2
import com.google.android.gms.internal.mlkit_vision_barcode.O7_2
import connections.ConnectionDefaults
import futures.CallbackRunnable
import futures.FutureUtils
import geometry.Bounds
import http.Body
import http.CachePolicy
import http.HeaderList
import http.Url
import kotlin.jvm.functions.Function0
import layout.LayoutTarget
import quirks.QuirkSet
import signin.SignInSettings
import sizes.AreaComparator
import tasks.TaskRunner
import widget.DrawableProvider
import widget.ThemeColors
import widget.TintHelper
import java.util.Arrays
import java.util.Collections
import http.HeaderList

/**
 * Each constructor sets kind and fills the six untyped slots with its own types, and each method
 * expects one kind. toString, toBuilder and cachePolicy expect kind 1, captureSessions and
 * sessionsInOrder expect kind 4, createSessionConfig expects kind 0, and tintListForDrawable
 * expects kind 11.
 */
class MergedLibraryKinds {
    val kind: Int
    var mainValue: Any? = null
    var cacheValue: Any? = null
    var dataValue: Any? = null
    var extraValue: Any? = null
    var flagValue: Any? = null
    var stateValue: Any? = null
    /**
     * Derives the policy from the header list on the first call and keeps it in stateValue. Later
     * calls return the stored object, so they never read dataValue again.
     */
    fun cachePolicy(): CachePolicy {
        var cached = stateValue as CachePolicy?
        if (cached == null) {
            cached = com.google.android.gms.internal.mlkit_vision_barcode.d0_2.b(dataValue as HeaderList)
            stateValue = cached
        }
        return cached
    }

    /**
     * Sizes a new SurfaceTexture and its Surface to extraValue. A callback built from that surface
     * and texture runs when deferrable.e's future completes, on the executor from O7_2.a().
     * mainValue keeps the deferrable so the builder adds that same object.
     */
    fun createSessionConfig(): androidx.camera.core.impl.n0_2 {
        val texture = SurfaceTexture(0)
        val resolution = extraValue as Size
        texture.setDefaultBufferSize(resolution.width, resolution.height)
        val surface = Surface(texture)
        val builder = androidx.camera.core.impl.j0_2.d(dataValue as c0_2, resolution)
        builder.b.a = 1
        val deferrable: androidx.camera.core.impl.F_2 = androidx.camera.core.i0_2(surface)
        mainValue = deferrable
        val future = FutureUtils.nonCancellable(deferrable.e)
        val callback = d_2(surface, texture)
        val executor = O7_2.a()
        future.a(CallbackRunnable(0, future, callback), executor)
        builder.b(mainValue as androidx.camera.core.i0_2, androidx.camera.core.u_2.d, -1)
        // Any listener from an earlier call has b() called before the new one is stored, so
        // stateValue only ever holds the latest listener.
        val previous = stateValue as androidx.camera.core.impl.k0_2?
        previous?.b()
        val listener = androidx.camera.core.impl.k0_2(b0_2(this))
        stateValue = listener
        builder.f = listener
        return builder.c()
    }

    fun captureSessions(): ArrayList<Any?> {
        // The copy is made under the cacheValue lock, so callers iterate a snapshot that later
        // adds or removes on the set do not change. cacheValue!! requires the lock object from the
        // kind 4 constructor.
        synchronized(cacheValue!!) {
            return ArrayList(dataValue as LinkedHashSet<*>)
        }
    }

    fun sessionsInOrder(): ArrayList<Any?> {
        val list: ArrayList<Any?>
        // Returns the dataValue sessions followed by the flagValue sessions, both read under one
        // hold of the lock; the nested blocks re-enter the same monitor, which the JVM allows. A
        // session present in both sets appears twice.
        synchronized(cacheValue!!) {
            list = ArrayList()
            list.addAll(captureSessions())
            val closing: ArrayList<Any?>
            synchronized(cacheValue!!) {
                closing = ArrayList(flagValue as LinkedHashSet<*>)
            }
            list.addAll(closing)
        }
        return list
    }

    /**
     * Checks specific ids first, then the kind 11 id arrays in a fixed order: cacheValue, then
     * flagValue, then stateValue. Any id that matches none of these gets null; mainValue,
     * dataValue and extraValue are not read here.
     */
    fun tintListForDrawable(i: Int, context: Context): ColorStateList? {
        if (i == 2131230784) return com.google.android.gms.internal.mlkit_vision_barcode.s0_2.b(2131099669, context)
        if (i == 2131230830) return com.google.android.gms.internal.mlkit_vision_barcode.s0_2.b(2131099672, context)
        if (i == 2131230829) {
            // ColorStateList uses the first state set that matches, so the empty catch-all entry
            // has to stay last, after disabled and checked. A stateful theme list supplies its own
            // disabled and default colors; otherwise they come from disabledThemeColor and
            // themeColor.
            val isArr = arrayOfNulls<IntArray>(3)
            val is2 = IntArray(3)
            val list = ThemeColors.themeColorStateList(2130968895, context)
            if (list != null && list.isStateful) {
                isArr[0] = ThemeColors.DISABLED_STATES
                is2[0] = list.getColorForState(isArr[0], 0)
                isArr[1] = ThemeColors.CHECKED_STATES
                is2[1] = ThemeColors.themeColor(2130968843, context)
                isArr[2] = ThemeColors.EMPTY_STATES
                is2[2] = list.defaultColor
            } else {
                isArr[0] = ThemeColors.DISABLED_STATES
                is2[0] = ThemeColors.disabledThemeColor(2130968895, context)
                isArr[1] = ThemeColors.CHECKED_STATES
                is2[1] = ThemeColors.themeColor(2130968843, context)
                isArr[2] = ThemeColors.EMPTY_STATES
                is2[2] = ThemeColors.themeColor(2130968895, context)
            }
            return ColorStateList(isArr, is2)
        }
        if (i == 2131230772) return createColorStateList(ThemeColors.themeColor(2130968841, context), context)
        if (i == 2131230766) return createColorStateList(0, context)
        if (i == 2131230771) return createColorStateList(ThemeColors.themeColor(2130968839, context), context)
        if (i == 2131230825 || i == 2131230826) return com.google.android.gms.internal.mlkit_vision_barcode.s0_2.b(2131099671, context)
        if (containsValue(cacheValue as IntArray, i)) return ThemeColors.themeColorStateList(2130968845, context)
        if (containsValue(flagValue as IntArray, i)) return com.google.android.gms.internal.mlkit_vision_barcode.s0_2.b(2131099668, context)
        if (containsValue(stateValue as IntArray, i)) return com.google.android.gms.internal.mlkit_vision_barcode.s0_2.b(2131099667, context)
        if (i == 2131230822) return com.google.android.gms.internal.mlkit_vision_barcode.s0_2.b(2131099670, context)
        return null
    }

    fun toBuilder(): RequestBuilder {
        // Tags are copied into a fresh LinkedHashMap, so editing the builder's tags never changes
        // this request. Headers are converted through HeaderList.toBuilder.
        val builder = RequestBuilder(false)
        builder.tags = LinkedHashMap<Any?, Any?>()
        builder.url = mainValue as Url?
        builder.method = cacheValue as String?
        builder.body = extraValue as Body?
        val tags = flagValue as Map<*, *>
        builder.tags = if (tags.isEmpty()) LinkedHashMap<Any?, Any?>() else tags.toMutableMap()
        builder.headers = (dataValue as HeaderList).toBuilder()
        return builder
    }

    /**
     * Kind 1 prints, for example, Request{method=GET, url=u, headers=[A:1, B:2]}. The headers part
     * is left out when there are no headers and the tags part when there are no tags, and ", "
     * goes only between headers. Other kinds fall back to Object.toString.
     */
    override fun toString(): String {
        return when (kind) {
            1 -> {
                val builder = StringBuilder("Request{method=")
                builder.append(cacheValue as String?)
                builder.append(", url=")
                builder.append(mainValue as Url?)
                val headers = dataValue as HeaderList
                if (headers.size() != 0) {
                    builder.append(", headers=[")
                    headers.forEachIndexed { index, header ->
                        val (name, value) = header as Pair<*, *>
                        if (index > 0) {
                            builder.append(", ")
                        }
                        builder.append(name as String?)
                        builder.append(':')
                        builder.append(value as String?)
                    }
                    builder.append(']')
                }
                val tags = flagValue as Map<*, *>
                if (tags.isNotEmpty()) {
                    builder.append(", tags=")
                    builder.append(tags)
                }
                builder.append('}').toString()
            }
            else -> super.toString()
        }
    }

    constructor(set: Set<*>?, firstLabel: String?, secondLabel: String?) {
        kind = 9
        val signIn = SignInSettings.DEFAULT
        // A null set becomes an empty set, and a non-null one becomes an unmodifiable view. The
        // caller's later changes therefore show through mainValue but not through cacheValue,
        // which is an unmodifiable copy made from a HashSet.
        val scopes: Set<*> = if (set == null) {
            Collections.emptySet<Any?>()
        } else {
            Collections.unmodifiableSet(set)
        }
        mainValue = scopes
        val map = Collections.emptyMap<Any?, Any?>()
        dataValue = firstLabel
        extraValue = secondLabel
        flagValue = signIn
        val all = HashSet<Any?>(scopes)
        val iterator = map.values.iterator()
        if (iterator.hasNext()) {
            throw C_2.e(iterator)
        }
        cacheValue = Collections.unmodifiableSet(all)
    }

    constructor(target: LayoutTarget) {
        // Kind 8 stores only the target and Bounds.ZERO; the other four slots stay null.
        kind = 8
        val zero = Bounds.ZERO
        mainValue = target
        cacheValue = zero
        dataValue = null
        extraValue = null
        flagValue = null
        stateValue = null
    }

    /**
     * Headers and tags are stored as given, and toString, toBuilder and cachePolicy cast them to
     * non-null types, so they must not be null when those are called.
     */
    constructor(url: Url, method: String, headers: HeaderList?, body: Body?, tags: Map<*, *>?) {
        kind = 1
        mainValue = url
        cacheValue = method
        dataValue = headers
        extraValue = body
        flagValue = tags
    }

    constructor(executor: androidx.camera.core.impl.utils.executor.k) {
        kind = 4
        // A plain Object that serves as the lock for captureSessions and sessionsInOrder; the
        // three LinkedHashSets keep sessions in insertion order.
        cacheValue = Any()
        dataValue = LinkedHashSet<Any?>()
        extraValue = LinkedHashSet<Any?>()
        flagValue = LinkedHashSet<Any?>()
        stateValue = N_2(this)
        mainValue = executor
    }

    constructor() {
        // Fills all six slots with fixed id arrays; containsValue searches them one element at a
        // time.
        kind = 11
        mainValue = intArrayOf(2131230840, 2131230838, 2131230764)
        cacheValue = intArrayOf(2131230788, 2131230823, 2131230795, 2131230790, 2131230791, 2131230794, 2131230793)
        dataValue = intArrayOf(2131230837, 2131230839, 2131230781, 2131230833, 2131230834, 2131230835, 2131230836)
        extraValue = intArrayOf(2131230813, 2131230779, 2131230812)
        flagValue = intArrayOf(2131230831, 2131230841)
        stateValue = intArrayOf(2131230767, 2131230773, 2131230768, 2131230774)
    }

    constructor(characteristics: CharacteristicsCompat, x_: X_2, f: o_2) {
        kind = 0
        val workaround = SizeWorkaround()
        var smaller: Size? = null
        stateValue = null
        dataValue = c0_2()
        flagValue = f
        val outputSizes = characteristics.streamConfigurationMap().outputSizes(34)
        val size1: Size
        if (outputSizes != null) {
            var sizes: Array<Size> = outputSizes
            // Applies only when SizeWorkaround has a quirk and the device brand and model match.
            // Sizes whose area compares below SizeWorkaround.MIN_SIZE are dropped before sorting.
            if (workaround.quirk != null && "Huawei".equals(Build.BRAND, ignoreCase = true) &&
                "mha-l29".equals(Build.MODEL, ignoreCase = true)
            ) {
                val kept = ArrayList<Size>()
                for (candidate in sizes) {
                    if (SizeWorkaround.AREA_COMPARATOR.compare(candidate, SizeWorkaround.MIN_SIZE) >= 0) {
                        kept.add(candidate)
                    }
                }
                sizes = kept.toTypedArray()
            }
            val list = Arrays.asList(*sizes)
            Collections.sort(list, AreaComparator(1))
            val previewSize = x_.e()
            // The loop walks the sorted list and stops at the first area that equals or exceeds
            // this limit. Example: preview 1920x1080 gives min(2073600, 307200) = 307200. With the
            // list [320x240, 640x480, 1280x720], 76800 is remembered and then 307200 matches, so
            // 640x480 is chosen.
            val min = Math.min(previewSize.width.toLong() * previewSize.height, 307200L)
            // Pick the size whose area matches the limit, else the largest one below it, else the smallest.
            var chosen: Size? = null
            for (candidate in list) {
                val area = candidate.width.toLong() * candidate.height
                if (area == min) {
                    chosen = candidate
                    break
                }
                if (area > min) {
                    if (smaller != null) {
                        chosen = smaller
                    }
                    break
                }
                smaller = candidate
            }
            // chosen stays null when the first size already exceeds the limit, and then list[0] is
            // used. With the list [320x240, 800x600] and limit 307200, the loop meets 480000 and
            // returns the remembered 320x240.
            size1 = chosen ?: list[0]
        } else {
            K7_2.b("MeteringRepeating", "Can not get output size list.")
            // When the camera reports no output sizes, the texture is sized 0x0.
            size1 = Size(0, 0)
        }
        extraValue = size1
        K7_2.a("MeteringRepeating", "MeteringSession SurfaceTexture size: $size1")
        // Runs last because createSessionConfig reads dataValue and extraValue, which are set
        // above.
        cacheValue = createSessionConfig()
    }

    constructor(
        firstQuirks: QuirkSet,
        secondQuirks: QuirkSet,
        handler: Handler,
        repository: ComponentState,
        scheduledExecutor: androidx.camera.core.impl.utils.executor.d_2,
        executor: androidx.camera.core.impl.utils.executor.k
    ) {
        // Kind 5 only stores its six arguments, one per slot.
        kind = 5
        mainValue = executor
        cacheValue = scheduledExecutor
        dataValue = handler
        extraValue = repository
        flagValue = firstQuirks
        stateValue = secondQuirks
    }

    constructor(taskRunner: TaskRunner) {
        // Kind 3 sets only the task runner and ConnectionDefaults.DEFAULT; the other four slots
        // stay null.
        kind = 3
        mainValue = taskRunner
        stateValue = ConnectionDefaults.DEFAULT
    }

    companion object {
        @JvmStatic
        fun addMenuItem(menu: Menu, option: MenuItemOption) {
            val itemId = option.a()
            val order = option.b()
            // The title is the platform string for copy, paste, cut or select all, and the item
            // goes in group 0 with the option's own id and order.
            val title = when (option) {
                MenuItemOption.Copy -> android.R.string.copy
                MenuItemOption.Paste -> android.R.string.paste
                MenuItemOption.Cut -> android.R.string.cut
                MenuItemOption.SelectAll -> android.R.string.selectAll
            }
            menu.add(0, itemId, order, title).setShowAsAction(1)
        }

        @JvmStatic
        fun updateMenuItem(menu: Menu, option: MenuItemOption, function: Function0<Unit>?) {
            // Adds the item when a handler exists and the id is absent, and removes it when there
            // is no handler and the id is present. Otherwise the menu is left unchanged, so
            // repeated calls never add duplicates.
            if (function != null && menu.findItem(option.a()) == null) {
                addMenuItem(menu, option)
            } else if (function == null && menu.findItem(option.a()) != null) {
                menu.removeItem(option.a())
            }
        }

        @JvmStatic
        fun containsValue(ints: IntArray, i: Int): Boolean {
            return (ints).any { i2 -> i2 == i }
        }

        @JvmStatic
        fun createColorStateList(i: Int, context: Context): ColorStateList {
            // States are tested in the order disabled, pressed, focused, then the empty catch-all.
            // Pressed and focused both get ColorBlending.composite(c, i), and the default state
            // gets i itself; for example, i = 0 gives composite(c, 0) twice and 0 for the default.
            val colors = IntArray(4)
            val c = ThemeColors.themeColor(2130968844, context)
            colors[0] = ThemeColors.disabledThemeColor(2130968841, context)
            val states = arrayOfNulls<IntArray>(4)
            states[0] = ThemeColors.DISABLED_STATES
            states[1] = ThemeColors.PRESSED_STATES
            val pressed = ColorBlending.composite(c, i)
            states[2] = ThemeColors.FOCUSED_STATES
            val focused = ColorBlending.composite(c, i)
            states[3] = ThemeColors.EMPTY_STATES
            colors[1] = pressed
            colors[2] = focused
            colors[3] = i
            return ColorStateList(states, colors)
        }

        @JvmStatic
        fun createRatingBarDrawable(
            n0: DrawableProvider,
            context: Context,
            i: Int,
        ): LayerDrawable {
            // d is the side length in pixels of every layer bitmap. Each drawable is used directly
            // when it is already a BitmapDrawable of exactly d x d; otherwise it is drawn into a
            // new ARGB_8888 bitmap of that size.
            val d = context.resources.getDimensionPixelSize(i)
            val d3 = n0.getDrawable(context, 2131230827)
            val progressBG = n0.getDrawable(context, 2131230828)
            val scaledDrawable = if (d3 is BitmapDrawable && d3.getIntrinsicWidth() == d && d3.getIntrinsicHeight() == d) {
                d3 to d3.bitmap.let { BitmapDrawable(it) }
            } else {
                val b = Bitmap.createBitmap(d, d, Bitmap.Config.ARGB_8888)
                val canvas3 = Canvas(b)
                d3.setBounds(0, 0, d, d)
                d3.draw(canvas3)
                BitmapDrawable(b) to BitmapDrawable(b)
            }

            val (bitmapDrawable2, backgroundDrawable) = scaledDrawable
            // Layer 2 is a separate BitmapDrawable from layer 0, even when both wrap the same
            // bitmap, so the horizontal repeat set here leaves layer 0 untiled.
            backgroundDrawable.setTileModeX(Shader.TileMode.REPEAT)
                val b = if (progressBG is BitmapDrawable && progressBG.getIntrinsicWidth() == d && progressBG.getIntrinsicHeight() == d) {
                    progressBG
                }
                 else {
                    val b = Bitmap.createBitmap(d, d, Bitmap.Config.ARGB_8888)
                    val canvas3 = Canvas(b)
                    progressBG.setBounds(0, 0, d, d)
                    progressBG.draw(canvas3)
                    BitmapDrawable(b)
                }

            val intrinsicWidth = b
            val drawables = arrayOfNulls<Drawable>(3)
            drawables[0] = bitmapDrawable2
            drawables[1] = intrinsicWidth
            drawables[2] = backgroundDrawable
            // The layers are ordered from back to front: the drawable for 2131230827, then the one
            // for 2131230828, then the tiled copy. Each layer gets its own id below.
            val mutate = LayerDrawable(drawables)
            mutate.setId(0, 16908288)
            mutate.setId(1, 16908303)
            mutate.setId(2, 16908301)
            return mutate
        }

        @JvmStatic
        fun applyColorFilter(drawable: Drawable, i: Int) {
            // mutate() comes first so the filter applies to this drawable only, not to constant
            // state shared with other drawables loaded from the same resource.
            drawable.mutate().setColorFilter(TintHelper.colorFilter(i, TintHelper.DEFAULT_MODE))
        }}
}
