/*
 * Supplies the rich-text editor with styling for an incoming bubble. Each color is read from the
 * current theme and converted to an RGBA string, and the bubble side follows the editor's locale.
 */
package com.zoho.desk.conversation.chat.holder;

import android.text.TextUtils;
import android.view.View;

import com.zoho.desk.conversation.ZDEditorUtils;
import com.zoho.desk.conversation.ZDRichTextEditor;
import com.zoho.desk.conversation.util.ZDColorUtil;
import com.zoho.gc.gc_base.ZDThemeUtil;

public final class LeftBubbleEditorListener implements ZDEditorUtils.EditorListener {
    public final ZDRichTextEditor editor;

    public LeftBubbleEditorListener(ZDRichTextEditor editor) {
        this.editor = editor;
    }

    @Override
    public String bubbleBackground() {
        return ZDColorUtil.getColorStringRGBA(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.LEFT_BUBBLE_COLOR));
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
        // Reads the locale from the editor's own resources. A left-to-right locale gives "left",
        // and a right-to-left one such as Arabic gives "right".
        return TextUtils.getLayoutDirectionFromLocale(editor.getResources().getConfiguration().locale) == View.LAYOUT_DIRECTION_LTR ? "left" : "right";
    }
}
