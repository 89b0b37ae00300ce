// Stand-in for MPAndroidChart's MPPointF (an x/y offset), as PieDataSet.V0 takes it; V0 ignores it.
package unnamed;

public class ValueRange {
    public ValueRange(float x, float y) {
    }
}
