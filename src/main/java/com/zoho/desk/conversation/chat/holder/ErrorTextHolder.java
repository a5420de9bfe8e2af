/*
 * Base holder for list rows that show an error line. On construction it colors the text view with
 * the theme's error color, attaches a leading error icon and tints that icon with the same color.
 */
package com.zoho.desk.conversation.chat.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zoho.desk.conversation.R;
import com.zoho.desk.conversation.util.ZDUIUtil;
import com.zoho.gc.gc_base.ZDThemeUtil;

public abstract class ErrorTextHolder extends RecyclerView.ViewHolder {

    /**
     * Resolved in a field initializer, which Java runs after super(itemView), so itemView is
     * already set. It is null when the layout lacks this id, and the constructor then skips every
     * styling step.
     */
    public final TextView errorText = itemView.findViewById(R.id.error_text);

    /**
     * Error TextView holder
     *
     * @param itemView The view for holder
     */
    public ErrorTextHolder(final View itemView) {
        super(itemView);
        if (errorText != null) {
            errorText.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.ERROR_COLOR));
        }
        if (errorText != null) {
            errorText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zd_error_line_ic, 0, 0, 0);
        }
        if (errorText != null) {
            ZDUIUtil.INSTANCE.setTextViewDrawableColor(errorText, ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.ERROR_COLOR));
        }
    }
}
