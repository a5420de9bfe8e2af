/*
 * Pairs a ListState with a ButtonSet screen, plus ProviderHolder's provider.
 */
package app.list;

public interface ScreenContent extends ProviderHolder {

    ListState getListState();
    ButtonSet getScreen();
}
