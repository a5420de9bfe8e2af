/*
 * Groups view helpers for the chat screens, and the object itself holds no fields. openBottomSheet
 * builds a one-off dialog for a failed message and tints its icons through
 * setTextViewDrawableColor. A tap on Delete or Resend becomes a ZDChatAction sent to the caller's
 * listener, after which the dialog is dismissed.
 */
package com.zoho.desk.conversation.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.gc.gc_base.ZDThemeUtil
import com.zoho.gc.gc_base.ZDThemeUtil.ZDColorEnum
import kotlin.jvm.JvmStatic

internal object ZDUIUtil {

    @JvmStatic
    fun getTintColorList(color: Int): ColorStateList {
        val colorStateList = arrayOfNulls<IntArray>(1)
        colorStateList[0] = intArrayOf(
                android.R.attr.state_enabled)

        val clr = intArrayOf(color)
        return ColorStateList(colorStateList, clr)
    }

    @JvmStatic
    fun getTintColorList1(color: Int): ColorStateList {
        val colorStateList = arrayOfNulls<IntArray>(2)
        colorStateList[0] = intArrayOf(
                android.R.attr.state_enabled)
        colorStateList[1] = intArrayOf(
                -android.R.attr.state_enabled)

        val clr = intArrayOf(color, ZDThemeUtil.getColor(ZDColorEnum.HINT))
        return ColorStateList(colorStateList, clr)
    }

    /**
     * Focus is cleared first, then the keyboard is hidden through the view's window token.
     * HIDE_NOT_ALWAYS leaves open a keyboard that was shown with SHOW_FORCED.
     */
    fun closeKeyBoard(view: View) {
        view.clearFocus()
        val imm = view.context.getSystemService(
                Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS)
    }

    fun convertDpToPxInt(dp: Float, context: Context): Int {
        // Truncates toward zero: 3 dp at density 2.625 gives 7.875 and returns 7.
        return (dp * context.resources.displayMetrics.density).toInt()
    }

    /**
     * Writes the chat's creation time using the pattern "hh:mm a", a 12-hour clock with an AM/PM
     * marker.
     */
    fun setDate(date: TextView, chat: Chat) {
        val waitStat = chat.status == "IN_PROGRESS"
        date.setText(ZDDateUtil.convertMillisToString(chat.createdTime, "hh:mm a"))
    }

    fun openBottomSheet(
            messageModel: NewChatModel,
            layoutInflater: LayoutInflater,
            container: ViewGroup,
            isLast: Boolean,
            actionListener: ZDChatActionsInterface
    ) {
        val content =
                layoutInflater.inflate(R.layout.zd_bs_failed_actions, container, false) as LinearLayout

        content.setBackgroundColor(ZDThemeUtil.getColor(ZDColorEnum.CONTAINER_COLOR))
        val context = container.context

        val dialog = BottomSheetDialog(context)

        val deleteTextView = content.findViewById<TextView>(R.id.action_button1)
        val resendTextView = content.findViewById<TextView>(R.id.action_button2)
        val divider = content.findViewById<View>(R.id.divider)

        divider.setBackgroundColor(ZDThemeUtil.getColor(ZDColorEnum.ICON_TINT))

        val title = content.findViewById<TextView>(R.id.titleTextView)
        title.setText(ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.MESSAGE_FAILED))
        val infoTextView = content.findViewById<TextView>(R.id.infoTextView)
        infoTextView.setText(ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.MESSAGE_FAILED_INFO))

        deleteTextView.setText(ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.DELETE))
        // Delete and Resend both read the chat when tapped, send its session and message ids in a
        // ZDChatAction, and then close the sheet.
        deleteTextView.setOnClickListener { view ->
            val chat = messageModel.message.chat
            actionListener.onAction(ZDChatAction.DeleteFailedMessage(chat.sessionId, chat.messageId))
            dialog.dismiss()
        }

        resendTextView.setText(ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.RESEND))
        resendTextView.setOnClickListener { view ->
            val chat = messageModel.message.chat
            actionListener.onAction(ZDChatAction.ReSubmitAction(chat.sessionId, chat.messageId))
            dialog.dismiss()
        }

        deleteTextView.setTextColor(
            ZDThemeUtil.getColor(
                ZDColorEnum.ERROR_COLOR)
        )

        // The icon must be set before setTextViewDrawableColor, which tints only the drawable
        // already in the left position.
        deleteTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zd_ic_failed_delete, 0, 0, 0)

        setTextViewDrawableColor(
            deleteTextView,
            ZDThemeUtil.getColor(
                ZDColorEnum.ERROR_COLOR)
        )

        resendTextView.setTextColor(
            ZDThemeUtil.getColor(
                ZDColorEnum.TEXT_COLOR_PRIMARY)
        )
        resendTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zd_ic_refresh_24, 0, 0, 0)
        setTextViewDrawableColor(
            resendTextView,
            ZDThemeUtil.getColor(
                ZDColorEnum.TEXT_COLOR_SECONDARY)
        )

        title.setTextColor(
            ZDThemeUtil.getColor(
                ZDColorEnum.TEXT_COLOR_PRIMARY)
        )
        infoTextView.setTextColor(
            ZDThemeUtil.getColor(
                ZDColorEnum.TEXT_COLOR_PRIMARY)
        )

        // Delete is offered only when isLast is true, while Resend is always shown.
        if (!isLast) {
            deleteTextView.visibility = View.GONE
        }
        dialog.setContentView(content)
        dialog.show()
    }

    /**
     * Tints the left compound drawable with SRC_IN, so the drawable keeps its alpha but takes the
     * given colour. mutate keeps the change from reaching other views that share the drawable
     * resource. A TextView without a left drawable is left unchanged.
     */
    fun setTextViewDrawableColor(
            textView: TextView,
            color: Int
    ) {
        val drawables = textView.compoundDrawables
        val mDrawable = drawables[0]
        if (mDrawable != null) {
            mDrawable.mutate().colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
    }
}
