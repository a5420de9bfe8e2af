package app.ui.binding;

/**
 * A bound action of an item; the files name it both InputBinding and ActionHolder.
 */
public interface InputBinding extends ActionHolder {
}
