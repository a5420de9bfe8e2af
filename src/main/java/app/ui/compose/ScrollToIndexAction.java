/*
 * Collects page indices from a flow and scrolls the pager to each one. It skips indices that are
 * negative, not below the page count, or already the current page.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import pager.Modifier2;
import pager.PagerActions;

public final class ScrollToIndexAction implements flow.FlowCollector3 {
    /**
     * Mode 0 also skips while a scroll is in progress; any other mode scrolls regardless of that.
     */
    public final int mode;
    public final Modifier2 pager;

    public ScrollToIndexAction(Modifier2 pager, int mode) {
        this.mode = mode;
        this.pager = pager;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit;
        switch (this.mode) {
            case 0:
                int index = ((Number) obj).intValue();
                if (index >= 0) {
                    Modifier2 state = this.pager;
                    if (index < state.pageCount() && index != state.currentPage() && !state.scrollableState.isScrollInProgress()) {
                        // The collector's continuation is handed on, so emit returns the suspended
                        // marker while the scroll is pending and Unit when it finished without
                        // suspending. An index such as 5 with a page count of 5 never reaches
                        // here.
                        Object result = PagerActions.scrollToPage(this.pager, index, continuation);
                        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
                    }
                }
                unit = Unit.INSTANCE;
                break;
            default:
                int targetIndex = ((Number) obj).intValue();
                if (targetIndex >= 0) {
                    Modifier2 targetState = this.pager;
                    if (targetIndex < targetState.pageCount() && targetIndex != targetState.currentPage()) {
                        Object scrollResult = PagerActions.scrollToPage(this.pager, targetIndex, continuation);
                        return scrollResult == CoroutineSingletons.COROUTINE_SUSPENDED ? scrollResult : Unit.INSTANCE;
                    }
                }
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
