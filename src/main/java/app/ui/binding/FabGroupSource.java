package app.ui.binding;

/**
 * The FAB groups of a container: the container view (FabGroupMap) and each of its groups
 * (FabGroupState).
 */
public interface FabGroupSource {
}
