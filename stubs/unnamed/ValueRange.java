// Stand-in for MPAndroidChart's MPPointF (an x/y offset), as PieDataSet.V0 takes it.
package unnamed;

public class ValueRange {
    public final float x;
    public final float y;

    public ValueRange(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
