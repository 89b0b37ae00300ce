/*
 * Lets the user type a weekly usage limit as hours and minutes in a centred 300 × 350 dp popup and
 * returns it in seconds through UsageTimeCallback. The constructor normalizes the incoming limit,
 * and onCreate splits it into the two fields. Confirm or unlimited report a value and then
 * dismiss; cancel dismisses without any callback.
 */
package com.belvoria.rwenparent.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.belvoria.rwenparent.R;

import unnamed.DialogInputUsageTimeWeekBinding;
import unnamed.DimenUtil;

public class InputUsageTimeWeekDialog extends CenterPopupView {
    public UsageTimeCallback callback;
    public int weekLimitSeconds;
    public DialogInputUsageTimeWeekBinding binding;
    public Activity hostActivity;

    public InputUsageTimeWeekDialog(Activity context, int weekLimitSeconds, UsageTimeCallback callback) {
        super(context);
        this.callback = callback;
        this.weekLimitSeconds = weekLimitSeconds;
        // A limit of a full week or more (604,800 s, the value the unlimited button sends) shows
        // as 0 hours 0 minutes.
        if (this.weekLimitSeconds >= 7 * 24 * 3600) {
            this.weekLimitSeconds = 0;
        }
        hostActivity = context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_input_usage_time_week;
    }

    @Override
    public int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    public int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    public int getPopupHeight() {
        return DimenUtil.dp2px(getContext(), 350);
    }

    @Override
    public int getPopupWidth() {
        return DimenUtil.dp2px(getContext(), 300);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // 解析
        int hoursNumber = (weekLimitSeconds / 60 / 60);
        // Hours are not wrapped at 24: 93,780 s gives 26 hours above, and 1,563 % 60 = 3 minutes
        // here.
        int minutesNumber = ((weekLimitSeconds / 60) % 60);

        binding = DataBindingUtil.bind(getRootView().findViewById(R.id.dialog_input_usage_time_week));

        binding.etHours.setText("" + (hoursNumber));
        binding.etMinutes.setText("" + minutesNumber);
        binding.btnCancel.setOnClickListener(this::onCancelClick);
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);
        binding.btnUnlimited.setOnClickListener(this::onUnlimitedClick);
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onConfirmClick(View v) {
        // An empty field is refused and the dialog stays open. Hours are capped at 168, which is
        // one week.
        String hoursText = binding.etHours.getText().toString();
        String minutesText = binding.etMinutes.getText().toString();
        if (hoursText.isEmpty() || minutesText.isEmpty()) {
            Toast.makeText(getContext(), "请输入小时和分钟", Toast.LENGTH_SHORT).show();
            return;
        }
        int hours = Integer.parseInt(hoursText);
        if (hours > 24 * 7) {
            hours = 24 * 7;
        }
        int minutes = Integer.parseInt(minutesText);
        // Minutes above 60 are lowered to 60, so 10 hours 75 minutes becomes 10 × 3600 + 60 × 60 =
        // 39,600 s.
        if (minutes > 60) {
            minutes = 60;
        }
        int totalSeconds = hours * 3600 + minutes * 60;
        // The callback runs before dismiss.
        callback.onResult(true, totalSeconds);
        dismiss();
    }

    private void onUnlimitedClick(View v) {
        // Sends a full week in seconds, 604,800, which the constructor turns back into 0 if it is
        // passed in again.
        callback.onResult(true, 86400 * 7);
        dismiss();
    }

    public interface UsageTimeCallback {
        void onResult(boolean confirmed, int limitSeconds);
    }
}
