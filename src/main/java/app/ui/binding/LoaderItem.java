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
public class LoaderItem implements LoaderListener, LoaderBinding {
    public final ValueSource size;
    public final ValueSource color;

    public LoaderItem(ZPDefaultLoaderProperty loader, Function1<? super InputParamBase, ? extends ValueSource> dispatch) {
        // No loader or no size leaves sizeParam null; the TypedValue still carries Float 0.0f.
        ZPInputParam sizeParam = loader != null ? loader.getSize() : null;
        this.size = dispatch.invoke(new ValueParam(sizeParam, new TypedValue(null, null, null, Float.valueOf(0.0f), null, null, null, null, null, null, null, okio.ByteString.EMPTY)));
        // Color resolves through ColorParam and gets a null param when loader is absent.
        this.color = dispatch.invoke(new ColorParam(loader != null ? loader.getColor() : null));
    }

    @Override // app.ui.binding.LoaderListener
    public void onLoaderChanged(ZPLoader loader) {
    }

    @Override // app.ui.binding.LoaderBinding
    public ValueSource getValue() {
        return this.color;
    }

    public ValueSource getSize() {
        return this.size;
    }
}
