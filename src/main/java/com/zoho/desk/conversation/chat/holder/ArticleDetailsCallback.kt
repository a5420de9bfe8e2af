/*
 * Fills an ArticleHolder's title and description when article details come back from the fetch
 * started in ArticleHolder.bindContent, acting as a plain function of ZDChatData. Data of any
 * other type is ignored.
 */
package com.zoho.desk.conversation.chat.holder

import android.view.View
import com.zoho.desk.conversation.chat.ZDChatData
import com.zoho.gc.gc_base.ZDThemeUtil

class ArticleDetailsCallback(private val articleUrl: String,private val holder: ArticleHolder): (ZDChatData) -> Unit {
    override fun invoke(data: ZDChatData) {
        if (data is ZDChatData.ZDArticlesDetails) {
            val title = data.title
            val description = data.description
            val url = data.articleUrl

            // Writes only when the returned URL equals the URL this callback was built with;
            // otherwise the holder is left as it is.
            if (url == articleUrl) {
                holder.articleTitle.text = title
                holder.articleTitle.visibility = View.VISIBLE
                val tpColor = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY)
                holder.articleTitle.setTextColor(tpColor)
                holder.articleDescription.text = description
                holder.articleDescription.visibility = View.VISIBLE
                holder.articleDescription.setTextColor(tpColor)
            }

        }
    }
}
