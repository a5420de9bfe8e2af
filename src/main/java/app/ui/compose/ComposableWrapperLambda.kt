/*
 * Stores the arguments of one of three composable calls (selection item, checkbox or slider view)
 * and replays that call against the Composer given to invoke. modifier and the three Booleans have
 * typed fields. The differing first argument and one other argument share the untyped content and
 * extra fields, whose types follow from the branch set by the constructor.
 */
package app.ui.compose

import androidx.compose.material3.SliderView
import androidx.compose.material3.SliderViewState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.compose.lambdas.ComposeContent
import app.ui.binding.CheckBoxStateContract

class ComposableWrapperLambda private constructor(
    private val branch: Int,
    private val content: Any,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val checked: Boolean,
    private val interactive: Boolean,
    private val extra: Any,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Branch 2: the slider state goes to content and slot goes to extra.
     */
    constructor(
        state: SliderViewState,
        modifier: Modifier,
        enabled: Boolean,
        checked: Boolean,
        interactive: Boolean,
        slot: ComposeContent,
        changed: Int,
    ) : this(2, state, modifier, enabled, checked, interactive, slot, changed)

    /**
     * Branch 1: contract goes to content and the label composable goes to extra.
     */
    constructor(
        contract: CheckBoxStateContract,
        label: Function2<Composer, Int, Unit>,
        modifier: Modifier,
        enabled: Boolean,
        checked: Boolean,
        interactive: Boolean,
        changed: Int,
    ) : this(1, contract, modifier, enabled, checked, interactive, label, changed)

    /**
     * Branch 0: onCheckedChange goes to content and shapeState to extra; enabled comes first here,
     * matching its first place in the renderSelectionItem call.
     */
    constructor(
        enabled: Boolean,
        onCheckedChange: Function1<Boolean, Unit>,
        modifier: Modifier,
        checked: Boolean,
        interactive: Boolean,
        shapeState: ShapeState,
        changed: Int,
    ) : this(0, onCheckedChange, modifier, enabled, checked, interactive, shapeState, changed)

    override fun invoke(
        p0: Composer,
        p1: Int,
    ) {
        // Each branch casts content and extra back to the types its constructor stored, and passes
        // the saved changed flags, with the lowest bit set, through updateChangedFlags.
        when (branch) {
            0 -> Components.renderSelectionItem(
                enabled,
                content as Function1<Boolean, Unit>,
                modifier,
                checked,
                interactive,
                extra as ShapeState,
                p0,
                updateChangedFlags(changed or 1),
            )
            1 -> Components.renderCheckbox(
                content as CheckBoxStateContract,
                extra as Function2<Composer, Int, Unit>,
                modifier,
                enabled,
                checked,
                interactive,
                p0,
                updateChangedFlags(changed or 1),
            )
            else -> SliderView.render(
                content as SliderViewState,
                modifier,
                enabled,
                checked,
                interactive,
                extra as ComposeContent,
                p0,
                updateChangedFlags(changed or 1),
            )
        }
    }
}
