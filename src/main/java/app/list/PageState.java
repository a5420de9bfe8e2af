/*
 * Pairs a ListState with a PropertyBinder page config, plus ProviderHolder's provider.
 */
package app.list;

import app.ui.binding.PropertyBinder;

public interface PageState extends ProviderHolder {

    ListState getListState();

    PropertyBinder getPageConfig();
}
