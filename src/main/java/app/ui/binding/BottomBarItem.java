/*
 * Turns one ZPBottomBarItem into value sources for title, badge, visibility and enabled state, an
 * icon holder for each selection state, and a navigation id. A null item is accepted: every param
 * passed on is then null.
 */
package app.ui.binding;

import app.binding.InputParamBase;
import app.binding.ValueParam;
import app.binding.ValueSource;
import app.view.CalendarViewHolder;
import com.zoho.desk.platform.proto.screen.ZPBottomBarItem;
import com.zoho.desk.platform.proto.type.TypedValue;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class BottomBarItem {
    public final ValueSource title;
    public final CalendarViewHolder unselectedIcon;
    public final CalendarViewHolder selectedIcon;
    public final ValueSource badge;
    public final ValueSource visibility;
    public final ValueSource enabled;
    public final String navigationId;

    public BottomBarItem(ZPBottomBarItem item, Function1<? super InputParamBase, ? extends ValueSource> loaderScope, CoroutineScope dispatch) {
        if (item != null) {
            item.getKey();
        }
        // Title and badge give ValueParam only the param, with no second argument.
        this.title = (ValueSource) loaderScope.invoke(new ValueParam(item != null ? item.getTitle() : null));
        // Each icon holder is built from the icon and the image of one selection state, through
        // the same loader function.
        this.unselectedIcon = CalendarViewHolder.of(item != null ? item.getUnSelectedIcon() : null, item != null ? item.getUnSelectedImage() : null, loaderScope);
        this.selectedIcon = CalendarViewHolder.of(item != null ? item.getSelectedIcon() : null, item != null ? item.getSelectedImage() : null, loaderScope);
        this.badge = (ValueSource) loaderScope.invoke(new ValueParam(item != null ? item.getBadge() : null));
        Boolean defaultTrue = Boolean.TRUE;
        // Visibility and enabled, unlike title and badge, give ValueParam a TypedValue holding
        // Boolean.TRUE as its second argument.
        this.visibility = (ValueSource) loaderScope.invoke(new ValueParam(item != null ? item.getVisibility() : null, new TypedValue(null, null, defaultTrue, null, null, null, null, null, null, null, null, okio.ByteString.EMPTY)));
        this.enabled = (ValueSource) loaderScope.invoke(new ValueParam(item != null ? item.isEnabled() : null, new TypedValue(null, null, defaultTrue, null, null, null, null, null, null, null, null, okio.ByteString.EMPTY)));
        String itemNavigationId = item != null ? item.getNavigationId() : null;
        // A null item or a missing id both become the empty string, so navigationId is never null.
        this.navigationId = itemNavigationId == null ? "" : itemNavigationId;
    }
}
