/*
 * Subclass of NavDestinationIds that only passes its action adapter to the parent constructor and
 * adds nothing.
 */
package app.navigation;

import app.nav.NavDestinationIds;
import app.nav.ZPEditViewUIActionAdapter;

public final class IconPropertyHolder extends NavDestinationIds {
    public IconPropertyHolder(ZPEditViewUIActionAdapter zPEditViewUIActionAdapter) {
        super(zPEditViewUIActionAdapter);
    }
}
