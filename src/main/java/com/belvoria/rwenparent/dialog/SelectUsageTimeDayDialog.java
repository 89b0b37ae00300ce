/*
 * Lets the user pick a daily usage limit on an hour/minute picker in a centred 300 × 350 dp popup
 * and returns it in seconds through DayUsageCallback. The constructor normalizes the incoming
 * limit. onCreate splits it into hours and minutes, builds the picker with createPicker and places
 * it in the layout's container, and confirm reads the picker back. Confirm and unlimited report
 * before dismissing, and cancel dismisses without a callback.
 */
package com.belvoria.rwenparent.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.belvoria.rwenparent.R;

import unnamed.DialogSelectUsageTimeDayBinding;
import unnamed.DimenUtil;
import unnamed.NumberPickerView;

public class SelectUsageTimeDayDialog extends CenterPopupView {
    public DayUsageCallback callback;
    public int dayLimitSeconds;
    public DialogSelectUsageTimeDayBinding binding;
    public Activity hostActivity;
    public NumberPickerView timePicker;

    public SelectUsageTimeDayDialog(Activity context, int dayLimitSeconds, DayUsageCallback callback) {
        super(context);
        this.callback = callback;
        this.dayLimitSeconds = dayLimitSeconds;
        // A limit of a whole day or more (86,400 s, the value the unlimited button sends) opens
        // the picker at 0 hours 0 minutes.
        if (dayLimitSeconds >= 86400) {
            this.dayLimitSeconds = 0;
        }
        hostActivity = context;
    }

    /**
     * Builds a non-cyclic picker preset to the given hours and minutes, labelled in hours and
     * minutes, and placed left and vertically centred.
     */
    public final NumberPickerView createPicker(int hours, int minutes) {
        var picker = new NumberPickerView(hostActivity, 3);
        picker.setTime(hours, minutes);
        picker.setCyclic(false);
        picker.setCenterLabel(false);
        picker.setLabels("小时", "分钟");
        picker.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        return picker;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_select_usage_time_day;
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
        int hours = (dayLimitSeconds / 60 / 60);
        // For example, 5,400 s gives 1 hour and 90 % 60 = 30 minutes.
        int minutes = ((dayLimitSeconds / 60) % 60);

        binding = DataBindingUtil.bind(getRootView().findViewById(R.id.dialog_select_usage_time));

        // 选择时间组件
        timePicker = createPicker(hours, minutes);
        // timePicker is kept in a field because onConfirmClick reads the selection from it.
        binding.pickerContainer.addView(timePicker.getView());

        binding.btnCancel.setOnClickListener(this::onCancelClick);
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);
        binding.btnUnlimited.setOnClickListener(this::onUnlimitedClick);
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onConfirmClick(View v) {
        // The picker returns its selection as text, which is parsed here; 2 and 15 give 2 × 3600 +
        // 15 × 60 = 8,100 s.
        var hourText = timePicker.getSelectedHour();
        var minText = timePicker.getSelectedMinute();
        int hours = Integer.parseInt(hourText);
        int minutes = Integer.parseInt(minText);
        int totalSeconds = hours * 3600 + minutes * 60;
        callback.onResult(true, totalSeconds);
        dismiss();
    }

    private void onUnlimitedClick(View v) {
        callback.onResult(true, 86400);
        dismiss();
    }

    public interface DayUsageCallback {
        void onResult(boolean confirmed, int limitSeconds);
    }
}
