/*
 * Empty final implementation of NotchGapHolder, with no state or methods of its own.
 */
package app.ui.binding;

public final class NoOpItem implements NotchGapHolder {
}
