// Stand-in for MPAndroidChart's ColorTemplate: palettes of slice colours (our own colours).
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public final class ColorTemplate {
    /**
     * These palettes, and the blue that getHoloBlue returns, are this stub's own colours, not
     * MPAndroidChart's values under the same names.
     */
    public static final int[] LIBERTY_COLORS = {Color.rgb(66, 133, 244), Color.rgb(234, 67, 53), Color.rgb(251, 188, 5), Color.rgb(52, 168, 83), Color.rgb(171, 71, 188)};
    public static final int[] JOYFUL_COLORS = {Color.rgb(255, 112, 67), Color.rgb(38, 198, 218), Color.rgb(156, 204, 101), Color.rgb(236, 64, 122), Color.rgb(126, 87, 194)};
    public static final int[] PASTEL_COLORS = {Color.rgb(255, 202, 40), Color.rgb(41, 182, 246), Color.rgb(239, 83, 80), Color.rgb(102, 187, 106), Color.rgb(141, 110, 99)};
    public static final int[] COLORFUL_COLORS = {Color.rgb(92, 107, 192), Color.rgb(255, 167, 38), Color.rgb(38, 166, 154), Color.rgb(212, 225, 87), Color.rgb(120, 144, 156)};
    public static final int[] VORDIPLOM_COLORS = {Color.rgb(0, 150, 136), Color.rgb(244, 143, 177), Color.rgb(121, 134, 203), Color.rgb(255, 213, 79), Color.rgb(77, 182, 172)};

    /** A single blue. */
    public static int getHoloBlue() {
        return Color.rgb(30, 136, 229);
    }

    private ColorTemplate() {
    }
}
