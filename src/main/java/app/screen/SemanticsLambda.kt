/*
 * Reusable function objects keyed by maxZIndex. Cases 0 and 1 both set the clearAndSet semantics
 * action to Unit, case 2 accepts a ScreenEvent and returns true, and any higher index marks
 * PopUpOptions as inclusive. The companion holds one instance for each case.
 */
package app.screen

import com.zoho.platform.screen.obf.ScreenEvent
import navigation.PopUpOptions
import semantics.SemanticsActions
import semantics.SemanticsScope
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class SemanticsLambda(
    arity: Int,
    @JvmField val maxZIndex: Int,
) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (maxZIndex) {
            0 -> {
                val scope: SemanticsScope = p1 as SemanticsScope
                scope.set(SemanticsActions.clearAndSet, Unit)
                Unit
            }
            1 -> {
                val scope: SemanticsScope = p1 as SemanticsScope
                scope.set(SemanticsActions.clearAndSet, Unit)
                Unit
            }
            2 -> {
                // Only the cast is checked; the event's contents do not affect the result.
                p1 as ScreenEvent
                true
            }
            else -> {
                val popUpTo: PopUpOptions = p1 as PopUpOptions
                popUpTo.popUpToInclusive = true
                Unit
            }
        }
    companion object {
        @JvmField val clearAndSetSemanticsInstance: SemanticsLambda = SemanticsLambda(1, 0)
        @JvmField val semanticsInstance: SemanticsLambda = SemanticsLambda(1, 1)
        /**
         * AnchoredDragState uses this instance as the confirmation check in its settle steps.
         */
        @JvmField val alwaysTrueInstance: SemanticsLambda = SemanticsLambda(1, 2)
        @JvmField val popUpToInstance: SemanticsLambda = SemanticsLambda(1, 3)
    }
}
