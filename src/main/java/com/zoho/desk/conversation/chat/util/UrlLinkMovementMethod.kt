/*
 * Turns a tap on a link in a TextView into a callback: on finger-up it maps the touch point to a
 * character offset, and if a URLSpan covers that offset its url goes to urlClickListener and the
 * event is consumed. Every other touch goes to LinkMovementMethod's default handling.
 */
package com.zoho.desk.conversation.chat.util

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

class UrlLinkMovementMethod(val urlClickListener: ChatInputCallback): LinkMovementMethod() {
    override fun onTouchEvent(widget: TextView, buffer:Spannable, event: MotionEvent):Boolean {

        if(event.action == MotionEvent.ACTION_UP){
            val x = event.x.toInt()
            val y = event.y.toInt()
            // Raw touch coordinates are relative to the view, so padding is removed and scroll
            // added to get a position inside the text layout.
            var tapLocation = x - widget.totalPaddingLeft
            tapLocation += widget.scrollX
            var verticalTapLocation = y - widget.totalPaddingTop
            verticalTapLocation += widget.scrollY//now we got the text location

            var lineClicked: Int = widget.layout.getLineForVertical(verticalTapLocation)
            var offsetClicked: Int = widget.layout.getOffsetForHorizontal(lineClicked, tapLocation.toFloat())
            // A zero-width range at the offset returns any URLSpan that covers that character;
            // when several overlap only the first is used.
            var urlSpan: Array<out URLSpan> = buffer.getSpans(offsetClicked,offsetClicked,URLSpan::class.java)
            if (urlSpan.size != 0) {
                val url = urlSpan[0].url
                urlClickListener.accept(url)
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
