package app.ui.binding;

/**
 * The FAB groups of a bottom bar (FabGroupView), each a FabGroupItem keyed by group key.
 */
public interface FabGroupsSource {
}
