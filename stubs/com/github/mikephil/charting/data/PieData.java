// Stand-in for MPAndroidChart's PieData: a pie's data set.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.Collections;
import java.util.List;

public class PieData {
    private final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    /** The data set. */
    public PieDataSet getDataSet() {
        return dataSet;
    }

    /** All data sets (a pie has one). */
    public List<PieDataSet> getDataSets() {
        return Collections.singletonList(dataSet);
    }

    /** Value text formatter, size and colour: the app turns value texts off, so none is drawn. */
    public void setValueFormatter(PercentFormatter formatter) {
    }

    /**
     * Size and colour are ignored here; MPAndroidChart's PieData applies them to each data set.
     */
    public void setValueTextSize(float size) {
    }

    public void setValueTextColor(int color) {
    }
}
