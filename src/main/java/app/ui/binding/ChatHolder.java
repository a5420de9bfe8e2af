/*
 * CalendarViewHolder subclass that only forwards its value to the parent constructor.
 */
package app.ui.binding;

import app.view.CalendarViewHolder;

public final class ChatHolder extends CalendarViewHolder {
    public ChatHolder(Object value) {
        super(value);
    }
}
