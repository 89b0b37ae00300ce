/*
 * Card that summarizes per-app usage and switches between four exclusive displays: a no-data view,
 * three fixed sample rows, an empty-state view, and a list built from AppInfo data. The
 * constructor inflates the layout into itself and starts on the no-data view. It also fills the
 * sample rows while keeping them hidden, so showSampleList only has to reveal them. setData drops
 * the entries whose package matches app_name_child_package, then shows up to three apps with
 * nonzero usage, each with its icon, formatted time and share of the total.
 */
package com.belvoria.rwenparent.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.belvoria.rwenparent.R;
import com.belvoria.sharelibrary.bean.AppInfo;

import java.util.Iterator;
import java.util.List;

import unnamed.AppIconLoader;
import unnamed.ItemAppStatisticsBinding;
import unnamed.TimeFormatter;
import unnamed.ViewAppStatisticsCardBinding;

public class AppStatisticsCard extends FrameLayout {
    public ViewAppStatisticsCardBinding binding;

    public AppStatisticsCard(@NonNull Context context) {
        this(context, null);
    }

    public AppStatisticsCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppStatisticsCard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 创建视图绑定，参数：layout文件名，root, attachToRoot 3个参数
        var inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the inflated layout becomes this FrameLayout's child and needs
        // no addView.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_app_statistics_card, this, true);

        // 初始状态
        binding.noDataView.setVisibility(VISIBLE);
        binding.appListContainer.setVisibility(GONE);
        binding.emptyStateView.setVisibility(GONE);
        binding.sampleItem1.getRoot().setVisibility(GONE);
        binding.sampleItem2.getRoot().setVisibility(GONE);
        binding.sampleItem3.getRoot().setVisibility(GONE);

        // 使用默认展示
        showSampleData();
    }

    /**
     * Fills the three sample rows with fixed names, times and progress values without changing any
     * visibility.
     */
    public void showSampleData() {
        binding.sampleItem1.ivAppStatisticsIcon.setImageResource(R.drawable.ic_wechat_128);
        binding.sampleItem1.tvAppName.setText("微信");
        binding.sampleItem1.tvAppStatisticsUsetime.setText("2小时28分");
        binding.sampleItem1.pbTimeList.setProgress(90);
        binding.sampleItem2.ivAppStatisticsIcon.setImageResource(R.drawable.ic_ximalaya_216);
        binding.sampleItem2.tvAppName.setText("喜马拉雅");
        binding.sampleItem2.tvAppStatisticsUsetime.setText("1小时58分");
        binding.sampleItem2.pbTimeList.setProgress(75);
        binding.sampleItem3.ivAppStatisticsIcon.setImageResource(R.drawable.ic_tiktok_216);
        binding.sampleItem3.tvAppName.setText("抖音");
        binding.sampleItem3.tvAppStatisticsUsetime.setText("1小时02分");
        binding.sampleItem3.pbTimeList.setProgress(65);
    }

    public void showSampleList() {
        binding.noDataView.setVisibility(GONE);
        binding.appListContainer.setVisibility(GONE);
        binding.emptyStateView.setVisibility(GONE);
        binding.sampleItem1.getRoot().setVisibility(VISIBLE);
        binding.sampleItem2.getRoot().setVisibility(VISIBLE);
        binding.sampleItem3.getRoot().setVisibility(VISIBLE);
    }

    public void showEmptyState() {
        binding.noDataView.setVisibility(GONE);
        binding.appListContainer.setVisibility(GONE);
        binding.emptyStateView.setVisibility(VISIBLE);
        binding.sampleItem1.getRoot().setVisibility(GONE);
        binding.sampleItem2.getRoot().setVisibility(GONE);
        binding.sampleItem3.getRoot().setVisibility(GONE);
    }

    public void setBindClickListener(OnClickListener listener) {
        binding.btnBind.setOnClickListener(listener);
    }

    /**
     * Hides every view first, so any earlier state is replaced; at the end exactly one of the
     * no-data view and the list is visible.
     */
    public void setData(List<AppInfo> appList) {
        binding.noDataView.setVisibility(GONE);
        binding.appListContainer.setVisibility(GONE);
        binding.emptyStateView.setVisibility(GONE);
        binding.sampleItem1.getRoot().setVisibility(GONE);
        binding.sampleItem2.getRoot().setVisibility(GONE);
        binding.sampleItem3.getRoot().setVisibility(GONE);

        // 计算所有APP时长的总和
        int total = 0;
        // The sum skips the matching package and serves as the denominator for every row's
        // progress.
        for (AppInfo app : appList) {
            // 除了本APP
            if (getResources().getString(R.string.app_name_child_package).equals(app.getPackageName())) {
                continue;
            }
            total += app.getUSETIME();
        }

        // 去除本APP
        Iterator<AppInfo> iterator = appList.iterator();
        // Removes the matching entries from the list passed in, so the caller's list is changed
        // too.
        while (iterator.hasNext()) {
            AppInfo app = iterator.next();
            var packageName = app.getPackageName();
            var selfName = getContext().getResources().getString(R.string.app_name_child_package);
            if (packageName.equals(selfName)) {
                iterator.remove();
            }
        }

        // 填充最多3个有使用时长的APP
        binding.appListContainer.removeAllViews();
        int shownCount = 0;
        // Rows keep the list's order; apps with zero usage are skipped and do not count toward the
        // limit of three.
        for (AppInfo app : appList) {
            // 除了本APP
            if (getResources().getString(R.string.app_name_child_package).equals(app.getPackageName())) {
                continue;
            }

            // 有数据就显示
            if (app.getUSETIME() > 0) {
                ItemAppStatisticsBinding listItemBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_app_statistics, binding.appListContainer, false);
                // Falls back to the default package icon when no icon bitmap is found for the
                // package.
                Bitmap appIcon = AppIconLoader.load(getContext(), app.getPackageName());
                if (appIcon != null) {
                    listItemBinding.ivAppStatisticsIcon.setImageBitmap(appIcon);
                }
                else {
                    listItemBinding.ivAppStatisticsIcon.setImageResource(R.mipmap.ic_default_package);
                }
                listItemBinding.tvAppName.setText(app.getAppName());
                listItemBinding.tvAppStatisticsUsetime.setText(TimeFormatter.format(app.getUSETIME()));
                // Share of the total, truncated: usages 120, 60 and 20 give a total of 200 and
                // bars of 60, 30 and 10. Only apps with positive usage reach this line, so the
                // total is positive here.
                int percent = (int) ((float) app.getUSETIME() / total * 100);
                listItemBinding.pbTimeList.setProgress(percent);
                binding.appListContainer.addView(listItemBinding.getRoot());
                shownCount++;
            }
            // Checked after each app, so the loop stops once a third row has been added.
            if (shownCount >= 3) {
                break;
            }
        }
        if (shownCount == 0) {
            // 没有数据就显示空空如也
            binding.noDataView.setVisibility(VISIBLE);
        }
        else {
            // 有数据就显示相关数据
            binding.appListContainer.setVisibility(VISIBLE);
        }
    }
}
