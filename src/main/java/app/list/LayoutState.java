/*
 * Pairs a ListState with an ActionBarState layout, plus ProviderHolder's provider.
 */
package app.list;

public interface LayoutState extends ProviderHolder {

    ListState getListState();

    ActionBarState getLayout();
}
