// Stand-in for MPAndroidChart's Legend: the chart's legend settings. The app draws its own legend
// (and turns this one off), so the stand-in chart draws no legend and keeps none of these settings.
package unnamed;

public class Legend {
    public enum f { TOP }

    public enum d { RIGHT }

    public enum e { VERTICAL }

    public void g(boolean enabled) {
    }

    public void J(f alignment) {
    }

    public void H(d alignment) {
    }

    public void I(e orientation) {
    }

    public void F(boolean drawInside) {
    }

    public void K(float space) {
    }

    public void L(float space) {
    }

    public void h(float offset) {
    }
}
