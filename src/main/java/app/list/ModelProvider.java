package app.list;

import app.binding.ValueSource;

import flow.MutableState;

/**
 * Page configuration from PageState: a scope plus three action sources.
 */
public interface ModelProvider  {

    MutableState getScope();

    ValueSource getLeadingAction();

    ValueSource getTopAction();

    ValueSource getPrimaryAction();
}
