// Stand-in for MPAndroidChart's PieDataSet: the slices of a pie with their colours and drawing settings.
package unnamed;

import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {
    private final List<PieEntry> entries;
    public final String label;
    private List<Integer> colors = new ArrayList<>();
    private boolean drawValues = true;
    public float sliceSpace;
    public float selectionShift = 18f;

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
        colors.add(hz.b());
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

    /** Draw icons: entries carry no icons here, so nothing to draw either way. */
    public void U0(boolean enabled) {
    }

    /** Icons offset: no icons here (see U0). */
    public void V0(ValueRange offset) {
    }

    /** Gap between slices, dp. */
    public void d1(float space) {
        sliceSpace = space;
    }

    /** How far a highlighted slice stands out, dp. */
    public void c1(float shift) {
        selectionShift = shift;
    }

    public boolean B0() {
        return drawValues;
    }

    public void H0(boolean enabled) {
        drawValues = enabled;
    }
}
