/*
 * Builds lookup tables that turn an enum constant's ordinal into a switch case number, one table
 * for the loader-size enum and one for the stroke-cap enum. Mapped constants get 1 or 2 and every
 * other ordinal stays 0. Catching NoSuchFieldError lets the class load even if a listed constant
 * is absent from the enum at run time.
 */
package app.ui.compose;

import com.zoho.desk.platform.proto.ui.item.ZPDefaultLoaderProperty;
import com.zoho.desk.platform.proto.ui.item.ZPStrokeCap;

public abstract class LoaderSizeSwitchMaps {
    public static final int[] $SwitchMap$com$zoho$desk$platform$proto$ui$item$ZPDefaultLoaderProperty$ZPLoaderSize;
    public static final int[] $SwitchMap$com$zoho$desk$platform$proto$ui$item$ZPStrokeCap;

    static {
        int[] loaderSizes = new int[ZPDefaultLoaderProperty.ZPLoaderSize.values().length];
        try {
            loaderSizes[ZPDefaultLoaderProperty.ZPLoaderSize.small.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            loaderSizes[ZPDefaultLoaderProperty.ZPLoaderSize.large.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zoho$desk$platform$proto$ui$item$ZPDefaultLoaderProperty$ZPLoaderSize = loaderSizes;
        int[] strokeCaps = new int[ZPStrokeCap.values().length];
        try {
            strokeCaps[ZPStrokeCap.round.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zoho$desk$platform$proto$ui$item$ZPStrokeCap = strokeCaps;
    }
}
