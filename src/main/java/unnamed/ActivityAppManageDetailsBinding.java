/*
 * Binds the app details screen: the header, the scroll view, and the app's icon, name and today's
 * use time with its progress bar. It also binds three choice rows, each with a label and a mark,
 * two time cards with day and week rows, and the time-frame container. VIEW_IDS numbers 22 view
 * ids, and the public constructor hands it to bind. The private constructor assigns every slot
 * from 1 to 22, clears slot 0's tag and ends with setRootTag and invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.belvoria.rwenparent.R;
import com.belvoria.sharelibrary.widget.HeaderView;

public class ActivityAppManageDetailsBinding extends GeneratedBinding {
    /**
     * The numbers run 1 to 22 without gaps, and each is the bindings index read for that id.
     * R.id.iv_mark1 is 12, so ivMark1 is bindings[12]. Renumbering one entry means changing its
     * cast line too.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.header_view, 1);
        VIEW_IDS.put(R.id.scroll_view, 2);
        VIEW_IDS.put(R.id.iv_app_icon, 3);
        VIEW_IDS.put(R.id.tv_app_name, 4);
        VIEW_IDS.put(R.id.tv_today_use_time, 5);
        VIEW_IDS.put(R.id.pb_today_use_time, 6);
        VIEW_IDS.put(R.id.layout_available, 7);
        VIEW_IDS.put(R.id.tv_available, 8);
        VIEW_IDS.put(R.id.iv_mark0, 9);
        VIEW_IDS.put(R.id.layout_limit, 10);
        VIEW_IDS.put(R.id.tv_limit, 11);
        VIEW_IDS.put(R.id.iv_mark1, 12);
        VIEW_IDS.put(R.id.layout_disabled, 13);
        VIEW_IDS.put(R.id.tv_disabled, 14);
        VIEW_IDS.put(R.id.iv_mark2, 15);
        VIEW_IDS.put(R.id.card_time_total, 16);
        VIEW_IDS.put(R.id.layout_limit_use_time_day, 17);
        VIEW_IDS.put(R.id.tv_limit_use_time_day, 18);
        VIEW_IDS.put(R.id.layout_limit_use_time_week, 19);
        VIEW_IDS.put(R.id.tv_limit_use_time_week, 20);
        VIEW_IDS.put(R.id.card_time_frame, 21);
        VIEW_IDS.put(R.id.ll_time_frame_container, 22);
    }
    @NonNull public final HeaderView headerView;
    @NonNull public final ScrollView scrollView;
    @NonNull public final ImageView ivAppIcon;
    @NonNull public final TextView tvAppName;
    @NonNull public final TextView tvTodayUseTime;
    @NonNull public final ProgressBar pbTodayUseTime;
    /**
     * Fields typed View accept any widget, so these rows' class in the layout can change without a
     * cast failing. Code that needs a specific type must cast.
     */
    @NonNull public final View layoutAvailable;
    @NonNull public final TextView tvAvailable;
    @NonNull public final ImageView ivMark0;
    @NonNull public final View layoutLimit;
    @NonNull public final TextView tvLimit;
    @NonNull public final ImageView ivMark1;
    @NonNull public final View layoutDisabled;
    @NonNull public final TextView tvDisabled;
    @NonNull public final ImageView ivMark2;
    @NonNull public final View cardTimeTotal;
    @NonNull public final View layoutLimitUseTimeDay;
    @NonNull public final TextView tvLimitUseTimeDay;
    @NonNull public final View layoutLimitUseTimeWeek;
    @NonNull public final TextView tvLimitUseTimeWeek;
    @NonNull public final View cardTimeFrame;
    @NonNull public final LinearLayout llTimeFrameContainer;
    /**
     * bind has to run inside the this(...) call, because Java allows no statement before it, and
     * the final fields are then all set in the one private constructor.
     */
    public ActivityAppManageDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, bind(bindingComponent, root, VIEW_IDS));
    }
    private ActivityAppManageDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        headerView = (HeaderView) bindings[1];
        scrollView = (ScrollView) bindings[2];
        ivAppIcon = (ImageView) bindings[3];
        tvAppName = (TextView) bindings[4];
        tvTodayUseTime = (TextView) bindings[5];
        pbTodayUseTime = (ProgressBar) bindings[6];
        layoutAvailable = (View) bindings[7];
        tvAvailable = (TextView) bindings[8];
        ivMark0 = (ImageView) bindings[9];
        layoutLimit = (View) bindings[10];
        tvLimit = (TextView) bindings[11];
        ivMark1 = (ImageView) bindings[12];
        layoutDisabled = (View) bindings[13];
        tvDisabled = (TextView) bindings[14];
        ivMark2 = (ImageView) bindings[15];
        cardTimeTotal = (View) bindings[16];
        layoutLimitUseTimeDay = (View) bindings[17];
        tvLimitUseTimeDay = (TextView) bindings[18];
        layoutLimitUseTimeWeek = (View) bindings[19];
        tvLimitUseTimeWeek = (TextView) bindings[20];
        cardTimeFrame = (View) bindings[21];
        llTimeFrameContainer = (LinearLayout) bindings[22];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
