/*
 * Callback contract for binding a ZPWebView into an implementation.
 */
package app.ui.binding;

import com.zoho.desk.platform.proto.ui.item.ZPWebView;

public interface WebViewerSource {
    void onBind(ZPWebView zPWebView);
}
