package app.ui.binding;

import app.binding.ItemNode;
import app.binding.ValueSource;
import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * Item node with a title, a value source and the snapshot list of its pages.
 */
public interface ItemGroup extends ItemNode {
    SnapshotStateList getHandler();

    String getTitle();

    ValueSource getValue();
}
