/*
 * Item node that exposes its slider holder, which carries the value, maximum and slider property.
 */
package app.ui.binding;

import app.binding.ItemNode;

public interface ComponentKt extends ItemNode {
    SliderHolder getSlider();
}
