// Stand-in for zxing-lite's CaptureActivity: a scan screen with its layout from getLayoutId(), set up
// in initCameraScan(), its scanner getCameraScan() (see CameraScan) started once set up, and results
// in onScanResultCallback(...).
package com.king.zxing;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.Result;

public abstract class CaptureActivity extends AppCompatActivity {
    private CameraScan cameraScan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initCameraScan();
        cameraScan.startCamera();
    }

    /** The layout id. */
    public abstract int getLayoutId();

    /** Sets up the scanner; subclasses call super first, then configure getCameraScan(). */
    public void initCameraScan() {
        cameraScan = new CameraScan(this);
    }

    /** The scanner. */
    public CameraScan getCameraScan() {
        return cameraScan;
    }

    /** A decoded code, on the main thread; true when handled. */
    public abstract boolean onScanResultCallback(Result result);

    @Override
    protected void onDestroy() {
        cameraScan.release();
        super.onDestroy();
    }
}
