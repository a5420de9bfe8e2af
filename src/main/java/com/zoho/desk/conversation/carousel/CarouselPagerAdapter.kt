package com.zoho.desk.conversation.carousel

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zoho.desk.conversation.pojo.Message

/**
 * One page per media option of the message: a video page for VIDEO layouts, an image/text card for
 * the others. [message] is set (and the pages rebuilt) once the message is loaded.
 */
class CarouselPagerAdapter(fm: FragmentManager, private val clickable: Boolean) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var message: Message? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private val pages get() = message?.combineLayout()?.filter { it.first.type in MEDIA_TYPES }.orEmpty()

    override fun getCount(): Int = pages.size

    override fun getItem(position: Int): Fragment {
        val (layout, chatLayout) = pages[position]
        val fragment = if (layout.type == "VIDEO") CarouselFragment() else CarouselItemFragment()
        fragment.arguments = Bundle().apply {
            putParcelable("layout", layout)
            putParcelable("chatLayout", chatLayout)
            putString("position", "${position + 1}/$count")
            putParcelable("message", message)
            putBoolean("isClickable", clickable)
        }
        return fragment
    }

    override fun getItemPosition(obj: Any): Int = POSITION_NONE

    companion object {
        private val MEDIA_TYPES = setOf("IMAGE", "VIDEO", "AUDIO", "CARD")
    }
}
