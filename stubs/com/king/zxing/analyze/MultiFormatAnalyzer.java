// Stand-in for zxing-lite's MultiFormatAnalyzer: decodes a camera frame with ZXing core.
package com.king.zxing.analyze;

import com.king.zxing.DecodeConfig;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

public class MultiFormatAnalyzer {
    private final DecodeConfig options;

    public MultiFormatAnalyzer(DecodeConfig options) {
        this.options = options;
    }

    /** The code found in the frame's scan area, or null. */
    public Result analyze(LuminanceSource frame) {
        LuminanceSource source = frame;
        if (!options.fullArea) {
            int width = frame.getWidth(), height = frame.getHeight();
            int size = Math.max(1, (int) (Math.min(width, height) * options.areaRatio));
            int left = Math.max(0, Math.min(width - size, (width - size) / 2 + options.horizontalOffset));
            int top = Math.max(0, Math.min(height - size, (height - size) / 2 + options.verticalOffset));
            source = frame.crop(left, top, size, size);
        }
        try {
            // Only HybridBinarizer is tried, once per frame; zxing-lite's analyzer can retry with
            // other binarizers or inverted luminance when its config asks.
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), options.hints);
        } catch (ReaderException e) {
            return null;
        }
    }
}
