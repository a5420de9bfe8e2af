/*
 * Builds a map from group key to FabGroupState for each FAB group of a container view, using the
 * shared view-state generation data. The map is filled only in the constructor, and getGroups
 * returns the map itself.
 */
package app.ui.binding;

import com.zoho.desk.platform.proto.ui.ZPContainerFABGroup;
import com.zoho.desk.platform.proto.ui.ZPContainerFABGroupView;

import java.util.HashMap;

import app.binding.ViewStateGenerationData;

public final class FabGroupMap implements FabGroupSource, com.zoho.platform.data.state.property.ContainerFabGroupViewInterface {
    public final HashMap fabGroups;

    public FabGroupMap(ZPContainerFABGroupView zPContainerFABGroupView, ViewStateGenerationData viewStateGenerationData) {
        HashMap map = new HashMap();
        Iterable fabGroupList = zPContainerFABGroupView.getFabGroupList();
        // A null group list leaves the map empty rather than failing.
        if (fabGroupList != null) {
            for (ZPContainerFABGroup zPContainerFABGroup : (Iterable<ZPContainerFABGroup>) fabGroupList) {
                // Groups with the same key overwrite each other, so the last one in the list is
                // kept.
                map.put(zPContainerFABGroup.getKey(), new FabGroupState(zPContainerFABGroup, viewStateGenerationData));
            }
        }
        this.fabGroups = map;
    }

    public final void bind(ZPContainerFABGroupView zPContainerFABGroupView, ViewStateGenerationData viewStateGenerationData) {
    }

    /** The groups by group key, for the FAB renderer. */
    @Override
    public java.util.Map getGroups() {
        return this.fabGroups;
    }
}
