/*
 * Orders packed points by the atan2 angle, from -π to π, of each one's offset from a fixed anchor
 * point.
 */
package app.scanner.ui;

import L0.FloatBits;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class AngleComparator implements Comparator {
    /**
     * Packed point whose x and y are subtracted from both compared points.
     */
    public final long anchor;

    public AngleComparator(long anchor) {
        this.anchor = anchor;
    }


    @Override
    public final int compare(Object obj, Object obj2) {
        // An offset of (0, 1) gives about 1.571, which sorts ahead of (-1, 0) at about 3.142.
        Float firstAngle = (float) Math.atan2((L0.FloatBits.getY(((L0.FloatBits) obj).packed) - L0.FloatBits.getY(this.anchor)), (L0.FloatBits.getX(((L0.FloatBits) obj).packed) - L0.FloatBits.getX(this.anchor)));
        return ComparisonsKt.compareValues(firstAngle, Float.valueOf((float) Math.atan2(L0.FloatBits.getY(((FloatBits) obj2).packed) - L0.FloatBits.getY(this.anchor), L0.FloatBits.getX(((FloatBits) obj2).packed) - L0.FloatBits.getX(this.anchor))));
    }
}
