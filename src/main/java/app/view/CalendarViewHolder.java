package app.view;

import app.binding.InputParamBase;
import app.binding.ValueParam;
import app.binding.ValueSource;
import app.ui.binding.ChatHolder;
import app.ui.binding.EmptyHolder;
import app.ui.binding.ItemHolder;
import com.zoho.desk.platform.proto.type.ZPInputParam;
import kotlin.jvm.functions.Function1;

/**
 * The icon of a bottom-bar item in one state: an icon (ChatHolder), an image (ItemHolder) or
 * none (EmptyHolder.EMPTY). value is the resolved source of the icon or image.
 */
public abstract class CalendarViewHolder {
    public final Object value;

    protected CalendarViewHolder(Object value) {
        this.value = value;
    }

    /**
     * The icon wins over the image when the definition sets both.
     */
    public static CalendarViewHolder of(ZPInputParam icon, ZPInputParam image, Function1<? super InputParamBase, ? extends ValueSource> resolve) {
        if (icon != null) {
            return new ChatHolder(resolve.invoke(new ValueParam(icon)));
        }
        if (image != null) {
            return new ItemHolder(resolve.invoke(new ValueParam(image)));
        }
        return EmptyHolder.EMPTY;
    }
}
