/*
 * Decides, during a touch gesture, whether the parent of the owner's recyclerView may intercept
 * the touch. On ACTION_DOWN it records the start point in shared FloatRef holders, which keep
 * their values between events and can be shared with whoever creates them. On each ACTION_MOVE it
 * compares the drag distance on each axis to choose who handles the gesture.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref

class ScrollTouchListener(internal val initialX: Ref.FloatRef, internal val initialY: Ref.FloatRef, private val owner: ChatSelectionHolder) : View.OnTouchListener{

    override fun onTouch(v: View, ev: MotionEvent): Boolean {

        val action = ev.actionMasked

        val parentRecyclerView = owner.recyclerView

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                initialX.element = ev.x
                initialY.element = ev.y
                // Interception is blocked at once, before the drag direction is known, so the
                // parent cannot take the gesture on its first move.
                parentRecyclerView.parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {

                val x = ev.x
                val y = ev.y

                // For example, a drag from (100,100) to (130,110) gives absXDiff 30 and absYDiff
                // 10, so the parent is allowed to intercept. A tie counts as vertical.
                val xDiff = initialX.element - x
                val yDiff = initialY.element - y
                val absYDiff = if (yDiff < 0) -yDiff else yDiff
                val absXDiff = if (xDiff < 0) -xDiff else xDiff

                // Mostly vertical drags stay with this view; mostly horizontal ones go back to the parent
                if (absYDiff >= absXDiff) {
                    parentRecyclerView.parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    parentRecyclerView.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }

        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false
    }

}
