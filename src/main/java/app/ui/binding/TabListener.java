/*
 * Callbacks for a selected tab view and for an integer tab position.
 */
package app.ui.binding;

import com.zoho.desk.platform.proto.ui.item.ZPTabView;

public interface TabListener {
    void onTabSelected(ZPTabView tabView);

    void onTabPosition(int pos);
}
