// Stand-in for zxing-lite's DecodeConfig: decode hints and the part of each frame to scan
// (a centred square, a share of the frame's shorter side, moved by the offsets, or the whole frame).
package com.king.zxing;

import com.google.zxing.DecodeHintType;

import java.util.Map;

public class DecodeConfig {
    public Map<DecodeHintType, Object> hints;
    public boolean fullArea;
    /**
     * Starts at 0 here; zxing-lite's DecodeConfig starts this ratio at 0.8.
     */
    public float areaRatio;
    public int verticalOffset;
    public int horizontalOffset;

    /** Decode hints. */
    public DecodeConfig setHints(Map<DecodeHintType, Object> hints) {
        this.hints = hints;
        return this;
    }

    /** Scan the whole frame (true) or only the scan area. */
    public DecodeConfig setFullAreaScan(boolean fullArea) {
        this.fullArea = fullArea;
        return this;
    }

    /** Scan area side as a share of the frame's shorter side. */
    public DecodeConfig setAreaRectRatio(float ratio) {
        areaRatio = ratio;
        return this;
    }

    /** Scan area's vertical offset from the centre, pixels. */
    public DecodeConfig setAreaRectVerticalOffset(int offset) {
        verticalOffset = offset;
        return this;
    }

    /** Scan area's horizontal offset from the centre, pixels. */
    public DecodeConfig setAreaRectHorizontalOffset(int offset) {
        horizontalOffset = offset;
        return this;
    }
}
