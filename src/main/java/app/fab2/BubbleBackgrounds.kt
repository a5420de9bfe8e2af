/*
 * Builds rounded-rectangle backgrounds for chat views and sets them on the view. The three apply
 * methods wrap GradientDrawables in a StateListDrawable keyed on the selected state, so toggling
 * View.isSelected changes the stroke without rebuilding the background. The bubble methods instead
 * pass the view, bubble type and direction to AnimationUpdateListener, which a ValueAnimator
 * drives. applyBubble derives the bubble type from the model's top and bottom flags and takes the
 * path with no animation.
 */
package app.fab2

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.ImageView
import com.zoho.desk.conversation.chat.util.AnimationUpdateListener
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.util.ZDColorUtil.BubbleType
import com.zoho.gc.R

object BubbleBackgrounds {

    fun applySelectionBackground(
        backgroundColor: Int,
        strokeColorUnselected: Int,
        strokeColorSelected: Int,
        view: View
    ) {
        // The radius comes from a dimension resource, so it is in pixels for the current density.
        // All eight radii entries are equal because each corner takes an x and a y radius, which
        // gives four identical round corners.
        val cornerRadius = view.context.resources.getDimension(R.dimen.dp_16)
        val stateListDrawable = StateListDrawable()

        val radii = floatArrayOf(
            cornerRadius, cornerRadius, cornerRadius, cornerRadius,
            cornerRadius, cornerRadius, cornerRadius, cornerRadius
        )

        val unselectedDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadii = radii
            setColor(backgroundColor)
            // setStroke widths are raw pixels, not dp: 1px when unselected and 3px when selected.
            setStroke(1, strokeColorUnselected)
        }

        val selectedDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadii = radii
            setColor(backgroundColor)
            setStroke(3, strokeColorSelected)
        }

        // The negated attribute matches any state set that lacks selected. The two entries are
        // disjoint, so exactly one applies whatever the view's state.
        stateListDrawable.addState(intArrayOf(-android.R.attr.state_selected), unselectedDrawable)
        stateListDrawable.addState(intArrayOf(android.R.attr.state_selected), selectedDrawable)

        view.background = stateListDrawable
    }

    fun applyImageBackground(
        backgroundColor: Int,
        selectedStrokeColor: Int,
        view: ImageView
    ) {
        val cornerRadius = view.context.resources.getDimension(R.dimen.dp_16)
        val stateListDrawable = StateListDrawable()

        val radii = floatArrayOf(
            cornerRadius, cornerRadius, cornerRadius, cornerRadius,
            cornerRadius, cornerRadius, cornerRadius, cornerRadius
        )

        val mainDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadii = radii
            setColor(backgroundColor)
            setStroke(3, selectedStrokeColor)
        }

        // Both states map to the same drawable, so the image view shows the 3px stroke whether it
        // is selected or not.
        stateListDrawable.addState(intArrayOf(-android.R.attr.state_selected), mainDrawable)
        stateListDrawable.addState(intArrayOf(android.R.attr.state_selected), mainDrawable)

        view.background = stateListDrawable
    }

    fun applyRoundedBackground(
        backgroundColor: Int,
        view: View
    ) {
        // Unlike the other two methods, this radius is a fixed 15 pixels rather than a dimension
        // resource, so it does not scale with screen density.
        val cornerRadius = 15f
        val stateListDrawable = StateListDrawable()

        val radii = floatArrayOf(
            cornerRadius, cornerRadius, cornerRadius, cornerRadius,
            cornerRadius, cornerRadius, cornerRadius, cornerRadius
        )

        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadii = radii
            setColor(backgroundColor)
        }

        stateListDrawable.addState(intArrayOf(android.R.attr.state_selected), drawable)
        stateListDrawable.addState(intArrayOf(-android.R.attr.state_selected), drawable)

        view.background = stateListDrawable
    }

    fun animateBubble(keyBoardHeight: Int, view: View, bubbleType: BubbleType, direction: String) {
        val cornerRadius = view.context.resources.getDimension(R.dimen.dp_22)
        // The value runs from the dp_22 radius in pixels down to 0 over one second, and each
        // frame's value is delivered to the AnimationUpdateListener.
        ValueAnimator.ofFloat(cornerRadius, 0f).apply {
            duration = 1000L
            addUpdateListener(AnimationUpdateListener(keyBoardHeight,
                view,
                bubbleType,
                direction
            ))
            start()
        }
    }

    // The bubble of [bubbleType] at once: the end state of animateBubble.
    fun setBubbleBackground(color: Int, view: View, bubbleType: BubbleType, direction: String) {
        // The animator is never started. setCurrentFraction(1f) alone makes the listener receive a
        // single update at the end value 0f, synchronously on the calling thread.
        ValueAnimator.ofFloat(0f).apply {
            addUpdateListener(AnimationUpdateListener(color, view, bubbleType, direction))
            setCurrentFraction(1f)
        }
    }

    // The bubble for the message's place in its run of messages from one sender.
    fun applyBubble(model: NewChatModel, view: View, color: Int) {
        val bubbleType = when {
            // Worked cases: a message alone in its run is both top and bottom, which gives FULL.
            // Of three messages, the first gives TOP, the last gives BOTTOM and the one between
            // gives MIDDLE. FULL is checked first because the TOP or BOTTOM branch would otherwise
            // match.
            model.isTop && model.isBottom -> BubbleType.FULL
            model.isTop -> BubbleType.TOP
            model.isBottom -> BubbleType.BOTTOM
            else -> BubbleType.MIDDLE
        }
        setBubbleBackground(color, view, bubbleType, model.message.chat.direction)
    }

}
