package app.ui.binding;

/**
 * The border state of an item's style: the line, dash or dot border state that the style state
 * picks from the definition's border style.
 */
public interface BorderBinding {
}
