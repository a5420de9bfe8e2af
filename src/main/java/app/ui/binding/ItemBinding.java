/*
 * Item label, action, icon and a StateFlow of params; setSelected is its only mutator.
 */
package app.ui.binding;

import app.binding.ValueSource;
import kotlinx.coroutines.flow.StateFlow;

public interface ItemBinding {
    ValueSource getLabel();

    InputBinding getAction();

    ValueSource getIcon();

    StateFlow getParamFlow();

    void setSelected(boolean selected);
}
