/*
 * Turns a circular progress property into four value sources in the constructor. It wraps the
 * color, track color, stroke cap and track width in params and passes each param once through the
 * dispatch function. Each param is paired with a TypedValue: an empty one for the colors, one
 * holding Integer 0 for the stroke cap, and one holding Float 0 for the track width. The getters
 * return the stored results, and onBind changes nothing. The property must not be null.
 */
package app.ui.binding;

import kotlin.jvm.functions.Function1;

import app.binding.InputParamBase;

import com.zoho.desk.platform.proto.type.TypedValue;
import com.zoho.desk.platform.proto.type.ZPInputParam;
import com.zoho.desk.platform.proto.type.ZPScope;
import com.zoho.desk.platform.proto.ui.item.ZPCircularProgressProperty;
import com.zoho.desk.platform.proto.ui.item.ZPStrokeCap;

import app.binding.ColorParam;
import app.binding.ValueParam;
import app.binding.ValueSource;
public final class CircularProgressBinding implements ChipDataState, ComponentState {
    public final ValueSource color;
    public final ValueSource strokeCap;
    public final ValueSource trackColor;
    public final ValueSource trackWidth;

    public CircularProgressBinding(ZPCircularProgressProperty zPCircularProgressProperty, Function1<? super InputParamBase, ? extends ValueSource> dispatchLambda) {
        this.color = dispatchLambda.invoke(new ColorParam(zPCircularProgressProperty.getColor(), new TypedValue(null, null, null, null, null, null, null, null, null, null, null, okio.ByteString.EMPTY)));
        this.trackColor = dispatchLambda.invoke(new ColorParam(zPCircularProgressProperty.getTrackColor(), new TypedValue(null, null, null, null, null, null, null, null, null, null, null, okio.ByteString.EMPTY)));
        // The stroke cap is an enum, not an input param, so a param is built for it from Static
        // scope and the enum's value.
        ZPStrokeCap zPStrokeCap = zPCircularProgressProperty.getStrokeCap();
        ZPInputParam strokeCapParam = null;
        Object value = null;
        // When no stroke cap is set, strokeCapParam stays null and the ValueParam is built with a
        // null param.
        if (zPStrokeCap != null) {
            ZPScope zPScope = ZPScope.Static;
            ZPStrokeCap currentStrokeCap = zPCircularProgressProperty.getStrokeCap();
            if (currentStrokeCap != null) {
                value = currentStrokeCap.getValue();
            }
            strokeCapParam = com.google.android.gms.internal.mlkit_vision_barcode.o0_2.b(zPScope, value);
            value = strokeCapParam;
        }
        this.strokeCap = dispatchLambda.invoke(new ValueParam(strokeCapParam, new TypedValue(null, Integer.valueOf(0), null, null, null, null, null, null, null, null, null, okio.ByteString.EMPTY)));
        // The track width is already an input param on the property, so it is passed through as
        // is.
        ZPInputParam zPInputParamTrackWidth = zPCircularProgressProperty.getTrackWidth();
        TypedValue typedValue = new TypedValue(null, null, null, Float.valueOf(0.0f), null, null, null, null, null, null, null, okio.ByteString.EMPTY);
        this.trackWidth = dispatchLambda.invoke(new ValueParam(zPInputParamTrackWidth, typedValue));
    }

    @Override
    public final void onBind(ZPCircularProgressProperty zPCircularProgressProperty) {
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
