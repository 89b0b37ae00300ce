// Stand-in for MPAndroidChart's PercentFormatter: writes a slice value as a percentage.
package unnamed;

import java.text.DecimalFormat;

public class PercentValueFormatter {
    private final DecimalFormat format = new DecimalFormat("0.0");

    public String format(float value) {
        return format.format(value) + " %";
    }
}
