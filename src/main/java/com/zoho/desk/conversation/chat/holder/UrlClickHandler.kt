/*
 * Opens a tapped link in a custom tab from the TextView's context, which is cast to Activity; a
 * null URL is passed as an empty string.
 */
package com.zoho.desk.conversation.chat.holder

import android.app.Activity
import android.widget.TextView
import com.zoho.desk.conversation.chat.util.ChatInputCallback
import com.zoho.desk.conversation.chat.util.ZDUtil

internal class UrlClickHandler(private val textView: TextView,private val type:Int): ChatInputCallback {
    override fun accept(url: String?) {
            when(type){
                0->{
                    ZDUtil.openCustomTab(textView.context as Activity, url?:"")
                }
                else->{ZDUtil.openCustomTab(textView.context as Activity, url?:"")}
            }

    }
}
