/*
 * Resolves the color, track color, track width and stroke cap of a circular progress property into
 * value sources through resolveStateVariable, once, in the constructor. A null property is
 * allowed: each param is then built from null, and the stroke cap falls back to value 0. The
 * getters return the stored sources.
 */
package app.ui.binding;

import com.zoho.desk.platform.proto.type.TypedValue;
import com.zoho.desk.platform.proto.type.ZPInputParam;
import com.zoho.desk.platform.proto.type.ZPScope;
import com.zoho.desk.platform.proto.ui.item.ZPCircularProgressProperty;
import com.zoho.desk.platform.proto.ui.item.ZPLoader;
import com.zoho.desk.platform.proto.ui.item.ZPStrokeCap;

import app.binding.ColorParam;
import app.binding.ValueParam;
import app.binding.ValueSource;
import app.resolve.DispatchLambda;

public final class CircularProgressItem implements CircularProgressState, LoaderListener {
    public final ValueSource color;
    public final ValueSource strokeCap;
    public final ValueSource trackColor;
    public final ValueSource trackWidth;

    public CircularProgressItem(ZPCircularProgressProperty zPCircularProgressProperty, DispatchLambda dispatchLambda) {
        this.color = dispatchLambda.resolveStateVariable(new ColorParam(zPCircularProgressProperty != null ? zPCircularProgressProperty.getColor() : null));
        this.trackColor = dispatchLambda.resolveStateVariable(new ColorParam(zPCircularProgressProperty != null ? zPCircularProgressProperty.getTrackColor() : null));
        // The TypedValue carries Float 0 for the track width. The trailing arguments select the
        // constructor overload with defaults.
        this.trackWidth = dispatchLambda.resolveStateVariable(new ValueParam(zPCircularProgressProperty != null ? zPCircularProgressProperty.getTrackWidth() : null, new TypedValue(null, null, null, Float.valueOf(0.0f), null, null, null, null, null, null, null, null, 4087, null)));
        ZPStrokeCap zPStrokeCap;
        int strokeCapValue;
        // A missing property or stroke cap gives a value of 0, so a Static-scope stroke-cap param
        // is built in every case, unlike CircularProgressBinding, which leaves it null.
        if (zPCircularProgressProperty != null && (zPStrokeCap = zPCircularProgressProperty.getStrokeCap()) != null) {
            strokeCapValue = zPStrokeCap.getValue();
        } else {
            strokeCapValue = 0;
        }
        ZPInputParam strokeCapParam = com.google.android.gms.internal.mlkit_vision_barcode.o0_2.b(ZPScope.Static, strokeCapValue);
        this.strokeCap = dispatchLambda.resolveStateVariable(new ValueParam(strokeCapParam, new TypedValue(null, Integer.valueOf(0), null, null, null, null, null, null, null, null, null, null, 4093, null)));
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

    @Override
    public final ValueSource getTrackWidth() {
        return this.trackWidth;
    }
}
