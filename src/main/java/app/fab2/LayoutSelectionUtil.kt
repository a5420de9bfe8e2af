/*
 * Updates the selection flags on a message's chat layouts after one layout is picked, then hands
 * them to the carousel view model when one is given. layouts and chatLayouts are read in parallel
 * by index, and the flags are changed in place on the message's own list before the view model
 * receives it.
 */
package app.fab2

import com.zoho.desk.conversation.carousel.CarouselChatViewModel
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.util.ZDUtil
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object LayoutSelectionUtil {
    fun updateLayoutSelection(
        message: Message,
        ld: Layout,
        viewModel: CarouselChatViewModel?,
        isSelected: Boolean
    ) {
        val chatLayouts = message.chatLayouts
        val layouts = message.layouts
        val layoutId = ld.id
        // Only IMAGE, AUDIO and VIDEO layouts are touched. A REPLY layout acts as a single choice:
        // each one is cleared except the layout whose id matches, which takes isSelected. A SELECT
        // layout acts as a multiple choice: only the matching layout changes, and the others keep
        // their flags.
        for ((index, layout) in layouts.withIndex()) {
            when (layout.type) {
                "IMAGE", "AUDIO", "VIDEO" -> {
                    // If parsing yields null, neither action comparison is true and the layout's
                    // flag is left as it is.
                    val content = ZDUtil.safeParseJson(layout.content)
                    if (content?.optString(LayoutUtilConstants.KEY_ACTION)?.equals(LayoutUtilConstants.ACTION_REPLY) == true) {
                        chatLayouts[index].isSelected = (chatLayouts[index].id == layoutId && isSelected)
                    } else if (content?.optString(LayoutUtilConstants.KEY_ACTION)?.equals(LayoutUtilConstants.ACTION_SELECT) == true) {
                        if (chatLayouts[index].id == layoutId) {
                            chatLayouts[index].isSelected = isSelected
                        }
                    }
                }

                else -> {}
            }
        }
        // Without a view model the changes stay only on the message's chatLayouts. With one, the
        // update is launched on Dispatchers.IO.
        viewModel?.let {
            viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.updateChatLayouts(chatLayouts) }
        }
    }



    /**
     * Holds the action key and the action values that the parsed layout content is compared
     * against.
     */
    interface LayoutUtilConstants {
        companion object {
            const val KEY_ACTION = "action"
            const val ACTION_SELECT = "SELECT"
            const val ACTION_REPLY = "REPLY"
        }
    }

}
