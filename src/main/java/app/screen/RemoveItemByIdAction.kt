/*
 * Removes a bottom sheet's entries from the host's shared list once the sheet has fully hidden.
 * Nothing happens unless the transition state is Hidden and the controller's drag state reports
 * Hidden as both its current and its target value, so a sheet that is still moving keeps its
 * entries. The list is rewritten with a retry loop on the host's flow state, and the body always
 * finishes with Unit without suspending.
 */
package app.screen

import com.zoho.platform.base.manager.ui.BottomSheetTransition
import com.zoho.platform.screen.obf.ScreenEvent
import coroutines.Scope
import flow.MutableFlowState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import runtime.MutableValue

class RemoveItemByIdAction(
    private val transition: MutableValue,
    private val target: BottomSheetEntry,
    private val itemsHolder: BottomSheetHost,
    private val sheet: BottomSheetController,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * create copies the captured state onto a new completion, and invoke runs the body on that
     * copy with a Unit result.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return RemoveItemByIdAction(transition, target, itemsHolder, sheet, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as Scope, p2 as Continuation<*>) as RemoveItemByIdAction).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        if (transition.value == BottomSheetTransition.Hidden) {
            val state = sheet.dragState
            val current = state.currentValueState.value as ScreenEvent
            val hidden = ScreenEvent.Hidden
            // Both values must be Hidden: a current value of Hidden with a different target leaves
            // the list untouched.
            if (current == hidden && state.targetValueState.value as ScreenEvent == hidden) {
                val str = target.sheetId
                // Drop every entry with this sheet id, retrying until the state update succeeds
                var sheets: MutableFlowState
                var oldValue: Any?
                var arrayList: ArrayList<Any?>
                do {
                    sheets = itemsHolder.sheets
                    oldValue = sheets.value
                    // A new list is built on each attempt from the latest read, so entries written
                    // by another writer between attempts are kept.
                    arrayList = ArrayList()
                    for (newValue in oldValue as List<*>) {
                        if ((newValue as BottomSheetEntry).sheetId != str) {
                            arrayList.add(newValue)
                        }
                    }
                } while (!sheets.updateIfUnchanged(arrayList, oldValue))
            }
        }
        return Unit
    }
}
