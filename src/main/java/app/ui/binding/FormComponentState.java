/*
 * Item node that exposes a dropdown, progress bar state and web-view actions.
 */
package app.ui.binding;

import app.binding.ItemNode;

public interface FormComponentState extends ItemNode {
    Dropdown getDropdown();

    ProgressBarState getProgress();

    WebViewAction getWebViewActions();
}
