package app.ui.binding;

/**
 * The corner-radius state of an item's style, each corner bound to the definition's value.
 */
public interface CornerRadiusBinding {
}
