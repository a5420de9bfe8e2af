/*
 * Redraws a chat bubble's rounded background on every frame of a float ValueAnimator, so that one
 * or two corners change radius while the others stay fixed. The constructor stores the fill
 * colour, the target view, the bubble type and a direction string. On each frame,
 * onAnimationUpdate reads the animator's current value, picks an eight-value corner-radius array
 * from the type and direction, and replaces the view's background with a new ShapeDrawable. The
 * animator this listener is attached to must produce Float values.
 */
package com.zoho.desk.conversation.chat.util

import android.animation.ValueAnimator
import android.graphics.RectF
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorInt

import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.util.ZDColorUtil.BubbleType

/**
 * Animates a chat bubble's corner radii; thisRef holds the bubble type.
 */
internal class AnimationUpdateListener : ValueAnimator.AnimatorUpdateListener {
    /**
     * Fill colour set on the paint of every drawable built during the animation.
     */
    val color: Int
    val view: View


    /**
     * Both fields are typed Any: thisRef holds the BubbleType and param holds the direction
     * string, and both are cast back on every frame; a frame is only drawn when thisRef is a
     * BubbleType.
     */
    val param: Any
    val thisRef: Any

    constructor(
        @ColorInt color: Int,
        view: View,
        bubbleType: BubbleType,
        direction: String
    ) {
        this.view = view
        this.thisRef = bubbleType
        this.param = direction
        this.color = color
    }

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (thisRef) {
            is BubbleType -> {
                with(thisRef as BubbleType) {
                    val direction: String = param as String
                    // The fixed radius is read again from the dimension resource, in pixels, on
                    // every frame.
                    val radius = view.context.resources.getDimension(R.dimen.seventeeen_dp)
                    // This cast needs an animator built with float values; an integer animator
                    // would throw ClassCastException here.
                    val mAnimatedValue: Float = animator.animatedValue as Float
                    // RoundRectShape takes x/y pairs for top-left, top-right, bottom-right and
                    // bottom-left. For TOP with "in" and an animated value of 5, the array is
                    // [r,r,r,r,5,5,r,r], so only the bottom-right corner uses 5. Any direction
                    // other than "in" or "out", and every FULL bubble, gives all corners radius r.
                    val outerR = when (this) {
                        BubbleType.TOP -> {
                            when (direction) {
                                "in" -> floatArrayOf(
                                    radius, radius, radius, radius,
                                    mAnimatedValue, mAnimatedValue, radius, radius
                                )

                                "out" -> floatArrayOf(
                                    radius, radius, radius, radius, radius, radius,
                                    mAnimatedValue, mAnimatedValue
                                )

                                else -> floatArrayOf(
                                    radius, radius, radius, radius, radius,
                                    radius, radius, radius
                                )
                            }
                        }

                        // For MIDDLE, the corner on the sending side's top is squared (0f) and the
                        // matching bottom corner follows the animated value.
                        BubbleType.MIDDLE -> {
                            when (direction) {
                                "in" -> floatArrayOf(
                                    radius, radius, 0f, 0f,
                                    mAnimatedValue, mAnimatedValue, radius, radius
                                )

                                "out" -> floatArrayOf(
                                    0f, 0f, radius, radius,
                                    radius, radius, mAnimatedValue, mAnimatedValue
                                )

                                else -> floatArrayOf(
                                    radius, radius, radius, radius, radius,
                                    radius, radius, radius
                                )
                            }
                        }

                        // For BOTTOM, no corner is animated and only the top corner on one side is
                        // squared, so the animated value is ignored.
                        BubbleType.BOTTOM -> {
                            when (direction) {
                                "in" -> floatArrayOf(
                                    radius, radius, 0f, 0f,
                                    radius, radius, radius, radius
                                )

                                "out" -> floatArrayOf(
                                    0f, 0f, radius, radius,
                                    radius, radius, radius, radius
                                )

                                else -> floatArrayOf(
                                    radius, radius, radius, radius, radius,
                                    radius, radius, radius
                                )
                            }
                        }

                        BubbleType.FULL -> {
                            floatArrayOf(
                                radius, radius, radius, radius, radius,
                                radius, radius, radius
                            )
                        }
                    }
                    // A null inner rectangle makes the shape a solid fill with no inset hole.
                    val rectF: RectF? = null
                    val roundRectShape = RoundRectShape(outerR, rectF, null)
                    val shapeDrawable = ShapeDrawable(roundRectShape)
                    shapeDrawable.paint.color = color
                    // A fresh drawable replaces the background on every frame, and invalidate
                    // forces the view to redraw with the new radii.
                    view.background = shapeDrawable
                    view.invalidate()
                }
            }

        }
    }
}
