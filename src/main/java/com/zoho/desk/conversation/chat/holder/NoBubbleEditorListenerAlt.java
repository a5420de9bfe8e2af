/*
 * Gives the rich-text editor theme-based text and accent colors as RGBA strings over a transparent
 * background. Every method returns the same value as its counterpart in NoBubbleEditorListener.
 */
package com.zoho.desk.conversation.chat.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.zoho.desk.conversation.ZDEditorUtils;
import com.zoho.desk.conversation.ZDRichTextEditor;
import com.zoho.desk.conversation.util.ZDColorUtil;
import com.zoho.gc.gc_base.ZDThemeUtil;

/**
 * Editor customization for no-bubble in the Conversation chat view.
 */
public final class NoBubbleEditorListenerAlt implements ZDEditorUtils.EditorListener {
    /**
     * Held only so its resources can supply the locale when the bubble side is chosen.
     */
    public final ZDRichTextEditor editor;

    public NoBubbleEditorListenerAlt(ZDRichTextEditor editor) {
        this.editor = editor;
    }

    @Override
    public String bubbleBackground() {
        return ZDColorUtil.getColorStringRGBA(Color.TRANSPARENT);
    }

    @Override
    public String editorTextColor() {
        return ZDColorUtil.getColorStringRGBA(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY));
    }

    @Override
    public String showMoreTextColor() {
        return ZDColorUtil.getColorStringRGBA(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT));
    }

    @Override
    public String bubbleDirection() {
        // A left-to-right locale returns "left"; a right-to-left locale returns "right".
        return TextUtils.getLayoutDirectionFromLocale(editor.getResources().getConfiguration().locale) == View.LAYOUT_DIRECTION_LTR ? "left" : "right";
    }
}
