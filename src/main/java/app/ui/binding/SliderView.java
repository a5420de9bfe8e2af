/*
 * Callback contract for binding a ZPSlider into an implementation.
 */
package app.ui.binding;

import com.zoho.desk.platform.proto.ui.item.ZPSlider;

public interface SliderView {
    void onBind(ZPSlider zPSlider);
}
