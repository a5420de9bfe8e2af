/*
 * Styles an EditText column of a chat form once, at construction: theme text and hint colors, an
 * accent-tinted cursor and a red error label with an icon. Callers set messageModel, chatLayout
 * and contentLayout later, then call updateMaxLines and updateErrorState to adjust the field.
 * InputTextWatcher reads these same fields from the holder to decide whether typed text is
 * reported. updateErrorState keeps the fill and changes only the border color, which moves between
 * the accent, error and form-border colors.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.chat.util.ZDSkipUtil
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.ZDThemeUtil
import app.fab2.BubbleBackgrounds
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat

/**
 * EditText column. messageModel, layout and contentLayout start null. updateErrorState does nothing
 * until messageModel is set, and updateMaxLines needs contentLayout.
 */
class InputBoxHolder(
    view: View,
    val actionListener: ZDChatActionsInterface
) : ColumnBaseHolder(view) {
    /**
     * This is the field that InputTextWatcher listens to.
     */
    val inputBox: EditText = itemView.findViewById(R.id.input_box)
    /**
     * The field is nullable because a layout may lack input_error_text, and every use goes through
     * ?. or a null check.
     */
    val errorView: TextView? = itemView.findViewById(R.id.input_error_text)

    /**
     * InputTextWatcher compares typed text against chatLayout.value and skips reporting when they
     * are equal.
     */
    var chatLayout: ChatLayout? = null
    var contentLayout: Layout? = null

    var messageModel: NewChatModel? = null

    init {
        val chat = messageModel?.message?.chat

        // The starting look is a tertiary fill with an accent stroke. updateErrorState later swaps
        // only the stroke color.
        BubbleBackgrounds.applySelectionBackground(
            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND),
            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND),
            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT),
            inputBox
        )

        inputBox.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        inputBox.setHintTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT))

        val context = inputBox.context
        val accentColor = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT)
        // mutate() gives this view its own drawable state, so the tint does not change other users
        // of the same resource.
        val cursorDrawable = AppCompatResources.getDrawable(context, R.drawable.zd_input_cursor)?.mutate()
        if (cursorDrawable != null) {
            DrawableCompat.setTint(cursorDrawable, accentColor)
            // The textCursorDrawable setter exists only from API 29. Older devices keep the
            // default cursor.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                inputBox.textCursorDrawable = cursorDrawable
            }
        }

        errorView?.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.ERROR_COLOR))

        // The error icon sits at the left of the text and is then tinted to the error color.
        errorView?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_zd_error, 0, 0, 0)
        if (errorView != null) {
            ZDUIUtil.setTextViewDrawableColor(
                errorView,
                ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.ERROR_COLOR)
            )
        }
    }


    /**
     * If contentLayout or its content is null, or the JSON fails to parse, the type becomes "" and
     * nothing changes. Only type "TEXT" is handled.
     */
    fun updateMaxLines() {
        val type = ZDUtil.safeParseJson(contentLayout?.content ?: "")
            ?.optString("type")
            ?: ""

        if (type == "TEXT") {
            // This reads the view's own isClickable. A clickable box may grow without a line
            // limit. Otherwise the caret moves to the start and the box is capped at 5 lines.
            inputBox.maxLines = if (inputBox.isClickable) {
                Integer.MAX_VALUE
            } else {
                inputBox.setSelection(0)
                5
            }
        }
    }

    /**
     * The branches are checked in order. First, a validation status on a skipped message. Second,
     * a validation status on a clickable model; inside run, isClickable is the model's. Anything
     * else, such as status "SENT", hides the error and uses the form-border color.
     */
    fun updateErrorState() {
        messageModel?.run {
            val chat = message.chat

            val strokeColor = if (
                listOf("VALIDATION_ERROR", "LENGTH_VALIDATION_ERROR").contains(chat.status)
                && ZDSkipUtil.isSkipped(this)
            ) {
                LayoutInflater.from(itemView.context)

                errorView?.apply {
                    visibility = View.VISIBLE
                    text = chat.message
                    // The empty listener makes the error text clickable, so taps on it are
                    // consumed.
                    setOnClickListener { }
                    setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.ERROR_COLOR))
                }

                ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.ERROR_COLOR)
            } else if (
                listOf("VALIDATION_ERROR", "LENGTH_VALIDATION_ERROR").contains(chat.status)
                && isClickable
            ) {
                errorView?.apply {
                    visibility = View.VISIBLE
                    text = chat.message
                    setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.ERROR_COLOR))
                }

                ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.ERROR_COLOR)
            } else {
                errorView?.visibility = View.GONE

                ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.FORM_FIELD_BORDER)
            }

            // Each branch returns a color, and only that color becomes the stroke. For example,
            // "LENGTH_VALIDATION_ERROR" on a clickable model gives an error-colored border over
            // the usual tertiary fill.
            BubbleBackgrounds.applySelectionBackground(
                ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND),
                ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND),
                strokeColor,
                inputBox
            )
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
