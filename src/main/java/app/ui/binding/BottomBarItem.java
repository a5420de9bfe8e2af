package app.ui.binding;

import app.binding.ValueParam;
import app.binding.ValueSource;
import app.navigation.BottomBarHandler;
import app.screen.FocusKeyHandler;
import app.view.CalendarViewHolder;
import com.google.android.gms.internal.mlkit_vision_barcode.D5_2;
import com.zoho.desk.platform.proto.screen.ZPBottomBarItem;
import com.zoho.desk.platform.proto.type.TypedValue;

public final class BottomBarItem {
    public final ValueSource title;
    public final CalendarViewHolder unselectedIcon;
    public final CalendarViewHolder selectedIcon;
    public final ValueSource badge;
    public final ValueSource visibility;
    public final ValueSource enabled;
    public final String navigationId;

    /**
     * item may be null; every field then resolves from a null param, and navigationId becomes
     * empty.
     */
    public BottomBarItem(ZPBottomBarItem item, FocusKeyHandler loaderScope, BottomBarHandler dispatch) {
        if (item != null) {
            item.getKey();
        }
        this.title = (ValueSource) loaderScope.invoke(new ValueParam(item != null ? item.getTitle() : null));
        // The icon and the image for each state are passed together.
        this.unselectedIcon = D5_2.c(item != null ? item.getUnSelectedIcon() : null, item != null ? item.getUnSelectedImage() : null, loaderScope);
        this.selectedIcon = D5_2.c(item != null ? item.getSelectedIcon() : null, item != null ? item.getSelectedImage() : null, loaderScope);
        this.badge = (ValueSource) loaderScope.invoke(new ValueParam(item != null ? item.getBadge() : null));
        Boolean defaultTrue = Boolean.TRUE;
        // Visibility and enabled carry Boolean.TRUE in their TypedValue, while title and badge
        // pass none.
        this.visibility = (ValueSource) loaderScope.invoke(new ValueParam(item != null ? item.getVisibility() : null, new TypedValue(null, null, defaultTrue, null, null, null, null, null, null, null, null, okio.ByteString.EMPTY)));
        this.enabled = (ValueSource) loaderScope.invoke(new ValueParam(item != null ? item.isEnabled() : null, new TypedValue(null, null, defaultTrue, null, null, null, null, null, null, null, null, okio.ByteString.EMPTY)));
        String itemNavigationId = item != null ? item.getNavigationId() : null;
        this.navigationId = itemNavigationId == null ? "" : itemNavigationId;
    }
}
