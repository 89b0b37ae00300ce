// Stand-in for MPAndroidChart's MPPointF (an x/y offset), as PieDataSet.setIconsOffset takes it; the
// stand-in draws no icons and ignores it.
package com.github.mikephil.charting.utils;

public class MPPointF {
    /**
     * Drops x and y here; MPAndroidChart's MPPointF keeps them as fields.
     */
    public MPPointF(float x, float y) {
    }
}
