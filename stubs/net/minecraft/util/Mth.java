// Stand-in for Minecraft's Mth.
package net.minecraft.util;

import java.util.function.IntPredicate;

public class Mth {
    public static final float f_144831_ = 1.5707964F, f_144833_ = (float) Math.PI / 180;

    /**
     * Gives exact Math.sin results, and cos below does the same; Minecraft reads both from a
     * precomputed table, so results differ slightly.
     */
    public static float m_14031_(float radians) { return (float) Math.sin(radians); }

    public static float m_14089_(float radians) { return (float) Math.cos(radians); }

    public static float m_14036_(float value, float min, float max) { return value < min ? min : Math.min(value, max); }

    public static float m_14179_(float delta, float start, float end) { return start + delta * (end - start); }

    public static double m_14139_(double delta, double start, double end) { return start + delta * (end - start); }

    public static int m_14049_(int min, int max, IntPredicate isTargetBeforeOrAt) {
        int span = max - min;
        while (span > 0) {
            int half = span / 2;
            int middle = min + half;
            if (isTargetBeforeOrAt.test(middle)) {
                span = half;
            } else {
                min = middle + 1;
                span -= half + 1;
            }
        }
        return min;
    }
}
