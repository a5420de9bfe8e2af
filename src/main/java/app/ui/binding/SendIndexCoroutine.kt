/*
 * Builds a coroutine body that, when run, emits into the presenter's selected-index state the
 * value o0_2.b builds from ZPScope.Static and the tab index.
 */
package app.ui.binding

import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPScope
import kotlinx.coroutines.CoroutineScope

fun SendIndexCoroutine(presenter: FixedTabPresenter, index: Int): suspend CoroutineScope.() -> Unit = {
    val value = o0_2.b(ZPScope.Static, index)
    presenter.selectedIndexState.emit(value)
}
