/*
 * Callback that receives a ZPListView once it has been bound.
 */
package app.list;

import com.zoho.desk.platform.proto.ui.item.ZPListView;

public interface ListViewListener {

    void onViewBound(ZPListView listView);
}
