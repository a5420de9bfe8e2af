/*
 * Maps each FAB group key of a bottom-bar group view to a FabGroupItem, all built once in the
 * constructor with the same generation data.
 */
package app.ui.binding;

import app.binding.ViewStateGenerationData;
import com.zoho.desk.platform.proto.ui.ZPBottomBarFABGroup;
import com.zoho.desk.platform.proto.ui.ZPBottomBarFABGroupView;
import java.util.HashMap;
import java.util.List;

public final class FabGroupView implements FabGroupsSource, com.zoho.platform.data.state.property.BottomBarFabGroupViewInterface {
    public final ViewStateGenerationData loaderScope;
    public final HashMap fabGroups;

    public FabGroupView(ZPBottomBarFABGroupView fabGroupView, ViewStateGenerationData dispatch) {
        this.loaderScope = dispatch;
        HashMap map = new HashMap();
        List fabGroupList = fabGroupView.getFabGroupList();
        // A null group list leaves the map empty, and a repeated group key keeps only the last
        // group.
        if (fabGroupList != null) {
            for (ZPBottomBarFABGroup group : (List<ZPBottomBarFABGroup>) fabGroupList) {
                map.put(group.getKey(), new FabGroupItem(group, this.loaderScope));
            }
        }
        this.fabGroups = map;
    }

    public final void update(ZPBottomBarFABGroupView newGroup, ViewStateGenerationData dispatch) {
    }

    /** The groups by group key, for the FAB renderer. */
    @Override
    public java.util.Map getGroups() {
        // Returns the map field itself, so callers see the same instance the constructor filled.
        return this.fabGroups;
    }
}
