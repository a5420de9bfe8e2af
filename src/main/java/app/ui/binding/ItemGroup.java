package app.ui.binding;

import app.binding.ItemNode;
import app.binding.ValueSource;
import app.snapshot.Handler2;

/**
 * Item node with a title, a value source and a snapshot handler.
 */
public interface ItemGroup extends ItemNode {
    Handler2 getHandler();

    String getTitle();

    ValueSource getValue();
}
