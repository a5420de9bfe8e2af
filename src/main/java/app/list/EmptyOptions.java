/*
 * Default options object, shared through DEFAULT_OPTIONS and returned by
 * EmptyListState.getOptions.
 */
package app.list;

import com.google.android.gms.internal.mlkit_vision_barcode.W5_2;

public final class EmptyOptions extends W5_2 {

    public static final EmptyOptions DEFAULT_OPTIONS = new EmptyOptions();
}
