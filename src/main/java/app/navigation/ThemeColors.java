/*
 * Holds one shared ComposeContent, built once at class load from ActionHolder.INSTANCE and a fixed
 * integer.
 */
package app.navigation;

import app.compose.lambdas.ComposeContent;

public abstract class ThemeColors {
    public static final ComposeContent CONTENT;

    static {
        ActionHolder actionHolder = ActionHolder.INSTANCE;
        CONTENT = new ComposeContent(127448943, actionHolder, false);
    }
}
