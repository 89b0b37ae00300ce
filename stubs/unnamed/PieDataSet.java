// Stand-in for MPAndroidChart's PieDataSet: the slices of a pie with their colours and drawing settings.
package unnamed;

import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public class PieDataSet {
    private final List<PieEntry> entries;
    private List<Integer> colors;
    private boolean drawValues = true;
    public float sliceSpace;

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries;
    }

    /** Entry count. */
    public int J0() {
        return entries.size();
    }

    /** Entry at an index. */
    public PieEntry O(int index) {
        return entries.get(index);
    }

    /** Colour of an index; colours repeat when there are fewer than entries. */
    public int U(int index) {
        return colors.get(index % colors.size());
    }

    public void T0(List<Integer> colors) {
        this.colors = colors;
    }

    /** Icons and their offset, and the highlight shift: no icons or highlight here, so nothing to set. */
    public void U0(boolean enabled) {
    }

    public void V0(ValueRange offset) {
    }

    public void c1(float shift) {
    }

    /** Gap between slices, dp. */
    public void d1(float space) {
        sliceSpace = space;
    }

    /** Whether value texts are drawn; the chart draws none, the app only flips this flag. */
    public boolean B0() {
        return drawValues;
    }

    public void H0(boolean enabled) {
        drawValues = enabled;
    }
}
