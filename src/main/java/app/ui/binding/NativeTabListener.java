/*
 * Callback contract for binding a ZPNativeTabViewProperty into an implementation.
 */
package app.ui.binding;

import com.zoho.desk.platform.proto.ui.item.ZPNativeTabViewProperty;

public interface NativeTabListener {
    void onBind(ZPNativeTabViewProperty zPNativeTabViewProperty);
}
