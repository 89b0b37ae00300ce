// Stand-in for zxing-lite's CameraScan (its CameraX is not served, and the camera is a device):
// the "camera" is whoever hands frames to onFrame; frames are decoded with ZXing core while the
// camera is started and analysis is on, and a code found goes to the activity's onScanResultCallback
// on the main thread.
package com.king.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;

import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;

import com.king.zxing.analyze.MultiFormatAnalyzer;

public class CameraScan {
    private final CaptureActivity activity;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean started, analyze = true, delivering;
    private volatile MultiFormatAnalyzer analyzer;
    private boolean playBeep, vibrate;
    private ToneGenerator tone;

    CameraScan(CaptureActivity activity) {
        this.activity = activity;
    }

    /** Beep on a result. */
    public CameraScan setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
        return this;
    }

    /** Vibrate on a result. */
    public CameraScan setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    /** The analyzer that decodes frames. */
    public CameraScan setAnalyzer(MultiFormatAnalyzer analyzer) {
        this.analyzer = analyzer;
        return this;
    }

    /** Analysis of frames on or off. */
    public void setAnalyzeImage(boolean analyze) {
        this.analyze = analyze;
    }

    /** Starts the camera. */
    public void startCamera() {
        // Only sets a flag here; zxing-lite's CameraScan binds CameraX preview and analysis, and
        // its stopCamera unbinds them.
        started = true;
    }

    /** Stops the camera. */
    public void stopCamera() {
        started = false;
    }

    void release() {
        started = false;
        if (tone != null) tone.release();
    }

    /** A frame as a bitmap. Any thread. */
    public void onFrame(Bitmap frame) {
        MultiFormatAnalyzer analyzer = this.analyzer;
        if (!started || !analyze || analyzer == null || delivering) return;
        int width = frame.getWidth(), height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        Result result = analyzer.analyze(new RGBLuminanceSource(width, height, pixels));
        if (result == null) return;
        delivering = true;
        mainHandler.post(() -> {
            delivering = false;
            if (started && analyze && !activity.isFinishing()) deliver(result);
        });
    }

    private void deliver(Result result) {
        if (playBeep) {
            if (tone == null) tone = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
            tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        }
        if (vibrate) {
            ((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(200);
        }
        activity.onScanResultCallback(result);
    }
}
