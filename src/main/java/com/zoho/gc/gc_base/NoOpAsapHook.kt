/*
 * Implements ZDAsapHook with no behaviour: isSaleIqEnabled reports false, and every other method
 * returns without acting. Neither ticketSuccessCallback nor onSuccess is ever invoked, so callers
 * relying on them get no reply.
 */
package com.zoho.gc.gc_base

import android.app.Activity

internal class NoOpAsapHook : ZDChatCallback.ZDAsapHook {
    override fun isSaleIqEnabled(): Boolean {
        return false
    }

    override fun showSubmitTicket(
        activity: Activity,
        subject: String,
        description: String,
        ticketSuccessCallback: ZDChatCallback.ZDAsapHook.ZDTicketSuccess
    ) {

    }

    override fun showSaleIqChat(activity: Activity) {

    }

    override fun showKbDetails(activity: Activity, permaLink: String) {

    }

    override fun getArticleDetails(articleLink: String, onSuccess: ZDChatCallback.ZDAsapHook.ZDArticleSuccess) {

    }
}
