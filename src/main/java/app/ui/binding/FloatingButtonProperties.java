/*
 * Marker interface with no members; implementing it adds no methods.
 */
package app.ui.binding;

public interface FloatingButtonProperties {
}
