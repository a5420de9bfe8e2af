/*
 * Tab items of a pager with a StateFlow for its state.
 */
package app.ui.binding;

import kotlinx.coroutines.flow.StateFlow;
import app.component.TabItemList;

public interface PagerData {
    TabItemList getTabItems();

    StateFlow getStateFlow();
}
