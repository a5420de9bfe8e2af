package app.ui.binding;

import app.binding.ValueSource;
import app.events.BottomSheetEvent;
import app.events.ZPActionHandler;
import com.zoho.desk.platform.proto.type.ZPInputParam;

/**
 * getHandler takes the event, so the handler can differ per BottomSheetEvent.
 */
public interface InputBinding {
    void setParam(ZPInputParam param);

    ZPActionHandler getHandler(BottomSheetEvent event);

    String getKey();

    ValueSource isEnabled();
}
