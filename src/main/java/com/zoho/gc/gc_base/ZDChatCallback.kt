package com.zoho.gc.gc_base

import android.app.Activity

/** Callback types that the chat SDK and its host hand each other. */
interface ZDChatCallback {

    interface ZDClearDataCallback {
        fun onSuccess()
        fun onFailed(exception: Exception)
    }

    /** Answer of the host to a token request. */
    interface ZDTokenHook {
        fun onTokenReceived(token: String)
        fun goAsGuest()
        fun onFailed(exception: Exception)
    }

    /** Registered by the host per app id; asked for a token before each authorised request. */
    fun interface ZDHook {
        operator fun invoke(tokenHook: ZDTokenHook)
    }

    /** Support-portal features the host may offer inside the chat. */
    interface ZDAsapHook {
        fun isSaleIqEnabled(): Boolean
        fun showSubmitTicket(activity: Activity, subject: String, description: String, ticketSuccessCallback: ZDTicketSuccess)
        fun showSaleIqChat(activity: Activity)
        fun showKbDetails(activity: Activity, permaLink: String)
        fun getArticleDetails(articleLink: String, onSuccess: ZDArticleSuccess)

        fun interface ZDTicketSuccess {
            fun onTicketSubmitted(ticketId: String)
        }

        fun interface ZDArticleSuccess {
            fun onArticleFetched(title: String, description: String)
        }
    }
}
