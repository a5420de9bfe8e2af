/*
 * Subclass of CalendarViewHolder with one shared empty instance.
 */
package app.ui.binding;

import app.binding.StaticValue;
import app.view.CalendarViewHolder;

public final class EmptyHolder extends CalendarViewHolder {
    /**
     * Shared instance wrapping a StaticValue built from three nulls.
     */
    public static final EmptyHolder EMPTY = new EmptyHolder(new StaticValue(null, null, null));

    public EmptyHolder(Object value) {
        super(value);
    }
}
