package com.google.android.libraries.places;

/**
 * Stand-in for the Places SDK (not served by the registries here): only the members this project
 * calls.
 * Ids of the views of the stand-in autocomplete widget.
 */
public final class R {
    public static final class id {
        public static final int places_autocomplete_search_input = 0x0f0a0001;
    }
}
