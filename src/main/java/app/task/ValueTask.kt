/*
 * Follows the same dispatch pattern as ActionTask but carries an int. run() switches on kind,
 * casts target and passes value to it. Kinds 0 through 4 have their own branches, and any other
 * kind treats target as an IntConsumer.
 */
package app.task

import android.view.View

import androidx.camera.camera2.internal.k0_2
import androidx.camera.core.impl.F_2
import androidx.camera.core.impl.j_2

import com.google.android.material.sidesheet.SideSheetBehavior
import com.zoho.desk.conversation.chat.holder.LayoutViewHolder

import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.function.IntConsumer

/**
 * Runnable that performs one of several deferred actions, selected by [kind],
 * on [target] with an int [value].
 */
class ValueTask(val target: Any?, val value: Int, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                (target as FontCallback).onTypefaceFailed(value)
            }
            1 -> {
                (target as j_2).a(value)
            }
            2 -> {
                // Every session in the set is visited, but only value 5 does any work; any other
                // value leaves all sessions untouched.
                for (session in target as LinkedHashSet<k0_2>) {
                    // On a camera device error, release the deferrable surfaces of open sessions
                    if (value == 5) {
                        synchronized(session.p) {
                            // Under the session's p lock, surfaces are released only when m() is
                            // true and q is non-null. Each F_2 in q then gets a(), after the
                            // message has been passed to l.
                            if (session.m() && session.q != null) {
                                session.l("Close DeferrableSurfaces for CameraDevice error.")
                                for (surface in session.q as ArrayList<F_2>) {
                                    surface.a()
                                }
                            }
                        }
                    }
                }
            }
            3 -> (target as LayoutViewHolder).cardPager.b(value, false)
            4 -> {
                // The view is read from behavior.p, and the call to z is skipped when that yields
                // null.
                val behavior = target as SideSheetBehavior<*>
                (behavior.p.get() as View?)?.let {
                    behavior.z(it, value, false)
                }
            }
            else -> {
                (target as IntConsumer).accept(value)
            }
        }
    }

}
