/*
 * Runs a camera QR scan on top of CaptureActivity and turns a scanned text carrying a guid
 * parameter into a launch of HomeActivity. onCreate binds the layout that CaptureActivity inflated
 * from getLayoutId, and initCameraScan sets the scan area and the feedback. Each decoded result
 * reaches onScanResultCallback, which halts analysis and the camera first and then hands the text
 * to handleGuid. A text without a guid brings up a blocking notice whose confirm action restarts
 * scanning.
 */
package com.belvoria.rwenparent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.zxing.Result;
import com.king.zxing.CaptureActivity;
import com.king.zxing.DecodeConfig;
import com.king.zxing.DecodeFormatManager;
import com.king.zxing.analyze.MultiFormatAnalyzer;
import com.belvoria.rwenparent.R;
import com.lxj.xpopup.XPopup;

import unnamed.ActivityQrCodeBinding;
import unnamed.StatusBarHelper;

public class QRCodeActivity extends CaptureActivity {
    public ActivityQrCodeBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setImmersive(this);
        // Binds the first child of the content view rather than inflating, so this must run after
        // super.onCreate has set the layout from getLayoutId().
        var content = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        binding = DataBindingUtil.bind(content);

        binding.headerView.setOnHeaderViewClickListener(this::onBackClicked);
        binding.closeButton.setOnClickListener(this::onCloseClicked);
    }

    private void onBackClicked() {
        finish();
    }

    private void onCloseClicked(View view) {
        finish();
    }

    /**
     * Limits decoding to a centred box of 80% of the preview instead of the full frame, with zero
     * offsets, and beeps and vibrates on each decoded result.
     */
    @Override
    public void initCameraScan() {
        super.initCameraScan();
        // 配置扫码参数
        DecodeConfig options = new DecodeConfig();
        options.setHints(DecodeFormatManager.DEFAULT_HINTS)
                .setFullAreaScan(false)
                .setAreaRectRatio(0.8f)
                .setAreaRectVerticalOffset(0)
                .setAreaRectHorizontalOffset(0);

        getCameraScan()
                .setPlayBeep(true)
                .setVibrate(true)
                .setAnalyzer(new MultiFormatAnalyzer(options));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qr_code;
    }

    @Override
    public boolean onScanResultCallback(Result result) {
        // Analysis and the camera stop before the result is handled, so no second result arrives
        // while the notice or HomeActivity is showing; a valid code leaves the camera stopped.
        // Returning true marks the result as handled here.
        getCameraScan().setAnalyzeImage(false);
        getCameraScan().stopCamera();

        // 扫码结果无效时提示，确认后恢复扫码
        if (!handleGuid(result.getText())) {
            XPopup.Builder builder = new XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false);
            builder.asConfirm("提示", "该二维码无效，请将受控端二维码放入框内进行扫码", "知道了", "确定", () -> this.resumeScanning(), () -> {
            }, true).show();
        }

        return true;
    }

    /**
     * Starts the camera before re-enabling analysis, the reverse of the stop order.
     */
    private void resumeScanning() {
        getCameraScan().startCamera();
        getCameraScan().setAnalyzeImage(true);
    }

    /**
     * Takes the text after the first "guid=" up to the next "&" or the end: "x?guid=ab12&t=1"
     * gives "ab12", and "guid=ab12" gives "ab12". Null, empty or guid-less text returns false and
     * starts nothing.
     */
    public final boolean handleGuid(String strCaptureText) {
        // 从扫码结果中取出guid参数
        if (strCaptureText != null && !strCaptureText.equals("") && strCaptureText.contains("guid=")) {
            int index = strCaptureText.indexOf("&", strCaptureText.indexOf("guid="));
            if (index < 0) {
                index = strCaptureText.length();
            }
            String guid = strCaptureText.substring(strCaptureText.indexOf("guid=") + 5, index);
            Intent intent = new Intent(this, HomeActivity.class);
            intent.setAction("ACTION_QR");
            intent.putExtra("ARG_GUID", guid);
            startActivity(intent);
            return true;
        }

        return false;
    }
}
