/*
 * Replaces the tab view's selected index state with a static-scope input parameter built from the
 * fixed index.
 */
package app.ui.binding

import com.google.android.gms.internal.mlkit_vision_barcode.InputParamFactory
import com.zoho.desk.platform.proto.type.ZPScope

class IntValueUpdate(private val owner: TabViewState, private val value: Int) {
    fun run() {
        owner.selectedIndexState.value = InputParamFactory.create(ZPScope.Static, value)
    }
}
