/*
 * Builds a coroutine body that pushes a horizontal stack's alignment and arrangement values to its
 * presenter. Each one runs in its own child coroutine launched in the receiving scope. A missing
 * alignment or arrangement is skipped.
 */
package app.ui.binding

import com.zoho.desk.platform.proto.ui.item.ZPHStack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun StackAlignmentCoroutine(stack: ZPHStack, presenter: HStackPresenter): suspend CoroutineScope.() -> Unit = {
    val alignment = stack.alignment
    if (alignment != null) {
        val value = alignment.value
        // The value is read before launch, so the child passes along the value seen when the body
        // ran.
        launch {
            presenter.setAlignment(value)
        }
    }
    val arrangement = stack.arrangement
    if (arrangement != null) {
        val value = arrangement.value
        launch {
            presenter.setArrangement(value)
        }
    }
}
