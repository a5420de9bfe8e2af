/*
 * Navigation destination that holds fixed composable content plus four callback slots; the
 * constructor leaves the slots null, so callers assign them after creating it.
 */
package app.navigation;

import app.compose.lambdas.ComposeContent;
import app.nav.NavDestination;

import kotlin.jvm.functions.Function1;

public final class DetectionResult extends NavDestination {
    public Function1 onCancel;
    public Function1 onDismiss;
    public Function1 onError;
    public Function1 onSuccess;

    public final ComposeContent content;

    public DetectionResult(AdapterProvider adapterProvider, ComposeContent content) {
        super(adapterProvider);
        this.content = content;
    }
}
