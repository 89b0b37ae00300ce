// Stand-in for MPAndroidChart's PieEntry (library not served): one pie slice, its value and attached data.
package com.github.mikephil.charting.data;

public class PieEntry {
    private final float value;
    private final Object data;

    public PieEntry(float value, Object data) {
        this.value = value;
        this.data = data;
    }

    /** The slice value. */
    public float getValue() {
        return value;
    }

    /** The data attached to the entry. */
    public Object getData() {
        return data;
    }
}
