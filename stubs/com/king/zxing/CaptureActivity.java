// Stand-in for zxing-lite's CaptureActivity: a scan screen with its layout from e(), set up in
// h(), its scanner c() (see CameraScan) started once set up, and results in a(...).
package com.king.zxing;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.Result;

public abstract class CaptureActivity extends AppCompatActivity {
    private CameraScan cameraScan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(e());
        h();
        cameraScan.a();
    }

    /** The layout id. */
    public abstract int e();

    /** Sets up the scanner; subclasses call super first, then configure c(). */
    public void h() {
        cameraScan = new CameraScan(this);
    }

    /** The scanner. */
    public CameraScan c() {
        return cameraScan;
    }

    /** A decoded code, on the main thread; true when handled. */
    public abstract boolean a(Result result);

    @Override
    protected void onDestroy() {
        cameraScan.release();
        super.onDestroy();
    }
}
