/*
 * Builds an hour and minute picker as one horizontal LinearLayout holding an hour column, its
 * label, a minute column and its label, in that order. Values are shown zero-padded through
 * formatters, which showLabels rebuilds whenever the labels or the label mode change. The selected
 * values come back unpadded. Styling setters apply to both columns, and some of them work only on
 * API 29 and above.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Locale;

/**
 * An hour and minute picker made of two android.widget.NumberPicker columns with their labels.
 * Both callers show both columns (columns = 3).
 */
public class NumberPickerView {
    private final LinearLayout layout;
    private final NumberPicker hourPicker;
    private final NumberPicker minutePicker;
    private final TextView hourLabel;
    private final TextView minuteLabel;
    private boolean centerLabel = true;

    public NumberPickerView(Context context, int columns) {
        layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        // Columns are added left to right in call order. The hour range is 0 to 23 and the minute
        // range is 0 to 59.
        hourPicker = addColumn(context, 23);
        hourLabel = addLabel(context);
        minutePicker = addColumn(context, 59);
        minuteLabel = addLabel(context);
        showLabels();
    }

    private NumberPicker addColumn(Context context, int max) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(0);
        picker.setMaxValue(max);
        // Blocking focus to the picker's inner text field keeps values from being typed, so they
        // change only by scrolling.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        layout.addView(picker);
        return picker;
    }

    private TextView addLabel(Context context) {
        TextView label = new TextView(context);
        label.setPadding(8, 0, 24, 0);
        layout.addView(label);
        return label;
    }

    public View getView() {
        return layout;
    }

    public void setTime(int hour, int minute) {
        hourPicker.setValue(hour);
        minutePicker.setValue(minute);
    }

    /**
     * The result is not padded: hour 5 shows as "05" but comes back as "5".
     */
    public String getSelectedHour() {
        return String.valueOf(hourPicker.getValue());
    }

    public String getSelectedMinute() {
        return String.valueOf(minutePicker.getValue());
    }

    public void setCyclic(boolean cyclic) {
        hourPicker.setWrapSelectorWheel(cyclic);
        minutePicker.setWrapSelectorWheel(cyclic);
    }

    public void setLabels(String hour, String minute) {
        hourLabel.setText(hour);
        minuteLabel.setText(minute);
        showLabels();
    }

    /** true: each label stands once beside its column; false: every value carries its label. */
    public void setCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        showLabels();
    }

    private void showLabels() {
        // In per-value mode the labels turn transparent but still take their width in the row,
        // because only alpha changes.
        hourLabel.setAlpha(centerLabel ? 1f : 0f);
        minuteLabel.setAlpha(centerLabel ? 1f : 0f);
        // The formatters capture the label text as it stands now. setLabels must therefore set the
        // text before calling showLabels, or the values keep the old suffix.
        String hour = centerLabel ? "" : hourLabel.getText().toString();
        String minute = centerLabel ? "" : minuteLabel.getText().toString();
        // Example in per-value mode with hour label "h": value 7 shows as "07h". In centred mode
        // it shows as "07". The fixed locale keeps the padded digits ASCII.
        hourPicker.setFormatter(value -> String.format(Locale.CHINA, "%02d", value) + hour);
        minutePicker.setFormatter(value -> String.format(Locale.CHINA, "%02d", value) + minute);
    }

    public void setGravity(int gravity) {
        layout.setGravity(gravity);
    }

    public void setShowDivider(boolean show) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Below API 29 this does nothing. Otherwise the divider is 1 dp in pixels, which is 3
            // px at density 3, and 0 hides it.
            int height = show ? (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, layout.getResources().getDisplayMetrics()) : 0;
            hourPicker.setSelectionDividerHeight(height);
            minutePicker.setSelectionDividerHeight(height);
        }
    }

    /** Text size of the values, in sp. */
    public void setTextSize(int sp) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The picker call takes pixels and the labels take sp. Example: 16 sp at a font scale
            // density of 2 gives 32 px. Below API 29 only the labels change size.
            float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, layout.getResources().getDisplayMetrics());
            hourPicker.setTextSize(px);
            minutePicker.setTextSize(px);
        }
        hourLabel.setTextSize(sp);
        minuteLabel.setTextSize(sp);
    }
}
