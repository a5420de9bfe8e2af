/*
 * Read-only view of an action item: caption, media-player actions, three value sources, a
 * no-argument tap callback, a font map and a size.
 */
package app.ui.binding;

import app.binding.ItemNode;
import app.binding.ValueSource;
import app.snapshot.FontMap;
import kotlin.jvm.functions.Function0;

public interface ActionBinding extends ItemNode {
    ValueSource getCaption();

    MediaPlayerActions getMediaActions();

    ValueSource getPrimary();

    ValueSource getSecondary();

    ValueSource getTertiary();

    Function0 getOnTap();

    FontMap getFont();

    ValueSource getSize();
}
