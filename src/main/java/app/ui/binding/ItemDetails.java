package app.ui.binding;

import app.binding.ValueSource;
import app.security.pinning.ItemSizeInfo;
import com.zoho.desk.platform.proto.ui.item.ZPStyle;
import com.zoho.desk.platform.proto.ui.item.ZPStyle_v1;

/**
 * The style state of an item: visibility, background colour and its animations, border, shadow,
 * gradient, corner radius and the enabled flag. Also named ItemState.
 */
public interface ItemDetails {
    ValueSource getVisibilityState();

    ValueSource getBgColorState();

    ColorAnimationState getAnimationState();

    ColorAnimationState getExitAnimationState();

    BorderBinding getBorderBinding();

    ShadowStyleState getShadowState();

    GradientHolder getGradientState();

    CornerRadiusBinding getCornerRadiusState();

    ItemSizeInfo getSizeInfo();

    ValueSource isEnabled();

    void applyStyle(ZPStyle style);

    void applyStyleV1(ZPStyle_v1 style);
}
