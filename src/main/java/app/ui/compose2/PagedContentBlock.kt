/*
 * Restart block that keeps one composable call's arguments in seven untyped fields and replays
 * them when invoked. Two constructors fill the same fields in different layouts. The first stores
 * a modifier, colors and style for J4_2.o and fixes mode 3. The second stores a scroll state, item
 * binding and click callback for H5_2.g with a mode chosen by the caller. invoke casts the fields
 * back to the types of the layout its branch expects.
 */
package app.ui.compose2

import androidx.compose.material3.J4_2
import androidx.compose.material3.q4_2
import com.google.android.gms.internal.mlkit_vision_barcode.H5_2
import kotlin.jvm.internal.Lambda
import runtime.ComposeUtils
import runtime.SlotComposer
import screens.ItemBinding
import scroll.ListScrollState
import ui.UiModifier

/**
 * Restart lambda that re-invokes a composable with updated changed flags.
 * Modes 0-2 re-run [H5_2.g]; mode 3 re-runs [J4_2.o].
 */
class PagedContentBlock : Lambda<Unit>, Function2<SlotComposer, Int, Unit> {
    /**
     * Selects the branch in invoke; the first constructor always sets it to 3.
     */
    private val mode: Int
    private val subject: Any
    private val value: Int
    private val data: Any
    /**
     * Holds the plain flags argument when built by the first constructor, and the changed bits
     * when built by the second.
     */
    private val flags: Int
    private val content: Any
    /**
     * Counterpart of flags: the changed bits from the first constructor, the defaults bitmask from
     * the second.
     */
    private val extra: Int

    constructor(
        modifier: UiModifier,
        value: Int,
        colors: androidx.compose.material3.o_2,
        flags: Int,
        style: q4_2,
        changed: Int,
    ) : super(2) {
        mode = 3
        subject = modifier
        this.value = value
        data = colors
        this.flags = flags
        content = style
        extra = changed
    }

    constructor(
        scrollState: ListScrollState,
        binding: ItemBinding,
        value: Int,
        onClick: Function0<*>,
        changed: Int,
        defaults: Int,
        mode: Int,
    ) : super(2) {
        this.mode = mode
        subject = scrollState
        data = binding
        this.value = value
        content = onClick
        flags = changed
        extra = defaults
    }

    override fun invoke(composer: SlotComposer, changed: Int) {
        // Modes 0, 1 and 2 run identical code. In this layout flags holds the changed bits, so
        // flags gets bit 0 set and extra passes through untouched as the defaults.
        when (mode) {
            0 -> {
                val updated = ComposeUtils.updateChangedFlags(flags or 1)
                H5_2.g(subject as ListScrollState, data as ItemBinding, value, content as Function0<*>, composer, updated, extra)
            }
            1 -> {
                val updated = ComposeUtils.updateChangedFlags(flags or 1)
                H5_2.g(subject as ListScrollState, data as ItemBinding, value, content as Function0<*>, composer, updated, extra)
            }
            2 -> {
                val updated = ComposeUtils.updateChangedFlags(flags or 1)
                H5_2.g(subject as ListScrollState, data as ItemBinding, value, content as Function0<*>, composer, updated, extra)
            }
            else -> {
                // In the first constructor's layout extra holds the changed bits, so extra gets
                // bit 0 set here, while flags is passed as an ordinary argument.
                val updated = ComposeUtils.updateChangedFlags(extra or 1)
                J4_2.o(subject as UiModifier, value, data as androidx.compose.material3.o_2, flags, content as q4_2, composer, updated)
            }
        }
    }
}
