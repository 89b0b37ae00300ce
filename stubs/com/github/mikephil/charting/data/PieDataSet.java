// Stand-in for MPAndroidChart's PieDataSet: the slices of a pie with their colours and drawing settings.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

public class PieDataSet {
    private final List<PieEntry> entries;
    private List<Integer> colors;
    private boolean drawValues = true;
    public float sliceSpace;

    /**
     * The label is ignored here; MPAndroidChart's data set keeps it.
     */
    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries;
    }

    /** Entry count. */
    public int getEntryCount() {
        return entries.size();
    }

    /** Entry at an index. */
    public PieEntry getEntryForIndex(int index) {
        return entries.get(index);
    }

    /** Colour of an index; colours repeat when there are fewer than entries. */
    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    /** Icons and their offset, and the highlight shift: no icons or highlight here, so nothing to set. */
    public void setDrawIcons(boolean enabled) {
    }

    public void setIconsOffset(MPPointF offset) {
    }

    public void setSelectionShift(float shift) {
    }

    /** Gap between slices, dp. */
    public void setSliceSpace(float space) {
        sliceSpace = space;
    }

    /** Whether value texts are drawn; the chart draws none, the app only flips this flag. */
    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }
}
