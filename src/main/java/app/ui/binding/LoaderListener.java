/*
 * Callback for a changed ZPLoader; LoaderItem implements it and ignores a null loader.
 */
package app.ui.binding;

import com.zoho.desk.platform.proto.ui.item.ZPLoader;

public interface LoaderListener {
    void onLoaderChanged(ZPLoader loader);
}
