/*
 * Resolves the color, track color and stroke cap of a linear progress property into value sources
 * through resolveStateVariable, once, in the constructor. A null property is allowed: the color
 * params are then built from null, and the stroke cap falls back to value 0. The getters return
 * the stored sources.
 */
package app.ui.binding;

import com.zoho.desk.platform.proto.type.TypedValue;
import com.zoho.desk.platform.proto.type.ZPInputParam;
import com.zoho.desk.platform.proto.type.ZPScope;
import com.zoho.desk.platform.proto.ui.item.ZPLinearProgressProperty;
import com.zoho.desk.platform.proto.ui.item.ZPLoader;
import com.zoho.desk.platform.proto.ui.item.ZPStrokeCap;

import app.binding.ColorParam;
import app.binding.ValueParam;
import app.binding.ValueSource;
import app.resolve.DispatchLambda;

public final class LinearProgressItem implements LoaderListener, LoaderContract {
    public final ValueSource color;
    public final ValueSource trackColor;
    public final ValueSource strokeCap;

    public LinearProgressItem(ZPLinearProgressProperty zPLinearProgressProperty, DispatchLambda dispatchLambda) {
        this.color = dispatchLambda.resolveStateVariable(new ColorParam(zPLinearProgressProperty != null ? zPLinearProgressProperty.getColor() : null));
        this.trackColor = dispatchLambda.resolveStateVariable(new ColorParam(zPLinearProgressProperty != null ? zPLinearProgressProperty.getTrackColor() : null));
        ZPStrokeCap zPStrokeCap;
        int strokeCapValue;
        // A missing property or stroke cap gives a value of 0, so a Static-scope stroke-cap param
        // is built in every case, unlike LinearProgressBinding.
        if (zPLinearProgressProperty != null && (zPStrokeCap = zPLinearProgressProperty.getStrokeCap()) != null) {
            strokeCapValue = zPStrokeCap.getValue();
        } else {
            strokeCapValue = 0;
        }
        ZPInputParam strokeCapParam = com.google.android.gms.internal.mlkit_vision_barcode.o0_2.b(ZPScope.Static, strokeCapValue);
        this.strokeCap = dispatchLambda.resolveStateVariable(new ValueParam(strokeCapParam, new TypedValue(null, Integer.valueOf(0), null, null, null, null, null, null, null, null, null, okio.ByteString.EMPTY)));
    }

    @Override
    public final void onBind(ZPLoader zPLoader) {
    }

    @Override
    public final ValueSource getColor() {
        return this.color;
    }

    @Override
    public final ValueSource getStrokeCap() {
        return this.strokeCap;
    }

    @Override
    public final ValueSource getTrackColor() {
        return this.trackColor;
    }
}
