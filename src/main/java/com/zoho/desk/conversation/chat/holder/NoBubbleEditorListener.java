/*
 * Supplies the rich-text editor with styling for messages drawn without a bubble. The background
 * is fully transparent, while the text and show-more colors come from the theme as RGBA strings.
 */
package com.zoho.desk.conversation.chat.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.zoho.desk.conversation.ZDEditorUtils;
import com.zoho.desk.conversation.ZDRichTextEditor;
import com.zoho.desk.conversation.util.ZDColorUtil;
import com.zoho.gc.gc_base.ZDThemeUtil;

public final class NoBubbleEditorListener implements ZDEditorUtils.EditorListener {
    public final ZDRichTextEditor editor;

    public NoBubbleEditorListener(ZDRichTextEditor editor) {
        this.editor = editor;
    }

    @Override
    public String bubbleBackground() {
        // Transparent keeps the message on the plain chat background instead of a colored bubble.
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
        // The side follows the editor's locale: left-to-right yields "left" and right-to-left
        // yields "right".
        return TextUtils.getLayoutDirectionFromLocale(editor.getResources().getConfiguration().locale) == View.LAYOUT_DIRECTION_LTR ? "left" : "right";
    }
}
