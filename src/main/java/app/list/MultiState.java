/*
 * Holds three list states and a ButtonState layout, plus ProviderHolder's provider.
 */
package app.list;

public interface MultiState extends ProviderHolder {

    ButtonState getLayoutState();

    ListState getFirstState();

    ListState getSecondState();

    ListState getThirdState();
}
