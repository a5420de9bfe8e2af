/*
 * Supplies a ListState with nothing in it: no adapter, empty title and arguments, default options,
 * and one shared load-more handler without configuration.
 */
package app.list;

import com.google.android.gms.internal.mlkit_vision_barcode.W5_2;
import com.zoho.desk.platform.proto.ui.item.ZPListAdapter;

import java.util.Map;


public final class EmptyListState implements ListState {

    public static final EmptyListState INSTANCE = new EmptyListState();

    public static final MultiTypeHandler EMPTY_STATE;

    @Override
    public ZPListAdapter getListAdapter() {
        return null;
    }

    @Override
    public MultiTypeHandler getState() {
        return EMPTY_STATE;
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public W5_2 getOptions() {
        return EmptyOptions.DEFAULT_OPTIONS;
    }

    @Override
    public Map<String, Object> getArguments() {
        return kotlin.collections.MapsKt.emptyMap();
    }

    static {
        EmptyStateFunction emptyStateFunction = EmptyStateFunction.INSTANCE;
        // With a null configuration the handler takes kind 0, asks the function for a value source
        // built from a ValueParam with no threshold, and keeps a null method id, so its
        // getStringValue returns null.
        EMPTY_STATE = new MultiTypeHandler(emptyStateFunction, null);
    }
}
