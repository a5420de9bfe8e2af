/*
 * Value sources for a drag target, the drag position and the offset, each on both axes.
 */
package app.ui.binding;

import app.binding.ValueSource;

public interface DraggableState {
    ValueSource getDragTarget();

    ValueSource getDragX();

    ValueSource getDragY();

    ValueSource getOffsetX();

    ValueSource getOffsetY();
}
