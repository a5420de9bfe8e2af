package com.zoho.desk.conversation.chat.util

import android.animation.ValueAnimator
import android.graphics.RectF
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorInt

import animation.AnimationMath

import com.google.android.material.sidesheet.SideSheetBehavior
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.util.ZDColorUtil.BubbleType

/**
 * One listener serves two animations: bubble corner radii and side-sheet margins. The constructor
 * used fixes the type of thisRef, and onAnimationUpdate branches on it.
 */
internal class AnimationUpdateListener : ValueAnimator.AnimatorUpdateListener {
    val color: Int
    val view: View


    val param: Any
    val thisRef: Any

    /**
     * thisRef holds the bubble type, param holds the direction ("in", "out" or other), and color
     * is the bubble fill.
     */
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

    /**
     * In this form, color holds the start margin value and param holds the layout params to
     * update.
     */
    constructor(
        behavior: SideSheetBehavior<*>,
        animParam: ViewGroup.MarginLayoutParams,
        startValue: Int,
        view: View
    ) {
        this.thisRef = behavior
        this.param = animParam
        this.color = startValue
        this.view = view
    }

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Anything other than BubbleType is cast to SideSheetBehavior. The two constructors allow
        // only these two types.
        when (thisRef) {
            is BubbleType -> {
                with(thisRef as BubbleType) {
                    val direction: String = param as String
                    val radius = view.context.resources.getDimension(R.dimen.seventeeen_dp)
                    // The animator must produce Float values; an Int animator throws
                    // ClassCastException here.
                    val mAnimatedValue: Float = animator.animatedValue as Float
                    // RoundRectShape takes 8 radii as x/y pairs for top-left, top-right,
                    // bottom-right and bottom-left. For TOP, "in" animates bottom-right and "out"
                    // animates bottom-left. MIDDLE also squares one top corner. BOTTOM and FULL
                    // never use the animated value.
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
                    // A null inner rect makes the shape a solid rounded rectangle.
                    val rectF: RectF? = null
                    val roundRectShape = RoundRectShape(outerR, rectF, null)
                    // Each frame builds a new drawable that replaces the background.
                    val shapeDrawable = ShapeDrawable(roundRectShape)
                    shapeDrawable.paint.color = color
                    view.background = shapeDrawable
                    view.invalidate()
                }
            }

            else -> {
                val delegate = (thisRef as SideSheetBehavior<*>).a
                // The fraction is used instead of animatedValue, so the animator's own values do
                // not affect the margin.
                val mAnimFraction = animator.animatedFraction
                val mAnimValue = AnimationMath.interpolate(color, mAnimFraction, 0)
                delegate.updateMargin(param as ViewGroup.MarginLayoutParams, mAnimValue)
                // A layout pass is needed for the updated margin to take effect.
                view.requestLayout()
            }
        }
    }
}
