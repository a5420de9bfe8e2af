/*
 * Describes a list to show: its title, arguments, options, a load-more state handler and the list
 * adapter.
 */
package app.list;

import com.google.android.gms.internal.mlkit_vision_barcode.W5_2;
import com.zoho.desk.platform.proto.ui.item.ZPListAdapter;

import java.util.Map;

public interface ListState {

    String getTitle();

    Map<String, Object> getArguments();

    W5_2 getOptions();

    MultiTypeHandler getState();

    ZPListAdapter getListAdapter();
}
