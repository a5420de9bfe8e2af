/*
 * Callback contract for binding a ZPPickerView into an implementation.
 */
package app.ui.binding;

import com.zoho.desk.platform.proto.ui.item.ZPPickerView;

public interface PickerBinding2 {
    void bind(ZPPickerView zPPickerView);
}
