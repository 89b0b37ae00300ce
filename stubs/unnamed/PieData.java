// Stand-in for MPAndroidChart's PieData: a pie's data set.
package unnamed;

import java.util.Collections;
import java.util.List;

public class PieData {
    private final PieDataSet dataSet;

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

    /** Value text formatter, size and colour: the app turns value texts off, so none is drawn. */
    public void t(PercentValueFormatter formatter) {
    }

    public void v(float size) {
    }

    public void u(int color) {
    }
}
