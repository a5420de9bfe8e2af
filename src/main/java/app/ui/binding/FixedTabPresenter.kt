/*
 * Keeps the state of a fixed tab row: the selected index, the tab indicator, and the list data
 * that feeds the TabItemList binder. The index and the data each start from the view's value or a
 * Static-scoped default and live in p0 states made by c0_2.c. updateFromTabView later hands the
 * matching fields of a new view's fixedTabView to g5_2.c with those same states. The binder gets
 * its data StateValue exactly once, during init.
 */
package app.ui.binding

import androidx.camera.camera2.internal.ComponentState
import app.binding.StateValue
import app.component.TabItemList
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ListValue
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPFixedTabView
import com.zoho.desk.platform.proto.ui.item.ZPTabView
import k8.G_2
import k8.H_2
import k8.K_2
import k8.X_2
import n8.V_2
import n8.c0_2
import n8.n0_2
import n8.p0

class FixedTabPresenter(
    view: ZPFixedTabView,
    private val binder: TabItemList,
    getStateVariable: GetStateVariable,
    private val coroutineScope: G_2,
) : TabContract, TabListener {

    /**
     * Falls back to o0_2.b(ZPScope.Static, 0) when the view sets no selectedIndex.
     */
    private val selectedIndexState: p0 =
        c0_2.c(view.selectedIndex ?: o0_2.b(ZPScope.Static, 0))

    private val selectedIndexFlow: V_2 =
        g5_2.f(selectedIndexState, getStateVariable, coroutineScope)

    override fun getSelectedIndexFlow(): n0_2 {
        return selectedIndexFlow
    }

    private val tabIndicatorState = ComponentState(
        view.tabIndicator, getStateVariable, coroutineScope, 22
    )

    override fun getTabIndicatorState(): ComponentState {
        return tabIndicatorState
    }

    /**
     * Without data_ on the view, the fallback wraps a TypedValue holding an empty ListValue.
     */
    private val dataState: p0 = c0_2.c(
        view.data_
            ?: o0_2.b(
                ZPScope.Static,
                TypedValue(
                    listValue = ListValue()
                )
            )
    )

    init {
        // Runs once per presenter. Later data reaches the binder only through updateFromTabView
        // passing dataState to g5_2.c, never through another bindData call.
        binder.bindData(
            StateValue(
                g5_2.f(dataState, getStateVariable, coroutineScope),
                view.data_?.value_,
                null
            )
        )
    }

    override fun getBinder(): TabItemList {
        return binder
    }

    /**
     * Ignores tab views without a fixedTabView. The tab indicator state is never touched here.
     */
    override fun updateFromTabView(view: ZPTabView) {
        val fixedTabView = view.fixedTabView ?: return
        g5_2.c(dataState, fixedTabView.data_, coroutineScope)
        g5_2.c(selectedIndexState, fixedTabView.selectedIndex, coroutineScope)
    }

    override fun selectTab(index: Int) {
        // Runs on a fresh scope built from the dispatcher, not on the presenter's scope
        K_2.m(H_2.a(X_2.c), null, null, selectTabCoroutine(this, index), 3)
    }

}
