/*
 * Icon item node with animation options, a common action, an icon source, a tooltip configuration
 * and a dropdown.
 */
package app.ui.binding;

import app.binding.ItemNode;
import app.binding.ValueSource;
import app.tooltip.TooltipConfig;

public interface IconItem extends ItemNode {
    AnimationOptionsState getAnimation();

    CommonActionBinding getAction();

    ValueSource getIcon();

    TooltipConfig getTooltip();

    Dropdown getDropdown();
}
