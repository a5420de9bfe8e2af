/*
 * CalendarViewHolder subclass that only forwards its value to the parent constructor.
 */
package app.ui.binding;

import app.view.CalendarViewHolder;

public final class ItemHolder extends CalendarViewHolder {
    public ItemHolder(Object value) {
        super(value);
    }
}
