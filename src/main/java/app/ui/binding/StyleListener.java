/*
 * Two style callbacks, one for ZPStyle and one for ZPStyle_v1.
 */
package app.ui.binding;

import com.zoho.desk.platform.proto.ui.item.ZPStyle;
import com.zoho.desk.platform.proto.ui.item.ZPStyle_v1;

public interface StyleListener {
    void onStyleV1(ZPStyle_v1 style);

    void onStyle(ZPStyle style);
}
