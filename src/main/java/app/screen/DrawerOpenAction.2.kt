package app.screen

import androidx.compose.material3.DrawerValue
import androidx.compose.material3.DrawerState

class DrawerOpenAction(
    val variant: Int,
    val drawerState: DrawerState,
) {
    suspend fun run() {
        // Variant 2 sets DrawerValue.Open directly. Every other variant closes the drawer.
        if (variant != 2) {
            drawerState.close()
        } else {
            drawerState.snapTo(DrawerValue.Open)
        }
    }
}
