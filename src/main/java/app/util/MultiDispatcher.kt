/*
 * Applies window insets to a view, with the behaviour picked by the kind given at construction.
 * Padding kinds keep the view's own top padding, take left and right from the safe insets, and
 * take the bottom from either the keyboard or the safe bottom. They then pass the insets on
 * unchanged. Bar kinds size the view's height to the top inset, paint it with the theme's dark
 * primary colour and consume the insets. Every other kind is handed to GCChatActivity.a.
 */
package app.util

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.zoho.gc.chat.GCChatActivity
import com.zoho.gc.gc_base.ZInternalUtil

/**
 * Window-insets listener of the chat SDK's screens; [kind] picks how a view takes the insets.
 */
class MultiDispatcher(
    val kind: Int,
) : OnApplyWindowInsetsListener {

    // Mask 135 covers the system bars and the display cutout, mask 8 the IME.
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat = when (kind) {
        17 -> {
            val impl = insets
            val safeInsets = impl.getInsets(135)
            val imeVisible = impl.isVisible(8)
            val imeBottom = impl.getInsets(8).bottom
            // The IME bottom replaces the safe bottom rather than adding to it. With a safe bottom
            // of 48 and a visible keyboard of 900, the padding is 900, not 948; with the keyboard
            // hidden it is 48.
            val bottom = if (!imeVisible) safeInsets.bottom else imeBottom
            // The top inset is never applied here, so whatever top padding the layout already set
            // stays in place.
            val paddingTop = view.paddingTop
            view.setPadding(safeInsets.left, paddingTop, safeInsets.right, bottom)
            view.setBackgroundColor(-16777216)
            // Returning the insets unconsumed lets them keep dispatching to the view's children.
            insets
        }

        18 -> {
            val impl = insets
            val safeInsets = impl.getInsets(135)
            val imeVisible = impl.isVisible(8)
            val imeBottom = impl.getInsets(8).bottom
            val bottom = if (!imeVisible) safeInsets.bottom else imeBottom
            val paddingTop = view.paddingTop
            view.setPadding(safeInsets.left, paddingTop, safeInsets.right, bottom)
            insets
        }

        19 -> {
            val impl = insets
            val safeInsets = impl.getInsets(135)
            val imeBottom = impl.getInsets(8).bottom
            // Same bottom choice as kind 17, with the visibility check inlined.
            val bottom = if (!impl.isVisible(8)) safeInsets.bottom else imeBottom
            val paddingTop = view.paddingTop
            view.setPadding(safeInsets.left, paddingTop, safeInsets.right, bottom)
            view.setBackgroundColor(-16777216)
            insets
        }

        20 -> {
            val safeInsets = insets.getInsets(135)
            // The bar's height equals the top inset, so a top inset of 63 gives a 63-pixel bar;
            // the layout params are changed in place.
            view.layoutParams.height = safeInsets.top
            view.setBackgroundColor(ZInternalUtil.getCurrentThemeBuilder().colorPrimaryDark)
            // Consuming here stops these insets from reaching the bar's children.
            WindowInsetsCompat.CONSUMED
        }

        21 -> {
            val impl = insets
            val safeInsets = impl.getInsets(135)
            val imeVisible = impl.isVisible(8)
            val imeBottom = impl.getInsets(8).bottom
            val bottom = if (!imeVisible) safeInsets.bottom else imeBottom
            val paddingTop = view.paddingTop
            view.setPadding(safeInsets.left, paddingTop, safeInsets.right, bottom)
            insets
        }

        22 -> {
            val safeInsets = insets.getInsets(135)
            // Same sizing as kind 20: the height follows the top inset.
            view.layoutParams.height = safeInsets.top
            view.setBackgroundColor(ZInternalUtil.getCurrentThemeBuilder().colorPrimaryDark)
            WindowInsetsCompat.CONSUMED
        }

        else -> GCChatActivity.a(view, insets)
    }
}
