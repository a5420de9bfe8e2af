/*
 * Exposes a mutable state flow as scope, plus leading, top and primary action value sources.
 */
package app.list;

import app.binding.ValueSource;

import kotlinx.coroutines.flow.MutableStateFlow;

public interface ModelProvider  {

    MutableStateFlow getScope();

    ValueSource getLeadingAction();

    ValueSource getTopAction();

    ValueSource getPrimaryAction();
}
