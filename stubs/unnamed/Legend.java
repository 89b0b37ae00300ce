// Stand-in for MPAndroidChart's Legend: the chart's legend settings. The app draws its own legend
// (and turns this one off), so the stand-in chart keeps these settings without drawing a legend.
package unnamed;

public class Legend {
    public enum f { TOP, CENTER, BOTTOM }

    public enum d { LEFT, CENTER, RIGHT }

    public enum e { HORIZONTAL, VERTICAL }

    public boolean enabled = true;
    public f verticalAlignment = f.BOTTOM;
    public d horizontalAlignment = d.LEFT;
    public e orientation = e.HORIZONTAL;
    public boolean drawInside;
    public float xEntrySpace = 6f;
    public float yEntrySpace;
    public float yOffset = 3f;

    public void g(boolean enabled) {
        this.enabled = enabled;
    }

    public void J(f alignment) {
        verticalAlignment = alignment;
    }

    public void H(d alignment) {
        horizontalAlignment = alignment;
    }

    public void I(e orientation) {
        this.orientation = orientation;
    }

    public void F(boolean drawInside) {
        this.drawInside = drawInside;
    }

    public void K(float space) {
        xEntrySpace = space;
    }

    public void L(float space) {
        yEntrySpace = space;
    }

    public void h(float offset) {
        yOffset = offset;
    }
}
