/*
 * Opens the language selection dialog, then resets the database-failure flag to false when the
 * fragment has a view model.
 */
package com.zoho.gc

import com.zoho.desk.conversation.util.ZDUtil

class ShowLanguageSelectionAction(private val fragment: GcChatFragment) : () -> Unit {
    override fun invoke() {
        ZDUtil.showLanguageSelectionDialog(fragment.requireContext())
        fragment.chatViewModel?.useCases?.dbFailureLiveData?.value = false
    }
}
