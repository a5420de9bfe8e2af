/*
 * Builds the state for a bottom bar view: one ComponentState for the bar's property and one
 * BottomBarItem per item, in item order. All of them are resolved through the same loader function
 * and coroutine scope.
 */
package app.ui.binding;

import androidx.camera.camera2.internal.ComponentState;
import app.binding.InputParamBase;
import app.binding.ValueSource;
import com.zoho.desk.platform.proto.screen.ZPBottomBarItem;
import com.zoho.desk.platform.proto.screen.ZPBottomBarView;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class BottomBar {
    public final Function1<? super InputParamBase, ? extends ValueSource> loaderScope;
    public final CoroutineScope actionHandler;
    public final ComponentState property;
    public final ArrayList items;

    public BottomBar(ZPBottomBarView bottomBarView, Function1<? super InputParamBase, ? extends ValueSource> loaderScope, CoroutineScope actionHandler) {
        // Both fields are set before the loop because each item is built from this.loaderScope and
        // this.actionHandler.
        this.loaderScope = loaderScope;
        this.actionHandler = actionHandler;
        this.property = new ComponentState(bottomBarView.getProperty_(), loaderScope, actionHandler);
        List<ZPBottomBarItem> items = bottomBarView.getItems();
        // Presized to the item count; collectionSizeOrDefault falls back to 10 only for an
        // Iterable that is not a Collection.
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (ZPBottomBarItem item : items) {
            list.add(new BottomBarItem(item, this.loaderScope, this.actionHandler));
        }
        this.items = list;
    }
}
