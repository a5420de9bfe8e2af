package app.ui.binding;

import kotlin.jvm.functions.Function1;

import app.binding.InputParamBase;

import app.binding.ColorParam;
import app.binding.ValueParam;
import app.binding.ValueSource;
import com.zoho.desk.platform.proto.type.TypedValue;
import com.zoho.desk.platform.proto.type.ZPInputParam;
import com.zoho.desk.platform.proto.ui.item.ZPDefaultLoaderProperty;
import com.zoho.desk.platform.proto.ui.item.ZPLoader;

/**
 * getValue returns the color source; size is reachable only through getSize.
 */
public class LoaderItem implements LoaderListener, LoaderBinding, app.binding.ItemNode {
    public final ValueSource size;
    public final ValueSource color;

    public LoaderItem(ZPDefaultLoaderProperty loader, Function1<? super InputParamBase, ? extends ValueSource> dispatch) {
        // No loader or no size leaves sizeParam null; the TypedValue still carries Float 0.0f.
        ZPInputParam sizeParam = loader != null ? loader.getSize() : null;
        this.size = dispatch.invoke(new ValueParam(sizeParam, new TypedValue(null, null, null, Float.valueOf(0.0f), null, null, null, null, null, null, null, okio.ByteString.EMPTY)));
        // Color resolves through ColorParam and gets a null param when loader is absent.
        this.color = dispatch.invoke(new ColorParam(loader != null ? loader.getColor() : null));
    }

    /** The linear or circular loader's colours and cap (its property's state); null for the default loader. */
    public ProgressState kind;

    /** A loader of any kind: the linear or circular property's state, else the default loader's size and colour. */
    public LoaderItem(ZPLoader loader, Function1<? super InputParamBase, ? extends ValueSource> dispatch, kotlinx.coroutines.CoroutineScope scope) {
        this(loader.getDefaultLoader(), dispatch);
        if (loader.getLinearLoader() != null) this.kind = new LinearProgressState2(loader.getLinearLoader(), dispatch, scope);
        else if (loader.getCircularLoader() != null) this.kind = new CircularLoaderItem(loader.getCircularLoader(), dispatch, scope);
    }

    @Override // app.ui.binding.LoaderListener
    public void onLoaderChanged(ZPLoader loader) {
        if (loader == null) return;
        if (kind instanceof LinearProgressState2) ((LinearProgressState2) kind).update(loader.getLinearLoader());
        if (kind instanceof CircularLoaderItem) ((CircularLoaderItem) kind).applyProperty(loader.getCircularLoader());
    }

    @Override // app.ui.binding.LoaderBinding
    public ValueSource getValue() {
        return this.color;
    }

    /** A loader is drawn by the item renderers like any item; it carries no style state. */
    @Override // app.binding.ItemNode
    public ItemDetails getState() {
        return null;
    }

    public ValueSource getSize() {
        return this.size;
    }
}
