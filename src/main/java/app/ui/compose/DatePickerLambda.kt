/*
 * Holds the arguments for one date picker render and, when invoked with a composer, forwards them
 * to one of three Components date picker functions chosen by kind. The composer and a flag value
 * built from changed are passed on, and the second invoke argument is not read.
 */
package app.ui.compose

import app.screen2.ScreenState
import app.ui.binding.DatePickerData
import com.zoho.desk.platform.proto.ui.item.ZPDatePicker

/**
 * kind selects the target: 0 calls renderDatePicker, 1 calls renderDatePickerContent, and any
 * other value calls renderDatePicker2.
 */
class DatePickerLambda(
    val picker: ZPDatePicker,
    val dateState: DatePickerData,
    val modifier: G0.r_2,
    val enabled: Boolean,
    val navigator: ScreenState,
    val date: Long,
    val changed: Int,
    val kind: Int
) : (u0.m_2, Int) -> Unit {

    /**
     * Fixes kind at 2, so objects built this way always reach renderDatePicker2; date comes before
     * enabled here, the reverse of the primary constructor's order.
     */
    constructor(
        picker: ZPDatePicker,
        dateState: DatePickerData,
        modifier: G0.r_2,
        navigator: ScreenState,
        date: Long,
        enabled: Boolean,
        changed: Int
    ) : this(picker, dateState, modifier, enabled, navigator, date, changed, 2)

    override fun invoke(composer: u0.m_2, p2: Int) {
        // The lowest bit of changed is set before the value goes to u0.d_2.J, e.g. changed 6
        // becomes 7 and changed 7 stays 7.
        val flags = u0.d_2.J(changed or 1)
        when (kind) {
            0 -> {
                Components.renderDatePicker(
                    picker,
                    dateState,
                    modifier,
                    navigator,
                    date,
                    enabled,
                    composer,
                    flags
                )
            }
            // Unlike the other two branches, renderDatePickerContent takes enabled before
            // navigator and date.
            1 -> {
                Components.renderDatePickerContent(
                    picker,
                    dateState,
                    modifier,
                    enabled,
                    navigator,
                    date,
                    composer,
                    flags
                )
            }
            else -> {
                Components.renderDatePicker2(
                    picker,
                    dateState,
                    modifier,
                    navigator,
                    date,
                    enabled,
                    composer,
                    flags
                )
            }
        }
    }
}
