/*
 * A text toolbar that never appears: its status is always Hidden, and hide and showMenu have empty
 * bodies, so requests to show the menu are ignored and the passed actions are never invoked here.
 */
package app.ui.compose;

import androidx.compose.ui.platform.TextToolbarStatus;

import androidx.compose.ui.platform.TextToolbar;

import kotlin.jvm.functions.Function0;

public final class HiddenTextToolbar implements TextToolbar {
    public final TextToolbarStatus status = TextToolbarStatus.Hidden;

    @Override
    public final void hide() {
    }

    @Override
    public final TextToolbarStatus getStatus() {
        return this.status;
    }

    @Override
    public final void showMenu(androidx.compose.ui.geometry.Rect pointerContext, Function0 primaryAction, Function0 secondaryAction, Function0 tertiaryAction, Function0 quaternaryAction) {
    }
}
