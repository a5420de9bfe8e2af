/*
 * A list's download status holder, its items and a count source.
 */
package app.ui.binding;

import app.binding.ValueSource;
import app.state.DownloadStatusHolder;
import java.util.ArrayList;

public interface ListBinding {
    DownloadStatusHolder getStatus();

    ArrayList getItems();

    ValueSource getCount();
}
