// Stand-in for MPAndroidChart's PercentFormatter; the app turns value texts off, so it formats nothing.
package com.github.mikephil.charting.formatter;

/**
 * Formats nothing here; MPAndroidChart's PercentFormatter writes values with a percent sign.
 */
public class PercentFormatter {
}
