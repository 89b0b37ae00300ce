// Stand-in for MPAndroidChart's Description: the chart's description label. The app turns it off
// and sets no text, so none is drawn.
package com.github.mikephil.charting.components;

public class Description {
    public void setEnabled(boolean enabled) {
    }
}
