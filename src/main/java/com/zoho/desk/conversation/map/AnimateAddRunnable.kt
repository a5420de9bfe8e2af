package com.zoho.desk.conversation.map

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zoho.desk.conversation.chat.holder.TextChatViewHolder

/**
 * Runs once its view is laid out. Kind 0 opens the map screen's bottom sheet ([target] is its
 * BottomSheetBehavior); any other kind fades in a just-submitted text message row ([target] is its
 * TextChatViewHolder) with its bubble redrawn.
 */
class AnimateAddRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as BottomSheetBehavior<*>).state = BottomSheetBehavior.STATE_EXPANDED
            else -> {
                val holder = target as TextChatViewHolder
                holder.updateBubble()
                holder.itemView.animate().alpha(1f).setDuration(300L).start()
            }
        }
    }
}
