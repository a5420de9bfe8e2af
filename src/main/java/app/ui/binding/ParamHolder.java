/*
 * Item node that exposes a slider binding.
 */
package app.ui.binding;

import app.binding.ItemNode;

public interface ParamHolder extends ItemNode {
    SliderBinding getSliderBinding();
}
