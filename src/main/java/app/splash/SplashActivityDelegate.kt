/*
 * Applies theme attributes to MainActivity through applyThemeOverride. It then hands the decor
 * view's child additions to one SplashHierarchyListener made with this delegate.
 */
package app.splash

import android.util.TypedValue
import android.view.ViewGroup
import app.holder.TaggedWrapper
import com.zoho.gc.MainActivity

class SplashActivityDelegate(activity: MainActivity):TaggedWrapper(activity, 19) {
     private val hierarchyListener = SplashHierarchyListener(this, activity)

    override fun applyThemeAttributes() {
        val splashActivity = target as MainActivity
        val resolvedTheme = splashActivity.theme
        val themeChain = TypedValue()
        applyThemeOverride(resolvedTheme, themeChain)
        val rootView = splashActivity.window.decorView as ViewGroup
        // A ViewGroup keeps a single hierarchy listener, so this replaces any earlier one.
        rootView.setOnHierarchyChangeListener(hierarchyListener)
    }
}
