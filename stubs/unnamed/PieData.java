// Stand-in for MPAndroidChart's PieData: a pie's data set and the style of its value texts.
package unnamed;

import android.graphics.Color;

import java.util.Collections;
import java.util.List;

public class PieData {
    private final PieDataSet dataSet;
    public PercentValueFormatter formatter;
    public float valueTextSize = 13f;
    public int valueTextColor = Color.BLACK;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    /** The data set. */
    public PieDataSet w() {
        return dataSet;
    }

    /** All data sets (a pie has one). */
    public List<PieDataSet> g() {
        return Collections.singletonList(dataSet);
    }

    public void t(PercentValueFormatter formatter) {
        this.formatter = formatter;
    }

    /** Value text size, dp. */
    public void v(float size) {
        valueTextSize = size;
    }

    public void u(int color) {
        valueTextColor = color;
    }
}
