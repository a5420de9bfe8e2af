package app.ui.binding;

import app.binding.ValueSource;
import app.state.ParamFlow;

/**
 * setSelected is the only mutator here; the other members return sources or bindings.
 */
public interface ItemBinding {
    ValueSource getLabel();

    InputBinding getAction();

    ValueSource getIcon();

    ParamFlow getParamFlow();

    void setSelected(boolean selected);
}
