/*
 * Extended by several content types to supply a SectionedListController provider.
 */
package app.list;

import app.component.SectionedListController;

public interface ProviderHolder {

    SectionedListController getProvider();
}
