package app.list;

import app.ui.binding.ListBindingState;

/**
 * Provider with three separate lists (items, footer, header) sharing one list layout state.
 */
public interface MultiState extends ProviderHolder {

    ListBindingState getLayoutState();

    ListState getFirstState();

    ListState getSecondState();

    ListState getThirdState();
}
