/*
 * Builds the state of one bottom-bar FAB group: a map from each button key to a state object
 * chosen by the button's kind, plus the group's properties. Both are built once in the constructor
 * and handed out by the getters as the same objects.
 */
package app.ui.binding;

import app.binding.ViewStateGenerationData;
import com.zoho.desk.platform.proto.ui.ZPBottomBarFABGroup;
import com.zoho.desk.platform.proto.ui.ZPFloatingActionButton;
import com.zoho.platform.data.state.property.FabGroupViewInterface;
import java.util.HashMap;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class FabGroupItem implements FabGroupViewInterface {
    public final ZPBottomBarFABGroup group;
    public final HashMap fabs;
    public final FabGroupProperties property;

    public FabGroupItem(ZPBottomBarFABGroup group, ViewStateGenerationData loaderScope) {
        this.group = group;
        HashMap map = new HashMap();
        List fabList = group.getFabList();
        Function1 stateVariable = loaderScope.getGetStateVariable();
        // A null fab list leaves the map empty.
        if (fabList != null) {
            for (ZPFloatingActionButton button : (List<ZPFloatingActionButton>) fabList) {
                // Kinds are tested in the order default, custom, menu; the first non-null kind
                // wins, and a button with none of them is left out of the map.
                if (button.getDefaultFab() != null) {
                    // Because the map is a HashMap, a repeated key keeps only the last button put.
                    map.put(button.getKey(), new FloatingButtonItem(button.getKey(), button.getDefaultFab(), button.getProperty_(), loaderScope));
                } else if (button.getCustomFab() != null) {
                    // Custom buttons get only their property and the state-variable function, not
                    // the key or the whole generation data.
                    map.put(button.getKey(), new FloatingButtonState(button.getProperty_(), stateVariable));
                } else if (button.getMenuFab() != null) {
                    map.put(button.getKey(), new FabMenuItem(button.getKey(), button.getMenuFab(), button.getProperty_(), loaderScope));
                }
            }
        }
        this.fabs = map;
        this.property = new FabGroupProperties(this.group.getProperty_(), stateVariable);
    }

    @Override
    public final HashMap getFabs() {
        return this.fabs;
    }

    @Override
    public final FabGroupProperties getProperties() {
        return this.property;
    }
}
