/*
 * Routes one optional navigation event: "openDrawer" opens the drawer, any other name goes to
 * onAction, and then onDone runs; a null event runs nothing.
 */
package app.screen

import kotlinx.coroutines.CoroutineScope

class DrawerActionCoroutine(
    val action: NavEvent?,
    val onOpenDrawer: () -> Unit,
    val onAction: (NavEvent) -> Unit,
    val onDone: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val navEvent = action
            ?: return
        if (navEvent.name == "openDrawer") {
            onOpenDrawer()
        } else {
            onAction(navEvent)
        }
        onDone()
    }
}
