/*
 * Callback contract for binding a ZPLinearProgressProperty; LinearProgressBinding implements it.
 */
package app.ui.binding;

import com.zoho.desk.platform.proto.ui.item.ZPLinearProgressProperty;

public interface LinearProgressListener {
    void onBind(ZPLinearProgressProperty zPLinearProgressProperty);
}
