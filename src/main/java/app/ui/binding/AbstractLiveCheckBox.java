/*
 * Callback contract for binding a ZPCheckboxView into an implementation.
 */
package app.ui.binding;

import com.zoho.desk.platform.proto.ui.item.ZPCheckboxView;

public interface AbstractLiveCheckBox {
    void onBind(ZPCheckboxView zPCheckboxView);
}
