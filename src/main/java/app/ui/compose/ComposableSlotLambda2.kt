/*
 * Packs the arguments of one of three composable calls into eight shared slots and replays that
 * call when invoked with a Composer. Each public constructor fixes the branch and the slot each
 * argument lands in. The dropdown constructor gives branch 0, the content slot constructor branch
 * 1 and the slider thumb constructor branch 2, and invoke casts the slots back by the same
 * mapping.
 */
package app.ui.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ContentSlot
import androidx.compose.material3.ContentSlotStyle
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.compose.lambdas.ComposeContent
import app.ui.binding.DropdownState
import app.ui.dropdown.DropdownContentSpec

// The generic slots hold different argument types depending on the branch chosen by the constructor.
class ComposableSlotLambda2 private constructor(
    private val branch: Int,
    private val primaryArg: Any,
    private val flag: Boolean,
    private val packedValue: Long,
    private val changed: Int,
    private val receiverArg: Any,
    private val secondaryArg: Any?,
    private val trailingArg: Any?,
) : Function2<Composer, Int, Unit> {
    /**
     * Branch 1: content goes to primaryArg, modifier to receiverArg, hapticMode to secondaryArg
     * and interactionSource to trailingArg, with clickable in flag and ripplePx in packedValue.
     */
    constructor(
        content: ComposeContent,
        modifier: Modifier,
        hapticMode: ContentSlotStyle,
        clickable: Boolean,
        ripplePx: Long,
        interactionSource: ComposeContent,
        changed: Int,
    ) : this(1, content, clickable, ripplePx, changed, modifier, hapticMode, interactionSource)

    /**
     * Branch 2: onChange lands in primaryArg and thumbContent in receiverArg, so invoke calls
     * Thumb on thumbContent with track, onChange and colors, followed by enabled and
     * hapticFeedback.
     */
    constructor(
        thumbContent: SliderDefaults,
        track: MutableInteractionSource,
        onChange: Modifier,
        colors: SliderColors,
        enabled: Boolean,
        hapticFeedback: Long,
        changed: Int,
    ) : this(2, onChange, enabled, hapticFeedback, changed, thumbContent, track, colors)

    /**
     * Branch 0: initialFocusRequested lands in primaryArg and requestId in trailingArg, which
     * invoke passes as the content and the spec of the dropdown, after fraction, leadingPadding,
     * dropdownState and onExpandedChange.
     */
    constructor(
        fraction: Boolean,
        leadingPadding: Long,
        dropdownState: DropdownState,
        onExpandedChange: Function1<Boolean, Unit>,
        initialFocusRequested: ComposeContent,
        requestId: DropdownContentSpec,
        changed: Int,
    ) : this(0, initialFocusRequested, fraction, leadingPadding, changed, dropdownState, onExpandedChange, requestId)

    override fun invoke(
        p0: Composer,
        p1: Int,
    ) {
        // The casts hold because the private constructor is reached only through the three
        // constructors above. A new constructor must keep its branch number and slot order in step
        // with this when, or invoke throws a ClassCastException.
        when (branch) {
            0 -> {
                val dropdownState = receiverArg as DropdownState
                Components.renderExpandableDropdown(
                    flag,
                    packedValue,
                    dropdownState,
                    secondaryArg as Function1<Boolean, Unit>,
                    primaryArg as ComposeContent,
                    trailingArg as DropdownContentSpec,
                    p0,
                    updateChangedFlags(changed or 1),
                )
            }
            1 -> ContentSlot.render(
                primaryArg as ComposeContent,
                receiverArg as Modifier,
                secondaryArg as ContentSlotStyle,
                flag,
                packedValue,
                trailingArg as ComposeContent,
                p0,
                updateChangedFlags(changed or 1),
            )
            else -> {
                val thumbContent = receiverArg as SliderDefaults
                val track = secondaryArg as MutableInteractionSource
                val onChange = primaryArg as Modifier
                val colors = trailingArg as SliderColors
                thumbContent.Thumb(track, onChange, colors, flag, packedValue, p0, updateChangedFlags(changed or 1))
            }
        }
    }
}
