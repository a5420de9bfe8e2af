/*
 * General view item node: label, icon, title, subtitle, width and height sources, primary and
 * secondary actions, a common action, tooltip, dropdown, font, alert and a no-argument render
 * callback.
 */
package app.ui.binding;

import app.binding.ItemNode;
import app.binding.ValueSource;
import app.snapshot.FontMap;
import app.tooltip.TooltipConfig;
import kotlin.jvm.functions.Function0;

public interface ViewBinding extends ItemNode {
    ValueSource getLabel();

    InputBinding getPrimaryAction();

    InputBinding getSecondaryAction();

    CommonActionBinding getAction();

    ValueSource getIcon();

    ValueSource getTitle();

    TooltipConfig getTooltip();

    ValueSource getSubtitle();

    Dropdown getDropdown();

    Function0 getOnRender();

    FontMap getFont();

    /**
     * A plain boolean, read directly rather than through a value source like the other members.
     */
    boolean isVisible();

    ValueSource getWidth();

    ValueSource getHeight();

    AlertBinding getAlert();
}
