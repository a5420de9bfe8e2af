package app.list;

import app.binding.StateValue;
import app.binding.ValueParam;
import app.binding.ValueSource;

import com.google.android.gms.internal.mlkit_vision_barcode.g5_2;
import com.zoho.desk.platform.proto.type.TypedValue;
import com.zoho.desk.platform.proto.type.ZPInputParam;
import com.zoho.desk.platform.proto.ui.item.ZPListAdapter;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.functions.Function1;

/**
 * A list adapter's load-more state: payload is the threshold's value source and source the method
 * id to call. Kind 0 resolves the threshold once, kind 1 follows it as a flow. (The shrinker
 * merged library roles into this class; they stand in MergedLibraryHandlers.java, left out.)
 */
public final class MultiTypeHandler {

    public final int kind;

    public final Object source;

    public Object payload;

    /**
     * Kind 0. The loader is called once, here, with the load-more threshold, which is null without
     * a configuration. Its result must be a ValueSource.
     */
    public MultiTypeHandler(Function1 loader, ZPListAdapter.ZPListLoadMoreConfiguration loadMoreConfiguration) {
        int i = 0;
        this.kind = i;
        this.payload = (ValueSource) loader.invoke(new ValueParam((loadMoreConfiguration != null) ? loadMoreConfiguration.getThreshold() : null, new TypedValue()));
        // source is null when no configuration is given, as for EmptyListState.
        this.source = (loadMoreConfiguration != null) ? loadMoreConfiguration.getMethodId() : null;
    }


    /**
     * Kind 1. Wraps the flow built from scope, loader and coroutine in a StateValue.
     */
    public MultiTypeHandler(StateFlow scope, Function1 loader,
                            CoroutineScope coroutine, ZPListAdapter.ZPListLoadMoreConfiguration loadMoreConfiguration) {
        int i = 1;
        this.kind = i;

        StateFlow flow = g5_2.f(scope, loader, coroutine);
        ZPInputParam threshold = null;
        TypedValue resolution;
        // Resolution stays null when either the configuration or its threshold is absent. The
        // assignment inside the condition keeps the threshold for the next line.
        if (loadMoreConfiguration != null && (threshold = loadMoreConfiguration.getThreshold()) != null) {
            resolution = threshold.getValue_();
        } else {
            resolution = null;
        }
        this.payload = new StateValue(flow, resolution, null);
        this.source = (loadMoreConfiguration != null) ? loadMoreConfiguration.getMethodId() : null;
    }

    /**
     * Both branches cast source, so this succeeds only when source is a String or null.
     */
    public final String getStringValue() {
        switch (this.kind){
            default:
                return (String) this.source;
            case 0:
                return (String) this.source;
        }
    }
}
