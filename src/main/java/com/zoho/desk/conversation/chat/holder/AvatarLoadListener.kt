/*
 * Glide listener that hides the avatar's loading spinner once a load finishes, whether it succeeds
 * or fails. On failure it puts a text avatar into the holder's actorPicture, built from the
 * message actor's name, or from an empty name when there is no actor.
 */
package com.zoho.desk.conversation.chat.holder

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ProgressBar
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zoho.desk.conversation.chat.util.ZDUtil
import com.zoho.desk.conversation.pojo.Message

class AvatarLoadListener(
    val progressBar: ProgressBar,
    val holder: BaseChatViewHolder2,
    val message: Message
) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        progressBar.visibility = View.GONE
        holder.actorPicture.setImageDrawable(ZDUtil.getTextAvatar(holder.itemView, message.actor?.name ?: ""))
        // Returning true tells Glide the failure is handled, so the target does not apply its own
        // error drawable over the text avatar.
        return true
    }

    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        progressBar.visibility = View.GONE
        // Returning false lets Glide place the loaded drawable into the target as usual.
        return false
    }
}
