/*
 * Pairs a ListState with an ActionSet, on top of ProviderHolder's provider.
 */
package app.list;

public interface DetailState extends ProviderHolder {

    ListState getListState();

    ActionSet getDetailState();
}
