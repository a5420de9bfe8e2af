/*
 * Pager item node with a label source and a button binding.
 */
package app.ui.binding;

import app.binding.ItemNode;
import app.binding.ValueSource;

public interface PagerItem extends ItemNode {
    ValueSource getLabel();

    ButtonBinding getButton();
}
