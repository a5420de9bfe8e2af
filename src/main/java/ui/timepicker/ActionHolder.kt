package ui.timepicker

import android.view.View

/**
 * Click listener of the time picker dialog: [kind] 0, 1 and 2 show the hour, minute and second
 * dial, 3 switches between AM and PM, 4 cancels and 5 confirms the time.
 */
class ActionHolder(private val dialog: IconPropertyHolder, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0, 1, 2 -> dialog.setCurrentItem(kind, true)
            3 -> {
                val picker = dialog.radialPickerLayout ?: return
                picker.setAmOrPm(if (picker.getHours() < 12) 1 else 0)
                dialog.onValueSelected(picker.currentTime)
            }
            4 -> dialog.cancel()
            else -> confirm(dialog)
        }
    }

    companion object {
        /** Applies any typed time, hands the picker's time to the controller and closes. */
        fun confirm(dialog: IconPropertyHolder) {
            if (dialog.isInitializing) {
                dialog.finishKeyboardMode(false)
            }
            val picker = dialog.radialPickerLayout
            if (picker != null) {
                dialog.controller.onTimeSet(dialog, picker.getHours(), picker.getMinutes(), picker.getSeconds())
            }
            dialog.dismiss()
        }
    }
}
