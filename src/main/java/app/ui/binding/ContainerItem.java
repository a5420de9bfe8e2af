/*
 * An item node that also exposes a loader binding.
 */
package app.ui.binding;

import app.binding.ItemNode;

public interface ContainerItem extends ItemNode {
    LoaderBinding getLoader();
}
