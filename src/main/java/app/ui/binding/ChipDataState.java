/*
 * Callback contract for a ZPCircularProgressProperty; CircularProgressBinding implements it with
 * an empty body.
 */
package app.ui.binding;

import com.zoho.desk.platform.proto.ui.item.ZPCircularProgressProperty;

public interface ChipDataState {
    void onBind(ZPCircularProgressProperty zPCircularProgressProperty);
}
