// Stand-in for MPAndroidChart's PercentFormatter; the app turns value texts off, so it formats nothing.
package unnamed;

public class PercentValueFormatter {
}
