/*
 * Watches children added to the activity's decor view and acts once a SplashScreenView appears. It
 * computes system window insets for the splash's root view from empty insets and a rectangle
 * spanning the full Int range. It then removes itself as the decor view's listener.
 */
package app.splash

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.window.SplashScreenView
import com.zoho.gc.MainActivity

class SplashHierarchyListener(
    private val owner: SplashActivityDelegate,
    private val activity: MainActivity,
) : ViewGroup.OnHierarchyChangeListener {


    override fun onChildViewAdded(parent: View, child: View) {
        if (child is SplashScreenView) {
            val splashView = child
            val captured = WindowInsets.Builder().build()

            val available = Rect(
                Int.MIN_VALUE,
                Int.MIN_VALUE,
                Int.MAX_VALUE,
                Int.MAX_VALUE
            )

            val result = splashView.rootView.computeSystemWindowInsets(captured, available)

            // Computed but not used any further
            val stillAwaitingAnnotation = result === captured && available.isEmpty

            val rootView = activity.window.decorView as ViewGroup
            // With the listener cleared, later child additions, splash or not, are no longer seen.
            rootView.setOnHierarchyChangeListener(null)

        }
    }

    override fun onChildViewRemoved(parent: View, child: View) { /* no-op */ }
}
