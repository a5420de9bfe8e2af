/*
 * Groups optional day, month header and month footer view factories with a month view class name.
 */
package datepicker

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

data class ViewConfig(
    val dayView: Function1<*, *>?,
    val monthHeaderView: Function0<*>?,
    val monthFooterView: Function0<*>?,
    val monthViewClass: String?
)
