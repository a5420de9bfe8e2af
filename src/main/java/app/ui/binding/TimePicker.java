/*
 * Holds three value sources whose meaning depends on the constructor: hour, minute and meridiem
 * from a ZPTimeHourAndMinutes, or colour, time zone and compact-view flag from a
 * ZPTimePickerProperty. It implements TimePickerBinding and DisplayBinding over the same three
 * fields, so getHour and getColor both return hour, getMinute and getTimeZone minute, and
 * getMeridiem and getCompactView meridiem.
 */
package app.ui.binding;

import kotlin.jvm.functions.Function1;

import app.binding.InputParamBase;

import app.binding.ColorParam;
import app.binding.ValueParam;
import app.binding.ValueSource;
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2;
import com.zoho.desk.platform.proto.type.TypedValue;
import com.zoho.desk.platform.proto.type.ZPScope;
import com.zoho.desk.platform.proto.ui.item.ZPTimeHourAndMinutes;
import com.zoho.desk.platform.proto.ui.item.ZPTimePickerProperty;

public final class TimePicker implements TimePickerBinding, DisplayBinding {
    public final ValueSource hour;
    public final ValueSource minute;
    public final ValueSource meridiem;

    public TimePicker(ZPTimeHourAndMinutes hourAndMinutes, Function1<? super InputParamBase, ? extends ValueSource> loaderScope) {
        ZPTimeHourAndMinutes.ZPTimeMeridiem timeMeridiem;
        // A null hourAndMinutes passes a null param; the TypedValue given as second argument has
        // every field null.
        this.hour = loaderScope.invoke(new ValueParam(hourAndMinutes != null ? hourAndMinutes.getHour() : null, new TypedValue(null, null, null, null, null, null, null, null, null, null, null, okio.ByteString.EMPTY)));
        this.minute = loaderScope.invoke(new ValueParam(hourAndMinutes != null ? hourAndMinutes.getMinute() : null, new TypedValue(null, null, null, null, null, null, null, null, null, null, null, okio.ByteString.EMPTY)));
        // The meridiem's numeric value, or 0 when hourAndMinutes or its meridiem is null, is
        // passed to o0_2.b with ZPScope.Static, and that result becomes the param.
        this.meridiem = loaderScope.invoke(new ValueParam(o0_2.b(ZPScope.Static, (hourAndMinutes == null || (timeMeridiem = hourAndMinutes.getMeridiem()) == null) ? 0 : timeMeridiem.getValue()), new TypedValue(null, null, null, null, null, null, null, null, null, null, null, okio.ByteString.EMPTY)));
    }

    @Override // app.ui.binding.TimePickerBinding
    public ValueSource getHour() {
        return this.hour;
    }

    @Override // app.ui.binding.TimePickerBinding
    public ValueSource getMeridiem() {
        return this.meridiem;
    }

    @Override // app.ui.binding.TimePickerBinding
    public ValueSource getMinute() {
        return this.minute;
    }

    /**
     * Returns hour, which the property constructor fills with the colour source.
     */
    @Override // app.ui.binding.DisplayBinding
    public ValueSource getColor() {
        return this.hour;
    }

    /**
     * Returns meridiem, which the property constructor fills with the compact-view source.
     */
    @Override // app.ui.binding.DisplayBinding
    public ValueSource getCompactView() {
        return this.meridiem;
    }

    /**
     * Returns minute, which the property constructor fills with the time-zone source.
     */
    @Override // app.ui.binding.DisplayBinding
    public ValueSource getTimeZone() {
        return this.minute;
    }

    /**
     * Stores colour in hour, time zone in minute and compact view in meridiem, the fields the
     * DisplayBinding getters read.
     */
    public TimePicker(ZPTimePickerProperty time, Function1<? super InputParamBase, ? extends ValueSource> loaderScope) {
        this.hour = loaderScope.invoke(new ColorParam(time != null ? time.getColor() : null));
        loaderScope.invoke(new ValueParam(time != null ? time.getLocale() : null, new TypedValue(null, null, null, null, null, null, null, null, null, null, null, okio.ByteString.EMPTY)));
        this.minute = loaderScope.invoke(new ValueParam(time != null ? time.getTimeZone() : null, new TypedValue(null, null, null, null, null, null, null, null, null, null, null, okio.ByteString.EMPTY)));
        // With a null property the compact-view param comes from o0_2.b with ZPScope.Static and
        // false, rather than being null.
        this.meridiem = loaderScope.invoke(new ValueParam(time != null ? time.isCompactView() : o0_2.b(ZPScope.Static, false), new TypedValue(null, null, null, null, null, null, null, null, null, null, null, okio.ByteString.EMPTY)));
    }
}
