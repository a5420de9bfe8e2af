/*
 * Floating-window navigation destination whose content and dialog options are fixed when it is
 * built: the shared ThemeColorsDark content and one DialogOptions that inherits the secure-flag
 * policy.
 */
package app.navigation;

import androidx.compose.ui.window.SecureFlagPolicy;

import app.compose.lambdas.ComposeContent;
import app.nav.FloatingWindow;
import app.nav.NavDestination;
import app.window.DialogOptions;

public final class ListBindable extends NavDestination implements FloatingWindow {

    public final ComposeContent content;
    public final DialogOptions policy;

    public ListBindable(DialogHostNavigator navigator) {
        super(navigator);
        ComposeContent defaultContent = ThemeColorsDark.CONTENT;
        DialogOptions dialogOptions = new DialogOptions(true, true, SecureFlagPolicy.Inherit, true);
        this.policy = dialogOptions;
        this.content = defaultContent;
    }
}
