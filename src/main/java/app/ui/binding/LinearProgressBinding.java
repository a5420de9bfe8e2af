/*
 * Turns a linear progress property into color, track color and stroke cap value sources, resolved
 * once in the constructor through the dispatch function. Each input is wrapped in a param together
 * with a TypedValue: an empty one for the colors and one holding Integer 0 for the stroke cap. The
 * getters return the stored results, and onBind changes nothing. The property must not be null.
 */
package app.ui.binding;

import kotlin.jvm.functions.Function1;

import app.binding.InputParamBase;

import com.zoho.desk.platform.proto.type.TypedValue;
import com.zoho.desk.platform.proto.type.ZPInputParam;
import com.zoho.desk.platform.proto.type.ZPScope;
import com.zoho.desk.platform.proto.ui.item.ZPLinearProgressProperty;
import com.zoho.desk.platform.proto.ui.item.ZPStrokeCap;

import app.binding.ColorParam;
import app.binding.ValueParam;
import app.binding.ValueSource;
public final class LinearProgressBinding implements ProgressState, LinearProgressListener {
    public final ValueSource color;
    public final ValueSource strokeCap;
    public final ValueSource trackColor;

    public LinearProgressBinding(ZPLinearProgressProperty zPLinearProgressProperty, Function1<? super InputParamBase, ? extends ValueSource> dispatchLambda) {
        this.color = dispatchLambda.invoke(new ColorParam(zPLinearProgressProperty.getColor(), new TypedValue(null, null, null, null, null, null, null, null, null, null, null, okio.ByteString.EMPTY)));
        this.trackColor = dispatchLambda.invoke(new ColorParam(zPLinearProgressProperty.getTrackColor(), new TypedValue(null, null, null, null, null, null, null, null, null, null, null, okio.ByteString.EMPTY)));
        // The stroke cap is an enum, so a Static-scope param is built from its value. When no
        // stroke cap is set, the param stays null.
        ZPStrokeCap zPStrokeCap = zPLinearProgressProperty.getStrokeCap();
        ZPInputParam strokeCapParam = null;
        Object obj = null;
        if (zPStrokeCap != null) {
            ZPScope zPScope = ZPScope.Static;
            ZPStrokeCap currentStrokeCap = zPLinearProgressProperty.getStrokeCap();
            if (currentStrokeCap != null) {
                obj = currentStrokeCap.getValue();
            }
            strokeCapParam = com.google.android.gms.internal.mlkit_vision_barcode.o0_2.b(zPScope, obj);
            obj = strokeCapParam;
        }
        // The ValueParam is built even when strokeCapParam is null, so the dispatch function
        // always receives a stroke-cap param.
        this.strokeCap = dispatchLambda.invoke(new ValueParam(strokeCapParam, new TypedValue(null, Integer.valueOf(0), null, null, null, null, null, null, null, null, null, okio.ByteString.EMPTY)));
    }

    @Override
    public final void onBind(ZPLinearProgressProperty zPLinearProgressProperty) {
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
