/*
 * Provides two zero-argument callbacks over a drawer value, chosen by kind. Each may launch a job
 * through CoroutineLaunch.launch with the presenter, and each returns a Boolean.
 */
package app.screen

import androidx.compose.material3.DrawerValue
import androidx.compose.material3.V1_2
import androidx.compose.material3.Z0_2
import app.launch.CoroutineLaunch
import app.scope.Presenter
import kotlin.jvm.internal.Lambda

class DrawerOpenLambda(
    val drawer: Z0_2,
    val presenter: Presenter,
    val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                val drawer = this.drawer
                val handled: Boolean
                // Kind 0 returns false and launches nothing when drawer.c() is false. Otherwise it
                // launches a DrawerCloseJob and returns true, so the caller can tell whether the
                // callback acted.
                if (!drawer.c()) {
                    handled = false
                } else {
                    val job = DrawerCloseJob(drawer, null, 0)
                    CoroutineLaunch.launch(presenter, null, null, job, 3)
                    handled = true
                }
                handled
            }

            else -> {
                val drawer = this.drawer
                // Other kinds launch V1_2 only when the function held in drawer.a.b returns true
                // for DrawerValue.Closed, but they return true in every case.
                if ((drawer.a.b as Function1<Any?, Any?>).invoke(DrawerValue.Closed) as Boolean) {
                    val job = V1_2(drawer, null)
                    CoroutineLaunch.launch(presenter, null, null, job, 3)
                }
                true
            }
        }
}
