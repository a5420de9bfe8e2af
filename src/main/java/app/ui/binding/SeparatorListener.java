/*
 * Callback that receives a ZPSeparatorView.
 */
package app.ui.binding;

import com.zoho.desk.platform.proto.ui.item.ZPSeparatorView;

public interface SeparatorListener {
    void onSeparator(ZPSeparatorView separator);
}
