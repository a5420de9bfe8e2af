/*
 * Reads the integer values of the top and start alignment and arrangement enum constants once, at
 * class load, so callers can use plain ints.
 */
package app.ui.binding;

import com.zoho.desk.platform.proto.ui.item.ZPArrangement;
import com.zoho.desk.platform.proto.ui.item.ZPHorizontalAlignment;
import com.zoho.desk.platform.proto.ui.item.ZPImageProperty;
import com.zoho.desk.platform.proto.ui.item.ZPVerticalAlignment;

public abstract class Alignments {
    public static final int START_ALIGNMENT;
    public static final int START_ARRANGEMENT;
    public static final int TOP_ALIGNMENT;
    public static final int TOP_ARRANGEMENT;

    static {
        TOP_ALIGNMENT = ZPVerticalAlignment.top.getValue();
        START_ARRANGEMENT = ZPArrangement.ZPHorizontalArrangement.start.getValue();
        START_ALIGNMENT = ZPHorizontalAlignment.start.getValue();
        TOP_ARRANGEMENT = ZPArrangement.ZPVerticalArrangement.top.getValue();
        // The fit scale type's value is read here but not stored; only the four fields keep
        // results.
        ZPImageProperty.ZPImageScaleType.fit.getValue();
    }
}
