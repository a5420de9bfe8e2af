/*
 * Holds one shared ComposeContent, built once at class load from ActionEngine.INSTANCE.
 * ListBindable uses it as its content.
 */
package app.navigation;

import app.compose.lambdas.ComposeContent;

public abstract class ThemeColorsDark {
    public static final ComposeContent CONTENT;

    static {
        ActionEngine actionEngine = ActionEngine.INSTANCE;
        CONTENT = new ComposeContent(-1092249270, actionEngine, false);
    }
}
