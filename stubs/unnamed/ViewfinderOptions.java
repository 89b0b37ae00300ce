// Stand-in for zxing-lite's DecodeConfig: decode hints and the part of each frame to scan
// (a centred square, a share of the frame's shorter side, moved by the offsets, or the whole frame).
package unnamed;

import com.google.zxing.DecodeHintType;

import java.util.Map;

public class ViewfinderOptions {
    Map<DecodeHintType, Object> hints;
    boolean fullArea;
    float areaRatio;
    int verticalOffset;
    int horizontalOffset;

    /** Decode hints. */
    public ViewfinderOptions setColor(Map<DecodeHintType, Object> hints) {
        this.hints = hints;
        return this;
    }

    /** Scan the whole frame (true) or only the scan area. */
    public ViewfinderOptions setTextVisible(boolean fullArea) {
        this.fullArea = fullArea;
        return this;
    }

    /** Scan area side as a share of the frame's shorter side. */
    public ViewfinderOptions setFrameRatio(float ratio) {
        areaRatio = ratio;
        return this;
    }

    /** Scan area's vertical offset from the centre, pixels. */
    public ViewfinderOptions setTopOffset(int offset) {
        verticalOffset = offset;
        return this;
    }

    /** Scan area's horizontal offset from the centre, pixels. */
    public ViewfinderOptions setScanLineSize(int offset) {
        horizontalOffset = offset;
        return this;
    }
}
