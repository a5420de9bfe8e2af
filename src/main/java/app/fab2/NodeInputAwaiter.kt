/*
 * Calls awaitUpdate on the pointer input handler of a modifier node, passing the node's
 * coordinator and an ActionCallback. The handler is looked up under PointerInputKey.key, and a
 * DefaultPointerInputHandler is built when the lookup gives none.
 */
package app.fab2

import androidx.compose.ui.node.g_2
import androidx.compose.ui.node.n_2
import androidx.compose.ui.node.o_2
import callback.ActionCallback
import input.DefaultPointerInputHandler
import input.PointerInputHandler
import input.PointerInputKey
import modifier.ModifierNode
import pointer.PointerContext

object NodeInputAwaiter {
    suspend fun awaitNodeUpdate(
        element: n_2,
        pointerScope: PointerContext
    ) {
        // A detached node returns at once, and awaitUpdate is never called.
        if (!(element as ModifierNode).node.isAttached) return

        val coordinator = o_2.e(element)
        // Only an attached node looks up its handler; without one a default handler is used
        val pointerInputModifier = (element as ModifierNode)
            .takeIf { it.node.isAttached }
            ?.let { g_2.g(element, PointerInputKey.key) as PointerInputHandler? ?: DefaultPointerInputHandler(element) }

        pointerInputModifier?.let {
            // The same coordinator goes both in as the first argument and into the callback,
            // together with the pointer scope and the value 4.
            it.awaitUpdate(coordinator, ActionCallback(4, pointerScope, coordinator))
        }
    }

}
