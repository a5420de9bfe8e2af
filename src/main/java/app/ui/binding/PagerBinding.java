/*
 * Pager data plus the Compose PagerState of the pager.
 */
package app.ui.binding;

import androidx.compose.foundation.pager.PagerState;

public interface PagerBinding extends PagerData {
    PagerState getState();
}
