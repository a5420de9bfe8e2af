/*
 * Item node that exposes the picker value of its picker.
 */
package app.ui.binding;

import app.binding.ItemNode;

public interface PickerData extends ItemNode {
    PickerValue getPickerValue();
}
