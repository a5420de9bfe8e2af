/*
 * Holds the action button of a column row and styles it once, in the constructor, from the current
 * theme colors.
 */
package com.zoho.desk.conversation.chat.holder.columnholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.zoho.desk.conversation.R;
import com.zoho.desk.conversation.util.ZDUIUtil;
import com.zoho.gc.gc_base.ZDThemeUtil;

/**
 * Holder class for Button in Columns.
 */
public final class ColumnButtonHolder extends RecyclerView.ViewHolder {

    /**
     * Looked up after super(itemView) has set itemView. The layout must contain action_button,
     * because the constructor uses it without a null check.
     */
    public final MaterialButton actionButton = itemView.findViewById(R.id.action_button);

    /**
     * Constructor for the ColumnButtonHolder class.
     *
     * @param itemView The view for Button.
     */
    public ColumnButtonHolder(final View itemView) {
        super(itemView);

        // A null ripple color removes the pressed-state ripple.
        actionButton.setRippleColor(null);
        actionButton.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT));
        // Corner radius and stroke width are given in pixels, so their on-screen size varies with
        // screen density.
        actionButton.setCornerRadius(75);
        actionButton.setStrokeColor(ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.FORM_FIELD_BORDER)));
        actionButton.setStrokeWidth(3);
        actionButton.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND));
    }
}
