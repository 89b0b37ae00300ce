/*
 * Binds activity_time_frame_edit and exposes the header, seven per-day toggles, three group
 * shortcuts (all, week, weekend), containers for the start and end times, and a confirm button.
 * VIEW_IDS numbers these views 1 to 14 in the order they are put. The private constructor reads
 * the slots in that same order and casts each to its field's type before the root tag is cleared.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.belvoria.rwenparent.R;
import com.belvoria.sharelibrary.widget.HeaderView;

public class ActivityTimeFrameEditBinding extends GeneratedBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.header_view, 1);
        // btn_day1 to btn_day7 take slots 2 to 8, so btn_dayN sits at slot N + 1; for example,
        // btn_day4 is read as bindings[5].
        VIEW_IDS.put(R.id.btn_day1, 2);
        VIEW_IDS.put(R.id.btn_day2, 3);
        VIEW_IDS.put(R.id.btn_day3, 4);
        VIEW_IDS.put(R.id.btn_day4, 5);
        VIEW_IDS.put(R.id.btn_day5, 6);
        VIEW_IDS.put(R.id.btn_day6, 7);
        VIEW_IDS.put(R.id.btn_day7, 8);
        VIEW_IDS.put(R.id.btn_day_all, 9);
        VIEW_IDS.put(R.id.btn_day_week, 10);
        VIEW_IDS.put(R.id.btn_day_weekend, 11);
        VIEW_IDS.put(R.id.start_time_container, 12);
        VIEW_IDS.put(R.id.end_time_container, 13);
        VIEW_IDS.put(R.id.btn_confirm, 14);
    }
    @NonNull public final HeaderView headerView;
    /**
     * The day and group toggles are typed TextView. Button extends TextView, so the cast accepts
     * either kind of view in the layout.
     */
    @NonNull public final TextView btnDay1;
    @NonNull public final TextView btnDay2;
    @NonNull public final TextView btnDay3;
    @NonNull public final TextView btnDay4;
    @NonNull public final TextView btnDay5;
    @NonNull public final TextView btnDay6;
    @NonNull public final TextView btnDay7;
    @NonNull public final TextView btnDayAll;
    @NonNull public final TextView btnDayWeek;
    @NonNull public final TextView btnDayWeekend;
    /**
     * Slots 12 and 13 must hold a FrameLayout or a subclass, or the cast throws
     * ClassCastException.
     */
    @NonNull public final FrameLayout startTimeContainer;
    @NonNull public final FrameLayout endTimeContainer;
    @NonNull public final Button btnConfirm;
    /**
     * bind's array is produced inside the this(...) arguments, since no code may run before
     * delegation.
     */
    public ActivityTimeFrameEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, bind(bindingComponent, root, VIEW_IDS));
    }
    private ActivityTimeFrameEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        headerView = (HeaderView) bindings[1];
        btnDay1 = (TextView) bindings[2];
        btnDay2 = (TextView) bindings[3];
        btnDay3 = (TextView) bindings[4];
        btnDay4 = (TextView) bindings[5];
        btnDay5 = (TextView) bindings[6];
        btnDay6 = (TextView) bindings[7];
        btnDay7 = (TextView) bindings[8];
        btnDayAll = (TextView) bindings[9];
        btnDayWeek = (TextView) bindings[10];
        btnDayWeekend = (TextView) bindings[11];
        startTimeContainer = (FrameLayout) bindings[12];
        endTimeContainer = (FrameLayout) bindings[13];
        btnConfirm = (Button) bindings[14];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
