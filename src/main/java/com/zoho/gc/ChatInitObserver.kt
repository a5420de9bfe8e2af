/*
 * Fills the chat title once bot or flow info arrives: the title shimmer is stopped and hidden, the
 * title view shows the name and the action bar gets it in full. It also attaches a chat-loaded
 * observer to the fragment's view lifecycle.
 */
package com.zoho.gc

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.facebook.shimmer.ShimmerFrameLayout
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.chat.R
import com.zoho.gc.chat.pojo.ZDGCInfo

internal class ChatInitObserver(private val fragment: GcChatFragment) : (ZDGCInfo?) -> Unit {

    /**
     * The owner the loaded observer was last attached to, compared by identity, so a recreated
     * view gets one new observer.
     */
    private var loadObserverOwner: LifecycleOwner? = null


    override fun invoke(info: ZDGCInfo?) {
        // No info yet: the title keeps its shimmer.
        updateTitle(info ?: return)
    }

    private fun updateTitle(info: ZDGCInfo) {
        val name = info.name
        if (name.isNotEmpty()) {
            val shimmerFrameLayout = fragment.activity?.findViewById<ShimmerFrameLayout>(R.id.helpcenter_title_shimmer)
            shimmerFrameLayout?.stopShimmer()
            shimmerFrameLayout?.visibility = View.GONE
            val titleView = fragment.activity?.findViewById<TextView>(R.id.helpcenter_title)
            titleView?.visibility = View.VISIBLE
            // Example: a 30-character name shows its first 22 characters plus "...", 25 characters
            // in all.
            val truncatedName = if (name.length > 22) {
                "${name.take(22)}..."
            } else {
                name
            }
            titleView?.text = truncatedName
            fragment.activity?.actionBar?.title = name

            // This registers once per view lifecycle.
            val owner = fragment.viewLifecycleOwner
            if (loadObserverOwner !== owner) {
                loadObserverOwner = owner
                ZDUtil.isChatViewLoaded.observe(owner, ChatViewLoadedObserver(fragment))
            }
        }
    }
}
