// Stand-in for Kongzue DialogV3's TipDialog: a plain dialog with the tip text that closes itself after its
// tip time and then calls its OnDismissListener.
package com.kongzue.dialog.v3;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.kongzue.dialog.interfaces.OnDismissListener;

public class TipDialog {
    public enum TYPE { SUCCESS }

    private static TipDialog current;
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private final Dialog dialog;
    private final Runnable autoDismiss;
    private OnDismissListener onDismissListener;

    private TipDialog(Activity activity, String text) {
        dialog = new Dialog(activity);
        int pad = (int) (24 * activity.getResources().getDisplayMetrics().density);
        TextView view = new TextView(activity);
        view.setText("✓\n" + text); // ✓ marks SUCCESS, the one type
        view.setGravity(Gravity.CENTER);
        view.setPadding(pad, pad, pad, pad);
        dialog.setContentView(view);
        autoDismiss = dialog::dismiss;
        dialog.setOnDismissListener(d -> {
            handler.removeCallbacks(autoDismiss);
            if (current == this) current = null;
            if (onDismissListener != null) onDismissListener.onDismiss();
        });
        dialog.show();
    }

    public static TipDialog show(Activity activity, String text, TYPE type) {
        dismiss();
        current = new TipDialog(activity, text);
        return current;
    }

    public static void dismiss() {
        if (current != null) current.dialog.dismiss();
    }

    public TipDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public TipDialog setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
        return this;
    }

    /**
     * Only this method schedules the auto-dismiss, so a tip shown without it stays until
     * dismissed; Kongzue's TipDialog closes by itself after a default tip time.
     */
    public TipDialog setTipTime(int millis) {
        handler.postDelayed(autoDismiss, millis);
        return this;
    }
}
