package app.list;

/**
 * Provider plus one list and its page configuration.
 */
public interface PageState extends ProviderHolder {

    ListState getListState();

    ModelProvider getPageConfig();
}
