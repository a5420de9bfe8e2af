/*
 * Holds everything one date-time picker composable needs and, when the composer invokes it, calls
 * one of three PickerViews functions chosen by mode: 0 gives the field, 1 the content, and any
 * other value the panel. The captured values are forwarded unchanged with the composer passed
 * through, so the lambda can be re-run without the caller supplying the arguments again.
 */
package app.ui.compose

import app.callbacks.PickerCallback
import app.layout.LayoutModifier
import app.runtime.ChangedFlags
import app.runtime.ComposeContext
import app.ui.binding.PickerData
import com.zoho.desk.platform.proto.ui.item.ZPDateTimePicker
import kotlin.jvm.internal.Lambda

class DateTimePickerContentLambda : Lambda<Unit>, (ComposeContext, Int) -> Unit {
    val mode: Int
    val picker: ZPDateTimePicker
    val state: PickerData
    val modifier: LayoutModifier
    val onSelect: PickerCallback
    val selectedMillis: Long
    val isEnabled: Boolean
    val flags: Int

    /**
     * Mode chooses the variant, so any value other than 0 or 1 falls through to the panel.
     */
    constructor(picker: ZPDateTimePicker, state: PickerData, modifier: LayoutModifier, onSelect: PickerCallback, selectedMillis: Long, isEnabled: Boolean, flags: Int, mode: Int) : super(2) {
        this.mode = mode
        this.picker = picker
        this.state = state
        this.modifier = modifier
        this.onSelect = onSelect
        this.selectedMillis = selectedMillis
        this.isEnabled = isEnabled
        this.flags = flags
    }

    /**
     * Builds the panel variant with mode fixed to 2, taking isEnabled before onSelect in the same
     * order as the DateTimePickerPanel call below.
     */
    constructor(picker: ZPDateTimePicker, state: PickerData, modifier: LayoutModifier, isEnabled: Boolean, onSelect: PickerCallback, selectedMillis: Long, flags: Int) : super(2) {
        this.mode = 2
        this.picker = picker
        this.state = state
        this.modifier = modifier
        this.isEnabled = isEnabled
        this.onSelect = onSelect
        this.selectedMillis = selectedMillis
        this.flags = flags
    }

    /**
     * The flags passed on come from the stored flags, not from changed, with bit 0 set before
     * ChangedFlags.update. For example, stored flags 4 become 5.
     */
    override fun invoke(composer: ComposeContext, changed: Int): Unit {
        when (mode) {
            0 -> {
                PickerViews.DateTimePickerField(
                    picker,
                    state,
                    modifier,
                    onSelect,
                    selectedMillis,
                    isEnabled,
                    composer,
                    ChangedFlags.update(flags or 1)
                )
                Unit
            }
            1 -> {
                PickerViews.DateTimePickerContent(
                    picker,
                    state,
                    modifier,
                    onSelect,
                    selectedMillis,
                    isEnabled,
                    composer,
                    ChangedFlags.update(flags or 1)
                )
                Unit
            }
            else -> {
                PickerViews.DateTimePickerPanel(
                    picker,
                    state,
                    modifier,
                    isEnabled,
                    onSelect,
                    selectedMillis,
                    composer,
                    ChangedFlags.update(flags or 1)
                )
                Unit
            }

        }
    }
}
