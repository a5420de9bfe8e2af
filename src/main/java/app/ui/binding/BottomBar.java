package app.ui.binding;

import androidx.camera.camera2.internal.ComponentState;
import app.navigation.BottomBarHandler;
import app.screen.FocusKeyHandler;
import com.zoho.desk.platform.proto.screen.ZPBottomBarItem;
import com.zoho.desk.platform.proto.screen.ZPBottomBarView;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class BottomBar {
    public final FocusKeyHandler loaderScope;
    public final BottomBarHandler actionHandler;
    public final ComponentState property;
    public final ArrayList items;

    /**
     * bottomBarView and its item list must be non-null, since neither is checked.
     */
    public BottomBar(ZPBottomBarView bottomBarView, FocusKeyHandler loaderScope, BottomBarHandler actionHandler) {
        this.loaderScope = loaderScope;
        this.actionHandler = actionHandler;
        this.property = new ComponentState(bottomBarView.getProperty_(), loaderScope, actionHandler);
        List<ZPBottomBarItem> items = bottomBarView.getItems();
        // Sized to the item count up front; items keep their order.
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (ZPBottomBarItem item : items) {
            // Every item shares this bar's loader scope and action handler.
            list.add(new BottomBarItem(item, this.loaderScope, this.actionHandler));
        }
        this.items = list;
    }
}
