/*
 * Lookup table from each ZPColor.HexStringType ordinal to a case number: RGB gets 1, RGBA 2, ARGB
 * 3, and any other constant 0.
 */
package app.ui.binding;

import com.zoho.desk.platform.proto.type.ZPColor;

public abstract class ColorHexSwitchMap {
    public static final int[] $SwitchMap$com$zoho$desk$platform$proto$type$ZPColor$HexStringType;

    static {
        int[] mapping = new int[ZPColor.HexStringType.values().length];
        // Each entry sits in its own try, so a constant missing from the loaded enum throws
        // NoSuchFieldError, which is swallowed and leaves that slot 0.
        try {
            mapping[ZPColor.HexStringType.RGB.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ZPColor.HexStringType.RGBA.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            mapping[ZPColor.HexStringType.ARGB.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$zoho$desk$platform$proto$type$ZPColor$HexStringType = mapping;
    }
}
